package decoration;

import android.content.Context;

/** Stand-in for the builder of a list-spacing ItemDecoration (library not served here); see SpacingDecoration. */
public class DecorationBuilder {
    public boolean edgeSpacing;
    private int spacing;

    public DecorationBuilder(Context context) {
    }

    /** Sets the gap in px. */
    public static void applySpacing(DecorationBuilder builder, int spacingPx) {
        builder.spacing = spacingPx;
    }

    public SpacingDecoration build() {
        return new SpacingDecoration(spacing, edgeSpacing);
    }
}
