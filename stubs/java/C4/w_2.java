package C4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the R8 name of retrofit2.http.Streaming (the body is handed over as i4.K_2). */
@Retention(RetentionPolicy.RUNTIME)
public @interface w_2 {
}
