package app.quiz;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for the R8 name of WindowInsetsCompat: extends it; getInset* are the system-window insets. */
public class InsetsCompat extends WindowInsetsCompat {
    public InsetsCompat(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getInsetBottom() {
        return getSystemWindowInsetBottom();
    }

    public int getInsetLeft() {
        return getSystemWindowInsetLeft();
    }

    public int getInsetRight() {
        return getSystemWindowInsetRight();
    }
}
