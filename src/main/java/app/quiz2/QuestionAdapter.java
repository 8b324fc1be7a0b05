/*
 * RecyclerView adapter that shows Flashcard4 items held by an AsyncListDiffer. New lists are
 * diffed on a background pool shared through DiffExecutor, and AdapterListUpdateCallback applies
 * the resulting changes to this adapter. Each bound row shows the front text either as plain text
 * or as a formula, plus a star icon, a row of cards colored by progress, and a click listener for
 * its item.
 */
package app.quiz2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import io.github.kexanie.library.MathView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import diffing.DiffExecutor;
import androidx.core.content.ContextCompat;

public final class QuestionAdapter extends RecyclerView.Adapter {
    public CatFragmentRef listener;
    public final AsyncListDiffer differ;

    public QuestionAdapter() {
        ListDiffCallback diffCallback = new ListDiffCallback(1);
        AdapterListUpdateCallback mainExecutor = new AdapterListUpdateCallback(this);
        // The lock ensures that concurrent constructions create only one pool. The two-thread pool
        // is static and is reused by every later adapter.
        Object object = DiffExecutor.sExecutorLock;
        synchronized (object) {
            if (DiffExecutor.sDiffExecutor == null) {
                DiffExecutor.sDiffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService bgExecutor = DiffExecutor.sDiffExecutor;
        AsyncDifferConfig asyncConfig = new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(bgExecutor).build();
        this.differ = new AsyncListDiffer(mainExecutor, asyncConfig);
    }

    @Override
    public final int getItemCount() {
        // The count always comes from the list the differ currently holds, which is the same list
        // onBindViewHolder reads from.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MathCardViewHolder viewHolder = (MathCardViewHolder) holder;
        Flashcard4 item = (Flashcard4) this.differ.getCurrentList().get(position);
        // Every text, visibility and color is set on each bind, because recycled holders keep the
        // state of the item they showed before.
        TextView textView = viewHolder.titleView;
        String front = item.front;
        boolean starred = item.starred;
        textView.setText(front);
        // GONE also removes the icon's layout space.
        viewHolder.imageView.setVisibility(starred ? View.VISIBLE : View.GONE);
        TextView textView2 = viewHolder.titleView;
        CharSequence charSequence = textView2.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
        // Text containing '$' is shown as formula in the MathView instead of the plain TextView
        boolean containsDollar = StringsKt.contains(charSequence, "$", false);
        textView2.setVisibility(containsDollar ? View.GONE : View.VISIBLE);
        MathView mathView = viewHolder.mathView;
        mathView.setVisibility(containsDollar ? View.VISIBLE : View.GONE);
        if (containsDollar) {
            // When no '$' is present, the MathView keeps its previous text but stays hidden.
            mathView.setText(item.front);
        }
        // The first cards up to the item's progress get the highlight color
        List cardViews = viewHolder.cardViews;
        // With 5 cards and priority 2, indices 0 and 1 get the first color and indices 2 to 4 the
        // second. A priority of 0 or less colors no card with the first color, and a priority of 5
        // or more colors all of them.
        int size = cardViews.size();
        for (int index = 0; index < size; index++) {
            ((CardView) cardViews.get(index))
                    .setCardBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), index < item.priority ? 2131099699 : 2131099718));
        }
        // A new listener is created on every bind and captures this adapter and the current item,
        // so a click refers to the item bound most recently.
        ClickDispatcher clickListener = new ClickDispatcher(this, 1, item);
        viewHolder.container.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = inflater.inflate(2131492947, parent, false);
        Intrinsics.checkNotNull(view);
        MathCardViewHolder mathCardViewHolder = new MathCardViewHolder(view);
        return mathCardViewHolder;
    }
}
