package com.divyanshu.draw.activity;

import android.app.Activity;
import android.view.View;

/** Stand-in for divyanshu's DrawingActivity (library not served here; the app never starts it): _$_findCachedViewById(id) finds a view. */
public class DrawingActivity extends Activity {
    public View _$_findCachedViewById(int id) {
        // Looks the view up on every call, while Kotlin's synthetic helper caches views in a map.
        return findViewById(id);
    }
}
