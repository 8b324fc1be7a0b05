package com.dalvelix.medat2go;

import l2.b_2;

public final class SuccessPosted {
    @b_2("success")
    private Boolean success;
    @b_2("posted")
    private String posted;
    @b_2("body")
    private String body;

    public final Boolean getSuccess() {
        return this.success;
    }

    /**
     * posted is text, not a flag. success is boxed and can be null.
     */
    public final String getPosted() {
        return this.posted;
    }

    public final String getBody() {
        return this.body;
    }
}
