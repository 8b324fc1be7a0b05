package Y2;

/** Stand-in for EasyFlipView's FlipState under its R8 name Y2.b_2 (library not served here): the side shown. */
public enum b_2 {
    FRONT_SIDE,
    BACK_SIDE
}
