package com.dalvelix.medat2go;

import l2.b_2;

public final class Success {
    @b_2("success")
    private Boolean success;
    @b_2("body")
    private String body;

    /**
     * success is boxed, so unboxing a null result throws NullPointerException.
     */
    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getBody() {
        return this.body;
    }
}
