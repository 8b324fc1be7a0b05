package slush;

import kotlin.jvm.functions.Function0;

import slush.singletype.SingleTypeAdapter;

/** Stand-in for Slush's lazy initializer of AdapterAppliedResult.itemListEditor (library not served here): makes the adapter's item-list editor. */
public final class ItemListEditorInitializer implements Function0 {
    private final SingleTypeAdapter adapter;

    public ItemListEditorInitializer(SingleTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        return new AdapterItemListEditor(adapter);
    }
}
