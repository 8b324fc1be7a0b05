/*
 * Requeries the adapter's cursor when observed content changes, including changes this observer
 * triggers itself, and stores the requery result as the adapter's dataValid flag.
 */
package data.cursor;

import android.database.ContentObserver;
import android.os.Handler;

public final class SuggestionsContentObserver extends ContentObserver {
    public final SuggestionsAdapter adapter;

    public SuggestionsContentObserver(final SuggestionsAdapter adapter) {
        // The no-argument Handler binds to the constructing thread's Looper, so onChange runs on
        // that thread; constructing this on a thread without a Looper throws.
        super(new Handler());
        this.adapter = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        // Skipped when auto-requery is off or the cursor is null or closed, leaving dataValid
        // unchanged.
        if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
            adapter.dataValid = adapter.cursor.requery();
        }
    }
}
