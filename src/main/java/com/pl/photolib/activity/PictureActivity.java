/*
 * Base screen for picking photos in a three-column grid. Subclasses supply the items, the toolbar
 * style, the button text and what the button does with the picked items. The selection is a set
 * kept in pick order. Checkbox taps, the select-all box and refreshList all update it and then
 * call selectionChanged, which totals the count and bytes and passes them to onSelectChanged.
 * initWidget reads the views bound by findView and the list loaded by initData, so both must run
 * before it.
 */
package com.pl.photolib.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pl.photolib.R;
import com.su.bs.ui.activity.BaseActivity;
import com.velraria.common.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import dl.photo.PhotoItem;

/**
 * The photo library's grid of pictures to pick: select items or all, then act on the selection with the button.
 */
public abstract class PictureActivity extends BaseActivity {

    protected Toolbar picToolbar;
    protected RecyclerView rvPictures;
    protected TextView btnGo;
    protected View progressBar;
    protected CheckBox cbAllCheck;
    protected TextView tvSelected;
    private View tvNoData;

    /**
     * Replaced as a whole by initData and refreshList; the adapter reads it directly by position.
     */
    private List<PhotoItem> items = new ArrayList<>();
    /**
     * Membership relies on PhotoItem equality; LinkedHashSet keeps the order in which items were
     * picked, and that is the order handed to onButtonClick.
     */
    private final Set<PhotoItem> selected = new LinkedHashSet<>();

    // 1: pictures only; 2: pictures with their file size
    protected abstract int getAdapterType();

    protected abstract void changeToolBarStyle(Toolbar toolbar);

    protected abstract List<PhotoItem> getShowData();

    protected abstract String getButtonText();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_picture;
    }

    @Override
    protected void findView() {
        picToolbar = findViewById(R.id.pic_toolbar);
        rvPictures = findViewById(R.id.rv_pictures);
        btnGo = findViewById(R.id.btn_go);
        progressBar = findViewById(R.id.progressBar);
        cbAllCheck = findViewById(R.id.cb_all_check);
        tvSelected = findViewById(R.id.tv_selected);
        tvNoData = findViewById(R.id.tv_no_data);
    }

    @Override
    protected void initData() {
        items = getShowData();
    }

    @Override
    protected void initWidget() {
        changeToolBarStyle(picToolbar);
        rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        rvPictures.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_picture, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PhotoItem item = items.get(position);
                ImageView image = holder.itemView.findViewById(R.id.iv_picture_content);
                Glide.with(PictureActivity.this).load(item.getPath()).into(image);
                TextView size = holder.itemView.findViewById(R.id.tv_picture_size);
                // The size text is always set but is visible only for adapter type 2.
                size.setVisibility(getAdapterType() == 2 ? View.VISIBLE : View.GONE);
                size.setText(FileSizeFormatter.formatSize(PictureActivity.this, item.getSize()));
                CheckBox check = holder.itemView.findViewById(R.id.cb_picture);
                check.setChecked(selected.contains(item));
                check.setOnClickListener(v -> {
                    // remove returns false when the item was not picked, so this one call toggles:
                    // picked items are dropped and unpicked ones are added.
                    if (!selected.remove(item)) {
                        selected.add(item);
                    }
                    selectionChanged();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        btnGo.setText(getButtonText());
        // A copy is passed, so later taps do not change the handler's list.
        btnGo.setOnClickListener(v -> onButtonClick(new ArrayList<>(selected)));
        cbAllCheck.setOnClickListener(v -> {
            // Select-all rebuilds the set from scratch: when checked it picks every current item,
            // when unchecked it empties the set. The grid is redrawn because any checkbox may have
            // changed.
            selected.clear();
            if (cbAllCheck.isChecked()) {
                selected.addAll(items);
            }
            rvPictures.getAdapter().notifyDataSetChanged();
            selectionChanged();
        });
        noData(items.isEmpty());
        selectionChanged();
    }

    /**
     * Does nothing here; subclasses override it to act on the picked items.
     */
    protected void onButtonClick(List<PhotoItem> selectedItems) {
    }

    /**
     * The base version uses only the count, and the button stays disabled while nothing is picked;
     * subclasses can override it to use the size or the all-selected flag.
     */
    public void onSelectChanged(int count, long size, boolean isAllSelected) {
        tvSelected.setText(getString(R.string.have_selected_item, count));
        btnGo.setEnabled(count > 0);
    }

    protected void refreshList(List<PhotoItem> list) {
        items = list;
        // Picks that are absent from the new list are dropped, so the count never includes items
        // that are no longer shown.
        selected.retainAll(list);
        rvPictures.getAdapter().notifyDataSetChanged();
        selectionChanged();
    }

    protected void noData(boolean empty) {
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvPictures.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void selectionChanged() {
        long size = 0;
        for (PhotoItem item : selected) {
            size += item.getSize();
        }
        // All-selected needs a non-empty list: with 3 items and 3 picked it is true, with 0 items
        // and 0 picked it is false.
        onSelectChanged(selected.size(), size, !items.isEmpty() && selected.size() == items.size());
    }
}
