package com.dalvelix.medat2go;

import json.Json;

/**
 * JSON reply model with nullable fields. Absent keys stay null.
 */
public final class ChxStart {

    @Json("body")
    private String body;

    /**
     * The JSON key "available" maps to isChallangeAvailable, not to a field named available.
     */
    @Json("available")
    private Boolean isChallangeAvailable;

    @Json("month")
    private String month;

    @Json("success")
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
