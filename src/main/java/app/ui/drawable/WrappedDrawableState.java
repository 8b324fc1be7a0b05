package app.ui.drawable;

import app.view.compat.MaterialShapeDrawable;

import android.graphics.drawable.Drawable;

/**
 * ConstantState for {@link RippleDrawableCompat}.
 *
 * Calling newDrawable will create a new wrapper around a copy made from
 * the underlying drawable's constant state.
 */
public final class WrappedDrawableState extends Drawable.ConstantState {
    /** Wrapped drawable. */
    public MaterialShapeDrawable drawable;

    public boolean mirrored;

    /**
     * Creates a new wrapped drawable state from another one.
     *
     * @param other the wrapped drawable state to copy
     */
    public WrappedDrawableState(WrappedDrawableState other) {
        // The copy gets a drawable built from the source drawable's state rather than the source
        // instance, so the two wrappers hold separate drawables.
        drawable = (MaterialShapeDrawable) other.drawable.state.newDrawable();
        mirrored = other.mirrored;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call wraps a fresh copy of this state.
        return new RippleDrawableCompat(new WrappedDrawableState(this));
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes as affecting this state.
        return 0;
    }

    public WrappedDrawableState() {
    }
}
