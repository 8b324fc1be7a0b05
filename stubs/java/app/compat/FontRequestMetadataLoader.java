package app.compat;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private there):
 * lock, callback and context are its mLock, mCallback and mContext; retrieveFontInfo() fetches the
 * font (hands on to FontsContractCompat.fetchFonts), cleanUp() drops the callback.
 */
public final class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public final Context context;
    private final FontRequest request;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public FontsContractCompat.FontInfo retrieveFontInfo() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            // Only drops the callback, whereas emoji2's cleanUp also unregisters its observer and
            // releases its handler and executor.
            callback = null;
        }
    }
}
