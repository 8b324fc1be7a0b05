package chart;

/** FitChart's FitChartValue (stand-in X2.b_2) under the name the flashcard categories use. */
public class ChartSegment extends X2.b_2 {
    public ChartSegment(int color, float value) {
        super(color, value);
    }
}
