/*
 * Runnable that smoothly scrolls a flashcard subject's category row to position 1, so the row
 * glides there instead of jumping.
 */
package com.dalvelix.medat2go;

/**
 * Posted half a second after a flashcard subject's screen is built: lets the category row glide to
 * the card the screen starts with, so the snap helper settles it in the middle.
 */
public final class SmoothScrollRunnable implements Runnable {
    private final KartenCatFragment fragment;

    public SmoothScrollRunnable(int kind, KartenCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips the scroll when the fragment holds no binding at the time it runs.
        if (fragment.bind != null) {
            fragment.bind.catsRecycler.smoothScrollToPosition(1);
        }
    }
}
