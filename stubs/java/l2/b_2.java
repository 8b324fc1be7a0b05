package l2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the R8 name of com.google.gson.annotations.SerializedName: k2.d_2's Gson reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface b_2 {
    String value();
}
