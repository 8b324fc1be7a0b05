/*
 * Gson target for a ranking reply: three lists of Rank entries under the keys challange, die and
 * total, plus a body string. Any key absent from the JSON leaves its field null.
 */
package com.dalvelix.medat2go;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Ranking {
    @SerializedName("challange")
    private List<Rank> challange;
    @SerializedName("die")
    private List<Rank> die;
    @SerializedName("total")
    private List<Rank> total;
    @SerializedName("body")
    private String body;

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
