package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/*
Represents a database table
 */
public final class TableSpec {
    public final String table;
    public final String[] columnNames;
    public final String[] columnTypes;

    /**
     * Only table is passed to Intrinsics.checkNotNullParameter. Both arrays are stored as given, and nothing checks that
     * their lengths match.
     */
    public TableSpec(String table, String[] columnNames, String[] columnTypes) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.columnNames = columnNames;
        this.columnTypes = columnTypes;
    }
}
