/*
 * Gson response model with body, month and success, where the JSON key "available" is read into
 * isChallangeAvailable. Each field is boxed or a String, so absent keys leave null.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class ChxStart {

    @SerializedName("body")
    private String body;

    @SerializedName("available")
    private Boolean isChallangeAvailable;

    @SerializedName("month")
    private String month;

    @SerializedName("success")
    private Boolean success;

    public final String getBody() {
        return this.body;
    }

    public final String getMonth() {
        return this.month;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final Boolean isChallangeAvailable() {
        return this.isChallangeAvailable;
    }
}
