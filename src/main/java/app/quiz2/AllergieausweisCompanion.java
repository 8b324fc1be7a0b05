/*
 * Hands out the one shared AllergieausweisSerializer instance as a KSerializer for
 * kotlinx.serialization callers.
 */
package app.quiz2;

import kotlinx.serialization.KSerializer;

public final class AllergieausweisCompanion {
    /**
     * Returns the existing AllergieausweisSerializer.INSTANCE instead of creating a serializer per
     * call.
     */
    public final KSerializer serializer() {
        return AllergieausweisSerializer.INSTANCE;
    }
}
