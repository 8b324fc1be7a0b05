package paint;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/** Stand-in for the R8 name of material's ElevationOverlayProvider: extends it. */
public class PaintHelper extends ElevationOverlayProvider {
    public PaintHelper(Context context) {
        super(context);
    }
}
