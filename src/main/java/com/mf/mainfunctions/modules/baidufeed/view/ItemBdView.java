/*
 * Shows one item of the Baidu content feed. setItemData fills the title and shows the download
 * button only for items that need an app download. getAdClickedButton hands that button to the
 * caller as the clickable ad view, and the dislike icon forwards its clicks to a listener.
 */
package com.mf.mainfunctions.modules.baidufeed.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.mf.mainfunctions.R;

import java.util.Collection;
import java.util.Collections;

/**
 * One item of the Baidu content feed: its title, a download button for app ads and a dislike control.
 */
public class ItemBdView extends FrameLayout {

    private final TextView tvTitle;
    private final View btnDownload;
    private final View ivDislike;

    public ItemBdView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_bd_view, this, true);
        tvTitle = findViewById(R.id.news_title);
        btnDownload = findViewById(R.id.btn_download);
        ivDislike = findViewById(R.id.dislike_icon);
    }

    public void setItemData(IBasicCPUData data) {
        tvTitle.setText(data.getTitle());
        btnDownload.setVisibility(data.isNeedDownloadApp() ? VISIBLE : GONE);
    }

    /**
     * A one-element list holding the download button, even while that button is hidden.
     */
    public Collection<View> getAdClickedButton() {
        return Collections.singletonList(btnDownload);
    }

    public void setOnDisLikeClickListener(OnDisLikeClickListener listener) {
        // A null listener clears the icon's click handler.
        ivDislike.setOnClickListener(listener == null ? null : v -> listener.onDislikeClick());
    }

    public interface OnDisLikeClickListener {
        void onDislikeClick();
    }
}
