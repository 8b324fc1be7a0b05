package flipview;

/** EasyFlipView's FlipState (stand-in enum Y2.b_2) under the name the flip button's handler reads it by. */
public final class FlipSide {
    public static final Y2.b_2 FRONT_SIDE = Y2.b_2.FRONT_SIDE;
    public static final Y2.b_2 BACK_SIDE = Y2.b_2.BACK_SIDE;
}
