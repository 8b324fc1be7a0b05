package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room statement whose SQL is chosen by variant (11 to 29): the statements of the questions
 * database that SolvedResetQuery and SolvedMaxQuery leave out. 11 to 17 reset a table, 18 to 21
 * count a question as solved once more (id bound), 22 to 25 do so for a card, 26 to 29 switch a
 * card's favourite flag.
 */
public final class EntityAdapter extends SharedSQLiteStatement {
    public final int variant;

    public EntityAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 11: return "UPDATE wf SET solved=0";
            case 12: return "UPDATE fg SET solved=0";
            case 13: return "UPDATE imp SET solved=0";
            case 14: return "UPDATE bio SET solved=0";
            case 15: return "UPDATE chemie SET solved=0";
            case 16: return "UPDATE mathe SET solved=0";
            case 17: return "UPDATE physik SET solved=0";
            case 18: return "UPDATE mathe SET solved=min(solved+1,3) WHERE id=?";
            case 19: return "UPDATE chemie SET solved=min(solved+1,3) WHERE id=?";
            case 20: return "UPDATE physik SET solved=min(solved+1,3) WHERE id=?";
            case 21: return "UPDATE zf SET solved=min(solved+1,1) WHERE id=?";
            case 22: return "UPDATE bio_karten SET solved=min(solved+1,3) WHERE id=?";
            case 23: return "UPDATE chemie_karten SET solved=min(solved+1,3) WHERE id=?";
            case 24: return "UPDATE mathe_karten SET solved=min(solved+1,3) WHERE id=?";
            case 25: return "UPDATE physik_karten SET solved=min(solved+1,3) WHERE id=?";
            case 26: return "UPDATE bio_karten SET fav=1-fav WHERE id=?";
            case 27: return "UPDATE chemie_karten SET fav=1-fav WHERE id=?";
            case 28: return "UPDATE mathe_karten SET fav=1-fav WHERE id=?";
            default: return "UPDATE physik_karten SET fav=1-fav WHERE id=?";
        }
    }
}
