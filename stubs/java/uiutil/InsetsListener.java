package uiutil;

import android.view.View;

import app.quiz.InsetsCompat;

/** Stand-in for the R8 name of material's ViewUtils.OnApplyWindowInsetsListener. */
public interface InsetsListener {
    InsetsCompat applyWindowInsets(View view, InsetsCompat insets, RelativePadding initialPadding);
}
