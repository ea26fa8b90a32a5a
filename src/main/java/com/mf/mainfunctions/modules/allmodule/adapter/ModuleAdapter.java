/*
 * RecyclerView adapter that binds each ModuleBean's icon and name into an item row and starts the
 * bean's target activity by class name on tap.
 */
package com.mf.mainfunctions.modules.allmodule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.allmodule.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The all-functions list: a tap on an entry opens its screen.
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleHolder> {

    private final Activity activity;
    private List<ModuleBean> data = new ArrayList<>();

    public ModuleAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Swaps the list without notifying, so the caller must call notifyDataSetChanged; a null list
     * shows no rows.
     */
    public void setData(List<ModuleBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ModuleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModuleHolder(LayoutInflater.from(activity).inflate(R.layout.item_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleHolder holder, int position) {
        ModuleBean bean = data.get(position);
        holder.ivIcon.setImageResource(bean.getIconRes());
        holder.tvName.setText(bean.getNameRes());
        // The listener captures this position's bean and is replaced on every rebind; setClassName
        // resolves the name in this app's package, so it must be a full activity class name the
        // manifest declares, or startActivity throws.
        holder.itemView.setOnClickListener(v ->
                activity.startActivity(new Intent().setClassName(activity, bean.getTargetClass())));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up both views once per inflated row so binding does no findViewById.
     */
    static class ModuleHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ModuleHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_module_icon);
            tvName = itemView.findViewById(R.id.tv_module_name);
        }
    }
}
