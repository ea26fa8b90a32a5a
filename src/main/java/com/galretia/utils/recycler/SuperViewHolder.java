/*
 * ViewHolder that caches child views by id: getView looks the id up in a SparseArray and calls
 * findViewById only on a miss, storing the result for later calls.
 */
package com.galretia.utils.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
   private SparseArray<View> views;

   public SuperViewHolder(View itemView) {
      super(itemView);
      this.views = new SparseArray();
   }

   public <T extends View> T getView(int viewId) {
      View v = (View)this.views.get(viewId);
      if (v == null) {
         v = this.itemView.findViewById(viewId);
         this.views.put(viewId, v);
      }

      return (T)v;
   }
}
