/*
 * Holds an Allergieausweis of eight properties and carries the kotlinx.serialization hooks for it.
 * write$Self$app_release writes element indices 0 to 7 in order: six strings, the allergien set
 * through a child serializer, and the int image. The serializer constructor accepts a bitmask of
 * the elements that were read and rejects any mask missing one of the eight bits. The public
 * constructor null-checks its reference arguments instead. Once built, the fields cannot change.
 */
package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Set;

import app.quiz2.AllergieausweisCompanion;
import app.quiz2.AllergieausweisSerializer;

public final class Allergieausweis {
    /**
     * Indexed by element position. Only index 4, the allergien set, needs a serializer object,
     * while the other elements use the encoder's built-in string or int calls.
     */
    public static final KSerializer[] $childSerializers;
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{null, null, null, null, new LinkedHashSetSerializer(stringSerializer), null, null, null};
    }

    // Used by the serializer; all eight fields must have been read.
    public Allergieausweis(int seenMask, String name, String geburtstag, String medis, String blutgruppe, Set<String> allergien, String nummer, String land, int image, SerializationConstructorMarker marker) {
        // 255 sets bits 0 to 7, one per element. A mask of 127 lacks bit 7 (image), so 127 & 255
        // differs from 255 and a missing-field error naming the descriptor is thrown.
        if (255 != (seenMask & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, AllergieausweisSerializer.INSTANCE.getDescriptor());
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
     * The indices used here must stay aligned with the bit positions checked in the mask
     * constructor. For example, image is element 7 and bit 128 there.
     */
    public static final void write$Self$app_release(Allergieausweis allergieausweis, CompositeEncoder encoder, SerialDescriptor descriptor) {
        KSerializer[] childSerializers = $childSerializers;
        encoder.encodeStringElement(descriptor, 0, allergieausweis.name);
        encoder.encodeStringElement(descriptor, 1, allergieausweis.geburtstag);
        encoder.encodeStringElement(descriptor, 2, allergieausweis.medis);
        encoder.encodeStringElement(descriptor, 3, allergieausweis.blutgruppe);
        // The set goes through the LinkedHashSetSerializer stored at index 4 of $childSerializers,
        // not a primitive element call.
        encoder.encodeSerializableElement(descriptor, 4, childSerializers[4], allergieausweis.allergien);
        encoder.encodeStringElement(descriptor, 5, allergieausweis.nummer);
        encoder.encodeStringElement(descriptor, 6, allergieausweis.land);
        encoder.encodeIntElement(descriptor, 7, allergieausweis.image);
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
     * Each reference argument goes through Intrinsics.checkNotNullParameter here. The serializer constructor makes no such
     * calls, and image, being an int, has none.
     */
    public Allergieausweis(String name, String geburtstag, String medis, String blutgruppe, Set<String> allergien, String nummer, String land, int image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(geburtstag, "geburtstag");
        Intrinsics.checkNotNullParameter(medis, "medis");
        Intrinsics.checkNotNullParameter(blutgruppe, "blutgruppe");
        Intrinsics.checkNotNullParameter(allergien, "allergien");
        Intrinsics.checkNotNullParameter(nummer, "nummer");
        Intrinsics.checkNotNullParameter(land, "land");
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
