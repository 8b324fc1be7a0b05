package C4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the R8 name of retrofit2.http.Field: v4.c sends the argument under this form name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface c {
    String value();
}
