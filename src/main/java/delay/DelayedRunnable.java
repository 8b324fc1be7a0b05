package delay;

import com.dalvelix.medat2go.KartenCatFragment;

/**
 * Posted half a second after a flashcard subject's screen is built: lets the category row glide to
 * the card the screen starts with, so the snap helper settles it in the middle.
 */
public final class DelayedRunnable implements Runnable {
    private final KartenCatFragment fragment;

    public DelayedRunnable(int kind, KartenCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.bind != null) {
            fragment.bind.catsRecycler.smoothScrollToPosition(1);
        }
    }
}
