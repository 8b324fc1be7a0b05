/*
 * Builds circular ripple drawables whose color comes from a theme attribute, falling back to
 * transparent when the attribute does not resolve.
 */
package app.ui.drawable;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

public abstract class RippleDrawables {

    private static final Drawable buildRippleDrawable(Context context, int insets) {
        // The white oval serves only as the ripple mask, so its color is never drawn and only its
        // shape bounds the ripple.
        final var invisibleDrawable = new GradientDrawable();
        invisibleDrawable.setColor(Color.WHITE);
        invisibleDrawable.setShape(GradientDrawable.OVAL);

        final var rippleDrawable = new InsetDrawable(invisibleDrawable, insets);
        final var fallback = ColorStateList.valueOf(Color.TRANSPARENT);

        final var color = com.google.android.material.resources.MaterialAttributes.resolve(context, 2130968838);
        // An attribute that points at a resource is loaded as a color state list, keeping any
        // state-dependent colors; a raw value becomes a single color.
        final var colorStateList = color == null ? null
                : color.resourceId != 0 ? ContextCompat.getColorStateList(context, color.resourceId)
                : ColorStateList.valueOf(color.data);
        // Content is null, so the drawable shows only the ripple, clipped to the inset oval.
        return new RippleDrawable(colorStateList != null ? colorStateList : fallback, null, rippleDrawable);
    }


    /**
     * Returns a circular ripple drawable.
     *
     * @param context the context to access theme attributes
     * @param insets the inset applied on every side of the mask
     * @return the resolved ripple drawable
     */
    public static Drawable createRippleDrawable(Context context, int insets) {
        return buildRippleDrawable(context, insets);
    }
}
