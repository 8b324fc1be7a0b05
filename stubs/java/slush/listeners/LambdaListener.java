package slush.listeners;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Slush's wrapper of a Kotlin lambda (library not served here): the lambda serves as bind listener
 * (view, item) or as item-click listener (view, position).
 */
public class LambdaListener implements OnBindListener, OnItemClickListener {
    private final Function2 function;

    public LambdaListener(Function2 function) {
        this.function = function;
    }

    @Override
    public void onBind(View view, Object item) {
        function.invoke(view, item);
    }

    @Override
    public void onItemClick(View clickedView, int position) {
        function.invoke(clickedView, position);
    }
}
