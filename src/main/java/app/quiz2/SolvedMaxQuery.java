/*
 * Supplies the SQL text of a reusable Room statement, chosen by the variant given at construction.
 * Variants 0 and 1 raise solved to at least the first bound value on the row found by its position
 * in id order. All other variants add one to the row with the given id.
 */
package app.quiz2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Same statement pattern as the reset queries, but these increments cap solved at 3.
 */
public final class SolvedMaxQuery extends SharedSQLiteStatement {
    public final int variant;

    public SolvedMaxQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            // The first argument is the new minimum and the second is the row's position: OFFSET 0
            // is the lowest id and OFFSET 2 the third lowest. MAX never lowers solved, so binding
            // 1 to a row at 3 leaves it at 3.
            case 0: return "UPDATE er SET solved=MAX(solved,?) WHERE id=(SELECT id FROM er ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 1: return "UPDATE tv_questions SET solved=MAX(solved,?) WHERE id=(SELECT id FROM tv_questions ORDER BY id ASC LIMIT 1 OFFSET ?)";
            // Each call adds one up to 3: 0 becomes 1, 2 becomes 3, and 3 stays 3.
            case 2: return "UPDATE se SET solved=min(solved+1,3) WHERE id=?";
            case 3: return "UPDATE er SET solved=min(solved+1,3) WHERE id=?";
            case 4: return "UPDATE ee SET solved=min(solved+1,3) WHERE id=?";
            case 5: return "UPDATE tv_questions SET solved=min(solved+1,3) WHERE id=?";
            // Any variant above 5, or below 0, updates bio.
            default: return "UPDATE bio SET solved=min(solved+1,3) WHERE id=?";
        }
    }
}
