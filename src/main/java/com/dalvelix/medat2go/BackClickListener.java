/*
 * Back-button click handler that picks its action by kind.
 */
package com.dalvelix.medat2go;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The back buttons: kind 4 closes its activity, kind 5 goes up from its fragment. */
public class BackClickListener implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public BackClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // kind and owner must match: kind 4 needs an Activity and kind 5 a Fragment inside a
        // navigation host. Other kinds throw on the first click, not at construction.
        if (kind == 4) ((Activity) owner).finish();
        else if (kind == 5) NavHostFragment.findNavController((Fragment) owner).navigateUp();
        else throw new UnsupportedOperationException("BackClickListener kind " + kind);
    }
}
