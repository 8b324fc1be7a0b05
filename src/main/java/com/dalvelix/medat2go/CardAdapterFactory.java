/*
 * Builds a new, empty QuestionAdapter on each call to invoke.
 */
package com.dalvelix.medat2go;

import app.quiz2.QuestionAdapter;

import kotlin.jvm.functions.Function0;

/** Makes the card list's adapter for KartenCatFragment's lazy value. */
public final class CardAdapterFactory implements Function0<QuestionAdapter> {
    /**
     * kind is accepted but not stored, so every kind gives the same adapter.
     */
    public CardAdapterFactory(int kind) {
    }

    @Override
    public QuestionAdapter invoke() {
        return new QuestionAdapter();
    }
}
