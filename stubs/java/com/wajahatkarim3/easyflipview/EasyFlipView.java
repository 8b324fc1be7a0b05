package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for EasyFlipView (library not served here): a card with two faces, as in the library the first child
 * the back, the second the front. b() flips it (the side z changes at once, the turn is animated), then the flip listener is
 * told the side now shown. q = flip type ("horizontal" turns about the vertical axis, else about the horizontal
 * one), r = the side the next turn starts from ("left"/"right", "front"/"back"), applied by c().
 */
public class EasyFlipView extends FrameLayout {
    private static final long HALF_TURN_MS = 200;

    /** The side shown. */
    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    /** Told the side shown after a flip. */
    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    public FlipState z = FlipState.FRONT_SIDE;
    public String q = "horizontal";
    public String r = "right";
    private int direction = 1;
    private OnFlipAnimationListener listener;

    /**
     * Reads no layout attributes, unlike EasyFlipView, which takes flip type, direction, duration
     * and touch flipping from XML. A touch never flips the card here.
     */
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    /** Loads the turn for the side in r. */
    public void c() {
        direction = r.equals("left") || r.equals("back") ? -1 : 1;
    }

    /** Flips the card to its other side. */
    public void b() {
        View shown = face(z);
        z = z == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        View next = face(z);
        if (shown == null || next == null) return;
        shown.animate().setListener(null).cancel();
        next.animate().setListener(null).cancel();
        float quarter = 90f * direction;
        turn(shown, quarter).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shown.setVisibility(INVISIBLE);
                setRotation(shown, 0);
                setRotation(next, -quarter);
                next.setVisibility(VISIBLE);
                turn(next, 0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) listener.onViewFlipCompleted(EasyFlipView.this, z);
                    }
                });
            }
        });
    }

    private android.view.ViewPropertyAnimator turn(View face, float angle) {
        android.view.ViewPropertyAnimator animator = face.animate().setDuration(HALF_TURN_MS);
        return q.equals("horizontal") ? animator.rotationY(angle) : animator.rotationX(angle);
    }

    private void setRotation(View face, float angle) {
        if (q.equals("horizontal")) face.setRotationY(angle);
        else face.setRotationX(angle);
    }

    private View face(FlipState side) {
        return getChildAt(side == FlipState.FRONT_SIDE ? 1 : 0);
    }

    private void showSide() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setCameraDistance(8000 * getResources().getDisplayMetrics().density);
            getChildAt(i).setVisibility(face(z) == getChildAt(i) ? VISIBLE : INVISIBLE);
        }
    }
}
