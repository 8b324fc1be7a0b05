package app.quiz2;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Maps EasyFlipView.FlipState ordinals to switch labels: ordinal 0 becomes 1, ordinal 1 becomes 2, and any other
 * ordinal stays 0.
 */
public abstract class FlipStateSwitchMap {
    public static final int[] $SwitchMap$com$wajahatkarim3$easyflipview$EasyFlipView$FlipState;

    static {
        int[] mapping = new int[EasyFlipView.FlipState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$wajahatkarim3$easyflipview$EasyFlipView$FlipState = mapping;
    }
}
