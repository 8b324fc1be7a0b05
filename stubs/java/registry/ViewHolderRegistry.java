package registry;

import app.view.compat.ViewUtils;

/** Stand-in for an unidentified R8-merged registry that ViewUtils' *Caches methods walk; nothing registers here. */
public final class ViewHolderRegistry {
    public static final ViewUtils[] entries = new ViewUtils[0];

    private ViewHolderRegistry() {
    }
}
