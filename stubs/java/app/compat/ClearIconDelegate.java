package app.compat;

/** Stand-in for material's ClearTextEndIconDelegate (not public). */
public abstract class ClearIconDelegate {
    public abstract void animateIcon(boolean show);
}
