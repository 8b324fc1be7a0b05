/*
 * Reveals an image for a QuizFragment when its view is clicked. The drawable drawableId is shown
 * in a fixed image view and a dismiss control appears; both fade in while the clicked view fades
 * out. The AnimatorSet is kept in owner.animatorSet until AnimatorEndListener kind 0 clears it on
 * end or cancel, so a new click first stops a running reveal. The dismiss control gets an
 * ActionClickListener holding the image, itself and the clicked view.
 */
package app.quiz2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

public final class RevealClickListener implements View.OnClickListener {
    public final QuizFragment owner;
    public final int drawableId;

    public RevealClickListener(QuizFragment quizFragment, int drawableId) {
        this.owner = quizFragment;
        this.drawableId = drawableId;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quizFragment = owner;
        Animator animator = quizFragment.animatorSet;
        if (animator != null) {
            // Stopping the old set also runs its listener, which clears owner.animatorSet before
            // it is replaced.
            animator.cancel();
        }
        ImageView imageView = (ImageView) quizFragment.rootView.findViewById(2131296622);
        View dismissButton = (ConstraintLayout) quizFragment.rootView.findViewById(2131296621);
        Resources resources = quizFragment.getResources();
        // mutate() gives this drawable its own state, so changes to it do not reach other users of
        // the same resource.
        Drawable drawable = ResourcesCompat.getDrawable(resources, this.drawableId, null).mutate();
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
        dismissButton.setVisibility(View.VISIBLE);
        quizFragment.secondDrawView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = quizFragment.secondDrawView.getLayoutParams();
        // Sizes secondDrawView at 1.5 times the drawable's intrinsic size: 200×100 gives width
        // 300, height 150.
        float intrinsicWidth = (float) (imageView.getDrawable().getIntrinsicWidth()) * 1.5f;
        float intrinsicHeight = (float) (imageView.getDrawable().getIntrinsicHeight()) * 1.5f;
        layoutParams.height = (int) intrinsicHeight;
        layoutParams.width = (int) intrinsicWidth;
        quizFragment.secondDrawView.setLayoutParams(layoutParams);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.0f, 1.0f)).with(ObjectAnimator.ofFloat(dismissButton, View.ALPHA, 0.0f, 1.0f)).with(ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f));
        animatorSet2.setDuration(quizFragment.animationDuration);
        animatorSet2.setInterpolator(new DecelerateInterpolator());
        animatorSet2.addListener(new AnimatorEndListener(quizFragment, 0));
        animatorSet2.start();
        // The set is stored after start so the next click can cancel it.
        quizFragment.animatorSet = animatorSet2;
        dismissButton.setOnClickListener(new ActionClickListener(quizFragment, imageView, dismissButton, view, 1));
    }
}
