package model.uuid;

import java.nio.ByteBuffer;

import v4.EmojiMetadata;

/**
 * Stand-in for one R8 name that the decompiled code uses for several library classes: material's
 * CornerTreatment (base of ArcTransform, applyTransform = getCornerPath), emoji2's
 * MetadataRepoLoaderCallback (onLoaded/onFailed; the app registers no loader, so they do nothing),
 * MetadataListReader.read (readMetadata: the repo reads the buffer itself) and kotlin.uuid's hex
 * formatting (writeHex).
 */
public class HexWriter {
    public void onLoaded(EmojiMetadata metadata) {
    }

    public void onFailed(Throwable throwable) {
    }

    public static ByteBuffer readMetadata(ByteBuffer buffer) {
        return buffer;
    }

    /** Writes the low byteCount bytes of value as 2 * byteCount lower-case hex digits into dst at offset, high byte first. */
    public static void writeHex(long value, byte[] dst, int offset, int byteCount) {
        for (int i = byteCount - 1, at = offset; i >= 0; i--) {
            int b = (int) (value >>> (8 * i)) & 0xFF;
            dst[at++] = (byte) Character.forDigit(b >> 4, 16);
            dst[at++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }
}
