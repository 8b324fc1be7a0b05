package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the R8 name of ContextCompat's system-service helpers: hands on to them. */
public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return ContextCompat.getSystemServiceName(context, serviceClass);
    }
}
