package adapter;

import java.util.List;

/** Slush's item list (stand-in F4.b_2) under the name the quiz screen uses. */
public class ItemList extends F4.b_2 {
    public ItemList(List items) {
        super(items);
    }
}
