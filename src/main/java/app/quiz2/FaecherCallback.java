package app.quiz2;

import com.dalvelix.medat2go.FaecherFragment;

/**
 * Holds the fragment for the K3.q_2 callback. It declares no methods itself.
 */
public final class FaecherCallback {
    public final FaecherFragment fragment;

    public FaecherCallback(FaecherFragment faecherFragment) {
        this.fragment = faecherFragment;
    }
}
