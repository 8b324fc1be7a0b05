package com.dalvelix.medat2go;

import json.Json;

/**
 * JSON reply model. Every field is nullable and stays null when its key is absent.
 */
public final class Chx {

    @Json("available")
    private Boolean available;

    @Json("body")
    private String body;

    @Json("success")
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
