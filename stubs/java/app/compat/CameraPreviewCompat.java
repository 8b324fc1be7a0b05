package app.compat;

import com.journeyapps.barcodescanner.CameraPreview;

/** Stand-in for CameraPreview.rotationChanged (private there): restarts the preview so it opens in the new orientation. */
public final class CameraPreviewCompat {
    private CameraPreviewCompat() {
    }

    public static void rotationChanged(CameraPreview preview) {
        // Unlike CameraPreview, this runs with no active or rotation check.
        preview.pause();
        preview.resume();
    }
}
