/*
 * Immutable holder of the dashboard's views. The caller looks the views up and hands them in, so
 * the binding itself never touches the layout. Fields are final, so a new view hierarchy needs a
 * new DashBinding.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The dashboard's views (layout fragment_dash), in the order DashFragment looks them up by id.
 */
public final class DashBinding {
    public final TextView nameText;
    public final ImageButton bookPlusButton;
    public final Button feedbackPositiveButton;
    public final ImageButton feedbackNegativeButton;
    public final TextView streakText;
    public final TextView accuracyText;
    public final Button dailyQuizButton;
    public final Button miniMedatButton;
    public final Button endlessButton;
    public final TextView trainingTimeText;
    public final ImageButton helpButton;
    public final Button upgradeButton;
    public final TextView daysText;
    /**
     * The first lock uses this layout with firstLockImage and firstLockText, and the second lock
     * the matching secondLock views. The two sets must not be mixed.
     */
    public final LinearLayout firstLockLayout;
    public final ImageView firstLockImage;
    public final TextView firstLockText;
    public final LinearLayout secondLockLayout;
    public final ImageView secondLockImage;
    public final TextView secondLockText;
    /**
     * The dashboard's loading indicator.
     */
    public final ProgressBar loading;
    public final ImageView updateHint;
    public final TextView startText;

    /**
     * Many neighbouring parameters share a type, for example TextView, ImageButton, Button and the
     * lock trios. Mixing up their order compiles but binds views to the wrong fields, so calls
     * must keep exactly this order.
     */
    public DashBinding(TextView nameText, ImageButton bookPlusButton, Button feedbackPositiveButton, ImageButton feedbackNegativeButton,
            TextView streakText, TextView accuracyText, Button dailyQuizButton, Button miniMedatButton,
            Button endlessButton, TextView trainingTimeText, ImageButton helpButton, Button upgradeButton,
            TextView daysText, LinearLayout firstLockLayout, ImageView firstLockImage, TextView firstLockText,
            LinearLayout secondLockLayout, ImageView secondLockImage, TextView secondLockText, ProgressBar loading,
            ImageView updateHint, TextView startText) {
        this.nameText = nameText;
        this.bookPlusButton = bookPlusButton;
        this.feedbackPositiveButton = feedbackPositiveButton;
        this.feedbackNegativeButton = feedbackNegativeButton;
        this.streakText = streakText;
        this.accuracyText = accuracyText;
        this.dailyQuizButton = dailyQuizButton;
        this.miniMedatButton = miniMedatButton;
        this.endlessButton = endlessButton;
        this.trainingTimeText = trainingTimeText;
        this.helpButton = helpButton;
        this.upgradeButton = upgradeButton;
        this.daysText = daysText;
        this.firstLockLayout = firstLockLayout;
        this.firstLockImage = firstLockImage;
        this.firstLockText = firstLockText;
        this.secondLockLayout = secondLockLayout;
        this.secondLockImage = secondLockImage;
        this.secondLockText = secondLockText;
        this.loading = loading;
        this.updateHint = updateHint;
        this.startText = startText;
    }
}
