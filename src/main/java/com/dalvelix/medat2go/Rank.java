/*
 * Gson maps one ranking entry's nick and score from JSON. rang has no SerializedName, so Gson
 * binds it by its field name, and setRang lets code assign it after parsing.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class Rank {
    @SerializedName("nick")
    private String nick;

    @SerializedName("score")
    private Integer score;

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
