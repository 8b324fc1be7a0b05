package A1;

/**
 * The app's R8-merged lambda group A1.b_2 (also written callbacks.FaecherFragmentBinding): kind picks
 * the lambda, fragment is its captured owner. Kind 27 is CatAdapter.resolver: it holds the CatFragment
 * whose subject a tapped category row starts the quiz with (CategoryClickListener kind 0).
 */
public class b_2 {
    public final int kind;
    public final Object fragment;

    public b_2(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
