package buffers;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** Stand-in for the R8 name of TypefaceCompatUtil.mmap: hands on to it. */
public final class ByteBufferFactory {
    private ByteBufferFactory() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
