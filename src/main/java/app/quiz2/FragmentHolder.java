/*
 * A plain mutable box with one untyped field; readers must cast it to the screen they expect.
 */
package app.quiz2;

/**
 * Carries the screen a dialog button acts on (LoginClickListener reads the WelcomeFragment from it). The
 * welcome screen hands it over as BottomNavigationListener kind 7.
 */
public class FragmentHolder {
    public Object fragment;
}
