package r1;

/** Stand-in for the R8 name of datatransport's SQLiteEventStore.Function (not served); no caller uses its method. */
public interface f_2 {
}
