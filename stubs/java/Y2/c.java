package Y2;

/** Stand-in for EasyFlipView's flip listener under its R8 name Y2.c (library not served here): told the side shown after a flip. */
public interface c {
    void onFlip(b_2 side);
}
