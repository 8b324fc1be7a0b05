package app.quiz;

import android.view.View;

/** Stand-in for an androidx.core view helper for API 30 and up (not identified); ViewUtils builds and drops it. */
public final class ViewCallbackHandler {
    public ViewCallbackHandler(View view, int kind) {
    }
}
