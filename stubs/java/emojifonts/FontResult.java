package emojifonts;

import androidx.core.provider.FontsContractCompat;

/** Stand-in for the R8 name of FontsContractCompat.FontInfo: extends it, with its result code and uri as fields. */
public final class FontResult extends FontsContractCompat.FontInfo {
    public final int resultCode;
    public final android.net.Uri uri;

    public FontResult(FontsContractCompat.FontInfo info) {
        super(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
