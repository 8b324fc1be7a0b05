/*
 * Gson target for a success reply that also carries a posted string. success is a Boolean object,
 * so an absent key gives null, not false.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class SuccessPosted {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("posted")
    private String posted;
    @SerializedName("body")
    private String body;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getPosted() {
        return this.posted;
    }

    public final String getBody() {
        return this.body;
    }
}
