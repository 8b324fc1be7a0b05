/*
 * Gson target for a sync payload: string fields per subject and card set, such as physik, bio,
 * chemie and mathe with their _karten and _karten_fav variants, plus the numbers trys, uetime and
 * count. Each field has a getter named after its JSON key. Only the three counters are Integers,
 * and every other value stays raw text, with no structure inside it read here.
 */
package com.dalvelix.medat2go;

import com.google.gson.annotations.SerializedName;

public final class Sync {
    @SerializedName("tv")
    private String tv;
    @SerializedName("physik")
    private String physik;
    /**
     * The Java fields keep the JSON snake_case names, which is why getters read getBio_karten and
     * so on. Renaming a field is harmless only while its SerializedName value stays the same.
     */
    @SerializedName("bio_karten")
    private String bio_karten;
    @SerializedName("bio_karten_fav")
    private String bio_karten_fav;
    @SerializedName("body")
    private String body;
    /**
     * rightperc is a String, and Gson's string adapter also accepts a JSON number here and returns
     * it as text. For example, 87.5 arrives as "87.5".
     */
    @SerializedName("rightperc")
    private String rightperc;
    @SerializedName("fg")
    private String fg;
    @SerializedName("physik_karten")
    private String physik_karten;
    /**
     * trys, uetime and count are boxed Integers. A missing key reads back as null, and unboxing it
     * throws, while a JSON value above 2147483647 cannot be parsed into them.
     */
    @SerializedName("trys")
    private Integer trys;
    @SerializedName("physik_karten_fav")
    private String physik_karten_fav;
    @SerializedName("ee")
    private String ee;
    @SerializedName("bio")
    private String bio;
    @SerializedName("chemie")
    private String chemie;
    @SerializedName("zf")
    private String zf;
    @SerializedName("wf")
    private String wf;
    @SerializedName("er")
    private String er;
    @SerializedName("chemie_karten")
    private String chemie_karten;
    @SerializedName("mathe_karten")
    private String mathe_karten;
    @SerializedName("mathe_karten_fav")
    private String mathe_karten_fav;
    @SerializedName("uetime")
    private Integer uetime;
    @SerializedName("imp")
    private String imp;
    @SerializedName("count")
    private Integer count;
    @SerializedName("se")
    private String se;
    @SerializedName("mathe")
    private String mathe;
    @SerializedName("chemie_karten_fav")
    private String chemie_karten_fav;

    public final String getTv() {
        return this.tv;
    }

    public final String getPhysik() {
        return this.physik;
    }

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
