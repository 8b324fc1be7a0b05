package i4;

import okhttp3.Response;

/** Stand-in for the R8 name of okhttp3.Response (d = isSuccessful): wraps it. */
public final class H_2 {
    public final Response response;

    public H_2(Response response) {
        this.response = response;
    }

    public boolean d() {
        return response.isSuccessful();
    }
}
