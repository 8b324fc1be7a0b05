/*
 * Runs one of many small deferred tasks on a single target, with the branch chosen by kind, and
 * each branch casts target to the type it needs. The branches recreate an activity (through a
 * reflective relaunch on older releases), show or hide the soft keyboard, render a result card to
 * a PNG and publish it through FileProvider, play a header reveal animation, load emoji font
 * metadata and report the outcome under a lock, and run a blocking cleanup loop. Kinds 8, 10, 13
 * and 14 do nothing, and any kind not listed goes to the default, which posts a task to a serial
 * executor.
 */
package app.compat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import com.dalvelix.medat2go.PremiumFooterHideListener;
import app.quiz2.WorkObserver;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.RadialViewGroupAccess;
import com.journeyapps.barcodescanner.CameraPreview;
import com.dalvelix.medat2go.ErgebnisActivity;
import com.dalvelix.medat2go.PremiumFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class DispatchRunnable implements Runnable {
    /**
     * Both fields are fixed at construction, so one instance repeats the same task each time it
     * runs.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs due work and sleeps for the returned delay (in nanoseconds) until -1 is returned.
    private void runTimerLoop() {
        // The loop waits on the pool's own monitor, so a notify on that object from another thread
        // ends the wait early and cleanup runs again.
        RealConnectionPool queue = (RealConnectionPool) target;
        while (true) {
            // cleanup is given the current nanoTime. It returns -1 to stop, 0 to poll again at
            // once, or a positive wait in nanoseconds.
            long waitNanos = queue.cleanup(System.nanoTime());
            if (waitNanos == -1L) {
                return;
            }
            if (waitNanos > 0L) {
                // The wait is split into whole milliseconds plus leftover nanoseconds for
                // Object.wait(long, int). For example, 2,500,000 ns becomes 2 ms and 500,000 ns.
                long waitMillis = waitNanos / 1000000L;
                long remainderNanos = waitNanos - 1000000L * waitMillis;
                // Object.wait needs the caller to hold the monitor, and without it the call throws
                // IllegalMonitorStateException.
                synchronized (queue) {
                    int extraNanos = (int) remainderNanos;
                    try {
                        // An interrupt is swallowed and the loop calls cleanup again, so
                        // interrupting the thread does not end the loop.
                        queue.wait(waitMillis, extraNanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                // A finishing activity is left as it is.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // API 26/27 relaunch the activity through the activity thread instead of recreate()
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                        // The reflective route is taken only when the needed hooks were resolved:
                        // the relaunch method on 26/27, and one of the performStop methods on
                        // every release. Otherwise control falls through to the plain recreate at
                        // 234.
                        if ((!needsRelaunch || relaunchMethod != null)
                                && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                // Token and main thread are read reflectively from the activity,
                                // and if either is null the code drops to the plain recreate.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreateCallbacks callbacks = new ActivityRecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch call so
                                        // they are already in place while the activity restarts.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        // This runnable, which carries the callbacks and the
                                        // token, is only queued on the main handler, so it runs on
                                        // a later pass of the main looper.
                                        mainHandler.post(new ActivityRecreatorRunnable(callbacks, 2, token));
                                        try {
                                            if (needsRelaunch) {
                                                Integer configChanges = 0;
                                                // The nine arguments match the relaunch method's
                                                // reflected signature: the token, config changes 0,
                                                // three false flags, and nulls elsewhere.
                                                Object[] args = new Object[]{token, null, null, configChanges,
                                                        Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE};
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The finally block queues the second runnable,
                                            // carrying the application and the callbacks, whether
                                            // the relaunch succeeds or throws. A throw then
                                            // reaches the outer catch and the plain recreate.
                                            mainHandler.post(new ActivityRecreatorRunnable(application, 3, callbacks));
                                        }
                                        // Returning here skips the fallback recreate once the
                                        // reflective path has run without error.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 1:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 2: {
                View view = (View) target;
                Context context = view.getContext();
                int sdk = Build.VERSION.SDK_INT;
                Object service;
                if (sdk >= 23) {
                    service = ContextCompat.getSystemService(context, InputMethodManager.class);
                } else {
                    String serviceName;
                    if (sdk >= 23) {
                        serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        // Below API 23 the service name comes from a static map keyed by class,
                        // and a missing entry leaves service null.
                        serviceName = (String) ServiceNames.serviceNames.get(InputMethodManager.class);
                    }
                    service = serviceName != null ? context.getSystemService(serviceName) : null;
                }
                ((InputMethodManager) service).showSoftInput(view, 1);
                return;
            }
            case 3:
                // The target wraps the preview, and its preview field is cast and handed to the
                // rotation handler.
                CameraPreviewCompat.rotationChanged((CameraPreview) ((RotationCallback) target).preview);
                return;
            case 4: {
                Batcher batcher = ((FlushTask) target).batcher;
                batcher.scheduled = false;
                batcher.flush();
                return;
            }
            case 5: {
                ErgebnisActivity activity = (ErgebnisActivity) target;
                // The card is inflated with no parent, so it never appears on screen and is only
                // drawn into a bitmap. The score text is copied from two TextViews on the visible
                // activity.
                View shareView = LayoutInflater.from(activity).inflate(2131493018, null);
                TextView titleView = (TextView) shareView.findViewById(2131297078);
                TextView scoreView = (TextView) shareView.findViewById(2131297077);
                View background = (ConstraintLayout) shareView.findViewById(2131297075);
                TextView correctView = (TextView) activity.findViewById(2131296613);
                TextView totalView = (TextView) activity.findViewById(2131296612);
                String quizType = activity.welchesQuiz;
                // A String switch on a null welchesQuiz throws NullPointerException. When correct
                // shows "7" and total shows "10", the score reads "7/10", while "endlos" shows
                // only "7". The last two modes keep the inflated background, and unknown modes
                // change nothing.
                switch (quizType) {
                    case "tagesquiz":
                        titleView.setText(activity.getResources().getString(2131951986));
                        scoreView.setText(correctView.getText() + "/" + totalView.getText());
                        background.setBackgroundColor(activity.getResources().getColor(2131099723));
                        break;
                    case "endlos":
                        scoreView.setText(correctView.getText());
                        titleView.setText(activity.getResources().getString(2131951716));
                        background.setBackgroundColor(activity.getResources().getColor(2131099703));
                        break;
                    case "minimedatbms":
                    case "minimedatkff":
                    case "minimedat":
                        titleView.setText(activity.getResources().getString(2131951813));
                        scoreView.setText(correctView.getText() + "/" + totalView.getText());
                        background.setBackgroundColor(activity.getResources().getColor(2131099708));
                        break;
                    case "Allergieausweise":
                        scoreView.setText(correctView.getText() + "/" + totalView.getText());
                        titleView.setText(activity.getResources().getString(2131951649));
                        break;
                    case "Textverst\u00e4ndnis":
                        scoreView.setText(correctView.getText() + "/" + totalView.getText());
                        titleView.setText("Textverst\u00e4ndnis");
                        break;
                    default:
                        break;
                }
                // Measure and layout both force a 1080 px square before drawing.
                shareView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
                shareView.layout(0, 0, 1080, 1080);
                // ARGB_8888 uses 4 bytes per pixel, so this bitmap takes 1080 × 1080 × 4 =
                // 4,665,600 bytes.
                Bitmap bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
                shareView.draw(new Canvas(bitmap));
                try {
                    // The same file name is reused, so each share overwrites the previous image.
                    File file = new File(activity.getExternalCacheDir(), "medat2go.png");
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    // imageUri is set only after the write succeeds, and on any exception it keeps
                    // its previous value. The authority must match a FileProvider declared for
                    // this package.
                    activity.imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 6:
                ((AnimatorSet) target).start();
                return;
            case 7: {
                // The target is a WorkObserver, and its target field holds the fragment.
                PremiumFragment fragment = (PremiumFragment) ((WorkObserver) target).target;
                Activity activity = fragment.requireActivity();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                // When nothing has focus, a fresh unattached View is used, and its window token is
                // null.
                inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus)
                        .getWindowToken(), 0);
                // The header is made visible before the reveal starts. The reveal grows from
                // the centre to the half-diagonal; for a 400x300 header that is centre (200,150)
                // and radius 250.
                fragment.headerLayout.setVisibility(View.VISIBLE);
                int centerX = fragment.headerLayout.getWidth() / 2;
                int centerY = fragment.headerLayout.getHeight() / 2;
                float radius = (float) Math.hypot(centerX, centerY);
                ViewAnimationUtils.createCircularReveal(fragment.headerLayout, centerX, centerY, 0.0F, radius).start();
                AnimatorSet set = new AnimatorSet();
                Property<View, Float> scaleX = View.SCALE_X;
                Property<View, Float> scaleY = View.SCALE_Y;
                // Both icons scale 0.7 → 1.1 → 1.0 → 1.0 on both axes. The first icon also moves
                // from 100 px down to 0, settles at 10, and tilts to 3 degrees. Over 1000 ms the
                // four keyframes are about 333 ms apart.
                set.play(ObjectAnimator.ofFloat(fragment.firstIcon, scaleX, 0.7F, 1.1F, 1.0F, 1.0F))
                        .with(ObjectAnimator.ofFloat(fragment.firstIcon, scaleY, 0.7F, 1.1F, 1.0F, 1.0F))
                        .with(ObjectAnimator.ofFloat(fragment.secondIcon, scaleX, 0.7F, 1.1F, 1.0F, 1.0F))
                        .with(ObjectAnimator.ofFloat(fragment.secondIcon, scaleY, 0.7F, 1.1F, 1.0F, 1.0F))
                        .with(ObjectAnimator.ofFloat(fragment.firstIcon, View.TRANSLATION_Y,
                                100.0F, 0.0F, 10.0F, 10.0F))
                        .with(ObjectAnimator.ofFloat(fragment.firstIcon, View.ROTATION, 0.0F, 3.0F, 3.0F, 3.0F));
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.setDuration(1000L);
                // The listener, built with kind 8 and the fragment, is attached before start() so
                // it receives the set's events.
                set.addListener(new PremiumFooterHideListener(8, fragment));
                set.start();
                // The status bar colour changes right away, without waiting for the animation to
                // end.
                fragment.requireActivity().getWindow().setStatusBarColor(fragment.getResources().getColor(2131099714));
                return;
            }
            // Kinds 8, 10, 13 and 14 return at once without doing anything.
            case 8: {
                return;
            }
            case 9:
                ((Activity) target).invalidateOptionsMenu();
                return;
            case 10: {
                return;
            }
            case 11:
                ((androidx.activity.FullyDrawnReporter) target).fullyDrawnReported();
                return;
            case 12: {
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
                // With no callback set, the load is abandoned before any font is fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo font = loader.retrieveFontInfo();
                    // Only result code 0 passes the check below, and any other code, 2 included,
                    // ends in the catch that reports a failure.
                    int resultCode = font.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontsContractCompat.FontInfo[] fonts = {font};
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                        // Both the Typeface and the memory-mapped font bytes are needed to build
                        // the metadata, and if either is missing the failure path runs.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // The nested finally blocks close the inner trace section before the outer
                        // one, so begin and end stay paired even when create throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // callback is read again under lock; if null by now, the metadata is dropped
                    // without a callback.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            // onLoaded runs while the lock is held.
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp() runs after both the success and the failure report.
                    loader.cleanUp();
                } catch (Throwable throwable) {
                    // Failures are reported under the same lock. If callback was cleared in the
                    // meantime, the failure is dropped without a report.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 13: {
                return;
            }
            case 14:
                return;
            case 15: {
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) target;
                // Pause is dispatched before stop, the order the lifecycle requires.
                owner.dispatchPauseIfNeeded$lifecycle_process_release();
                owner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 16:
                ((ClearIconDelegate) target).animateIcon(true);
                return;
            case 17: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The popup's current visibility sets the checked state and is also saved in
                // popupWasShowing for later checks.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setChecked(popupShowing);
                delegate.popupWasShowing = popupShowing;
                return;
            }
            case 18:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            case 19:
                ((RadialViewGroupAccess) target).updateLayoutParams();
                return;
            case 20:
                // Blocks the calling thread until cleanup returns -1.
                runTimerLoop();
                return;
            default: {
                // Every kind not matched above, negatives included, ends here. The target must be
                // a QueueRunner whose executor is a SerialExecutor, and it posts an
                // IndexedRunnable of kind 14.
                QueueRunner runner = (QueueRunner) target;
                IndexedRunnable task = new IndexedRunnable(14, runner);
                ((SerialExecutor) runner.executor).post(task);
                return;
            }
        }
    }
}
