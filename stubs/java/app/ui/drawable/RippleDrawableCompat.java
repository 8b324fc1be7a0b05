package app.ui.drawable;

/**
 * Stand-in for material's RippleDrawableCompat, whose constructor from its constant state (here
 * WrappedDrawableState) is private: extends it.
 */
public class RippleDrawableCompat extends com.google.android.material.ripple.RippleDrawableCompat {
    public RippleDrawableCompat(WrappedDrawableState state) {
        // Keeps only the shape, while material's reuses the whole state, tint included.
        super(state.drawable.getShapeAppearanceModel());
    }
}
