/*
 * Holds one category of a subject as immutable values: its two names, a solved percentage and a
 * count of remaining questions.
 */
package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

public final class Cat {
    private final String cat;
    private final String fach;
    private final int leftQ;
    private final int solvedPercent;

    /**
     * The argument order is fach, cat, solvedPercent, leftQ. Both strings must be non-null, and
     * the two ints are stored without range checks.
     */
    public Cat(String fach, String cat, int solvedPercent, int leftQ) {
        Intrinsics.checkNotNullParameter(fach, "fach");
        Intrinsics.checkNotNullParameter(cat, "cat");
        this.fach = fach;
        this.cat = cat;
        this.solvedPercent = solvedPercent;
        this.leftQ = leftQ;
    }

    public final String getCat() {
        return this.cat;
    }

    public final String getFach() {
        return this.fach;
    }

    public final int getLeftQ() {
        return this.leftQ;
    }

    public final int getSolvedPercent() {
        return this.solvedPercent;
    }
}
