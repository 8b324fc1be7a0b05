package C4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the R8 name of retrofit2.http.POST: v4.c posts to this path. */
@Retention(RetentionPolicy.RUNTIME)
public @interface o_2 {
    String value();
}
