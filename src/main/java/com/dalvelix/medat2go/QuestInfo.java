/*
 * Holds one quest description read through Gson from the JSON keys in its annotations, including a
 * list of title strings. body, count and title are read-only. solution, startnr and time also have
 * setters, so other code can change them after parsing. Any field that is missing from the JSON
 * stays null.
 */
package com.dalvelix.medat2go;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class QuestInfo {

    @SerializedName("body")
    private String body;

    @SerializedName("count")
    private Integer count;

    @SerializedName("solution")
    private Boolean solution;

    @SerializedName("startnr")
    private Integer startnr;

    @SerializedName("time")
    private Integer time;

    @SerializedName("title")
    private List<String> title;

    public final String getBody() {
        return body;
    }

    public final Integer getCount() {
        return count;
    }

    public final Boolean getSolution() {
        return solution;
    }

    public final Integer getStartnr() {
        return startnr;
    }

    public final Integer getTime() {
        return time;
    }

    public final List<String> getTitle() {
        return title;
    }

    public final void setSolution(Boolean solution) {
        this.solution = solution;
    }

    public final void setStartnr(Integer startnr) {
        this.startnr = startnr;
    }

    public final void setTime(Integer time) {
        this.time = time;
    }
}
