/*
 * Relays DataSetObserver callbacks to one of two targets chosen by kind. For an adapter target, it
 * first sets the adapter's dataValid flag to match the event and then notifies the adapter's own
 * observers. For a popup target, a change re-shows the popup only while it is already showing, and
 * an invalidation dismisses it.
 */
package data.cursor;

import android.database.DataSetObserver;

/**
 * Forwards data-set events by kind: 0 means the target is a SuggestionsAdapter, and any other
 * value means a ListPopupWindow. A mismatched target throws ClassCastException at the first callback.
 */
public final class ForwardingDataSetObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ForwardingDataSetObserver(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // dataValid is set before the notify call, so observers reached from notifyDataSetChanged
        // already see the new value; a hidden popup stays hidden here.
        switch (kind) {
            case 0 -> {
                final SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
            }
            default -> {
                final ListPopupWindow dialog = (ListPopupWindow) target;
                if (dialog.popup.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0 -> {
                final SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
            }
            // Invalidation dismisses the popup whether or not it is showing.
            default -> {
                final ListPopupWindow dialog = (ListPopupWindow) target;
                dialog.dismiss();
            }
        }
    }
}
