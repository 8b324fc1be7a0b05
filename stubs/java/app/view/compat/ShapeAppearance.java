package app.view.compat;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stand-in for the R8 name of material's ShapeAppearanceModel: extends it. */
public class ShapeAppearance extends ShapeAppearanceModel {
}
