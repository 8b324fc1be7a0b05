package k2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Stand-in for the R8 name of com.google.gson.Gson: wraps one that names fields by l2.b_2 / json.Json. */
public final class d_2 {
    public final Gson gson;

    public d_2(int unused) {
        gson = new GsonBuilder().setFieldNamingStrategy(f -> f.isAnnotationPresent(l2.b_2.class) ? f.getAnnotation(l2.b_2.class).value()
                : f.isAnnotationPresent(json.Json.class) ? f.getAnnotation(json.Json.class).value() : f.getName()).create();
    }
}
