package model.uuid;

import java.io.Serializable;

import java.nio.charset.StandardCharsets;

public final class Uuid implements Serializable {
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    /**
     * The nil (all zeroes) UUID.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);

    /**
     * Constructs a new {@code UUID} using the specified data.
     *
     * @param mostSignificantBits the {@code UUID}'s most significant 64 bits
     * @param leastSignificantBits the {@code UUID}'s least significant 64 bits
     */
    public Uuid(final long mostSignificantBits, final long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    /**
     * Compares this object to the specified object.
     *
     * @param obj the object to compare.
     * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Also returns false for null, since null is never an instance of Uuid.
        if (!(obj instanceof Uuid)) {
            return false;
        }

        Uuid id = (Uuid) obj;
        return (mostSignificantBits == id.mostSignificantBits &&
                leastSignificantBits == id.leastSignificantBits);
    }

    /**
     * Returns a hash code for this {@code UUID}.
     *
     * @return A hash code value for this {@code UUID}
     */
    @Override
    public final int hashCode() {
        // Folds 128 bits to 32 by XOR of the two halves, then of the two 32-bit words. For
        // example, msb 1 with lsb 0 gives 1, and so does msb 1L << 32 with lsb 0.
        long hilo = mostSignificantBits ^ leastSignificantBits;
        return ((int)(hilo >> 32)) ^ (int) hilo;
    }

    /**
     * Returns a {@code String} object representing this {@code UUID}.
     */
    @Override
    public final String toString() {
        // Holds 32 hex digits plus four dashes. The groups of 8, 4, 4, 4 and 12 characters start
        // at offsets 0, 9, 14, 19 and 24.
        byte[] encodedBytes = new byte[36];

        // Low 48 bits of the least significant half into the last group
        long lsb = leastSignificantBits;
        // Each call writes a disjoint range, so the order of the writes does not matter; only the
        // offsets and counts do.
        formatBytesInto(lsb, encodedBytes, 24, 6);
        // Byte 23 is '-'
        encodedBytes[23] = 45;

        // High 16 bits of the least significant half into the fourth group
        formatBytesInto(lsb >>> 48, encodedBytes, 19, 2);
        // Byte 18 is '-'
        encodedBytes[18] = 45;

        // Low 16 bits of the most significant half into the third group
        long msb = mostSignificantBits;
        formatBytesInto(msb, encodedBytes, 14, 2);
        // Byte 13 is '-'
        encodedBytes[13] = 45;

        // Next 16 bits of the most significant half into the second group
        formatBytesInto(msb >>> 16, encodedBytes, 9, 2);
        // Byte 8 is '-'
        encodedBytes[8] = 45;

        // High 32 bits of the most significant half into the first group
        formatBytesInto(msb >>> 32, encodedBytes, 0, 4);

        return new String(encodedBytes, StandardCharsets.US_ASCII);
    }

    /**
     * Writes the low count bytes of value as 2 * count lower-case hex digits into dst at dstOffset,
     * high byte first.
     */
    private static void formatBytesInto(long value, byte[] dst, int dstOffset, int count) {
        for (int i = count - 1, at = dstOffset; i >= 0; i--) {
            int b = (int) (value >>> (8 * i)) & 0xFF;
            dst[at++] = (byte) Character.forDigit(b >> 4, 16);
            dst[at++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }
}
