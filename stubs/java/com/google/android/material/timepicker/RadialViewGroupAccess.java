package com.google.android.material.timepicker;

import android.content.Context;

/** Stand-in for material's RadialViewGroup (package-private): extends it and makes its updateLayoutParams public. */
public class RadialViewGroupAccess extends RadialViewGroup {
    public RadialViewGroupAccess(Context context) {
        super(context);
    }

    @Override
    public void updateLayoutParams() {
        super.updateLayoutParams();
    }
}
