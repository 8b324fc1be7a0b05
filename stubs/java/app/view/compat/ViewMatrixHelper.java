package app.view.compat;

import android.graphics.Matrix;
import android.view.View;

/** Stand-in for androidx.transition's ViewUtilsApi (matrix transforms): hands on to View's API-29 methods. */
public final class ViewMatrixHelper {
    private ViewMatrixHelper() {
    }

    public static void transformMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void inverseTransformMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
