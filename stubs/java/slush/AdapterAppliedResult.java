package slush;

import slush.singletype.SingleTypeAdapter;

/**
 * Stand-in for Slush's result of applying an adapter (library not served here): itemListEditor lazily holds the
 * adapter's AdapterItemListEditor.
 */
public class AdapterAppliedResult {
    public final Object itemListEditor;

    public AdapterAppliedResult(SingleTypeAdapter adapter) {
        this.itemListEditor = kotlin.LazyKt.lazy(new ItemListEditorInitializer(adapter));
    }
}
