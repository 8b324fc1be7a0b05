package data.cursor;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/** Stand-in for the R8 name of androidx.cursoradapter's CursorAdapter: extends it; cursor, dataValid and autoRequery stand for its protected mCursor, mDataValid, mAutoRequery. */
public abstract class CursorListAdapter extends CursorAdapter {
    public Cursor cursor;
    public boolean dataValid;
    public boolean autoRequery;

    public CursorListAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.cursor = cursor;
        this.dataValid = cursor != null;
        this.autoRequery = autoRequery;
    }
}
