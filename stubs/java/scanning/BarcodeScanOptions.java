package scanning;

import android.app.Activity;

import java.util.HashMap;

/**
 * Stand-in for zxing-android-embedded's IntentIntegrator as R8 left it (fields only; its createScanIntent is
 * inlined in DashFragment.startScan): the calling activity, the wanted formats, the extras of the scan intent
 * and the capture activity (null: the library's CaptureActivity).
 */
public final class BarcodeScanOptions {
    public final Activity activity;
    public final HashMap<String, Object> extras = new HashMap<>();
    public Object formats;
    public Class<?> captureActivity;

    public BarcodeScanOptions(Activity activity) {
        this.activity = activity;
    }
}
