package A4;

/** Stand-in for the R8 name of retrofit2.Callback (l = onResponse, n = onFailure). */
public interface f_2 {
    void l(c call, T_2 response);

    void n(c call, Throwable t);
}
