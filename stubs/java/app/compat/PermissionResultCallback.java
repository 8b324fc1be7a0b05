package app.compat;

import androidx.core.app.ActivityCompat;

/** Stand-in for the R8 name of ActivityCompat.OnRequestPermissionsResultCallback: extends it. */
public interface PermissionResultCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
}
