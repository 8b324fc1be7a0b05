package app.quiz2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;
import com.dalvelix.medat2go.StartQuizFragment;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * One object serves several callback interfaces. Which method applies depends on kind and on the
 * runtime types of owner and payload.
 */
public final class EventDbTask implements Y2.c, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, E4.b_2, s1.b_2, r1.f_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventDbTask(Object owner, int type, Object data) {
        this.kind = type;
        this.owner = owner;
        this.payload = data;
    }

    /**
     * Kind 3 deletes the events whose ids are in payload. Any other kind records each map entry's
     * count against its key with reason INVALID_PAYLOD.
     */
    @Override
    public Object a() {
        switch (kind) {
            case 3:
            {
                q1.i_2 eventStore = (q1.i_2) owner;
                r1.h_2 dbEventStore = (r1.h_2) eventStore.c;
                Iterable iterable = (Iterable) payload;
                // An empty iterable issues no statement at all.
                if (iterable.iterator().hasNext()) {
                    String where = "DELETE FROM events WHERE _id in " + r1.h_2.x(iterable);
                    dbEventStore.a().compileStatement(where).execute();
                }
                return null;
            }
            default:
            {
                q1.i_2 eventStore = (q1.i_2) owner;
                Set entrySet = ((HashMap) payload).entrySet();
                for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                    // The Integer count is widened to long for the call to n.
                    long count = ((Integer) entry.getValue()).intValue();
                    n1.c reason = n1.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((r1.h_2) eventStore.i).n(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Loads up to config.b events for the context's own priority, then fills the remaining room
     * from the other priorities, then attaches metadata.
     */
    @Override
    public Object b(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        r1.h_2 dbEventStore = (r1.h_2) this.owner;
        r1.a_2 config = dbEventStore.f;
        int limit = config.b;
        k1.i_2 transportContext = (k1.i_2) payload;
        ArrayList events = dbEventStore.i(database, transportContext, limit);
        // Fill the remaining capacity with events of the other priorities
        for (h1.c priority : h1.c.values()) {
            if (priority != transportContext.c_2) {
                int size = events.size();
                // remaining is recomputed on each pass. With a limit of 100 and 60 already loaded,
                // the next priority may add up to 40, and the loop stops once nothing remains.
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                z4.c contextBuilder = k1.i_2.a();
                contextBuilder.N(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.f = priority;
                contextBuilder.e = transportContext.b;
                events.addAll(dbEventStore.i(database, contextBuilder.j(), remaining));
            }
        }
        HashMap map = new HashMap();
        // This builds e.g. "event_id IN (4,7,9)". With no events it becomes "event_id IN ()",
        // which SQLite accepts and which matches no rows.
        StringBuilder whereBuilder = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            whereBuilder.append(((r1.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                whereBuilder.append(',');
            }
        }
        StringBuilder where = whereBuilder.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, where.toString(), null, null, null, null);
        // The cursor is closed in finally even if a read throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Metadata pairs are grouped in one set per event id.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new r1.g(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Attach the loaded metadata to each event
        ListIterator eventIterator = events.listIterator();
        while (eventIterator.hasNext()) {
            r1.b_2 event = (r1.b_2) eventIterator.next();
            // Events without metadata are left unchanged. The others are replaced through the
            // iterator with the same id and b, so list order is kept.
            if (map.containsKey(event.a)) {
                A4.V_2 resultBuilder = event.c.c();
                long id = event.a;
                Iterator it = ((Set) map.get(id)).iterator();
                while (it.hasNext()) {
                    r1.g metadata = (r1.g) it.next();
                    resultBuilder.a(metadata.a, metadata.b);
                }
                k1.h_2 eventContext = resultBuilder.c();
                eventIterator.set(new r1.b_2(id, event.b, eventContext));
            }
        }
        return events;
    }

    /** Kind 1: a swipe on a ranking list loads both rankings again. */
    @Override
    public void onRefresh() {
        RanglisteRecyclerViewFragment fragment = (RanglisteRecyclerViewFragment) this.owner;
        fragment.getViewModel().fetchHighscores();
        fragment.getViewModel().fetchMyHighscores();
    }

    @Override
    public void onItemStep(View view, int position) {
        StartQuizFragment startQuizFragment = (StartQuizFragment) this.owner;
        // When the seventh slot is skipped, positions 7 and above shift up by one: position 7
        // counts into index 8.
        if (startQuizFragment.mainViewModel.repository.skipsSeventhSlot() && position >= 7) {
            position++;
        }
        int[] counts = (int[]) this.payload;
        // Adds one, capped at 19 with the extended limit and at 3 otherwise.
        counts[position] = Math.min(counts[position] + 1, startQuizFragment.mainViewModel.repository.hasExtendedLimit() ? 19 : 3);
        L.CardFace face = L.CardFace.c(view);
        String text = "" + counts[position];
        ((TextView) face.g).setText(text);
        // The colour changes only at 19, so under the cap of 3 the first colour is always used.
        int color = ContextCompat.getColor(startQuizFragment.requireContext(), counts[position] < 19 ? 2131099708 : 2131099707);
        ((ImageView) face.e).setColorFilter(color);
    }

    public void onFlip(Y2.b_2 side) {
        EasyFlipView flipView = ((V2.c) payload).g;
        // The side is read before the flip, so onSideChanged receives the side shown at click
        // time.
        boolean showingFront = flipView.z == Y2.b_2.FRONT_SIDE;
        ((FlashcardFragment) owner).onSideChanged(showingFront);
        // Pick the flip direction for the flip type, then flip the card
        switch (w0_2.$SwitchMap$Y2$b_2[side.ordinal()]) {
            case 1:
                if (flipView.q.equals("horizontal")) {
                    flipView.r = "left";
                } else {
                    flipView.r = "back";
                }
                flipView.c();
                break;
            case 2:
                if (flipView.q.equals("horizontal")) {
                    flipView.r = "right";
                } else {
                    flipView.r = "front";
                }
                flipView.c();
                break;
            default:
                // Any side outside the two mapped cases throws.
                throw new A4.p_2(6);
        }
    }
}
