package com.google.android.gms.internal.play_billing;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Stand-in for an R8-merged holder of statics whose e is androidx.navigation.Navigation.findNavController: hands on to it. */
public final class l_2 {
    private l_2() {
    }

    /** Navigation.findNavController. */
    public static NavController e(View view) {
        return Navigation.findNavController(view);
    }
}
