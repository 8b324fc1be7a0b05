/*
 * Shows a list of questions, each as a row holding a nested letter list, followed by one footer
 * row with a button. Items live in an AsyncListDiffer whose diffs run on a two-thread pool shared
 * by every instance. Each bind builds a fresh nested adapter whose letters depend on the mode, and
 * hooks LetterBinder and AnswerSelectListener to it. In SORT mode it may also attach an
 * ItemTouchHelper so letters can be dragged. The footer forwards its tap to itemAction.
 */
package app.quiz2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import diffing.DiffExecutor;
import slush.singletype.SingleTypeAdapter;
import slush.singletype.SingleTypeList;
import slush.AdapterAppliedResult;
import slush.listeners.LambdaListener;

public final class OptionsAdapter extends RecyclerView.Adapter {
    /**
     * The current list gives the question count; getItemCount adds the footer, so adapter position
     * and list index match for every row except the last.
     */
    public final AsyncListDiffer differ;
    public final QuestionMode mode;
    public final int questionOffset;
    public final boolean dragDisabled;

    public static final ListDiffCallback ITEM_DIFF = new ListDiffCallback(0);
    public OwnerCallback helper;
    /**
     * Must be set before the footer button is tapped, because the footer listener reads it only at
     * click time.
     */
    public app.net.TaggedHolder itemAction;


    public OptionsAdapter(QuestionMode mode, int questionOffset, boolean dragDisabled) {
        AdapterListUpdateCallback callback = new AdapterListUpdateCallback(this);
        // Shared background executor for list diffing, created once
        synchronized (DiffExecutor.sExecutorLock) {
            if (DiffExecutor.sDiffExecutor == null) {
                DiffExecutor.sDiffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = DiffExecutor.sDiffExecutor;
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(ITEM_DIFF).setBackgroundThreadExecutor(diffExecutor).build();
        this.differ = new AsyncListDiffer(callback, config);
        this.mode = mode;
        this.questionOffset = questionOffset;
        this.dragDisabled = dragDisabled;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(2131492902, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        NestedListViewHolder nestedListViewHolder = new NestedListViewHolder(itemView);
        return nestedListViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) viewHolder;
        // Positions below getItemCount() - 1 are questions; the last position is always the footer row.
        int adapterPosition = nestedListViewHolder.getAdapterPosition();
        // For three items, positions 0 to 2 are question rows and position 3 is the footer; an
        // empty list shows only the footer.
        if (adapterPosition < getItemCount() - 1) {
            nestedListViewHolder.button.setVisibility(View.GONE);
            nestedListViewHolder.rootLayout.setVisibility(View.VISIBLE);
            TextView textView = nestedListViewHolder.titleView;
            // Numbering starts at questionOffset: with offset 11, position 0 shows "11." and
            // position 2 shows "13.".
            textView.setText(this.questionOffset + adapterPosition + ".");
            // SINGLEER rows get the four-choice list and every other mode the five-choice list,
            // unless SORT replaces it below.
            List choices = (this.mode == QuestionMode.SINGLEER) ? BookPlusViewModel.CHOICES_FOUR : BookPlusViewModel.CHOICES_FIVE;

            LinearLayoutManager layoutManager = nestedListViewHolder.layoutManager;
            Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
            LetterBinder binder = new LetterBinder(this, adapterPosition);
            LambdaListener bindCallback = new LambdaListener(binder);

            AnswerSelectListener selectListener = new AnswerSelectListener(this, adapterPosition, nestedListViewHolder);
            LambdaListener selectCallback = new LambdaListener(selectListener);
            if (this.mode == QuestionMode.SORT) {
                // In SORT mode the item string is split into one-character strings, which are
                // upper-cased with Locale.ROOT. So "cab" yields C, A, B, and the result does not
                // depend on the device locale.
                Object letter = this.differ.getCurrentList().get(i);
                Intrinsics.checkNotNullExpressionValue(letter, "getItem(...)");
                CharSequence charSequence = (CharSequence) letter;
                int length = charSequence.length();
                ArrayList parts = new ArrayList(length + (length % 1 == 0 ? 0 : 1));
                int start = 0;
                while (start >= 0 && start < length) {
                    int end = start + 1;
                    CharSequence part = charSequence.subSequence(start, (end >= 0 && end <= length) ? end : length);
                    Intrinsics.checkNotNullParameter(part, "it");
                    parts.add(part.toString());
                    start = end;

                }
                ArrayList upperParts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (Object obj : parts) {
                    String partText = (String) obj;
                    String upperCase = partText.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    upperParts.add(upperCase);
                }
                choices = upperParts;

            }


            Intrinsics.checkNotNullParameter(choices, "items");
            // A new nested adapter is set on every bind, so a recycled row never keeps the letters
            // of its earlier question.
            SingleTypeList.NormalList items = new SingleTypeList.NormalList(choices);
            RecyclerView recyclerView1 = nestedListViewHolder.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView1, "recyclerView");
            recyclerView1.setLayoutManager(layoutManager);
            Context context = recyclerView1.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
            SingleTypeAdapter letterAdapter = new SingleTypeAdapter(context, 2131492903, bindCallback, selectCallback, items);
            recyclerView1.setAdapter(letterAdapter);
            AdapterAppliedResult adapterHolder = new AdapterAppliedResult(letterAdapter);
            CharReorderCallback moveCallback = new CharReorderCallback(adapterHolder, this, adapterPosition);
            // A touch helper is built on every bind, but it is attached only when the condition
            // below holds.
            ItemTouchHelper touchHelper = new ItemTouchHelper(moveCallback);

            // Letters can be dragged only in SORT mode, and only when dragging is not disabled.
            // A recycled row first drops the helper of its earlier bind.
            if (this.mode == QuestionMode.SORT && !this.dragDisabled) {
                if (nestedListViewHolder.touchHelper != null) {
                    nestedListViewHolder.touchHelper.attachToRecyclerView(null);
                }
                nestedListViewHolder.touchHelper = touchHelper;
                touchHelper.attachToRecyclerView(recyclerView1);
            }

        } else {
            nestedListViewHolder.button.setVisibility(View.VISIBLE);
            nestedListViewHolder.rootLayout.setVisibility(View.GONE);
            nestedListViewHolder.button.setOnClickListener(v -> itemAction.applyItemAction(-100, 0));
        }


    }

    @Override
    public final int getItemCount() {
        // One more than the list size for the footer row, so the count is never below 1.
        return this.differ.getCurrentList().size() + 1;
    }
}
