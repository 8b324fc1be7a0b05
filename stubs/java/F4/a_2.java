package F4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Slush's single-type RecyclerView adapter under its R8 name F4.a_2 (library not served here): one
 * layout for every item, the binder fills each item's view, a tap on an item goes to the click listener (may be
 * null), and the item list stays editable (see D4.b_2).
 */
public class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final adapter.ItemBinder binder;
    private final E4.b_2 clickListener;
    public final b_2 items;

    public a_2(Context context, int layoutId, adapter.ItemBinder binder, E4.b_2 clickListener, b_2 items) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.binder = binder;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) { };
        if (clickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) clickListener.onItemStep(view, position);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind(holder.itemView, items.items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.items.size();
    }

    /** Drops the shown rows; they are bound again, from the item list as it is then, on the next layout. */
    public void reset() {
        notifyDataSetChanged();
    }
}
