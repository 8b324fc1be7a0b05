/*
 * Holds the shape, color, tint, stroke, scale, offset, alpha and paint style settings that
 * MaterialShapeDrawable draws from. newDrawable wraps this same state object in a new drawable.
 * The copy constructor gives a second state whose scalar fields and padding can then change apart
 * from the first.
 */
package app.view.compat;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shared state behind MaterialShapeDrawable, and every drawable from newDrawable starts from these fields.
 */
public class ShapeConstantState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeAppearance = null;
    public ElevationOverlayProvider elevationOverlayProvider;
    public float strokeWidth;
    public ColorStateList strokeTint = null;
    public ColorStateList itemColor = null;
    public ColorStateList tint = null;
    /**
     * Default tint blend mode when no other mode has been set.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding;
    public float scale1 = 1.0f;
    public float scale2 = 1.0f;
    /**
     * Alpha in the 0 to 255 range, starting fully opaque.
     */
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    /**
     * Starts at 0 and is only copied between states in the code shown.
     */
    public int opacity = 0;
    public int type = 0;
    public int alphaForUnboundedBackground = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    @Override
    public final int getChangingConfigurations() {
    // Returns 0, so no configuration change is reported as affecting this state.
    return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable receives this state object itself, not a copy, so drawables made here
        // all share it.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this);
        // Set before the drawable is returned to any caller.
        shapeDrawable.dirty = true;
        return shapeDrawable;
    }



    /**
     * Only padding gets its own Rect. shapeAppearance, elevationOverlayProvider and the color lists stay
     * shared references, so changing one in place affects both states.
     */
    public ShapeConstantState(ShapeConstantState orig) {
        this.shapeAppearance = orig.shapeAppearance;
        this.elevationOverlayProvider = orig.elevationOverlayProvider;
        this.strokeWidth = orig.strokeWidth;
        this.strokeTint = orig.strokeTint;
        this.itemColor = orig.itemColor;
        this.tint = orig.tint;
        this.tintMode = orig.tintMode;
        this.alpha = orig.alpha;
        this.scale1 = orig.scale1;
        this.type = orig.type;
        this.scale2 = orig.scale2;
        this.translationX = orig.translationX;
        this.translationY = orig.translationY;
        this.opacity = orig.opacity;
        this.alphaForUnboundedBackground = orig.alphaForUnboundedBackground;
        this.paintStyle = orig.paintStyle;
        // A null padding stays null in the copy.
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }
    }

    /**
     * elevationOverlayProvider starts null, and every other field keeps its declared default.
     */
    public ShapeConstantState(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        elevationOverlayProvider = null;
    }
}
