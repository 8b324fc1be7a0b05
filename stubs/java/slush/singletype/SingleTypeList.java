package slush.singletype;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Slush's item lists (library not served here); only the plain, editable NormalList is used. */
public abstract class SingleTypeList {
    private SingleTypeList() {
    }

    /** The adapter's items, editable. */
    public static class NormalList extends SingleTypeList {
        public List items;

        public NormalList(List items) {
            this.items = new ArrayList(items);
        }
    }
}
