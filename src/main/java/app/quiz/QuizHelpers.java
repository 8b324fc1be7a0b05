package app.quiz;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.core.widget.ImageViewCompat;

import app.quiz2.FlashCard;
import app.quiz2.Flashcard4;
import app.quiz2.TableSpec;

import com.dalvelix.medat2go.Cat;
import com.dalvelix.medat2go.KartenActivity;
import com.dalvelix.medat2go.QuestionsDatabase;
import com.dalvelix.medat2go.Sync;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quiz2.QuizDao;
import room.MigrationCallback;

/** Helpers of the app's screens. */
public final class QuizHelpers {
    private QuizHelpers() {
    }

    // ---- texts ----

    /** The text with its "**" markers removed and the parts between each pair set in bold. */
    public static android.text.SpannableStringBuilder parseBoldMarkers(String text) {
        android.text.SpannableStringBuilder out = new android.text.SpannableStringBuilder();
        String[] parts = text.split("\\*\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            int start = out.length();
            out.append(parts[i]);
            if (i % 2 == 1) {
                out.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, out.length(), 0);
            }
        }
        return out;
    }

    // ---- questions database ----

    public static final String DATABASE_NAME = "questions.db";

    /** The subjects of the Fächer screen in its order, and the solved count that completes a row. */
    static final String[] SUBJECT_TABLES = {"bio", "chemie", "physik", "mathe", "fg", "zf", "wf", "imp", "se", "ee", "er", "tv_questions"};
    static final int[] SUBJECT_MAX = {3, 3, 3, 3, 1, 1, 1, 1, 3, 3, 3, 3};

    /** The subjects (fach) with categories, and their tables. */
    static final List<String> SUBJECTS = Arrays.asList("Biologie", "Chemie", "Mathematik", "Physik",
            "Biologie Karten", "Chemie Karten", "Mathe Karten", "Physik Karten");
    static final String[] TABLES = {"bio", "chemie", "mathe", "physik", "bio_karten", "chemie_karten", "mathe_karten", "physik_karten"};
    static final List<String> CARD_TABLES = Arrays.asList(TABLES).subList(4, 8);

    /** Keys of the stats JSON (= Sync's fields): a table's solved counts, or with _fav its fav flags. */
    static final String[] SYNC_KEYS = {"bio", "chemie", "mathe", "physik", "bio_karten", "chemie_karten", "mathe_karten", "physik_karten",
            "bio_karten_fav", "chemie_karten_fav", "mathe_karten_fav", "physik_karten_fav", "fg", "wf", "zf", "imp", "se", "ee", "er", "tv"};

    /** Category of all rows, and card category of the cards marked as favourite. */
    static final String ALL = "Alle";
    static final String PINNED = "Angepinnt";

    /** A builder of the questions database. The tables of kept keep their columns across restoreDatabase. */
    public static RoomDatabase.Builder<QuestionsDatabase> openQuestionsDatabase(Context context, TableSpec[] kept) {
        return Room.databaseBuilder(context, QuestionsDatabase.class, DATABASE_NAME);
    }

    /** One TableSpec per table, each with the one INTEGER column. */
    public static TableSpec[] buildTableObservers(String column, String... tables) {
        TableSpec[] specs = new TableSpec[tables.length];
        for (int i = 0; i < tables.length; i++) {
            specs[i] = new TableSpec(tables[i], new String[]{column}, new String[]{"INTEGER"});
        }
        return specs;
    }

    /** The schema version of the database file (the delegate's, while there is none). */
    public static int getQuestionsDatabaseVersion(Application app) throws IOException {
        File file = app.getDatabasePath(DATABASE_NAME);
        return file.exists() ? DBUtil.readVersion(file) : MigrationCallback.VERSION;
    }

    /**
     * Replaces the (closed) questions database by the file in, stamped with version, and copies the
     * user's values of the kept columns back by id. name is the file name, empty for the app's.
     */
    public static void restoreDatabase(InputStream in, Application app, String name, int version, TableSpec[] kept) throws IOException {
        File file = app.getDatabasePath(name.isEmpty() ? DATABASE_NAME : name);
        List<Object[]> values = new ArrayList<>();
        if (file.exists()) {
            try (SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                for (TableSpec spec : kept) {
                    for (String column : spec.columnNames) {
                        try (Cursor cursor = old.rawQuery("SELECT " + column + ", id FROM " + spec.table, null)) {
                            while (cursor.moveToNext()) {
                                values.add(new Object[]{"UPDATE " + spec.table + " SET " + column + "=? WHERE id=?", cursor.getLong(0), cursor.getLong(1)});
                            }
                        }
                    }
                }
            }
        }
        app.deleteDatabase(file.getName());
        try (in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.beginTransaction();
            try {
                db.setVersion(version);
                for (Object[] value : values) {
                    db.execSQL((String) value[0], new Object[]{value[1], value[2]});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The word's letters in a random order (Wortflüssigkeit), different from the word where its letters allow. */
    public static String shuffleWordLetters(String word) {
        List<String> letters = new ArrayList<>(Arrays.asList(word.split("")));
        String shuffled = word;
        for (int tries = 0; tries < 20 && shuffled.equals(word); tries++) {
            java.util.Collections.shuffle(letters);
            shuffled = String.join("", letters);
        }
        return shuffled;
    }

    /** Progress in percent of the Fächer subjects, in SUBJECT_TABLES' order. */
    public static ArrayList<Integer> collectSolvedPercentages(QuizDao dao) {
        ArrayList<Integer> list = new ArrayList<>(Arrays.asList(dao.getBioProgress(), dao.getChemieProgress(), dao.getPhysikProgress(), dao.getMatheProgress()));
        for (int i = list.size(); i < SUBJECT_TABLES.length; i++) {
            list.add(queryInt(dao, "SELECT SUM(solved)*100/(COUNT(solved)*?) FROM " + SUBJECT_TABLES[i], SUBJECT_MAX[i]));
        }
        return list;
    }

    /** Questions left to the next level of the Fächer subjects, in SUBJECT_TABLES' order. */
    public static ArrayList<Integer> collectSolvedCounts(QuizDao dao) {
        ArrayList<Integer> list = new ArrayList<>(Arrays.asList(dao.getBioSolvedRemainder(), dao.getChemieSolvedRemainder(), dao.getPhysikSolvedRemainder(), dao.getMatheSolvedRemainder()));
        for (int i = list.size(); i < SUBJECT_TABLES.length; i++) {
            list.add(queryInt(dao, "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM " + SUBJECT_TABLES[i]));
        }
        return list;
    }

    /**
     * The stats sent with roundcall and read back as Sync: per SYNC_KEYS a table's solved counts (or
     * fav flags) as one digit per row in id order, with the training time, elapsed seconds and points.
     */
    public static String buildStatsJson(QuizDao dao, int secondsElapsed, int trainingTime, String points) {
        JsonObject json = new JsonObject();
        for (String key : SYNC_KEYS) {
            String table = key.equals("tv") ? "tv_questions" : key.replace("_fav", "");
            StringBuilder digits = new StringBuilder();
            try (Cursor cursor = dao.db.query("SELECT " + (key.endsWith("_fav") ? "fav" : "solved") + " FROM " + table + " ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    digits.append(cursor.getInt(0));
                }
            }
            json.addProperty(key, digits.toString());
        }
        json.addProperty("uetime", trainingTime);
        json.addProperty("trys", secondsElapsed);
        json.addProperty("rightperc", points);
        return json.toString();
    }

    /** Takes over the counts of a Sync (see buildStatsJson) where they are higher than the local ones. */
    public static void importSyncData(QuizDao dao, Sync sync) {
        String[] values = {sync.getBio(), sync.getChemie(), sync.getMathe(), sync.getPhysik(), sync.getBio_karten(), sync.getChemie_karten(),
                sync.getMathe_karten(), sync.getPhysik_karten(), sync.getBio_karten_fav(), sync.getChemie_karten_fav(), sync.getMathe_karten_fav(),
                sync.getPhysik_karten_fav(), sync.getFg(), sync.getWf(), sync.getZf(), sync.getImp(), sync.getSe(), sync.getEe(), sync.getEr(), sync.getTv()};
        SharedSQLiteStatement[] statements = {dao.solvedResetQueryCase10, dao.solvedResetQueryCase11, dao.solvedResetQueryCase12,
                dao.solvedResetQueryCase14, dao.solvedResetQueryCase15, dao.solvedResetQueryCase16, dao.solvedResetQueryCase17,
                dao.solvedResetQueryCase18, dao.solvedResetQueryCase19, dao.solvedResetQueryCase20, dao.solvedResetQueryCase21,
                dao.solvedResetQueryCase22, dao.solvedResetQueryCase23, dao.solvedResetQueryCase25, dao.solvedResetQueryCase26,
                dao.solvedResetQueryCase27, dao.solvedResetQueryCase28, dao.solvedResetQueryCase29, dao.solvedMaxQueryCase0, dao.solvedMaxQueryCase1};
        for (int i = 0; i < values.length; i++) {
            String digits = values[i];
            for (int row = 0; digits != null && row < digits.length(); row++) {
                run(statements[i], Character.digit(digits.charAt(row), 10), row);
            }
        }
    }

    /** Sets every solved count (and the cards' fav flags) to 0. */
    public static void clearAllTables(QuizDao dao) {
        for (SharedSQLiteStatement statement : new SharedSQLiteStatement[]{dao.solvedResetQueryCase0, dao.solvedResetQueryCase1,
                dao.solvedResetQueryCase3, dao.solvedResetQueryCase4, dao.solvedResetQueryCase5, dao.solvedResetQueryCase6,
                dao.solvedResetQueryCase7, dao.solvedResetQueryCase8, dao.solvedResetQueryCase9, dao.entityAdapterCase11,
                dao.entityAdapterCase12, dao.entityAdapterCase13, dao.entityAdapterCase14, dao.entityAdapterCase15,
                dao.entityAdapterCase16, dao.entityAdapterCase17}) {
            run(statement);
        }
    }

    /**
     * "Alle" with the subject's figures, then its categories in order of their first row. For cards PINNED comes
     * first, so that "Alle" is the second card of KartenCatFragment's row: the one it starts on and searches in.
     */
    public static ArrayList<Cat> getCategoriesWithStats(QuizDao dao, String fach) {
        String table = table(fach);
        String stats = "SUM(solved)*100/(COUNT(solved)*3), COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM " + table;
        ArrayList<Cat> cats = new ArrayList<>();
        if (CARD_TABLES.contains(table)) {
            addCats(cats, dao.db.query("SELECT ?, ?, 0, COUNT(*) FROM " + table + " WHERE fav", new Object[]{fach, PINNED}));
        }
        addCats(cats, dao.db.query("SELECT ?1, ?1, " + stats, new Object[]{ALL}));
        addCats(cats, dao.db.query("SELECT ?, cat, " + stats + " GROUP BY cat ORDER BY MIN(id)", new Object[]{fach}));
        return cats;
    }

    /** Cards of a category ("Alle", PINNED or a cat) whose front or back contains query, in id order. */
    public static ArrayList<Flashcard4> searchCards(QuizDao dao, String fach, String cat, String query) {
        return cards(dao, fach, "SELECT * FROM " + table(fach) + " WHERE (?1=?2 OR (?1=?3 AND fav) OR cat=?1)"
                + " AND (text_front LIKE ?4 OR text_back LIKE ?4) ORDER BY id", cat, ALL, PINNED, "%" + query + "%");
    }

    /** The card id, or else a random one of the category that is solved least often. */
    public static Flashcard4 loadCard(QuizDao dao, String fach, String cat, Integer id) {
        if (id != null) {
            return cards(dao, fach, "SELECT * FROM " + table(fach) + " WHERE id=?", id).get(0);
        }
        FlashCard card = randomCard(dao, fach, cat, 0);
        if (card == null) {
            card = randomCard(dao, fach, cat, 1);
        }
        return new Flashcard4(card.position, card.frontText, card.backText, fach, card.category, card.count, card.flagged, card.tag);
    }

    /** Counts the card as known once more (the flashcard screen's "next"). */
    public static void deleteCard(QuizDao dao, Flashcard4 card) {
        SharedSQLiteStatement[] statements = {dao.entityAdapterCase22, dao.entityAdapterCase23, dao.entityAdapterCase24, dao.entityAdapterCase25};
        run(statements[CARD_TABLES.indexOf(table(card.subject))], card.cardId);
    }

    /** Switches the card's favourite flag. */
    public static void deleteCardStats(QuizDao dao, Flashcard4 card) {
        SharedSQLiteStatement[] statements = {dao.entityAdapterCase26, dao.entityAdapterCase27, dao.entityAdapterCase28, dao.entityAdapterCase29};
        run(statements[CARD_TABLES.indexOf(table(card.subject))], card.cardId);
    }

    // ---- flashcards ----

    /** Opens the flashcard screen on a subject's category; with an id on that card. */
    public static Intent createKartenIntent(Context context, String fach, String cat, Integer id) {
        Intent intent = new Intent(context, KartenActivity.class).putExtra("fach", fach).putExtra("cat", cat);
        return id != null ? intent.putExtra("id", id.intValue()) : intent;
    }

    /** Tints an image (null clears the tint). */
    public static void setImageTintCompat(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    static String table(String fach) {
        return TABLES[SUBJECTS.indexOf(fach)];
    }

    static FlashCard randomCard(QuizDao dao, String fach, String cat, int n) {
        boolean all = cat == null || cat.equals(ALL);
        boolean pinned = PINNED.equals(cat);
        switch (table(fach)) {
            case "bio_karten":
                return all ? dao.getRandomBioCard(n) : pinned ? dao.getRandomFavBioCard(n) : dao.getRandomBioCardByCat(cat, n);
            case "chemie_karten":
                return all ? dao.getRandomChemieCard(n) : pinned ? dao.getRandomFavChemieCard(n) : dao.getRandomChemieCardByCat(cat, n);
            case "mathe_karten":
                return all ? dao.getRandomMatheCard(n) : pinned ? dao.getRandomFavMatheCard(n) : dao.getRandomMatheCardByCat(cat, n);
            default:
                return all ? dao.getRandomPhysikCard(n) : pinned ? dao.getRandomFavPhysikCard(n) : dao.getRandomPhysikCardByCat(cat, n);
        }
    }

    static ArrayList<Flashcard4> cards(QuizDao dao, String fach, String sql, Object... args) {
        ArrayList<Flashcard4> cards = new ArrayList<>();
        try (Cursor cursor = dao.db.query(sql, args)) {
            while (cursor.moveToNext()) {
                cards.add(new Flashcard4(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("text_front")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text_back")), fach, cursor.getString(cursor.getColumnIndexOrThrow("cat")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("solved")), cursor.getInt(cursor.getColumnIndexOrThrow("fav")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("username"))));
            }
        }
        return cards;
    }

    static void addCats(List<Cat> cats, Cursor cursor) {
        try (cursor) {
            while (cursor.moveToNext()) {
                cats.add(new Cat(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3)));
            }
        }
    }

    static int queryInt(QuizDao dao, String sql, Object... args) {
        try (Cursor cursor = dao.db.query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Runs the statement with the values bound in order. */
    static void run(SharedSQLiteStatement statement, long... values) {
        SupportSQLiteStatement bound = statement.acquire();
        try {
            for (int i = 0; i < values.length; i++) {
                bound.bindLong(i + 1, values[i]);
            }
            bound.executeUpdateDelete();
        } finally {
            statement.release(bound);
        }
    }

    /** The billing logger's entry for a failed billing call (the inlined launchBillingFlow, ClickDispatcher kind 7). */
    public static Object buildSyncItem(int reason, int operation, V0.c result) {
        return BillingLogs.entry(reason, operation, result);
    }
}
