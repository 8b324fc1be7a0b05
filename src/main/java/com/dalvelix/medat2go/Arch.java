/*
 * Gson maps the JSON keys "months" and "records" into these fields, and records holds a list of
 * lists of Rank.
 */
package com.dalvelix.medat2go;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Arch {
    @SerializedName("months")
    private List<String> months;
    @SerializedName("records")
    private List<List<Rank>> records;

    public final List<String> getMonths() {
        return this.months;
    }

    public final List<List<Rank>> getRecords() {
        return this.records;
    }
}
