package app.view.compat;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for material's MaterialShapeDrawable, whose constructor from its constant state (here
 * ShapeConstantState) is private: extends it; state is its constant state, dirty marks a path to rebuild.
 */
public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public final ShapeConstantState state;
    public boolean dirty;

    public MaterialShapeDrawable(ShapeConstantState state) {
        // Takes only the shape, while material's constructor adopts the state's fill, stroke and
        // elevation too.
        super(state.shapeAppearance != null ? state.shapeAppearance : new ShapeAppearanceModel());
        this.state = state;
    }
}
