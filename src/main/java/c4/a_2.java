package c4;

import b4.f_2;

import d4.Q_2;

/** Reads the elements of a structured value, each addressed by descriptor and index. */
public interface a_2 {
    short A(Q_2 descriptor, int index);

    void a(f_2 descriptor);

    String c(f_2 descriptor, int index);

    char i(Q_2 descriptor, int index);

    b0.b_2 j();

    boolean l(f_2 descriptor, int index);

    Object m(f_2 descriptor, int index, a4.a_2 deserializer, Object previous);

    long o(Q_2 descriptor, int index);

    double q(Q_2 descriptor, int index);

    int r(f_2 descriptor);

    float s(Q_2 descriptor, int index);

    c t(Q_2 descriptor, int index);

    int u(f_2 descriptor, int index);

    byte x(Q_2 descriptor, int index);

    Object z(f_2 descriptor, String name);
}
