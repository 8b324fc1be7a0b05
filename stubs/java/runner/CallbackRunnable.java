package runner;

/** Stand-in for zxing-android-embedded's CameraPreview rotation callback (a lambda there): target is the preview. */
public final class CallbackRunnable {
    public Object target;
}
