package d4;

/** Stand-in for the R8 name of a kotlinx.serialization descriptor class (primitive-array elements). */
public interface Q_2 extends b4.f_2 {
}
