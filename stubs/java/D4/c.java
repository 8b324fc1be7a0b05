package D4;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Slush's wrapper of a Kotlin lambda under its R8 name D4.c (library not served here): the lambda
 * serves as item binder (view, item) or as item-click listener (view, position).
 */
public class c implements adapter.ItemBinder, E4.b_2 {
    private final Function2 function;

    public c(Function2 function) {
        this.function = function;
    }

    @Override
    public void bind(View view, Object item) {
        function.invoke(view, item);
    }

    @Override
    public void onItemStep(View view, int position) {
        function.invoke(view, position);
    }
}
