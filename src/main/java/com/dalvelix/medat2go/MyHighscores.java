/*
 * Holds one high-score record read through Gson. Each field is filled from the JSON key named in
 * its @SerializedName annotation. The read-only getters return these values, which stay null when
 * a key is absent.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class MyHighscores {

    @SerializedName("body")
    private String body;

    /**
     * The JSON key is spelled "challange", so the annotation has to keep that exact spelling to
     * match.
     */
    @SerializedName("challange")
    private Integer challange;

    @SerializedName("chxrank")
    private Integer chxrank;

    @SerializedName("die")
    private Integer die;

    @SerializedName("dierank")
    private Integer dierank;

    @SerializedName("total")
    private Integer total;

    @SerializedName("totalrank")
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
