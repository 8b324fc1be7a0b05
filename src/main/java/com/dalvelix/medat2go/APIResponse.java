/*
 * Holds a LoadState status with a payload of generic type T, both fixed in the constructor and
 * read through getters.
 */
package com.dalvelix.medat2go;

import app.quiz2.LoadState;

public final class APIResponse<T> {
    private final T data;
    private final LoadState status;

    public APIResponse(LoadState loadState, T t) {
        this.status = loadState;
        this.data = t;
    }

    public final T getData() {
        return this.data;
    }

    public final LoadState getStatus() {
        return this.status;
    }
}
