package emojifonts;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import model.uuid.HexWriter;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not public):
 * f is the lock, j the loader callback, c_2 the context, d() fetches the font (hands on to
 * FontsContractCompat.fetchFonts), b() cleans up.
 */
public final class FontRequestLoader {
    public final Object f = new Object();
    public HexWriter j;
    public final Context c_2;
    private final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.c_2 = context;
        this.request = request;
    }

    public FontResult d() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(c_2, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }

    public void b() {
        synchronized (f) {
            j = null;
        }
    }
}
