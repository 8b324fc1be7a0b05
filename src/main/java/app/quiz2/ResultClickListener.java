/*
 * Handles clicks on ErgebnisActivity, chosen by mode: 0 restarts the quiz, 1 shares the saved
 * result image, and any other value closes the activity. Each branch works on the activity given
 * to the constructor.
 */
package app.quiz2;

import android.content.Intent;
import android.view.View;

import com.dalvelix.medat2go.ErgebnisActivity;

import app.view.compat.ViewUtils;

public final class ResultClickListener implements View.OnClickListener {
    public final int mode;
    public final ErgebnisActivity activity;

    public ResultClickListener(ErgebnisActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErgebnisActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Removing the listener first stops a double tap from launching two quizzes and
                // counting premiumtest down twice.
                view.setOnClickListener(null);
                String qids = null;
                // Only a tagesquiz passes the incoming question ids on to the new quiz; other quiz
                // types pass null for qids.
                if ("tagesquiz".equals(activity.welchesQuiz)) {
                    String incomingQids = activity.getIntent().getStringExtra("qids");
                    activity.getIntent().getIntegerArrayListExtra("aids");
                    qids = incomingQids;
                }
                activity.startActivity(ViewUtils.createQuizIntent(activity, activity.welchesQuiz, null, null, null, null, qids, activity.getIntent().getIntArrayExtra("minimedat")));
                // premiumtest drops by one per restart but never below 0: 1 becomes 0, and 0 stays
                // 0.
                activity.viewModel.repository.putInt("premiumtest", Math.max(activity.viewModel.repository.getPremiumTest() - 1, 0));
                activity.finish();
                return;
            case 1:
                // With no saved image, the tap does nothing.
                if (activity.imageUri != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", activity.imageUri);
                    intent.setType("image/png");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131951962)));
                    return;
                }
                return;
            default:
                activity.finish();
                return;
        }
    }
}
