package D4;

/** Slush's item-list editor (stand-in slush.SlushState) under its R8 name D4.b_2: a(from, to) moves an item. */
public class b_2 extends sortable.AnswerAdapter {
    public b_2(F4.a_2 adapter) {
        super(adapter);
    }

    public void a(int from, int to) {
        moveItem(from, to);
    }
}
