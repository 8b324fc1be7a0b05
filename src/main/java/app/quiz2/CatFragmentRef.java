package app.quiz2;

import com.dalvelix.medat2go.KartenCatFragment;

/**
 * Wraps a KartenCatFragment as an m.X0_2; it only stores the reference.
 */
public final class CatFragmentRef implements m.X0_2 {
    public final KartenCatFragment fragment;

    public CatFragmentRef(KartenCatFragment kartenCatFragment) {
        this.fragment = kartenCatFragment;
    }
}
