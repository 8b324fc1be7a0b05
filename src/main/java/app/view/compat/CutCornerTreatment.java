/*
 * Draws a corner as one straight cut instead of a curve, scaled by size times interpolation.
 */
package app.view.compat;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CutCornerTreatment extends CornerTreatment {

    public final void getCornerPath(ShapePath shapePath, float interpolation, float size) {
        // Starts at (0, size*interpolation); with size 8 and interpolation 0.5 the cut runs from
        // (0, 4) to (4, 0), and interpolation 0 draws no cut.
        shapePath.reset(0.0f, size * interpolation, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so this is lineTo(size * interpolation, 0).
        shapePath.lineTo((float) ((((double) size) * Math.sin(Math.toRadians(90.0f))) * ((double) interpolation)), (float) ((((double) size) * Math.sin(Math.toRadians(0.0f))) * ((double) interpolation)));
    }

    public CutCornerTreatment() {
    }
}
