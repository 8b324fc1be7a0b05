/*
 * Inflates a fixed loading layout and keeps no state of its own.
 */
package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class BookLoadingFragment extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // getArguments returns null when the fragment was created without a bundle; the reads are
        // skipped then.
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment framework attaches the returned view.
        return layoutInflater.inflate(2131492926, viewGroup, false);
    }
}
