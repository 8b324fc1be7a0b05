package data.cursor;

import android.content.Context;
import android.database.Cursor;

/** Stand-in for androidx.cursoradapter's CursorAdapter: extends it; cursor, dataValid and autoRequery stand for its protected mCursor, mDataValid, mAutoRequery. */
public abstract class CursorAdapter extends androidx.cursoradapter.widget.CursorAdapter {
    /**
     * Fixed at construction; swapCursor and data changes update only the base's mCursor and
     * mDataValid.
     */
    public Cursor cursor;
    public boolean dataValid;
    public boolean autoRequery;

    public CursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.cursor = cursor;
        this.dataValid = cursor != null;
        this.autoRequery = autoRequery;
    }
}
