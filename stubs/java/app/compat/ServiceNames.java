package app.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;

/** Stand-in for ContextCompat's legacy service-name map (private there), with the one service the code looks up. */
public final class ServiceNames {
    public static final Map<Class<?>, String> serviceNames = Map.of(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);

    private ServiceNames() {
    }
}
