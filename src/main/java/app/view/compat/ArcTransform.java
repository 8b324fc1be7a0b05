package app.view.compat;

import model.uuid.HexWriter;

public final class ArcTransform extends HexWriter {

    @Override
    public final void applyTransform(TransformTarget scale, float f, float f2) {
        scale.reset(f2 * f, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so this is lineTo(f2 * f, 0).
        scale.lineTo((float) ((((double) f2) * Math.sin(Math.toRadians(90.0f))) * ((double) f)), (float) ((((double) f2) * Math.sin(Math.toRadians(0.0f))) * ((double) f)));
    }

    public ArcTransform(int i) {
        super(i);
    }
}
