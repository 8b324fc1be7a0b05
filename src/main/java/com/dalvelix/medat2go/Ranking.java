package com.dalvelix.medat2go;

import java.util.List;

import l2.b_2;

public final class Ranking {
    @b_2("challange")
    private List<Rank> challange;
    @b_2("die")
    private List<Rank> die;
    @b_2("total")
    private List<Rank> total;
    @b_2("body")
    private String body;

    /**
     * The getters return the stored lists themselves, so a caller that changes one changes this
     * object.
     */
    public final List<Rank> getChallange() {
        return this.challange;
    }

    public final List<Rank> getDie() {
        return this.die;
    }

    public final List<Rank> getTotal() {
        return this.total;
    }

    public final String getBody() {
        return this.body;
    }
}
