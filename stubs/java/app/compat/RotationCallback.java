package app.compat;

/** Stand-in for zxing-android-embedded's CameraPreview rotation callback (a lambda there): preview is the CameraPreview it belongs to. */
public final class RotationCallback {
    public Object preview;
}
