package com.dalvelix.medat2go;

import l2.b_2;

public final class Rank {
    @b_2("nick")
    private String nick;

    @b_2("score")
    private Integer score;

    /**
     * Unlike nick and score, rang has no annotation. In this class only setRang assigns it.
     */
    private Integer rang;

    public final String getNick() {
        return this.nick;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final Integer getRang() {
        return this.rang;
    }

    public final void setRang(Integer rang) {
        this.rang = rang;
    }
}
