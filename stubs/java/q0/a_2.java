package q0;

import androidx.room.migration.Migration;

/** Stand-in for the R8 name of androidx.room.migration.Migration: hands on to it. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
