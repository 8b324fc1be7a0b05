package cards;

import java.util.List;

/** Slush's item list (stand-in F4.b_2) under the name the flashcard categories use. */
public class CardItems extends F4.b_2 {
    public CardItems(List items) {
        super(items);
    }
}
