package com.mf.mainfunctions.modules.wxjunkclean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import dl.binder.PhotoListBinder;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dl.photo.PhotoItem;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import dl.stats.WxCleanStats;

import com.velraria.common.util.FileSizeFormatter;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.pl.photolib.activity.PictureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WxJunkPicsActivity extends PictureActivity {

    private static final String TAG = null;
    private int picType;
    private long mScanSize;
    private Disposable disposable;

    private long curStorageSize = 0;
    private Handler mHandler;
    private List<PhotoItem> mSelectedList;

    private long delStorageSize = 0;
    private TextView mTypeTv;
    private WxJunkPicTipsDialog mTipsDialog;
    private List<PhotoItem> mPhotoList;

    @Override
    protected int getAdapterType() {
        return 2;
    }


    @Override
    protected void changeToolBarStyle(Toolbar toolbar) {

        toolbar.setTitle(R.string.wx_clean_title_bar);

        toolbar.setBackgroundColor(getResources().getColor(R.color.color_00C25F));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 页面返回按钮的点击,会调用此方法
     */
    private void goBack() {
        if (canFinish) {
            Intent intent = getIntent();
            intent.putExtra(StringDecryptor.decrypt(""), picType);
            intent.putExtra(StringDecryptor.decrypt(""), delStorageSize);
            Bundle bundle = new Bundle();
            bundle.putBinder(StringDecryptor.decrypt(""), new PhotoListBinder(mPhotoList));
            intent.putExtras(bundle);
            setResult(7206, intent);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private boolean canFinish;

    //子线程删除文件路径
    public void delete(List<PhotoItem> photoList) {
        disposable = Observable.fromIterable(photoList)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::deleteItem)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Toast.makeText(WxJunkPicsActivity.this, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                    refreshList(mPhotoList);
                    canFinish = true;
                    if (isAllSelected) {
                        delStorageSize = mScanSize;
                    } else {
                        delStorageSize += curStorageSize;
                    }
                    curStorageSize = 0;
                    rvPictures.scrollToPosition(0);
                    rvPictures.setEnabled(true);
                    btnGo.setText(StringDecryptor.decrypt(""));
                    btnGo.setSelected(false);
                    btnGo.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                    if (mPhotoList.size() <= 0) {
                        noData(true);
                    }
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                })
                .subscribe();
    }

    private boolean isAllSelected;

    @Override
    protected List<PhotoItem> getShowData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return new ArrayList<>();
        } else {
            PhotoListBinder datasWrapper = (PhotoListBinder) bundle.getBinder(StringDecryptor.decrypt(""));
            mPhotoList = datasWrapper.getList();
            if (mPhotoList == null) {
                mPhotoList = new ArrayList<>();
            }
            return mPhotoList;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        picType = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        mScanSize = intent.getLongExtra(StringDecryptor.decrypt(""), 0);
        canFinish = true;
    }

    @Override
    protected void findView() {
        super.findView();
        mTypeTv = findViewById(R.id.wx_pics_type);
    }

    @Override
    protected void initWidget() {

        super.initWidget();
        mTypeTv.setText(getTypeString());
        picToolbar.setTitle(getTitleString());
    }

    private String getTitleString() {
        String titleString;
        if (14 == picType) {
            titleString = StringDecryptor.decrypt("");
        } else if (13 == picType) {
            titleString = StringDecryptor.decrypt("");
        } else {
            titleString = StringDecryptor.decrypt("");
        }
        return titleString;
    }

    private String getTypeString() {
        String typeString;
        if (14 == picType) {
            typeString = StringDecryptor.decrypt("");
        } else if (13 == picType) {
            typeString = StringDecryptor.decrypt("");
        } else {
            typeString = StringDecryptor.decrypt("");
        }
        return typeString;
    }

    @Override
    protected void onButtonClick(List<PhotoItem> selectedItems) {
        super.onButtonClick(selectedItems);
        if (selectedItems != null && selectedItems.size() > 0) {
            mSelectedList = selectedItems;
            showTipsDialog();
        }
    }

    @Override
    protected String getButtonText() {
        return StringDecryptor.decrypt("");
    }


    @Override
    public void onSelectChanged(int count, long size, boolean isAllSelected) {
        this.isAllSelected = isAllSelected;
        String delete = StringDecryptor.decrypt("");
        delete += FileSizeFormatter.formatSize(this, size);
        btnGo.setText(delete);
        super.onSelectChanged(count, size, isAllSelected);
    }

    private void showDoneResult() {
        if (!isFinishing()) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.postDelayed(this::showResultActivity, 200);
        }
    }

    private void deleteItem(PhotoItem item) {
        String sourceDir = item.getPath();
        File file = new File(sourceDir);
        if (!file.exists() || file.isDirectory()) {
            return;
        }
        try {
            // type 14 also removes the companion files that share the base name
            if (14 == picType && sourceDir.endsWith(StringDecryptor.decrypt(""))) {
                String absolutePath = sourceDir.substring(0, sourceDir.length() - 4);
                String thumbPath = absolutePath + StringDecryptor.decrypt("");
                File thumbFile = new File(thumbPath);
                if (thumbFile.exists()) {
                    org.apache.commons.io.FileUtils.forceDelete(thumbFile);
                }

                String desPath = absolutePath + StringDecryptor.decrypt("");
                File desFile = new File(desPath);
                if (desFile.exists()) {
                    org.apache.commons.io.FileUtils.forceDelete(desFile);
                }

                String midPath = absolutePath + StringDecryptor.decrypt("");
                File midFile = new File(midPath);
                if (midFile.exists()) {
                    org.apache.commons.io.FileUtils.forceDelete(midFile);
                }
            }
            curStorageSize += item.getSize();
            org.apache.commons.io.FileUtils.forceDelete(file);
            mPhotoList.remove(item);
        } catch (Exception e) {
        }

    }

    private void showResultActivity() {
        if (isAllSelected) {
            delStorageSize = mScanSize;
        } else {
            delStorageSize += curStorageSize;
        }
        Intent doneIntent = new Intent(WxJunkPicsActivity.this, NativeDoneActivity.class);
        doneIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        doneIntent.putExtra(StringDecryptor.decrypt(""), Long.valueOf(curStorageSize));
        doneIntent.putExtra(StringDecryptor.decrypt(""), false);
        startActivity(doneIntent);
        curStorageSize = 0;
    }

    private void showTipsDialog() {
        mTipsDialog = new WxJunkPicTipsDialog(this);
        mTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipsDialog.dismiss();
            }
        });

        mTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedList != null && mSelectedList.size() > 0) {
                    if (13 == picType) {
                        WxCleanStats.reportImageDelete(String.valueOf(mSelectedList.size()));
                    } else if (14 == picType) {
                        WxCleanStats.reportVideoDelete(String.valueOf(mSelectedList.size()));
                    }
                    canFinish = false;
                    progressBar.setVisibility(View.VISIBLE);
                    btnGo.setEnabled(false);
                    cbAllCheck.setChecked(false);
                    int selectCount = 0;
                    tvSelected.setText(getString(com.pl.photolib.R.string.have_selected_item, selectCount));
                    rvPictures.setEnabled(false);
                    delete(mSelectedList);
                }
                mTipsDialog.dismiss();
            }
        });
        mTipsDialog.show();
    }
}
