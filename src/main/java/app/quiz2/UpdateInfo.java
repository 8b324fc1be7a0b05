/*
 * Immutable holder of three flags, set once in the constructor.
 */
package app.quiz2;

/**
 * What the round call tells the dashboard: the daily challenge is open (active), the stored premium was not
 * confirmed by the server (showStoreNotice), the account's token was refused (showNotice).
 */
public final class UpdateInfo {
    public final boolean active;
    public final boolean showStoreNotice;
    public final boolean showNotice;

    /**
     * All three arguments are booleans in the order active, showStoreNotice, showNotice, so
     * swapping two at a call site still compiles.
     */
    public UpdateInfo(boolean active, boolean showStoreNotice, boolean showNotice) {
        this.active = active;
        this.showStoreNotice = showStoreNotice;
        this.showNotice = showNotice;
    }
}
