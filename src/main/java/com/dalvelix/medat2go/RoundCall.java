package com.dalvelix.medat2go;

import l2.b_2;

/**
 * Every field is a boxed type, so any getter can return null. Unboxing a null from getAvailable(),
 * getStreak() or getNext() into a primitive throws NullPointerException.
 */
public final class RoundCall {
    @b_2("tiktok")
    private String tiktok;
    @b_2("body")
    private String body;
    @b_2("available")
    private Boolean available;
    @b_2("insta")
    private String insta;
    @b_2("whatsapp")
    private String whatsapp;
    @b_2("discord")
    private String discord;
    @b_2("newsletter")
    private String newsletter;
    @b_2("streak")
    private Integer streak;
    @b_2("premium")
    private Boolean premium;
    @b_2("auth")
    private Boolean auth;
    @b_2("one")
    private Boolean one;
    @b_2("yt")
    private String yt;
    @b_2("email")
    private String email;
    @b_2("version")
    private Integer version;
    @b_2("database")
    private Integer database;
    /**
     * next is a Long, not an Integer. Narrowing it to int drops every bit above 2^31−1.
     */
    @b_2("next")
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
