package app.view.compat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for the R8 name of material's MaterialShapeDrawable: extends it; state is its constant state, dirty marks a path to rebuild. */
public class ShapeDrawable extends MaterialShapeDrawable {
    public final ShapeConstantState state;
    public boolean dirty;

    public ShapeDrawable(ShapeConstantState state) {
        super(state.shapeAppearance != null ? state.shapeAppearance : new ShapeAppearanceModel());
        this.state = state;
    }
}
