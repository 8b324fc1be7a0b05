/*
 * Runs suggestion queries for a SuggestionsAdapter through android.widget.Filter. Filter calls
 * performFiltering on a worker thread, which queries only while the search view and its window are
 * both visible and wraps the cursor with its row count. It then calls publishResults on the UI
 * thread, which hands a new cursor to the adapter via changeCursor. cursorAdapter must hold a
 * SuggestionsAdapter before filtering starts, or the casts fail.
 */
package data.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    public CursorAdapter cursorAdapter;

    @Override
    public final CharSequence convertResultToString(final Object resultValue) {
        return ((SuggestionsAdapter) cursorAdapter).convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(final CharSequence constraint) {
        final var adapter = (SuggestionsAdapter) cursorAdapter;

        // A null constraint is queried as the empty string.
        String query = (constraint == null) ? "" : constraint.toString();

        Cursor cursor;
        // don't query on suggestionsAdapter unless it is visible
        if (adapter.searchView.getVisibility() != View.VISIBLE
                || adapter.searchView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = adapter.querySuggestions(adapter.searchable, query);
                // trigger fill window
                if (cursor != null) {
                    // getCount is called only for its side effect: it makes the cursor load its
                    // rows here on the worker thread rather than later on the thread that displays
                    // them.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated like an empty result, so the exception
                // never leaves performFiltering.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        final var filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(final CharSequence constraint, final FilterResults results) {
        final CursorAdapter adapter = cursorAdapter;

        final Cursor oldCursor = adapter.cursor;
        // A null result (hidden view or failed query) and the cursor already held are both
        // skipped, so the adapter keeps its current cursor rather than being cleared.
        if (results.values != null && (results.values != oldCursor)) {
            ((SuggestionsAdapter) adapter).changeCursor((Cursor) results.values);
        }
    }
}
