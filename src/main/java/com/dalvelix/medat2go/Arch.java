package com.dalvelix.medat2go;

import java.util.List;

import l2.b_2;

/**
 * Nothing in this class assigns either field, so both getters may return null.
 */
public final class Arch {
    @b_2("months")
    private List<String> months;
    @b_2("records")
    private List<List<Rank>> records;

    public final List<String> getMonths() {
        return this.months;
    }

    public final List<List<Rank>> getRecords() {
        return this.records;
    }
}
