package app.options;

import java.util.List;

/** Slush's item list (stand-in F4.b_2) under the name the start-quiz screen uses. */
public class OptionItems extends F4.b_2 {
    public OptionItems(List items) {
        super(items);
    }
}
