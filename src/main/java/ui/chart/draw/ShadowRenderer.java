/*
 * Holds the paints, path and colour steps for drawing a shaded arc. updateColors turns one base
 * colour into three alpha levels and gives the strongest to the track paint. The fill and glow
 * paints are set up once in the constructor. Callers fill in the static colour arrays; the
 * matching stop positions already run from 0 to 1.
 */
package ui.chart.draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Static gradient arrays are shared by every instance, so a write from one renderer changes them for
 * all.
 */
public final class ShadowRenderer {
    public static final int[] sweepColors = new int[3];
    public static final float[] sweepPositions = { 0F, 0.5F, 1.0F };
    public static final int[] ringColors = new int[4];
    public static final float[] ringPositions = { 0F, 0F, 0.5F, 1.0F };

    public final Paint trackPaint;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public final Paint glowPaint;

    public final Path arcPath = new Path();

    public int colorA;
    public int colorB;
    public int colorC;

    public ShadowRenderer() {
        trackPaint = new Paint();
        clearPaint = new Paint();

        // Must follow the trackPaint assignment, since updateColors sets its color; fillPaint and
        // glowPaint are built later and never take these colors.
        updateColors(Color.BLACK);
        // Colour 0 has every channel, alpha included, at zero, so this paint is fully transparent.
        clearPaint.setColor(0);

        fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);

        // Copies fillPaint's current flags and fill style; later changes to fillPaint do not reach
        // glowPaint.
        glowPaint = new Paint(fillPaint);
    }

    // Derives three alpha steps (68, 20, 0) from the given color.
    public final void updateColors(final int color) {
        // Alpha runs from 0 to 255 and the base RGB is kept: 68 is about 27 % opacity, 20 about 8
        // %, and 0 is fully transparent.
        colorA = ColorUtils.setAlphaComponent(color, 68);
        colorB = ColorUtils.setAlphaComponent(color, 20);
        colorC = ColorUtils.setAlphaComponent(color, 0);
        trackPaint.setColor(colorA);
    }
}
