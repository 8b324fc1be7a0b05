package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for com.google.gson.annotations.SerializedName under another name: k2.d_2's Gson reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Json {
    String value();
}
