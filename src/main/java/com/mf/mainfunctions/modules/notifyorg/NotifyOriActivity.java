/*
 * Reads every stored notification record from ExpressDatabase on a background thread, then copies
 * them into records on the UI thread and shows their count and rows. Each row shows the app label,
 * looked up at bind time, and the notification title.
 */
package com.mf.mainfunctions.modules.notifyorg;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.d.database.db.ExpressDatabase;
import com.d.database.entity.NotificationRecord;
import com.mf.mainfunctions.R;
import com.su.bs.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification organizer: lists the notifications its listener took in, newest first.
 */
public class NotifyOriActivity extends BaseActivity {

    /**
     * Replaced whole on each load and only changed on the UI thread, where the adapter reads it.
     */
    private final List<NotificationRecord> records = new ArrayList<>();
    private TextView tvNum;
    private RecyclerView rvNotifications;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_notify_org;
    }

    @Override
    protected void findView() {
        tvNum = findViewById(R.id.notification_org_num);
        rvNotifications = findViewById(R.id.rv_notifications);
        // The adapter is set here with an empty list, so the screen shows no rows until the load
        // finishes.
        rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        rvNotifications.setAdapter(new RecordAdapter());
    }

    @Override
    protected void initData() {
        // The database query runs off the main thread; runOnUiThread posts the results back before
        // any view is touched.
        new Thread(() -> {
            List<NotificationRecord> all = ExpressDatabase.getInstance(this).getRecordDao().getAll();
            runOnUiThread(() -> {
                records.clear();
                records.addAll(all);
                tvNum.setText(String.valueOf(records.size()));
                rvNotifications.getAdapter().notifyDataSetChanged();
            });
        }).start();
    }

    class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {

        @NonNull
        @Override
        public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_org, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
            NotificationRecord record = records.get(position);
            PackageManager pm = getPackageManager();
            CharSequence label;
            try {
                // Looked up on each bind; a package that is no longer installed falls back to its
                // package name.
                label = pm.getApplicationLabel(pm.getApplicationInfo(record.packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                label = record.packageName;
            }
            holder.appName.setText(label);
            // A record saved without a title shows an empty line.
            holder.title.setText(record.title);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        /**
         * appName holds the app label and title holds the notification's own title.
         */
        final TextView appName;
        final TextView title;

        RecordHolder(View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.notification_org_title);
            title = itemView.findViewById(R.id.notification_title);
        }
    }
}
