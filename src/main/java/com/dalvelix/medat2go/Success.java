/*
 * Gson target for a reply with a Boolean success flag and a body string. Either one is null when
 * its key is absent.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class Success {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("body")
    private String body;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getBody() {
        return this.body;
    }
}
