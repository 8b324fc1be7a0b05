package com.dalvelix.medat2go;

import l2.b_2;

/**
 * Only trys, uetime and count are Integer, and they can be null. Every other value, rightperc
 * included, is kept as a String and returned unparsed, so callers must convert it themselves.
 */
public final class Sync {
    @b_2("tv")
    private String tv;
    @b_2("physik")
    private String physik;
    @b_2("bio_karten")
    private String bio_karten;
    @b_2("bio_karten_fav")
    private String bio_karten_fav;
    @b_2("body")
    private String body;
    @b_2("rightperc")
    private String rightperc;
    @b_2("fg")
    private String fg;
    @b_2("physik_karten")
    private String physik_karten;
    @b_2("trys")
    private Integer trys;
    @b_2("physik_karten_fav")
    private String physik_karten_fav;
    @b_2("ee")
    private String ee;
    @b_2("bio")
    private String bio;
    @b_2("chemie")
    private String chemie;
    @b_2("zf")
    private String zf;
    @b_2("wf")
    private String wf;
    @b_2("er")
    private String er;
    @b_2("chemie_karten")
    private String chemie_karten;
    @b_2("mathe_karten")
    private String mathe_karten;
    @b_2("mathe_karten_fav")
    private String mathe_karten_fav;
    @b_2("uetime")
    private Integer uetime;
    @b_2("imp")
    private String imp;
    @b_2("count")
    private Integer count;
    @b_2("se")
    private String se;
    @b_2("mathe")
    private String mathe;
    @b_2("chemie_karten_fav")
    private String chemie_karten_fav;

    public final String getTv() {
        return this.tv;
    }

    public final String getPhysik() {
        return this.physik;
    }

    /**
     * bio, chemie, physik and mathe each have a plain field plus a _karten field and a _karten_fav
     * field, twelve Strings in all.
     */
    public final String getBio_karten() {
        return this.bio_karten;
    }

    public final String getBio_karten_fav() {
        return this.bio_karten_fav;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getRightperc() {
        return this.rightperc;
    }

    public final String getFg() {
        return this.fg;
    }

    public final String getPhysik_karten() {
        return this.physik_karten;
    }

    public final Integer getTrys() {
        return this.trys;
    }

    public final String getPhysik_karten_fav() {
        return this.physik_karten_fav;
    }

    public final String getEe() {
        return this.ee;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getChemie() {
        return this.chemie;
    }

    public final String getZf() {
        return this.zf;
    }

    public final String getWf() {
        return this.wf;
    }

    public final String getEr() {
        return this.er;
    }

    public final String getChemie_karten() {
        return this.chemie_karten;
    }

    public final String getMathe_karten() {
        return this.mathe_karten;
    }

    public final String getMathe_karten_fav() {
        return this.mathe_karten_fav;
    }

    public final Integer getUetime() {
        return this.uetime;
    }

    public final String getImp() {
        return this.imp;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getSe() {
        return this.se;
    }

    public final String getMathe() {
        return this.mathe;
    }

    public final String getChemie_karten_fav() {
        return this.chemie_karten_fav;
    }
}
