package sortable;

/** Slush's item-list editor (stand-in slush.SlushState) under the name the answer drag callback uses. */
public class AnswerAdapter extends holder.AdapterHolder {
    public AnswerAdapter(F4.a_2 adapter) {
        super(adapter);
    }
}
