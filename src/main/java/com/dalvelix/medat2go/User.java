/*
 * Plain model filled by Gson from the login response. It has only getters, so values come from
 * deserialisation alone.
 */
package com.dalvelix.medat2go;

/** The server's answer to login (Gson model): the account's token, nickname, e-mail and premium flag. */
public final class User {
    /**
     * Wrapper Booleans stay null when the field is absent from the JSON, so callers must check for
     * null before unboxing.
     */
    private Boolean success;
    private String idToken;
    private String nick;
    private String email;
    private Boolean premium;

    public Boolean getSuccess() {
        return success;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getNick() {
        return nick;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getPremium() {
        return premium;
    }
}
