/*
 * Gson target for a single reply that bundles several string values, Boolean flags, a streak
 * count, version and database numbers and a Long next. Each value is exposed unchanged through a
 * plain getter.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class RoundCall {
    @SerializedName("tiktok")
    private String tiktok;
    @SerializedName("body")
    private String body;
    /**
     * available, premium, auth and one are Boolean objects, not primitives. An absent key or a
     * JSON null leaves them null, and auto-unboxing such a value in an if or a comparison throws
     * NullPointerException.
     */
    @SerializedName("available")
    private Boolean available;
    @SerializedName("insta")
    private String insta;
    @SerializedName("whatsapp")
    private String whatsapp;
    @SerializedName("discord")
    private String discord;
    @SerializedName("newsletter")
    private String newsletter;
    @SerializedName("streak")
    private Integer streak;
    @SerializedName("premium")
    private Boolean premium;
    @SerializedName("auth")
    private Boolean auth;
    @SerializedName("one")
    private Boolean one;
    @SerializedName("yt")
    private String yt;
    @SerializedName("email")
    private String email;
    @SerializedName("version")
    private Integer version;
    @SerializedName("database")
    private Integer database;
    /**
     * next is a Long while the other counters are Integers, so a value above 2147483647, such as
     * 3000000000, still parses here but would fail as an Integer.
     */
    @SerializedName("next")
    private Long next;

    public final String getTiktok() {
        return this.tiktok;
    }

    public final String getBody() {
        return this.body;
    }

    public final Boolean getAvailable() {
        return this.available;
    }

    public final String getInsta() {
        return this.insta;
    }

    public final String getWhatsapp() {
        return this.whatsapp;
    }

    public final String getDiscord() {
        return this.discord;
    }

    public final String getNewsletter() {
        return this.newsletter;
    }

    public final Integer getStreak() {
        return this.streak;
    }

    public final Boolean getPremium() {
        return this.premium;
    }

    public final Boolean getAuth() {
        return this.auth;
    }

    public final Boolean getOne() {
        return this.one;
    }

    public final String getYt() {
        return this.yt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final Integer getDatabase() {
        return this.database;
    }

    public final Long getNext() {
        return this.next;
    }
}
