package i4;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in for the R8 name of okhttp3.ResponseBody (a = bytes): wraps it. */
public final class K_2 {
    public final ResponseBody body;

    public K_2(ResponseBody body) {
        this.body = body;
    }

    public byte[] a() throws IOException {
        return body.bytes();
    }
}
