/*
 * Packs many unrelated roles into one holder whose int kind says how to read the untyped owner and
 * payload fields. The roles are polynomials over GenericGF (kind 1, XOR addition) and ModulusGF
 * (kind 12), scans over a BitMatrix, a row table of Codeword slots (kind 11), quiz answer editing,
 * billing log forwarding (kind 26), Room queries and Retrofit and Picasso callbacks. Each method
 * casts owner and payload to the types its role needs, so calling a method on an instance built
 * for another role fails with ClassCastException. Polynomial arithmetic returns new holders
 * through the field constructors, which strip leading zeros so that index 0 holds the
 * highest-degree coefficient. The scan helpers walk Bresenham lines, and calculateDistance chains
 * measureBidirectional into measureEdgeDistance.
 */
package app.net;




import app.quiz2.AnswerComparator;
import app.quiz2.Repository;



import com.dalvelix.medat2go.DialogButtonAction;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.quiz2.ActionHandler;
import app.quiz2.AppDialogBuilder;
import app.quiz2.DismissClickListener;
import app.quiz2.OptionsAdapter;
import app.quiz2.PurchaseHandler;
import app.quiz2.QuestionMode;
import app.quiz2.BookPlusViewModel;
import app.quiz2.SyncCallback;

import androidx.viewbinding.ViewBindings;


import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.play_billing.C0_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.dalvelix.medat2go.BookPlusFragment;
import com.dalvelix.medat2go.User;


import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Set;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import slush.singletype.SingleTypeAdapter;
import slush.ItemListEditorInitializer;


/**
 * Implements both retrofit2.Callback and Picasso's Callback so a holder can be passed straight to
 * either library; the Retrofit methods read owner as an ActionHandler and payload as a Repository
 * whatever kind was set.
 */
public class TaggedHolder implements retrofit2.Callback, com.squareup.picasso.Callback {
    /**
     * Fixed at construction; evaluate, getCoefficient, getDegree, isZero and toString switch on
     * it, while the other methods simply assume the right kind from their caller.
     */
    public final int kind;
    /**
     * Untyped first slot holding a field, BitMatrix, BoundingBox, fragment, database, billing
     * context, Context, adapter, view or color array depending on kind; it is public and mutable,
     * so whoever assigns it must match the kind.
     */
    public Object owner;
    /**
     * Untyped second slot paired with owner: a coefficient array, Codeword array, detector,
     * logger, lazy value, TextView, Repository or position array, again chosen by kind.
     */
    public Object payload;

