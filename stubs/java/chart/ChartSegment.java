package chart;

/** Stand-in for FitChart's FitChartValue (library not served here): a ring segment's colour and size. */
public class ChartSegment {
    public final int color;
    public final float value;

    /**
     * The colour comes first here, while FitChartValue takes the value first.
     */
    public ChartSegment(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
