package c4;

import b4.f_2;

/** Writes the elements of a structured value. */
public interface b_2 {
    void a(f_2 descriptor);

    void b(f_2 descriptor, String value);

    boolean c(f_2 descriptor);
}
