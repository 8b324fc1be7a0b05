package com.dalvelix.medat2go;

import L3.h_2;

import a4.a_2;

import b4.f_2;

import c4.b_2;

import d4.M_2;
import d4.W_2;
import d4.a0_2;
import d4.c;

import f4.q_2;

import java.util.Set;

import app.quiz2.AllergieausweisCompanion;
import app.quiz2.AllergieausweisSerializer;

/**
 * Holds eight fixed fields written as elements 0 to 7. The constructor's seen-mask checks those
 * same positions.
 */
public final class Allergieausweis {
    public static final a_2[] $childSerializers;
    public static final AllergieausweisCompanion Companion = new AllergieausweisCompanion();
    private final Set<String> allergien;
    private final String blutgruppe;
    private final String geburtstag;
    private final int image;
    private final String land;
    private final String medis;
    private final String name;
    private final String nummer;

    static {
        a0_2 stringSerializer = a0_2.a;
        // Only element 4, the allergien set, has its own serializer. The other slots stay null
        // because those fields are written as plain strings or an int. The index here must match
        // the one passed in write$Self.
        $childSerializers = new a_2[]{null, null, null, null, new a_2.Of(new kotlinx.serialization.internal.LinkedHashSetSerializer<>(stringSerializer)), null, null, null};
    }

    // Used by the serializer; all eight fields must have been read.
    public Allergieausweis(int seenMask, String name, String geburtstag, String medis, String blutgruppe, Set<String> allergien, String nummer, String land, int image, W_2 marker) {
        // Bit i marks element i as read, and 255 covers bits 0 to 7. For example, a mask of 127
        // means element 7 (image) was missing.
        if (255 != (seenMask & 255)) {
            M_2.e(seenMask, 255, AllergieausweisSerializer.INSTANCE.d());
            // Reached only if the call above returns. Throwing null raises NullPointerException,
            // so construction never goes on with missing fields.
            throw null;
        }
        this.name = name;
        this.geburtstag = geburtstag;
        this.medis = medis;
        this.blutgruppe = blutgruppe;
        this.allergien = allergien;
        this.nummer = nummer;
        this.land = land;
        this.image = image;
    }

    /**
     * These indices must keep the bit positions that the seen-mask checks. Reordering them breaks
     * reading back.
     */
    public static final void write$Self$app_release(Allergieausweis allergieausweis, b_2 encoder, f_2 descriptor) {
        a_2[] childSerializers = $childSerializers;
        q_2 structureEncoder = (q_2) encoder;
        structureEncoder.u(descriptor, 0, allergieausweis.name);
        structureEncoder.u(descriptor, 1, allergieausweis.geburtstag);
        structureEncoder.u(descriptor, 2, allergieausweis.medis);
        structureEncoder.u(descriptor, 3, allergieausweis.blutgruppe);
        structureEncoder.q(descriptor, 4, childSerializers[4], allergieausweis.allergien);
        structureEncoder.u(descriptor, 5, allergieausweis.nummer);
        structureEncoder.u(descriptor, 6, allergieausweis.land);
        // Unlike u, this call takes the index first and the descriptor last.
        structureEncoder.n(7, allergieausweis.image, descriptor);
    }

    public final Set<String> getAllergien() {
        return this.allergien;
    }

    public final String getBlutgruppe() {
        return this.blutgruppe;
    }

    public final String getGeburtstag() {
        return this.geburtstag;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getLand() {
        return this.land;
    }

    public final String getMedis() {
        return this.medis;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNummer() {
        return this.nummer;
    }

    /**
     * Each reference argument goes through h_2.f here. The serializer constructor makes no such
     * calls, and image, being an int, has none.
     */
    public Allergieausweis(String name, String geburtstag, String medis, String blutgruppe, Set<String> allergien, String nummer, String land, int image) {
        h_2.f(name, "name");
        h_2.f(geburtstag, "geburtstag");
        h_2.f(medis, "medis");
        h_2.f(blutgruppe, "blutgruppe");
        h_2.f(allergien, "allergien");
        h_2.f(nummer, "nummer");
        h_2.f(land, "land");
        this.name = name;
        this.geburtstag = geburtstag;
        this.medis = medis;
        this.blutgruppe = blutgruppe;
        this.allergien = allergien;
        this.nummer = nummer;
        this.land = land;
        this.image = image;
    }
}
