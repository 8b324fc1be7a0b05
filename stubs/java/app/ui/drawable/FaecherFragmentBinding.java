package app.ui.drawable;

import com.google.android.material.ripple.RippleDrawableCompat;

/** Stand-in for the R8 name of material's RippleDrawableCompat (one of four classes decompiled under this name): extends it. */
public class FaecherFragmentBinding extends RippleDrawableCompat {
    public FaecherFragmentBinding(WrappedDrawableState state) {
        super(state.drawable.getShapeAppearanceModel());
    }
}
