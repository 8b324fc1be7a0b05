package app.view.compat;

import com.google.android.material.shape.ShapePath;

/** Stand-in for the R8 name of material's ShapePath: extends it; reset(y, angle, sweep) starts at x 0. */
public class TransformTarget extends ShapePath {
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(0.0f, startY, shadowStartAngle, shadowSweepAngle);
    }
}
