/*
 * Supplies the SQL text for a Room shared statement, picked by variant; Room calls createQuery to
 * compile the statement and then reuses it, so a given instance always issues the same SQL. The
 * statements fall into four groups. Some clear solved on a whole table, and for the card tables
 * also fav. Some mark one row solved by its id. The rest either raise solved or set fav on the row
 * at a given position. Positional forms take two arguments in order: the value first, then the
 * zero-based offset into the table sorted by ascending id.
 */
package app.quiz2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SolvedResetQuery extends SharedSQLiteStatement {
    /**
     * Fixed at construction; values 0 to 28 pick a listed statement, and any other value falls to
     * the default.
     */
    public final int variant;

    public SolvedResetQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0: return "UPDATE zf SET solved=0";
            case 1: return "UPDATE tv_questions SET solved=0";
            // min(solved+1,1) sets solved to 1 whether it was 0 or already 1; the single argument
            // is the row id.
            case 2: return "UPDATE wf SET solved=min(solved+1,1) WHERE id=?";
            case 3: return "UPDATE ee SET solved=0";
            case 4: return "UPDATE er SET solved=0";
            case 5: return "UPDATE se SET solved=0";
            case 6: return "UPDATE bio_karten SET solved=0, fav=0";
            case 7: return "UPDATE mathe_karten SET solved=0, fav=0";
            case 8: return "UPDATE physik_karten SET solved=0, fav=0";
            case 9: return "UPDATE chemie_karten SET solved=0, fav=0";
            // Example: with ids 5, 8, 9, 12 and offset 2, the subquery picks id 9. MAX(solved,1)
            // turns 0 into 1, while MAX(solved,0) leaves 1 as 1, so solved never drops. An offset
            // past the last row gives NULL and updates nothing.
            case 10: return "UPDATE bio SET solved=MAX(solved,?) WHERE id=(SELECT id FROM bio ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 11: return "UPDATE chemie SET solved=MAX(solved,?) WHERE id=(SELECT id FROM chemie ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 12: return "UPDATE mathe SET solved=MAX(solved,?) WHERE id=(SELECT id FROM mathe ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 13: return "UPDATE imp SET solved=min(solved+1,1) WHERE id=?";
            case 14: return "UPDATE physik SET solved=MAX(solved,?) WHERE id=(SELECT id FROM physik ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 15: return "UPDATE bio_karten SET solved=MAX(solved,?) WHERE id=(SELECT id FROM bio_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 16: return "UPDATE chemie_karten SET solved=MAX(solved,?) WHERE id=(SELECT id FROM chemie_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 17: return "UPDATE mathe_karten SET solved=MAX(solved,?) WHERE id=(SELECT id FROM mathe_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 18: return "UPDATE physik_karten SET solved=MAX(solved,?) WHERE id=(SELECT id FROM physik_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            // Unlike the solved forms, fav=? overwrites the value, so it can clear a favourite as
            // well as set one.
            case 19: return "UPDATE bio_karten SET fav=? WHERE id=(SELECT id FROM bio_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 20: return "UPDATE chemie_karten SET fav=? WHERE id=(SELECT id FROM chemie_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 21: return "UPDATE mathe_karten SET fav=? WHERE id=(SELECT id FROM mathe_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 22: return "UPDATE physik_karten SET fav=? WHERE id=(SELECT id FROM physik_karten ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 23: return "UPDATE fg SET solved=MAX(solved,?) WHERE id=(SELECT id FROM fg ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 24: return "UPDATE fg SET solved=min(solved+1,1) WHERE id=?";
            case 25: return "UPDATE wf SET solved=MAX(solved,?) WHERE id=(SELECT id FROM wf ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 26: return "UPDATE zf SET solved=MAX(solved,?) WHERE id=(SELECT id FROM zf ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 27: return "UPDATE imp SET solved=MAX(solved,?) WHERE id=(SELECT id FROM imp ORDER BY id ASC LIMIT 1 OFFSET ?)";
            case 28: return "UPDATE se SET solved=MAX(solved,?) WHERE id=(SELECT id FROM se ORDER BY id ASC LIMIT 1 OFFSET ?)";
            default: return "UPDATE ee SET solved=MAX(solved,?) WHERE id=(SELECT id FROM ee ORDER BY id ASC LIMIT 1 OFFSET ?)";
        }
    }
}
