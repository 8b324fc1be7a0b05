package uiutil;

import com.google.android.material.internal.ViewUtils;

/** Stand-in for the R8 name of material's ViewUtils.RelativePadding: extends it (start, top, end, bottom). */
public class RelativePadding extends ViewUtils.RelativePadding {
    public RelativePadding(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
