/*
 * Gathers unrelated view helpers. getTabViewBounds computes a tab indicator box, and
 * setIndicatorBounds moves a drawable between the boxes of two tabs. createQuizIntentWithDefaults
 * masks its arguments and passes them to createQuizIntent, which builds the QuizActivity Intent.
 * onApplyWindowInsets adds system insets to relative padding. The compat methods reach View
 * internals through helper classes or reflection, and record a failed lookup in static fields so
 * that later calls, from any instance, skip the lookup. getQuestionsDatabase lazily creates the
 * shared QuestionsDatabase.
 */
package app.view.compat;

import app.quiz.QuizHelpers;
import app.quiz.ViewCallbackHandler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;


import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.tabs.TabLayout;
import com.dalvelix.medat2go.QuestionsDatabase;
import com.dalvelix.medat2go.QuizActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import static com.google.android.material.internal.ViewUtils.dpToPx;

public class ViewUtils implements OnApplyWindowInsetsListener {

    /**
     * Stays true until a ViewAlphaHelper call throws NoSuchMethodError. After that, every instance
     * uses the plain View alpha methods.
     */
    public static boolean sAlphaSupported = true;

    /**
     * The View.setFrame method found by reflection. It stays null if the lookup failed.
     */
    public static Method sSetFrameMethod;

    /**
     * Set after the first lookup attempt whether or not it worked, so a missing method is searched
     * for only once.
     */
    public static boolean sSetFrameChecked;

    /**
     * Same lookup-once pair as the setFrame fields, used for the mViewFlags field.
     */
    public static Field sViewFlagsField;

    public static boolean sViewFlagsChecked;

    /**
     * Each flag is cleared on the first NoSuchMethodError from its ViewMatrixHelper call, and that
     * call is then skipped for good.
     */
    public static boolean sMatrixTransformAvailable = true;

    public static boolean sInverseMatrixAvailable = true;

    public static ViewUtils instance;

