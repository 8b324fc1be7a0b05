package slush;

import kotlin.jvm.functions.Function2;

/** Slush's lambda wrapper (stand-in D4.c) under the name the flashcard categories use. */
public class SlushSource extends D4.c {
    public SlushSource(Function2 function) {
        super(function);
    }
}
