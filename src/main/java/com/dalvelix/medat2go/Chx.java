/*
 * Gson response model with available, body and success. All three are boxed or a String, so each
 * stays null when its JSON key is absent.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class Chx {

    @SerializedName("available")
    private Boolean available;

    @SerializedName("body")
    private String body;

    @SerializedName("success")
    private Boolean success;

    public final Boolean getAvailable() {
        return this.available;
    }

    public final String getBody() {
        return this.body;
    }

    public final Boolean getSuccess() {
        return this.success;
    }
}
