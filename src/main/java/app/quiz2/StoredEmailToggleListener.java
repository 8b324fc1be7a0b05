/*
 * Click handler that moves the welcome form between an empty email field and the stored email,
 * then hides a card and fades it back in. The fragment's started flag chooses the branch and is
 * rewritten at its end, so the current state lives only in the fragment. At most one fade-in is
 * kept, in fadeIn.
 */
package app.quiz2;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.dalvelix.medat2go.WelcomeFragment;

/**
 * Switches the welcome form between two states on each click. The fragment's started flag is the
 * only record of the current state.
 */
public final class StoredEmailToggleListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final TextView frontText;
    public final TextView backText;
    public final TextView statusText;
    public final ImageView iconView;
    /**
     * The front text that is put back when the started state is left.
     */
    public final String defaultText;
    public final ConstraintLayout cardLayout;
    // The fade-in of the latest click; the next click cancels it.
    public ObjectAnimator fadeIn;

    public StoredEmailToggleListener(WelcomeFragment fragment, TextView frontText, TextView backText, TextView statusText, ImageView iconView, String defaultText, ConstraintLayout cardLayout) {
        this.fragment = fragment;
        this.frontText = frontText;
        this.backText = backText;
        this.statusText = statusText;
        this.iconView = iconView;
        this.defaultText = defaultText;
        this.cardLayout = cardLayout;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment welcomeFragment = this.fragment;
        TextView front = this.frontText;
        // When not started, this clears the email field and tints the icon. When started, it
        // restores the stored email and removes the tint. The flag is flipped last in both
        // branches.
        if (!welcomeFragment.started) {
            // The resource text that front gets here is the one backText gets in the other branch,
            // so the two views swap it between the states.
            front.setText(welcomeFragment.getResources().getString(2131951900));
            // Clearing the field discards anything typed; the other branch overwrites it with the
            // stored email, which is empty when none is stored.
            this.fragment.emailInput.setText("");
            this.backText.setText(this.fragment.getResources().getString(2131951886));
            this.statusText.setText(this.fragment.getResources().getString(2131951887));
            ImageViewCompat.setImageTintList(this.iconView, ColorStateList.valueOf(this.fragment.getResources().getColor(2131099711)));
            this.fragment.started = true;
        } else {
            front.setText(this.defaultText);
            this.fragment.emailInput.setText(this.fragment.viewModel.repository.getStoredEmail());
            this.backText.setText(this.fragment.getResources().getString(2131951900));
            this.statusText.setText(this.fragment.getResources().getString(2131951901));
            // null removes the tint that the other branch set, so the icon shows its own colours
            // again.
            ImageViewCompat.setImageTintList(this.iconView, null);
            this.fragment.started = false;
        }
        // Fade the card back in after a delay
        ConstraintLayout layout = this.cardLayout;
        // Alpha drops to 0 at once. The card stays invisible for the 5000 ms start delay, then
        // fades in over the platform's long animation time. Each click starts a new animator
        // and cancels the one of the click before, so the delay counts from the latest click.
        layout.setAlpha(0.0f);
        // Animates alpha from its current value, the 0 just set, up to 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, View.ALPHA, 1.0f).setDuration(this.fragment.getResources().getInteger(android.R.integer.config_longAnimTime));
        animator.setStartDelay(5000L);
        // Null only before the first click.
        if (this.fadeIn != null) {
            this.fadeIn.cancel();
        }
        this.fadeIn = animator;
        animator.start();
    }
}
