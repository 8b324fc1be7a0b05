package com.dalvelix.medat2go;

import l2.b_2;

/**
 * Holds a user's scores and ranks. Every field is boxed, so each getter may return null.
 */
public final class MyHighscores {

    @b_2("body")
    private String body;

    @b_2("challange")
    private Integer challange;

    @b_2("chxrank")
    private Integer chxrank;

    @b_2("die")
    private Integer die;

    @b_2("dierank")
    private Integer dierank;

    @b_2("total")
    private Integer total;

    @b_2("totalrank")
    private Integer totalrank;

    public final String getBody() {
        return body;
    }

    public final Integer getChallange() {
        return challange;
    }

    public final Integer getChxrank() {
        return chxrank;
    }

    public final Integer getDie() {
        return die;
    }

    public final Integer getDierank() {
        return dierank;
    }

    public final Integer getTotal() {
        return total;
    }

    public final Integer getTotalrank() {
        return totalrank;
    }
}
