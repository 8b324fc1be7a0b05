package C4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the R8 name of retrofit2.http.FormUrlEncoded: v4.c sends every call as a form. */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
}
