package data.cursor;

import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

/** Stand-in for appcompat's SuggestionsAdapter (not public): searchView and searchable are its mSearchView and mSearchable. */
public abstract class SuggestionsAdapter extends CursorAdapter {
    /**
     * Both stay null here, while appcompat's SuggestionsAdapter sets them in its constructor.
     */
    public View searchView;
    public SearchableInfo searchable;

    public SuggestionsAdapter(Context context) {
        super(context, null, false);
    }

    public abstract Cursor querySuggestions(SearchableInfo searchable, String query);
}
