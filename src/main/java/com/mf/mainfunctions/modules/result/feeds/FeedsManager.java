/*
 * Fills the result page's list with the titles of the other functions: every MODULES entry whose
 * card type differs from cardType is shown as a padded text row.
 */
package com.mf.mainfunctions.modules.result.feeds;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result page's list below its top bar: the app's other functions.
 */
public class FeedsManager {
    /**
     * Each pair is a card type and the title string of that function, in display order.
     */
    private static final int[][] MODULES = {
            {2, R.string.junk_clean}, {1, R.string.phone_boost}, {4, R.string.cpu_cooler},
            {3, R.string.battery_saver}, {7, R.string.wx_clean_title_bar}, {11, R.string.apk_clean}};

    public void init(Activity activity, RecyclerView recyclerView, int cardType, long last, String source) {
        // Without a list there is nothing to fill.
        if (recyclerView == null) {
            return;
        }
        final List<String> titles = new ArrayList<>();
        for (int[] module : MODULES) {
            // For example, cardType 2 leaves out junk clean and shows the other five; a type not
            // in the table shows all six.
            if (module[0] != cardType) {
                titles.add(activity.getString(module[1]));
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // The padding is in pixels, so its size on screen depends on the display density.
                view.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(titles.get(position));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
    }
}
