package app.quiz2;

import com.dalvelix.medat2go.FaecherFragment;

/**
 * Hands the subjects screen to the Allergieausweis setup dialog, which starts the quiz from it.
 */
public final class FaecherCallback {
    public final FaecherFragment fragment;

    public FaecherCallback(FaecherFragment faecherFragment) {
        this.fragment = faecherFragment;
    }
}
