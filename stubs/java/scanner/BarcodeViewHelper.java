package scanner;

import com.journeyapps.barcodescanner.BarcodeView;

/** Stand-in for CameraPreview.rotationChanged (private there): restarts the preview so it opens in the new orientation. */
public final class BarcodeViewHelper {
    private BarcodeViewHelper() {
    }

    public static void refresh(BarcodeView view) {
        view.pause();
        view.resume();
    }
}
