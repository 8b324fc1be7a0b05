package app.quiz;

import java.util.WeakHashMap;

/** Stand-in for the R8 name of androidx.core's ViewCompat: viewMap is its static per-view map (private there). */
public final class ViewCompat {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewCompat() {
    }
}
