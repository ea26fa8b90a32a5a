/*
 * Base for the junk list's row holders: each subclass binds one item of type T, which the adapter
 * passes along with the holder and position.
 */
package com.mf.mainfunctions.modules.junkclean.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseJunkViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseJunkViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBindViewHolder(@NonNull BaseJunkViewHolder holder, T t, int position);
}
