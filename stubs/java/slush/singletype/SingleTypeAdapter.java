package slush.singletype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import slush.listeners.OnBindListener;
import slush.listeners.OnItemClickListener;

/**
 * Stand-in for Slush's single-type RecyclerView adapter (library not served here): one layout for every item, the
 * bind listener fills each item's view, a tap on an item goes to the click listener (may be null), and the item list
 * stays editable (see AdapterItemListEditor).
 */
public class SingleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final OnBindListener onBindListener;
    private final OnItemClickListener onItemClickListener;
    public final SingleTypeList.NormalList singleTypeList;

    public SingleTypeAdapter(Context context, int layoutId, OnBindListener onBindListener, OnItemClickListener onItemClickListener,
            SingleTypeList.NormalList singleTypeList) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.onBindListener = onBindListener;
        this.onItemClickListener = onItemClickListener;
        this.singleTypeList = singleTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) { };
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(view, position);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindListener.onBind(holder.itemView, singleTypeList.items.get(position));
    }

    @Override
    public int getItemCount() {
        return singleTypeList.items.size();
    }
}
