package com.dalvelix.medat2go;

import java.util.List;

import l2.b_2;

/**
 * Fields are boxed and may be null. solution, startnr and time have setters, so they can be
 * overwritten after parsing.
 */
public final class QuestInfo {

    @b_2("body")
    private String body;

    @b_2("count")
    private Integer count;

    @b_2("solution")
    private Boolean solution;

    @b_2("startnr")
    private Integer startnr;

    @b_2("time")
    private Integer time;

    @b_2("title")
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
