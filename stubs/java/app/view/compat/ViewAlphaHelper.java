package app.view.compat;

import android.view.View;

/** Stand-in for androidx.transition's ViewUtilsApi (transition alpha): hands on to View's API-29 methods. */
public final class ViewAlphaHelper {
    private ViewAlphaHelper() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
