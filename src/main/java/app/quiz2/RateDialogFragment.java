/*
 * Builds a dialog from an inflated layout with two buttons, both handled by FeedbackClickListener.
 * The grade button gets mode 0, which opens the store page and closes the dialog; the feedback
 * button gets mode 1, which starts an email.
 */
package app.quiz2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dalvelix.medat2go.R;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity());
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Inflated without a parent, because the builder attaches the view to the dialog.
        View dialogView = layoutInflater.inflate(2131493014, null);
        dialogBuilder.setView(dialogView);
        View gradeFound = dialogView.findViewById(R.id.button_grade);
        // The Kotlin null checks throw right away when the layout lacks either button, before any
        // listener is set.
        Intrinsics.checkNotNullExpressionValue(gradeFound, "findViewById(...)");
        Button button = (Button) gradeFound;
        View feedbackFound = dialogView.findViewById(R.id.button_feedback);
        Intrinsics.checkNotNullExpressionValue(feedbackFound, "findViewById(...)");
        Button button2 = (Button) feedbackFound;
        button.setOnClickListener(new FeedbackClickListener(this, 0));
        button2.setOnClickListener(new FeedbackClickListener(this, 1));
        return dialogBuilder.create();
    }
}
