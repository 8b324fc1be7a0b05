package c4;

import b4.f_2;

/** Reads single values and opens structured ones for element-wise reading. */
public interface c {
    double B();

    Object b(a4.a_2 deserializer);

    long d();

    a_2 e(f_2 descriptor);

    boolean f();

    int g();

    boolean h();

    char k();

    byte n();

    c p(f_2 descriptor);

    short v();

    String w();

    float y();
}
