package p0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Stand-in for the R8 name of androidx.room.InvalidationTracker: hands on to it. */
public final class i_2 extends InvalidationTracker {
    public i_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
