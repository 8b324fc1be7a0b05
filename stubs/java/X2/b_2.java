package X2;

/** Stand-in for FitChart's FitChartValue under its R8 name X2.b_2 (library not served here): a ring segment's colour and size. */
public class b_2 {
    public final int color;
    public final float value;

    public b_2(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
