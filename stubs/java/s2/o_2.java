package s2;

/** Stand-in for the R8 name of com.google.zxing.ResultPointCallback: extends it. */
public interface o_2 extends com.google.zxing.ResultPointCallback {
}