    /**
     * Only i = 10 does anything. On API 30 (R) and above it builds a ViewCallbackHandler with 9;
     * below that it builds a ViewUtils with 9, which itself does nothing.
     */
    public ViewUtils(View view, int i) {

        switch (i) {

            case 10:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    new ViewCallbackHandler(view, 9);

                } else {

                    new ViewUtils(view, 9);

                }

            default:

        }

    }

    /**
     * A null view gives an empty rect. With isTabIndicatorFullWidth set, or a view that is not a
     * TabView, the full view bounds are used; otherwise the box is centred on the tab
     * around its content. Example: a tab spanning 100 to 300, content width 30 and 24dp at 48px
     * gives left 176 and right 224.
     */
    public static RectF getTabViewBounds(TabLayout tabLayout, View view) {

        if (view == null) {

            return new RectF();

        }

        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabView)) {

            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        }

        TabView tabView = (TabView) view;

        int contentWidth = tabView.getContentWidth();

        int contentHeight = tabView.getContentHeight();

        // 24dp converted to pixels is the minimum indicator width. The content height gets no
        // minimum.
        int minimumWidth = (int) dpToPx(tabView.getContext(), 24);

        if (contentWidth < minimumWidth) {

            contentWidth = minimumWidth;

        }

        // Despite the names, left and bottom hold the tab's centre x and centre y. Integer
        // division rounds toward zero.
        int left = (tabView.getLeft() + tabView.getRight()) / 2;

        int bottom = (tabView.getTop() + tabView.getBottom()) / 2;

        int width = contentWidth / 2;

        return new RectF(left - width, bottom - (contentHeight / 2), width + left, bottom + contentHeight / 2);

    }

    public static void resetCaches() {

        ViewUtils[]ViewUtils =  new ViewUtils[0];

        int length = ViewUtils.length;

        int i=0;

        while (i < length){

            ViewUtils viewUtils = ViewUtils[i];

            viewUtils.getClass();

            viewUtils.resetCaches();

            ++i;
        }

    }

    public static void releaseCaches() {

        ViewUtils[]ViewUtils =  new ViewUtils[0];

        int length = ViewUtils.length;

        int i=0;

        while (i < length){

            ViewUtils viewUtils = ViewUtils[i];

            viewUtils.getClass();

            viewUtils.releaseCaches();

            ++i;

        }

    }

    /**
     * Builds an open path with one straight segment from the first point to the second.
     */
    public static Path linePath(float x1, float y1, float x2, float y2) {

        Path linePath = new Path();

        linePath.moveTo(x1, y1);

        linePath.lineTo(x2, y2);

        return linePath;

    }

    public static void flushCaches() {

        ViewUtils[]ViewUtils =  new ViewUtils[0];

        ViewUtils[] ViewUtils2 = ViewUtils;

        int length = ViewUtils2.length;

        int i=0;

        while (i < length){

            ViewUtils viewUtils = ViewUtils2[i];

            viewUtils.getClass();

            viewUtils.flushCaches();

            ++i;

        }

    }

    /**
     * The "which" extra is always set. The three counts are set only together, cat is set unless
     * it is null or "Alle" (so "Alle" behaves like null), and qids and minimedat are set only when
     * non-null.
     */
    public static Intent createQuizIntent(Context context, String which, Integer amNumber, Integer amWait, Integer amQuestions, String cat, String qids, int[] minimedat) {

        Intent intent = new Intent(context, QuizActivity.class);

        intent.putExtra("which", which);

        // A single null among the three counts drops all three extras.
        if (amNumber != null && amWait != null && amQuestions != null) {

            intent.putExtra("amnumber", amNumber.intValue());

            intent.putExtra("amwait", amWait.intValue());

            intent.putExtra("Allergieausweise", amQuestions.intValue());

        }

        // Comparing "Alle" against cat with equals keeps this check working for any non-null cat.
        if (cat != null && !cat.equals("Alle")) {

            intent.putExtra("cat", cat);

        }

        if (qids != null) {

            intent.putExtra("qids", qids);

        }

        if (minimedat != null) {

            intent.putExtra("minimedat", minimedat);

        }

        return intent;

    }

    /**
     * Bits 4, 8, 16 and 32 of mask null out amNumber, amWait, amQuestions and cat, and qids and the
     * array are never sent. With mask = 4 no count is sent at all, since all three are needed.
     */
    public static Intent createQuizIntentWithDefaults(Context context, String which, Integer amNumber, Integer amWait, Integer amQuestions, String cat, int mask) {

        return createQuizIntent(context, which, (mask & 4) != 0 ? null : amNumber, (mask & 8) != 0 ? null : amWait, (mask & 16) != 0 ? null : amQuestions, (mask & 32) != 0 ? null : cat, null, null);

    }

    public static void refreshCaches() {

        ViewUtils[]ViewUtils =  new ViewUtils[0];

        ViewUtils[] ViewUtils2 = ViewUtils;

        int length = ViewUtils2.length;

        int i=0;

        while (i < length){

            ViewUtils viewUtils = ViewUtils2[i];

            viewUtils.getClass();

            viewUtils.refreshCaches();

            ++i;

        }

    }

    public static void invalidateCaches() {

        ViewUtils[]ViewUtils =  new ViewUtils[0];

        ViewUtils[] ViewUtils2 = ViewUtils;

        int length = ViewUtils2.length;

        int i=0;

        while (i < length){

            ViewUtils viewUtils = ViewUtils2[i];

            viewUtils.getClass();

            viewUtils.invalidateCaches();

            ++i;

        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding relativePadding) {

        relativePadding.bottom += insets.getSystemWindowInsetBottom();

        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;

        int left = insets.getSystemWindowInsetLeft();

        int right = insets.getSystemWindowInsetRight();

        relativePadding.start = relativePadding.start + (isRtl ? right : left);

        int end = relativePadding.end;

        // After this step, left holds the inset for the end side: the right inset in LTR, the left
        // inset in RTL.
        if (!isRtl) {

            left = right;

        }

        relativePadding.end = end + left;

        view.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);

        // The insets are returned as received, so nothing is consumed here.
        return insets;

    }

    /**
     * A null list gives null. Only the first progress entry is used, and missing or empty progress
     * becomes Data.EMPTY. Each id must be a UUID string, or UUID.fromString throws
     * IllegalArgumentException. Tags must be non-null, and duplicate tags collapse in the HashSet.
     */
    public Object convertEntities(Object originalEntities) {

        // Any non-List argument throws ClassCastException here.
        List list = (List) originalEntities;

        if (list == null) {

            return null;

        }

        return androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER.apply(list);

    }


    /**
     * Always returns 1 for any heights, so callers apply no scaling.
     */
    public float getScaleFactor(float textHeight, float maxHeight) {
        return 1.0f;
    }

    /**
     * Builds the database from the application context on the first call and returns the same
     * instance afterwards. Being synchronized, concurrent first calls on the same ViewUtils build
     * it only once. requireNonNull fails only if build() gave null.
     */
    public synchronized QuestionsDatabase getQuestionsDatabase(Context context) throws IOException {
        if (QuestionsDatabase.instance == null) {
            Context instance = context.getApplicationContext();
            QuestionsDatabase.instance = (QuestionsDatabase) QuizHelpers.openQuestionsDatabase(
                    instance,
                    QuestionsDatabase.migrations
            ).build();
        }
        return Objects.requireNonNull(QuestionsDatabase.instance);
    }

    /**
     * Returns false for any text, null included.
     */
    public boolean isTextSupported(CharSequence charSequence) {
        return false;
    }

    /**
     * 64 is PackageManager.GET_SIGNATURES. An unknown package throws NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }



    /**
     * Tries ViewAlphaHelper first. A NoSuchMethodError turns off the shared flag, and this call
     * and every later one then read View.getAlpha.
     */
    public float getViewAlpha(View view) {
        if (sAlphaSupported) {
            try {
                return ViewAlphaHelper.getAlpha(view);
            } catch (NoSuchMethodError e) {
                sAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * If setFrame can't be found, the call does nothing. An IllegalAccessException is ignored
     * silently, and an exception thrown inside setFrame is rethrown unchecked, wrapping its cause.
     */
    public void setFrameCompat(View view, int left, int top, int right, int bottom) {
        if (!sSetFrameChecked) {
            try {
                sSetFrameMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                sSetFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }
            sSetFrameChecked = true;
        }
        if (sSetFrameMethod != null) {
            try {
                sSetFrameMethod.invoke(view, new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
                throw new RuntimeException(e3.getCause());
            }
        }
    }

    /**
     * Same fallback as getViewAlpha: after the first NoSuchMethodError, View.setAlpha is used
     * directly.
     */
    public void setAlphaCompat(View view, float alpha) {
        if (sAlphaSupported) {
            try {
                ViewAlphaHelper.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                sAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * The field lookup runs once, and a missing field makes this a no-op. viewFlags is ORed in as
     * given, so it should carry only bits inside 0xc; any other bits would be added to the
     * existing flags.
     */
    public void setViewFlagsCompat(View view, int viewFlags) {
        if (!sViewFlagsChecked) {
            try {
                sViewFlagsField = View.class.getDeclaredField("mViewFlags");
                sViewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            sViewFlagsChecked = true;
        }
        if (sViewFlagsField != null) {
            try {
                int oldViewFlags = sViewFlagsField.getInt(view);
                // replace the visibility bits (mask 0xc), keep all other flags
                sViewFlagsField.setInt(view, (oldViewFlags & -13) | viewFlags);
            } catch (IllegalAccessException e2) {
            }
        }
    }
    /**
     * There is no fallback: after a NoSuchMethodError the matrix is left as the caller passed it,
     * on this call and every later one.
     */
    public void setTransformMatrix(View view, Matrix matrix) {
        if (sMatrixTransformAvailable) {
            try {
                ViewMatrixHelper.transformMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                sMatrixTransformAvailable = false;
            }
        }
    }

    /**
     * Same one-way fallback as setTransformMatrix, for the inverse matrix.
     */
    public void setInverseTransformMatrix(View view, Matrix matrix) {
        if (sInverseMatrixAvailable) {
            try {
                ViewMatrixHelper.inverseTransformMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                sInverseMatrixAvailable = false;
            }
        }
    }

    /**
     * Moves the drawable's left and right edges from startTab's indicator box toward endTab's by
     * factor, keeping the drawable's current top and bottom. Example: lefts of 100 and 300 at
     * factor 0.25 give 150. The float bounds are truncated by the int casts before interpolation.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float factor, Drawable drawable) {
        RectF startBounds = getTabViewBounds(tabLayout, startTab);
        RectF endBounds = getTabViewBounds(tabLayout, endTab);
        drawable.setBounds(

                AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, factor),

                 drawable.getBounds().top,

                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, factor),

                drawable.getBounds().bottom
        );
    }
    public ViewUtils() {
    }
}
