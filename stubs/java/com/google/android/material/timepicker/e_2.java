package com.google.android.material.timepicker;

import android.content.Context;

/** Stand-in for the R8 name of material's RadialViewGroup (package-private): extends it; m() is updateLayoutParams. */
public class e_2 extends RadialViewGroup {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        updateLayoutParams();
    }
}
