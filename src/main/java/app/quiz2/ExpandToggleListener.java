/*
 * Toggles a QuizFragment card between expanded and collapsed on each click, animating it from the
 * size of its content to full size and back. Every click builds a new AnimatorSet in which card
 * scale, content shift, arrow turn and a fade of the two question text views play together for the
 * owner's animationDuration. expanded records which way the next click goes.
 */
package app.quiz2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;

public final class ExpandToggleListener implements View.OnClickListener {
    public final QuizFragment owner;
    public final ConstraintLayout card;
    public final LinearLayout content;
    public final ImageView arrow;
    public Boolean expanded;

    public ExpandToggleListener(QuizFragment quizFragment, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView) {
        this.owner = quizFragment;
        this.card = constraintLayout;
        this.content = linearLayout;
        this.arrow = imageView;
        this.expanded = Boolean.FALSE;
    }

    @Override
    public final void onClick(View arrowView) {
        ConstraintLayout card = this.card;
        // The pivot sits at the bottom centre, so scaling grows and shrinks the card from its
        // bottom edge.
        card.setPivotY(card.getHeight());
        card.setPivotX(card.getWidth() / 2);
        // Start scales are content size over card size: content 100 high in a card 400 high starts
        // at 0.25 and grows to 1.
        ObjectAnimator animHeight = ObjectAnimator.ofFloat(card, View.SCALE_Y, (float) this.content.getHeight() / card.getHeight(), 1.0f);
        ObjectAnimator animWidth = ObjectAnimator.ofFloat(card, View.SCALE_X, (float) this.content.getWidth() / card.getWidth(), 1.0f);
        // The content moves up by card height minus its own, here from 0 to -300, while the card
        // expands.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(this.content, View.TRANSLATION_Y, 0.0f, (-card.getHeight()) + this.content.getHeight());
        ObjectAnimator animArrow = ObjectAnimator.ofFloat(this.arrow, View.ROTATION, 0.0f, -180.0f);
        ObjectAnimator animQuestionText = ObjectAnimator.ofFloat(this.owner.rootView.findViewById(R.id.quest_formular_text), View.ALPHA, 0.0f, 1.0f);
        ObjectAnimator animQuestionText2 = ObjectAnimator.ofFloat(this.owner.rootView.findViewById(R.id.quest_text), View.ALPHA, 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // When expanding, the card is made visible first so the scale-up can be seen, and the
        // content gets a solid background.
        if (!this.expanded) {
            card.setVisibility(View.VISIBLE);
            this.content.setBackground(new ColorDrawable(this.owner.getResources().getColor(R.color.textColorPrimaryInverse)));
            this.expanded = Boolean.TRUE;
        } else {
            // Collapsing plays the same values reversed, and the arrow goes on from -180 to -360
            // so it keeps turning one way.
            animHeight = ObjectAnimator.ofFloat(card, View.SCALE_Y, 1.0f, (float) this.content.getHeight() / card.getHeight());
            animWidth = ObjectAnimator.ofFloat(card, View.SCALE_X, 1.0f, (float) this.content.getWidth() / card.getWidth());
            anim2 = ObjectAnimator.ofFloat(this.content, View.TRANSLATION_Y, (-card.getHeight()) + this.content.getHeight(), 0.0f);
            animQuestionText = ObjectAnimator.ofFloat(this.owner.rootView.findViewById(R.id.quest_formular_text), View.ALPHA, 1.0f, 0.0f);
            animQuestionText2 = ObjectAnimator.ofFloat(this.owner.rootView.findViewById(R.id.quest_text), View.ALPHA, 1.0f, 0.0f);
            animArrow = ObjectAnimator.ofFloat(this.arrow, View.ROTATION, -180.0f, -360.0f);
            animatorSet.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // Once collapsed, the card is hidden again.
                    card.setVisibility(View.INVISIBLE);
                }
            });
            this.expanded = Boolean.FALSE;
        }
        animatorSet.setDuration(this.owner.animationDuration);
        animatorSet.playTogether(animHeight, animWidth, anim2, animArrow, animQuestionText, animQuestionText2);
        animatorSet.start();
    }
}
