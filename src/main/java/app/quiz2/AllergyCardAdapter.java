/*
 * Shows a list of Allergieausweis objects in a RecyclerView, one inflated card per list entry.
 * onCreateViewHolder inflates the card layout and wraps it in an AllergyCardViewHolder.
 * onBindViewHolder then copies the entry's fields into that holder's image and text views.
 */
package app.quiz2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.medat2go.Allergieausweis;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AllergyCardAdapter extends RecyclerView.Adapter {
   /**
    * The list is held by reference, so changes to it show only after the adapter is notified.
    */
   public final List items;

   public AllergyCardAdapter(List items) {
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AllergyCardViewHolder dHolder = (AllergyCardViewHolder)holder;
      Allergieausweis item = (Allergieausweis)this.items.get(position);
      dHolder.avatar.setImageResource(item.getImage());
      dHolder.titleView.setText(item.getName());
      dHolder.subtitleView.setText(item.getGeburtstag());
      dHolder.detailView.setText(item.getMedis());
      dHolder.labelView.setText(item.getBlutgruppe());
      // Allergies are joined with ", " and no prefix or suffix. The -1 limit means no truncation,
      // so the "..." marker never appears.
      dHolder.valueView.setText(CollectionsKt.joinToString(item.getAllergien(), ", ", "", "", -1, "...", null));
      dHolder.statusView.setText(item.getNummer());
      dHolder.footerView.setText(item.getLand());
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492900, parent, false);
      return (new AllergyCardViewHolder(itemView));
   }
}
