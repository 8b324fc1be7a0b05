package v4;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Stand-in for the R8 name of emoji2's MetadataRepo: holds the repo that MetadataRepo.create builds from the typeface and the font's metadata. */
public final class EmojiMetadata {
    public final MetadataRepo repo;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
