package holder;

/** Slush's item-list editor (stand-in slush.SlushState) under the name the quiz screen uses. */
public class AdapterHolder extends slush.SlushState {
    public AdapterHolder(F4.a_2 adapter) {
        super(adapter);
    }
}