    /**
     * Leaves owner and payload null until a caller assigns them.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * General constructor taking owner first; the four-argument constructor further down takes
     * payload first, so argument order must be checked when switching between them.
     */
    public TaggedHolder(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Returns the first of steps evenly spaced points strictly between from and to, not a point at
     * a chosen step: the span is cut into steps + 1 parts and one part is added to from. For
     * example, from (0, 0) to (10, 20) with steps 4 gives factor 5, deltas 2 and 4, and the result
     * (2, 4).
     */
    public static ResultPoint interpolatePoint(ResultPoint from, ResultPoint to, int steps) {
        float factor = steps + 1;
        float deltaX = (to.x - from.x) / factor;
        float deltaY = (to.y - from.y) / factor;
        return new ResultPoint(from.x + deltaX, from.y + deltaY);
    }

    /**
     * missingId always holds the ID of the lookup in progress, so the exception names whichever
     * required child was absent first. On success the holder gets kind 29 with the FrameLayout as
     * owner and the TextView as payload.
     */
    public static TaggedHolder bindViews(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int missingId = 2131296410;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296410);
        if (frameLayout != null) {
            missingId = 2131297250;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297250);
            if (textView != null) {
                return new TaggedHolder(frameLayout, 29, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Moves the point one unit away from the center on each axis independently; a coordinate
     * exactly equal to the center moves in the positive direction. For example, (3, 7) with center
     * (5, 5) becomes (2, 8).
     */
    public static ResultPoint nudgeAwayFromCenter(ResultPoint point, float centerX, float centerY) {
        float x = point.x;
        float newX = x < centerX ? x - 1.0f : x + 1.0f;
        float y = point.y;
        return new ResultPoint(newX, y < centerY ? y - 1.0f : y + 1.0f);
    }

    /**
     * Multiplies by convolution: each pair of coefficients i and j adds its field product into
     * slot i + j. Arrays of lengths m and n give m + n - 1 slots; for example {1, 2} times {1, 3}
     * fills {1, 3 + 2, 6} under the field's operations. Both operands need an equal field, and a
     * zero operand short-circuits to the zero polynomial.
     */
    public TaggedHolder multiplyPoly(TaggedHolder other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return new TaggedHolder((ModulusGF) this.owner, new int[]{0});
        }
        int[] coefficients = (int[]) this.payload;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.payload;
        int otherLength = otherCoefficients.length;
        int[] product = new int[length + otherLength - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                int sum = ((ModulusGF) this.owner).add(product[i + j], ((ModulusGF) this.owner).multiply(coefficient, otherCoefficients[j]));
                product[i + j] = sum;
            }
        }
        return new TaggedHolder((ModulusGF) this.owner, product);
    }

    /**
     * A scalar of 1 returns this same instance rather than a copy, so the caller shares its
     * coefficient array; 0 gives a fresh zero polynomial, and anything else multiplies each
     * coefficient with ModulusGF multiplication.
     */
    public TaggedHolder scaleMod(int scalar) {
        if (scalar == 0) {
            return new TaggedHolder((ModulusGF) this.owner, new int[]{0});
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.payload;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = ((ModulusGF) this.owner).multiply(coefficients[i], scalar);
        }
        return new TaggedHolder((ModulusGF) this.owner, scaled);
    }

    /**
     * Owner is a BookPlusFragment and payload the QuestionMode. Position -100 is a separate path:
     * it ends the activity in endless mode, shows a confirm dialog while any answer is still the
     * "0" placeholder, and otherwise moves to the next screen. For other positions nothing happens
     * in endless mode or in SORT mode; otherwise choiceIndex picks a choice string from
     * CHOICES_FIVE and the answer at position is toggled.
     */
    public void applyItemAction(int position, int choiceIndex) {
        BookPlusFragment fragment = (BookPlusFragment) this.owner;
        if (position == -100) {
            if (fragment.getViewModel().isEndless()) {
                fragment.requireActivity().finish();
            } else if (fragment.getViewModel().getAnswers().contains("0")) {
                AppDialogBuilder dialogBuilder = new AppDialogBuilder(fragment.requireActivity());
                // The dialog uses the AppDialogBuilder's context; the neutral button gets
                // DialogButtonAction(3, fragment) and the positive one a DismissClickListener(0),
                // with all texts taken from string resources.
                DialogButtonAction confirmAction = new DialogButtonAction(3, fragment);
                Context context = dialogBuilder.context;
                new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951998))
                        .setMessage(context.getResources().getString(2131951999))
                        .setNeutralButton(context.getResources().getString(2131951663), confirmAction)
                        .setPositiveButton(context.getResources().getString(2131951664), new DismissClickListener(0)).show();
            } else {
                fragment.navigateToNextScreen();
            }
        } else if (!fragment.getViewModel().isEndless()) {
            QuestionMode mode = (QuestionMode) this.payload;
            if (mode != QuestionMode.SORT) {
                String choice = (String) BookPlusViewModel.CHOICES_FIVE.get(choiceIndex);
                CharSequence answer = (CharSequence) fragment.getViewModel().getAnswers().get(position);
                // A choice already present is removed in the else branch below and a missing one
                // is added by mode ordinal, so repeated taps toggle it.
                if (!StringsKt.contains(answer, choice, false)) {
                    int ordinal = mode.ordinal();
                    // Ordinals 0 and 3 replace the whole answer with the single choice and ordinal
                    // 1 appends it; any other ordinal leaves the answer unchanged, though the list
                    // is still resubmitted below.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            List answers = fragment.getViewModel().getAnswers();
                            // Appending first and filtering afterwards drops a "0" placeholder
                            // left from an empty answer. For example, answer "0" with choice "B"
                            // becomes "0B", the filter keeps only 'B', and "B" is stored.
                            answers.set(position, answers.get(position) + choice);
                            List updatedAnswers = fragment.getViewModel().getAnswers();
                            char[] chars = StringsKt.trim((String) fragment.getViewModel().getAnswers().get(position)).toString().toCharArray();
                            // drop the "0" placeholder and keep the chosen letters sorted
                            ArrayList kept = new ArrayList<>();
                            for (char ch : chars) {
                                if (!Intrinsics.areEqual(String.valueOf(ch), "0")) {
                                    kept.add(Character.valueOf(ch));
                                }
                            }
                            // The empty separator, prefix and postfix with limit -1 concatenate
                            // the kept characters in AnswerComparator(3) order with no truncation.
                            updatedAnswers.set(position, CollectionsKt.joinToString(CollectionsKt.sortedWith(kept, new AnswerComparator(3)), "", "", "", -1, "...", null));
                        } else if (ordinal == 3) {
                            fragment.getViewModel().getAnswers().set(position, choice);
                        }
                    } else {
                        fragment.getViewModel().getAnswers().set(position, choice);
                    }
                } else {
                    // Removes every occurrence of the choice, and an empty result is set back to
                    // "0", so this path never leaves an empty string. For example, "BD" minus "B"
                    // is "D", and "D" minus "D" becomes "0".
                    fragment.getViewModel().getAnswers().set(position,
                            StringsKt.replace((String) fragment.getViewModel().getAnswers().get(position), choice, "", false));
                    if (((CharSequence) fragment.getViewModel().getAnswers().get(position)).length() == 0) {
                        fragment.getViewModel().getAnswers().set(position, "0");
                    }
                }
                OptionsAdapter adapter = fragment.adapter;
                // An unset adapter throws UninitializedPropertyAccessException here; the throw
                // null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List answers = fragment.getViewModel().getAnswers();
                // The same answers list is handed to the adapter's differ after each change made
                // above.
                adapter.differ.submitList(answers);
            }
        }
    }

    // Walks a Bresenham line and returns the length of the first black-white-black run.
    public float measureEdgeDistance(int fromX, int fromY, int toX, int toY) {
        // For steep lines the axes are swapped so the loop always steps one unit along the longer
        // axis; realX and realY swap back for pixel reads, while distances use the swapped frame,
        // which leaves Euclidean length unchanged.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        // The error term starts at -dx/2 and gains dy per x step; when it turns positive, y moves
        // one step and dx is subtracted, keeping y within half a pixel of the ideal line.
        int error = -dx / 2;
        int yStep = -1;
        int xStep;
        if (startX < endX) {
            xStep = 1;
        } else {
            xStep = -1;
        }
        if (startY < endY) {
            yStep = 1;
        }
        // xLimit is one step past endX so the end pixel itself is visited; the y == endY check
        // stops the walk once y has already reached its end row.
        int xLimit = endX + xStep;
        int y = startY;
        int state = 0;
        for (int x = startX; x != xLimit; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // The state advances when a pixel's value from get equals state == 1. So state 0 waits
            // for a false pixel, state 1 for a true one, and state 2 returns on the next false
            // one.
            boolean expectBlack = state == 1;
            if (expectBlack == ((BitMatrix) this.owner).get(realX, realY)) {
                if (state == 2) {
                    // Measures from the start to the pixel that ends the third run.
                    return MathUtils.distance(x, y, startX, startY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // If the walk ends while still in the third run, that run is taken to end just past the
        // endpoint at (xLimit, endY); any earlier state returns NaN so callers can tell that no
        // full pattern was crossed.
        if (state == 2) {
            return MathUtils.distance(xLimit, endY, startX, startY);
        }
        return Float.NaN;
    }

    /**
     * Measures toward (toX, toY) and then along the mirrored direction from the same start,
     * clipping that mirrored end to the image with two scale factors. For example, from (10, 10)
     * toward (30, 20) in a 100-wide image the mirror end is (-10, 0); x clips to 0 with scale 0.5,
     * projectedY is 10 - 10 * 0.5 = 5, and the second walk goes to (0, 5).
     */
    public float measureBidirectional(int fromX, int fromY, int toX, int toY) {
        float result = measureEdgeDistance(fromX, fromY, toX, toY);
        int otherToX = fromX - (toX - fromX);
        BitMatrix image = (BitMatrix) this.owner;
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = image.width;
            if (otherToX >= width) {
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                otherToX = width - 1;
            } else {
                scale = 1.0f;
            }
        }
        float fromYFloat = fromY;
        int projectedY = (int) (fromYFloat - (toY - fromY) * scale);
        float scaleY;
        // A y clip rescales the x offset through scaleY in the final call; a negative projectedY
        // leaves otherToY at 0, the top row.
        if (projectedY < 0) {
            scaleY = fromYFloat / (fromY - projectedY);
        } else {
            int height = image.height;
            if (projectedY >= height) {
                scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = projectedY;
                scaleY = 1.0f;
            }
        }
        // Both walks start at (fromX, fromY), and 1 is subtracted from their sum; a NaN from
        // either walk makes the whole result NaN, which calculateDistance checks for.
        return measureEdgeDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0f;
    }

    /**
     * Subtraction is addition of the negated array; the % 929 maps 0 to 0 rather than 929, and 5
     * maps to 924. A zero other returns this instance unchanged.
     */
    public TaggedHolder subtractPoly(TaggedHolder other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) other.payload;
        int length = otherCoefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int coefficient = otherCoefficients[i];
            // negate each coefficient modulo 929
            negated[i] = (929 - coefficient) % 929;
        }
        return addPoly(new TaggedHolder((ModulusGF) other.owner, negated));
    }

    /**
     * Counts color changes between consecutive pixels on the line, with coordinates truncated to
     * ints. The start pixel sets the initial color and the loop stops before toX, so the endpoint
     * pixel is never read. For example, pixels true, true, false, true along the walk count 2
     * transitions.
     */
    public int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        BitMatrix image = (BitMatrix) this.owner;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int y = fromY;
        for (int x = fromX; x != toX; x += xStep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Builds one message from the optional billing context in owner plus the event and passes it
     * to the payload's o method. Every Throwable, including a null payload, is caught and reported
     * under the tag "BillingLogger", so the caller never sees an exception from logging.
     */
    public void logBillingEvent(v0_2 event) {
        String tag = "BillingLogger";
        try {
            com.google.android.gms.internal.play_billing.y_2 builder = H0_2.m();
            C0_2 billingContext = (C0_2) this.owner;
            if (billingContext != null) {
                // A null owner only skips the context; the event is set either way.
                builder.e();
                H0_2.o((H0_2) builder.d, billingContext);
            }
            builder.e();
            H0_2.p((H0_2) builder.d, event);
            ((D1.c) this.payload).o((H0_2) builder.b());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.p_2.e(tag, "Unable to log.");
        }
    }

    /**
     * Same flow as logBillingEvent, except the message carries a y0_2 status through H0_2.l
     * instead of an event.
     */
    public void logBillingStatus(y0_2 status) {
        String tag = "BillingLogger";
        try {
            com.google.android.gms.internal.play_billing.y_2 builder = H0_2.m();
            C0_2 billingContext = (C0_2) this.owner;
            if (billingContext != null) {
                builder.e();
                H0_2.o((H0_2) builder.d, billingContext);
            }
            builder.e();
            H0_2.l((H0_2) builder.d, status);
            ((D1.c) this.payload).o((H0_2) builder.b());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.p_2.e(tag, "Unable to log.");
        }
    }

    /**
     * Aligns the two arrays at their lowest-degree ends: the longer one's extra high-order
     * coefficients are copied as they are and the overlap is combined with field addition. For
     * example, {1, 2, 3} plus {4, 5} gives {1, 2 + 4, 3 + 5} under the field. A zero operand
     * returns the other instance itself, and the constructor strips any leading zeros that cancel
     * out.
     */
    public TaggedHolder addPoly(TaggedHolder other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.payload;
        int[] smaller = (int[]) other.payload;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = ((ModulusGF) this.owner).add(smaller[i - lengthDiff], larger[i]);
        }
        return new TaggedHolder((ModulusGF) this.owner, sum);
    }

    /**
     * Same layout as addPoly for GenericGF, where addition is XOR, so adding and subtracting are
     * one operation. For example, {3, 5} plus {5} gives {3, 0}, and {6} plus {6} cancels to {0}.
     */
    public TaggedHolder addGFPoly(TaggedHolder other) {
        if (!((GenericGF) this.owner).equals((GenericGF) other.owner)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.payload;
        int[] smaller = (int[]) other.payload;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new TaggedHolder((GenericGF) this.owner, sum);
    }

    /**
     * Runs measureBidirectional in both directions between the two pattern centers and divides
     * each result by 7, averaging when both exist: 70 and 84 give (70 + 84) / 14 = 11. If only one
     * result is NaN, the other is used alone; if both are, NaN is returned.
     */
    public float calculateDistance(FinderPattern from, FinderPattern to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        float forward = measureBidirectional(fromX, fromY, toX, toY);
        float backward = measureBidirectional((int) to.x, toY, (int) from.x, fromY);
        if (Float.isNaN(forward)) {
            return backward / 7.0f;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0f;
        }
        return (forward + backward) / 14.0f;
    }

    /**
     * Evaluates at the argument named degree with Horner's rule, using XOR and GenericGF.multiply
     * for kind 1 and ModulusGF add and multiply otherwise. 0 returns the constant term and 1 the
     * sum of all coefficients, both without multiplying. For example, coefficients {2, 3} at 5
     * compute add(multiply(5, 2), 3).
     */
    public int evaluate(int degree) {
        switch (this.kind) {
            case 1: {
                int result;
                if (degree == 0) {
                    result = getCoefficient(0);
                } else {
                    int[] coefficients = (int[]) this.payload;
                    if (degree == 1) {
                        result = 0;
                        for (int coefficient : coefficients) {
                            result ^= coefficient;
                        }
                    } else {
                        result = coefficients[0];
                        for (int i = 1; i < coefficients.length; i++) {
                            result = ((GenericGF) this.owner).multiply(degree, result) ^ coefficients[i];
                        }
                    }
                }
                return result;
            }
            default: {
                int result;
                if (degree == 0) {
                    result = getCoefficient(0);
                } else {
                    ModulusGF field = (ModulusGF) this.owner;
                    int[] coefficients = (int[]) this.payload;
                    if (degree == 1) {
                        result = 0;
                        for (int coefficient : coefficients) {
                            result = field.add(result, coefficient);
                        }
                    } else {
                        result = coefficients[0];
                        for (int i = 1; i < coefficients.length; i++) {
                            result = field.add(field.multiply(degree, result), coefficients[i]);
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * A response outside 2xx reports null to the ActionHandler in owner. A successful body must be
     * a User whose success flag, and when it is true its token, nick and email, are non-null, or
     * checkNotNull throws.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            default: {
                boolean successful = response.isSuccessful();
                ActionHandler actionHandler = (ActionHandler) this.owner;
                if (!successful) {
                    actionHandler.invoke(null);
                } else {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    User user = (User) body;
                    Boolean success = user.getSuccess();
                    Intrinsics.checkNotNull(success);
                    // Only a true flag stores the account values in the Repository from payload
                    // and then starts a sync with two SyncCallback(1) instances; the handler is
                    // called after these writes are issued.
                    if (success) {
                        String idToken = user.getIdToken();
                        Intrinsics.checkNotNull(idToken);
                        Repository preferences = (Repository) this.payload;
                        preferences.putString("newidtoken", idToken);
                        String nick = user.getNick();
                        Intrinsics.checkNotNull(nick);
                        preferences.putString("nick", nick);
                        String email = user.getEmail();
                        Intrinsics.checkNotNull(email);
                        preferences.putString("newemail", email);
                        Boolean premium = user.getPremium();
                        L3.h_2.c(premium);
                        preferences.setPremium(premium);
                        preferences.sync(new SyncCallback(1), new SyncCallback(1));
                    }
                    // Passes the flag itself, so the handler sees true or false here and null only
                    // from the failure paths.
                    actionHandler.invoke(user.getSuccess());
                }
                return;
            }
        }
    }

    /**
     * Searches a window around the estimate reaching allowanceFactor * moduleSize, truncated, on
     * each side and clipped to the image; a window narrower or shorter than 3 modules throws
     * NotFoundException at once. For example, moduleSize 4 and factor 4 give allowance 16, so an
     * estimated x of 10 yields left 0 and width 26 in a wide image, above the minimum of 12.
     */
    public AlignmentPattern findAlignmentPattern(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws NotFoundException {
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        BitMatrix image = (BitMatrix) this.owner;
        int width = Math.min(image.width - 1, estimatedX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, estimatedY - allowance);
        int height = Math.min(image.height - 1, estimatedY + allowance) - top;
        if (height < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        AlignmentPatternFinder finder = new AlignmentPatternFinder((BitMatrix) this.owner, left, top, width, height, moduleSize, (ResultPointCallback) this.payload);
        int startX = finder.startX;
        int maxX = finder.width + startX;
        int searchHeight = finder.height;
        int middleY = searchHeight / 2 + finder.startY;
        int[] stateCount = new int[3];
        // Steps 0, 1, 2, 3, 4 map to row offsets 0, -1, +1, -2, +2 from middleY, so rows nearest
        // the estimate are tried first.
        for (int step = 0; step < searchHeight; step++) {
            // search outwards from the middle row, alternating below and above
            int y = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            // Counts reset each row; stateCount[0] and [2] hold false-pixel runs and [1] the true
            // run between them.
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            // Leading pixels where get is false are skipped, so the first counted run starts on a
            // true pixel.
            while (x < maxX && !finder.image.get(x, y)) {
                x++;
            }
            BitMatrix finderImage = finder.image;
            int currentState = 0;
            for (; x < maxX; x++) {
                // In state 0 a true pixel moves straight to state 1, so a row's first window
                // starts with stateCount[0] at 0.
                if (finderImage.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.foundPatternCross(stateCount)) {
                            AlignmentPattern confirmed = finder.handlePossibleCenter(y, x, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        // After a failed or unconfirmed check the window slides: the trailing
                        // false run becomes the leading one and the current true pixel starts a
                        // new middle run of length 1.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A row can end inside the trailing false run, so that last window is checked with
            // maxX as its end column.
            if (finder.foundPatternCross(stateCount)) {
                AlignmentPattern confirmed = finder.handlePossibleCenter(y, maxX, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // When no row confirms a center, the first entry in the finder's possibleCenters is
        // returned, and only an empty list throws.
        ArrayList possibleCenters = finder.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (AlignmentPattern) possibleCenters.get(0);
    }

    /**
     * Transport failures report null to the ActionHandler in owner, the same value as a
     * non-successful response, so the argument alone does not tell the two apart.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            default:
                ((ActionHandler) this.owner).invoke(null);
                return;
        }
    }

    /**
     * Returns the slot for a row, or the nearest filled one within 4 rows, checking before and
     * then after at each distance. For example, if the index maps to slot 10 and it is empty,
     * slots 9, 11, 8, 12 and so on through 6 and 14 are tried, and null comes back if all are
     * empty. The first lookup has no range check, so the index must map inside the array.
     */
    public Codeword findNearbyBlock(int index) {
        Codeword[] blocks = (Codeword[]) this.payload;
        Codeword block = blocks[toIndex(index)];
        if (block != null) {
            return block;
        }
        // Neighbors falling outside the array are skipped rather than wrapped.
        for (int offset = 1; offset < 5; offset++) {
            int prevIndex = toIndex(index) - offset;
            if (prevIndex >= 0) {
                Codeword prevBlock = blocks[prevIndex];
                if (prevBlock != null) {
                    return prevBlock;
                }
            }
            int nextIndex = toIndex(index) + offset;
            if (nextIndex < blocks.length) {
                Codeword nextBlock = blocks[nextIndex];
                if (nextBlock != null) {
                    return nextBlock;
                }
            }
        }
        return null;
    }

    /**
     * Degree d sits at index length - 1 - d; for {1, 0, 1} degree 2 reads index 0. A degree above
     * getDegree() gives a negative index and throws.
     */
    public int getCoefficient(int degree) {
        switch (this.kind) {
            case 1:
                int[] coefficients = (int[]) this.payload;
                return coefficients[(coefficients.length - 1) - degree];
            default:
                int[] coefficients2 = (int[]) this.payload;
                return coefficients2[(coefficients2.length - 1) - degree];
        }
    }

    /**
     * The zero polynomial {0} reports degree 0, the same as a nonzero constant.
     */
    public int getDegree() {
        switch (this.kind) {
            case 1:
                return ((int[]) this.payload).length - 1;
            default:
                return ((int[]) this.payload).length - 1;
        }
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals the argument,
     * in cursor order. A null argument is bound as SQL NULL, which an = comparison never matches,
     * so the list is then empty. The finally block closes the cursor and releases the pooled query
     * whether or not reading throws.
     */
    public ArrayList getPrerequisiteIds(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.owner;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null both when no row has the key and when its long_value is NULL; only the first
     * row is read.
     */
    public Long getLongPreference(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.owner;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Long result = null;
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same pattern as getPrerequisiteIds against worktag; DISTINCT makes each tag appear once.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.owner;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Kinds 1 and 12 print polynomials from the highest degree down, skipping zero coefficients,
     * kind 11 a row table and kind 13 its bounds; all other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                if (isZero()) {
                    return "0";
                }
                // The zero polynomial has no nonzero term and would print nothing without this
                // check.
                StringBuilder sb2 = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                sb2.append("-");
                            } else {
                                sb2.append(" - ");
                            }
                            coefficient = -coefficient;
                        } else if (sb2.length() > 0) {
                            sb2.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            GenericGF field = (GenericGF) this.owner;
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            // The coefficient is shown through the field's log table. A coefficient
                            // of 1 is omitted except on the constant term. For example, {1, 0, 1}
                            // prints as "x^2 + 1".
                            int logValue = field.logTable[coefficient];
                            if (logValue == 0) {
                                sb2.append('1');
                            } else if (logValue == 1) {
                                sb2.append('a');
                            } else {
                                // A coefficient whose log is 3 at degree 1 prints as "a^3x".
                                sb2.append("a^");
                                sb2.append(logValue);
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb2.append('x');
                            } else {
                                sb2.append("x^");
                                sb2.append(degree);
                            }
                        }
                    }
                }
                return sb2.toString();
            }
            case 11: {
                // The Formatter is closed by try-with-resources after its text is read. Each slot
                // prints one line with a counter from 0, not the box's y: empty slots show blanks,
                // filled ones rowNumber and value, so row 4 value 17 in slot 0 prints "  0:   4|
                // 17".
                try (Formatter formatter = new Formatter()) {
                    Codeword[] codewords = (Codeword[]) this.payload;
                    int row = 0;
                    for (Codeword codeword : codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.rowNumber),
                                    Integer.valueOf(codeword.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            case 12: {
                // Coefficients are printed as plain numbers and there is no zero check, so {0}
                // gives an empty string. For example, {3, 0, 1} prints "3x^2 + 1" and {1, 2}
                // prints "x + 2"; negative terms always get " - " with spaces, even when first.
                StringBuilder sb2 = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb2.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb2.length() > 0) {
                            sb2.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            sb2.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb2.append('x');
                            } else {
                                sb2.append("x^");
                                sb2.append(degree);
                            }
                        }
                    }
                }
                return sb2.toString();
            }
            case 13:
                // Uses owner's and payload's own toString; a null field prints as "null".
                return "Bounds{lower=" + this.owner + " upper=" + this.payload + "}";
            default:
                return super.toString();
        }
    }

    public int toIndex(int index) {
        // Indices are relative to the box's minY. The slot array in the kind 11 constructor has
        // maxY - minY + 1 entries, so both ends are included.
        return index - ((BoundingBox) this.owner).minY;
    }

    /**
     * Accepts x in [0, width) but y only in the open range (0, height), so a point on row 0 counts
     * as outside.
     */
    public boolean isInBounds(ResultPoint point) {
        float x = point.x;
        if (x >= 0.0f) {
            BitMatrix image = (BitMatrix) this.owner;
            if (x < image.width) {
                float y = point.y;
                if (y > 0.0f && y < image.height) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the leading coefficient is tested; the field constructors strip leading zeros, so for
     * arrays built through them this holds only for {0}.
     */
    public boolean isZero() {
        switch (this.kind) {
            case 1:
                return ((int[]) this.payload)[0] == 0;
            default:
                return ((int[]) this.payload)[0] == 0;
        }
    }

    /**
     * GenericGF counterpart of scaleMod: 1 returns this instance, 0 a new zero polynomial.
     */
    public TaggedHolder scaleGF(int scalar) {
        if (scalar == 0) {
            return new TaggedHolder((GenericGF) this.owner, new int[]{0});
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.payload;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = ((GenericGF) this.owner).multiply(coefficients[i], scalar);
        }
        return new TaggedHolder((GenericGF) this.owner, scaled);
    }

    /**
     * Takes payload before owner; the boolean is never read.
     */
    public TaggedHolder(Object payload, Object owner, int kind, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Kind 26 keeps a new D1.c as payload and the billing context, merged into every message, as
     * owner. Any Throwable during setup, including the IllegalArgumentException for an unsupported
     * "proto" encoding, is caught by the same try and sets the logger's c flag, so setup failures
     * do not escape the constructor.
     */
    public TaggedHolder(Context context, C0_2 billingContext) {
        this.kind = 26;
        D1.c logger = new D1.c();
        try {
            k1.o_2.b(context);
            TaggedTriple factory = k1.o_2.a().c(i1.a_2.e);
            h1.b_2 encoding = new h1.b_2("proto");
            Set supportedEncodings = (Set) factory.first;
            if (!supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings));
            }
            // Only a factory whose first set contains the "proto" encoding reaches here; its
            // second and third parts are stored with that encoding as logger.d.
            logger.d = new TaggedTriple((k1.i_2) factory.second, encoding, (k1.o_2) factory.third, 26);
        } catch (Throwable unused) {
            logger.c = true;
        }
        this.payload = logger;
        this.owner = billingContext;
    }

    /**
     * this is passed to V0.m_2 before the constructor finishes, so at that moment owner already
     * holds the Context but payload is still null.
     */
    public TaggedHolder(Context context, PurchaseHandler handler, TaggedHolder taggedHolder) {
        this.kind = 28;
        this.owner = context;
        this.payload = new V0.m_2(this, handler, taggedHolder);
    }

    /**
     * Kotlin's lazy runs the ItemListEditorInitializer on first access of the value, not here, and
     * at most once under its default synchronized mode.
     */
    public TaggedHolder(SingleTypeAdapter source) {
        this.kind = 7;
        this.owner = source;
        ItemListEditorInitializer initializer = new ItemListEditorInitializer(source);
        this.payload = LazyKt.lazy(initializer);
    }

    /**
     * An empty array throws and an all-zero array becomes {0}; for example {0, 0, 3, 1} is stored
     * as {3, 1}. When nothing is stripped the caller's array is kept without copying, so later
     * writes to it change this polynomial.
     */
    public TaggedHolder(ModulusGF field, int[] coefficients) {
        this.kind = 12;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.owner = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            // Index 0 is already known to be zero, which is why the scan starts at 1.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.payload = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.payload = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            this.payload = coefficients;
        }
    }

    public TaggedHolder(BoundingBox boundingBox) {
        this.kind = 11;
        this.owner = new BoundingBox(boundingBox);
        // This is an inclusive range. For example, minY 2 and maxY 5 give 4 slots.
        this.payload = new Codeword[(boundingBox.maxY - boundingBox.minY) + 1];
    }

    /**
     * Kind 19 stores only the image; every other kind also builds a WhiteRectangleDetector over
     * image.matrix into payload, the one step here that can throw NotFoundException.
     */
    public TaggedHolder(BitMatrix image, int kind) throws NotFoundException {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.owner = image;
                return;
            default:
                this.owner = image;
                this.payload = new WhiteRectangleDetector(image.matrix);
                return;
        }
    }

    /**
     * Same stripping as the ModulusGF constructor: {0, 5} becomes {5} and {0, 0} becomes {0}.
     */
    public TaggedHolder(GenericGF field, int[] coefficients) {
        this.kind = 1;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.owner = field;
        int length = coefficients.length;
        int firstNonZero = 1;
        // strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.payload = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.payload = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            this.payload = coefficients;
        }
    }

    /**
     * Fills parallel arrays index by index, colors as ints in owner and positions as floats in
     * payload; positions needs at least as many entries as colors, and a null element fails on
     * unboxing with NullPointerException.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 8;
        int size = colors.size();
        this.owner = new int[size];
        this.payload = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.owner)[i] = (Integer) colors.get(i);
            ((float[]) this.payload)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Places the two colors at positions 0 and 1, the ends of the range.
     */
    public TaggedHolder(int startColor, int endColor) {
        this.kind = 8;
        this.owner = new int[]{startColor, endColor};
        this.payload = new float[]{0.0f, 1.0f};
    }

    /**
     * Places the middle color at 0.5, halfway between the ends.
     */
    public TaggedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 8;
        this.owner = new int[]{startColor, centerColor, endColor};
        this.payload = new float[]{0.0f, 0.5f, 1.0f};
    }

    /** Kind 23: the result screen's promo image (owner, the ImageView) has loaded; closing a daily quiz's result now shows it. */
    @Override
    public void onSuccess() {
    }

    /** Kind 23: the promo image could not be loaded; the view stays empty and closing ends the screen. */
    @Override
    public void onError(Exception e) {
        // Logs a warning with the exception attached; no state on the holder changes.
        android.util.Log.w("TaggedHolder", "promo image not loaded", e);
    }
}
