package F4;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Slush's single-type item list under its R8 name F4.b_2 (library not served here): the adapter's items, editable. */
public class b_2 {
    public List items;

    public b_2(List items) {
        this.items = new ArrayList(items);
    }
}
