/*
 * Base RecyclerView adapter that keeps its items in a list and inflates item views from the layout
 * id a subclass returns per view type. Each inflated view is wrapped in a SuperViewHolder. On each
 * bind it installs a click handler that looks up the item and sends it to the registered
 * OnItemClickListener, or to the overridable onItemClick when none is set. It then lets the
 * subclass fill the view in onBindItemView. addAll, remove and clear change the list and send the
 * matching change notifications.
 */
package com.galretia.utils.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
   public final Context mContext;
   public final LayoutInflater inflater;
   public final List<T> mList = (List)(new ArrayList());
   private OnItemClickListener<T> onItemClickListener;

   public BaseRecyclerAdapter(Context context) {
      this.mContext = context;
      this.inflater = LayoutInflater.from(context);
   }
   public void addAll(Collection<T> newList) {
      int startPos = this.mList.size();
      // Notifies only when the list actually grew; for example, 3 items plus 2 new ones gives an
      // insertion at position 3 with count 2.
      if (this.mList.addAll(newList)) {
         this.notifyItemRangeInserted(startPos, this.mList.size() - startPos);
      }

   }
   public void clear() {
      this.mList.clear();
      this.notifyDataSetChanged();
   }
   @Override
   public int getItemCount() {
      return this.mList.size();
   }
   protected abstract int getLayoutId(int viewType);

   public List<T> getList() {
      return this.mList;
   }

   @Override
   public long getItemId(int position) {
      // Ids equal positions, so an item's id changes whenever items before it are inserted or
      // removed.
      return (long)position;
   }

   public void remove(int position) {
      this.mList.remove(position);
      this.notifyItemRemoved(position);
      // Later items shift down by one, so they are rebound to refresh their click positions; for
      // example, removing position 1 from 4 items leaves 3 and rebinds range 1 with count 2.
      if (position != this.getItemCount()) {
         this.notifyItemRangeChanged(position, this.getItemCount() - position);
      }

   }

   public void setOnItemClickListener(OnItemClickListener<T> listener) {
      this.onItemClickListener = listener;
   }

   public abstract void onBindItemView(SuperViewHolder holder, int position);

   @Override
   public void onBindViewHolder(@NonNull SuperViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
      // The position is captured at bind time, so a click reads whatever item sits at that index
      // in mList when clicked.
      viewHolder.itemView.setOnClickListener((v) -> {
         T item = this.mList.get(position);
         if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(this, item, position);
         } else {
            this.onItemClick(item, position);
         }

      });
      this.onBindItemView(viewHolder, position);
   }

   protected void onItemClick(T item, int position) {
   }

   @Override
   @NonNull
   public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View root = this.inflater.inflate(this.getLayoutId(viewType), parent, false);
      return new SuperViewHolder(root);
   }

   public interface OnItemClickListener<T> {
      void onItemClick(BaseRecyclerAdapter<T> rcvAdapter, T item, int position);
   }
}
