/*
 * Scrolls a horizontal card row so that the card at position 1 lands in the middle. It needs the
 * row's measured width, so it only works once it runs after layout.
 */
package com.dalvelix.medat2go;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.binding.KartenCatBinding;

/**
 * Posted on a flashcard subject's category row once it has its width: scrolls the row so that the
 * second card (the category the screen starts with) sits in the middle. Each card is three
 * quarters of the row wide, so an eighth of the width is left on either side.
 */
public final class LayoutRunnable implements Runnable {
    private final KartenCatBinding binding;
    private final LinearLayoutManager layoutManager;

    public LayoutRunnable(KartenCatBinding binding, KartenCatFragment fragment, LinearLayoutManager layoutManager, int kind) {
        this.binding = binding;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        // Offset example: a row 800 px wide gives 800 / 8 = 100, so the card's left edge sits at
        // 100. A card three quarters wide spans 600 px, up to 700, which leaves 100 px on the
        // right. Before layout the width is 0, so the card would sit flush left.
        layoutManager.scrollToPositionWithOffset(1, binding.catsRecycler.getWidth() / 8);
    }
}
