package com.mf.mainfunctions.modules.wxjunkclean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.velraria.common.util.DensityUtils;
import com.velraria.common.util.FileSizeFormatter;
import dl.permission.PermissionChecker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.base.BaseModuleMVPActivity;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.mf.mainfunctions.permissions.PermissionActivity;
import com.wx.widget.view.OvalImageView;

import dl.wxclean.CleanPresenter;
import dl.wxclean.CleanView;
import dl.cache.JunkCleanCache;
import dl.junk.ImageEntry;
import dl.junk.JunkCategory;
import dl.junk.JunkEntry;
import dl.thumbnail.ThumbnailResult;
import dl.photo.PhotoItem;
import dl.binder.PhotoListBinder;
import dl.presenter.JunkCleanPresenter;
import dl.exit.ExitGuard;
import dl.dialog.ExitDialogHelper;
import dl.stats.WxCleanStats;
import dl.store.LocalCounterStore;
import dl.tracker.PageTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class WxJunkCleanActivity extends BaseModuleMVPActivity<CleanPresenter> implements CleanView, View.OnClickListener {

    public static final int JUMP_TYPE_TO_PERMISSION = 7201;
    public static final int JUMP_TYPE_BACK_PERMISSION = 7202;
    public static final int JUMP_TYPE_TO_PICTURE_DETAIL = 7205;
    public static final int JUMP_TYPE_BACK_PICTURE_DETAIL = 7206;
    public static final int JUMP_TYPE_TO_NATIVE_DONE = 7207;
    public static final int JUMP_TYPE_BACK_NATIVE_DONE = 7208;
    private static final String TAG = null;
    public static final int JUMP_TYPE = 16001;
    private static final long delayDelta = 500;
    private static final long startTimeDelta = 300;
    private RelativeLayout mRlWrapper;
    private long startTime = 100;

    private Handler mHandler;
    private Toolbar toolbar;

    private AppBarLayout appBarLayout;
    private RelativeLayout mRlResidual;
    private RelativeLayout mRlVideo;
    private RelativeLayout mRlPicture;
    private RelativeLayout mRlVoice;
    private RelativeLayout mRlProgram;
    private View mRlTemp;
    private AppCompatTextView mResidualTitle;
    private AppCompatTextView mVideoTitle;
    private AppCompatTextView mPictureTitle;
    private AppCompatTextView mVoiceTitle;
    private AppCompatTextView mProgramTitle;
    private TextView mTempTitle;
    private AppCompatTextView mResidualDesc;
    private LinearLayout mVideoDesc;
    private LinearLayout mPictureDesc;
    private AppCompatTextView mVoiceDesc;
    private AppCompatTextView mProgramDesc;
    private AppCompatTextView mTempDesc;
    private AppCompatTextView mResidualBtn;
    private AppCompatTextView mVideoBtn;
    private AppCompatTextView mPictureBtn;
    private AppCompatTextView mVoiceBtn;
    private AppCompatTextView mProgramBtn;
    private AppCompatTextView mTempBtn;
    private AppCompatTextView mScanTopSizeTv;
    private AppCompatTextView mScanStatusTv;
    private TextView tvHide;
    private List<JunkCategory> mGroups;
    private List<JunkCategory> mResidualGroups;
    private List<JunkCategory> mTempGroups;
    private List<JunkCategory> mProgramGroups;
    private List<JunkCategory> mVideoGroups;
    private List<JunkCategory> mVoiceGroups;
    private List<JunkCategory> mPictureGroups;

    private ViewGroup mBannerAdContainer;

    private AdLoader2.AdSlot2 mNativeAdScene;
    private AdLoader2 mNativeAdLoader;

    private long storageSize = 0;

    private boolean updateFinish = false;
    private CoordinatorLayout mScaningLy;
    private View cleaningView;
    //label
    private TextView cleaningSize;
    //photo
    private ImageView cleaningPic;
    //ring
    private ImageView ivRing;

    private DrawableCrossFadeFactory drawableCrossFadeFactory;

    private CardView mResidualCv;
    private CardView mVideoCv;
    private CardView mPictureCv;
    private CardView mVoiceCv;
    private CardView mProgramCv;
    private View mTempCv;
    private LinearLayout mCleaningLy;
    private TextView mResultDoneTv;

    private AnimatorSet fanAnim;
    private ObjectAnimator objectAnimator;
    private ObjectAnimator ringAnim;
    private AnimatorSet cleanAnim;
    private boolean isCleanShow;
    private boolean isDoneShow;
    private long residualSize;
    private long videoSize;
    private long pictureSize;
    private long voiceSize;
    private long programSize;
    private long tempSize;

    private long cleanedSize;
    private int cleanType = 0;
    private long updateDelayTime = 200;
    private long sizeOfJunk = 0;
    private boolean isLessReduce = false;
    private List<PhotoItem> mPicsListPB;
    private List<PhotoItem> mVideoListPB;
    private boolean isVideoScanCompleted = false;
    private boolean isPictureScanCompleted = false;
    private NestedScrollView mScrollView;
    private ProgressBar mProgressBar;

    private final CardClickStatListener residualBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            goClean(6, mResidualGroups);
        }
    };
    private final CardClickStatListener tempBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            goClean(15, mTempGroups);
        }
    };

    private final CardClickStatListener programBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            goClean(10, mProgramGroups);
        }
    };

    private static class CardClickStatListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.app_wx_card_residual) {
                //residual
                WxCleanStats.reportResidualClick();
            } else if (id == R.id.app_wx_card_program) {
                //Program
                WxCleanStats.reportProgramClick();
            } else if (id == R.id.app_wx_card_voice) {
                WxCleanStats.reportVoiceClick();
            }
        }
    }

    private final CardClickStatListener videoBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            videoClicked(StringDecryptor.decrypt(""));
        }
    };

    private final CardClickStatListener pictureBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            pictureClicked(StringDecryptor.decrypt(""));
        }
    };

    private final CardClickStatListener voiceBtnClick = new CardClickStatListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            goClean(9, mVoiceGroups);
        }
    };

    private void bindToolbar() {
        fitStatusBar(toolbar);
        toolbar.setTitle(R.string.wx_clean_title_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    private void goClean(int cleanType, List<JunkCategory> groups) {
        this.cleanType = cleanType;
        isDoneShow = false;
        showCleanUi(groups);
        if (cleanType == 10) {
            JunkCleanCache.getInstance().cleanProgram(null);
        } else if (cleanType == 15) {
            JunkCleanCache.getInstance().cleanTemp(null);
        } else if (cleanType == 6) {
            JunkCleanCache.getInstance().cleanResidual(null);
        } else if (cleanType == 9) {
            JunkCleanCache.getInstance().cleanVoice(null);
        }
    }

    private void videoClicked(String stat) {
        cleanType = 14;
        isDoneShow = false;
        mVideoBtn.setEnabled(false);
        if (null != mVideoListPB && mVideoListPB.size() > 0 ) {
            showAllThumbnailPics(mVideoListPB, 14);
            if (StringDecryptor.decrypt("").equals(stat)) {
                WxCleanStats.reportVideoClick(String.valueOf(mVideoListPB.size()), StringDecryptor.decrypt(""));
            } else {
                WxCleanStats.reportVideoClick(String.valueOf(mVideoListPB.size()), StringDecryptor.decrypt(""));
            }

        }
    }

    private void pictureClicked(String stat) {
        cleanType = 13;
        isDoneShow = false;
        mPictureBtn.setEnabled(false);
        if(null != mPicsListPB && mPicsListPB.size() > 0 ) {
            showAllThumbnailPics(mPicsListPB, 13);
            if (StringDecryptor.decrypt("").equals(stat)) {
                WxCleanStats.reportPictureClick(String.valueOf(mPicsListPB.size()), StringDecryptor.decrypt(""));
            } else {
                WxCleanStats.reportPictureClick(String.valueOf(mPicsListPB.size()), StringDecryptor.decrypt(""));
            }
        }
    }

    private void showAllThumbnailPics(List<PhotoItem> picsList, int cleanModel) {
        //jump
        Intent intent = new Intent(WxJunkCleanActivity.this, WxJunkPicsActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), cleanModel);
        //bind
        Bundle bundle = new Bundle();
        bundle.putBinder(StringDecryptor.decrypt(""), new PhotoListBinder(picsList));
        intent.putExtras(bundle);
        //all size
        long size = 0;
        if (13 == cleanModel) {
            size = pictureSize;
        } else if (14 == cleanModel) {
            size = videoSize;
        }
        intent.putExtra(StringDecryptor.decrypt(""), size);
        startActivityForResult(intent, JUMP_TYPE_TO_PICTURE_DETAIL);
    }

    @Override
    protected String getFuncValue() {
        return null;
    }

    @Override
    protected String getStateValue() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        if (null == mProgramGroups) {
            mProgramGroups = new ArrayList<>();
        }
        if (null == mVideoGroups) {
            mVideoGroups = new ArrayList<>();
        }
        if (null == mVoiceGroups) {
            mVoiceGroups = new ArrayList<>();
        }
        if (null == mPictureGroups) {
            mPictureGroups = new ArrayList<>();
        }
        if (null == mResidualGroups) {
            mResidualGroups = new ArrayList<>();
        }
        if (null == mTempGroups) {
            mTempGroups = new ArrayList<>();
        }
        interstitialPlacement = StringDecryptor.decrypt("");
        interstitialChKey = StringDecryptor.decrypt("");
        interstitialChValue = StringDecryptor.decrypt("");
        drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build();
        PageTracker.trackPage(StringDecryptor.decrypt(""));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mResidualTitle.setText(StringDecryptor.decrypt(""));
        mVideoTitle.setText(StringDecryptor.decrypt(""));
        mPictureTitle.setText(StringDecryptor.decrypt(""));
        mVoiceTitle.setText(StringDecryptor.decrypt(""));
        mProgramTitle.setText(StringDecryptor.decrypt(""));
        mTempTitle.setText(StringDecryptor.decrypt(""));
        mResidualDesc.setText(StringDecryptor.decrypt(""));
        mVoiceDesc.setText(StringDecryptor.decrypt(""));
        mProgramDesc.setText(StringDecryptor.decrypt(""));
        mTempDesc.setText(StringDecryptor.decrypt(""));

        mResidualCv.setClickable(true);
        mVideoCv.setClickable(true);
        mPictureCv.setClickable(true);
        mVoiceCv.setClickable(true);
        mProgramCv.setClickable(true);
        mTempCv.setClickable(true);

        mResidualBtn.setOnClickListener(residualBtnClick);
        mVideoBtn.setOnClickListener(videoBtnClick);
        mVideoCv.setOnClickListener(videoBtnClick);
        mPictureBtn.setOnClickListener(pictureBtnClick);
        mPictureCv.setOnClickListener(pictureBtnClick);
        mVoiceBtn.setOnClickListener(voiceBtnClick);
        mProgramBtn.setOnClickListener(programBtnClick);
        mTempBtn.setOnClickListener(tempBtnClick);

        mResidualBtn.setEnabled(false);
        mVideoBtn.setEnabled(false);
        mPictureBtn.setEnabled(false);
        mVoiceBtn.setEnabled(false);
        mProgramBtn.setEnabled(false);
        mTempBtn.setEnabled(false);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float visBili = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
                if (visBili > 0.98f) {
                    tvHide.setVisibility(View.VISIBLE);
                } else {
                    tvHide.setVisibility(View.GONE);
                }
            }
        });

        WxCleanStats.reportPageShow();
        LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
    }

    public void loadNativeAd() {
        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
            mNativeAdScene = new AdLoader2.AdSlot2.Builder(new AdListener3() {
                @Override
                public void onAdImpressed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdFailed() {

                }

                @Override
                public void onAdPrepared() {
                    if (!mNativeAdLoader.show(WxJunkCleanActivity.this, mBannerAdContainer)) {
                        if (null != mBannerAdContainer) {
                            mBannerAdContainer.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    if (null != mBannerAdContainer) {
                        mBannerAdContainer.setVisibility(View.GONE);
                    }
                }
            }, new AdSizeInfo() {
                @Override
                public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(10);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
                }

                @Nullable
                @Override
                public String getChanceKey() {
                    return StringDecryptor.decrypt("");
                }

                @Nullable
                @Override
                public String getChanceValue() {
                    return StringDecryptor.decrypt("");
                }

                @NonNull
                @Override
                public String getAdPositionTag() {
                    return StringDecryptor.decrypt("");
                }
            }).build();
        }

        mNativeAdLoader.setAdConfig(mNativeAdScene);
        mNativeAdLoader.loadAd(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wx_card_scan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (JUMP_TYPE_BACK_PERMISSION == resultCode) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.startScan();
                }
            }, 2000);
        } else if (JUMP_TYPE_BACK_NATIVE_DONE == resultCode) {
            showScanUi();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        } else if (JUMP_TYPE_BACK_PICTURE_DETAIL == resultCode) {
            //jump back / view delete
            showScanUiFromPics(data);
        }
    }

    private void showScanUiFromPics(@Nullable Intent data) {
        long newSize = data.getLongExtra(StringDecryptor.decrypt(""), 0);
        int type = data.getIntExtra(StringDecryptor.decrypt(""), 0);
        long leftSize = sizeOfJunk - newSize;
        if (leftSize > 0) {
            PhotoListBinder listBinder = (PhotoListBinder) data.getExtras().getBinder(StringDecryptor.decrypt(""));
            List<PhotoItem> picsList = listBinder.getList();
            if (14 == type) {
                if (null != picsList) {
                    if (picsList.size() <= 0) {
                        //all delete
                        leftSize = sizeOfJunk - videoSize;
                        videoSize = 0;
                    } else {
                        //partial delete
                        videoSize -= newSize;
                    }
                }
                if (videoSize > 0) {
                    updateMediaUI(mRlVideo, videoSize, mVideoListPB);
                    initThumbnailFromPics(type);
                } else {
                    //video
                    mVideoCv.setVisibility(View.GONE);
                }

            } else if (13 == type) {
                if (null != picsList) {
                    if (picsList.size() <= 0) {
                        //all delete
                        leftSize = sizeOfJunk - pictureSize;
                        pictureSize = 0;
                    } else {
                        //partial delete
                        pictureSize -= newSize;
                    }
                }
                if (pictureSize > 0) {
                    updateMediaUI(mRlPicture, pictureSize, mPicsListPB);
                    initThumbnailFromPics(type);
                } else {
                    mPictureCv.setVisibility(View.GONE);
                }
            }
        } else {
            if (!mPictureBtn.isEnabled()) {
                mPictureBtn.setEnabled(true);
            } else if (!mVideoBtn.isEnabled()) {
                mVideoBtn.setEnabled(true);
            }
            if (13 == type) {
                mPictureCv.setVisibility(View.GONE);
            } else if (14 == type) {
                mVideoCv.setVisibility(View.GONE);
            }
        }
        sizeOfJunk = leftSize;
        setNum(FileSizeFormatter.formatShort(this, sizeOfJunk));
        cleanedSize += newSize;
    }

    /**
     * Fills the first thumbnails of a card from the current pics list.
     */
    private void initThumbnailFromPics(int type) {
        List<PhotoItem> picsList = null;
        LinearLayout layout = null;
        if (13 == type) {
            layout = mPictureDesc;
            picsList = mPicsListPB;
        } else if (14 == type) {
            picsList = mVideoListPB;
            layout = mVideoDesc;
        }
        if (null != picsList && picsList.size() > 0 && null != layout) {
            int size = picsList.size();
            if (size > 4) {
                size = 4;
            }
            for (int i = 0; i < size; i++) {
                OvalImageView imgView = getImageViewThumbnail(layout, i);
                if (null != imgView) {
                    addImageThumbnailByPath(picsList.get(i).getPath(), imgView);
                }
                AppCompatImageView imageView = getIconViewThumbnail(layout, i);
                if (null != imageView) {
                    if (14 == type) {

                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        showFuncTips();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.release();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (ringAnim != null) {
            ringAnim.cancel();
        }
        if (fanAnim != null) {
            fanAnim.cancel();
        }
        if (cleanAnim != null) {
            cleanAnim.cancel();
        }
        mGroups.clear();
        mResidualGroups.clear();
        mVideoGroups.clear();
        mPictureGroups.clear();
        mVoiceGroups.clear();
        mProgramGroups.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onScan(int type, List<JunkCategory> list) {
        if (null == mHandler || isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            mGroups.addAll(list);
            if (7 == type) {
                mPictureGroups.addAll(list);
                long allPictureGroup = getAllJunkSize(mPictureGroups);
                pictureSize = allPictureGroup;

                if (pictureSize > 0) {
                    showPictureCard();
                    updateMediaUI(mRlPicture, pictureSize, mPicsListPB);
                    WxCleanStats.reportPictureFound();
                } else {
                    mRlPicture.setVisibility(View.GONE);
                }
            } else if (6 == type) {
                mResidualGroups.addAll(list);
                long allResidualGroup = getAllJunkSize(mResidualGroups);
                residualSize = allResidualGroup;
                if (residualSize > 0) {
                    updateCompleteUI(mRlResidual, residualSize);
                    WxCleanStats.reportResidualFound();
                } else {
                    mResidualCv.setVisibility(View.GONE);
                }
            } else if (8 == type) {
                mVideoGroups.addAll(list);
                long allVideoGroup = getAllJunkSize(mVideoGroups);
                videoSize = allVideoGroup;
                if (videoSize > 0) {
                    showVideoCard();
                    updateMediaUI(mRlVideo, videoSize, mVideoListPB);
                    WxCleanStats.reportVideoFound();
                } else {
                    mRlVideo.setVisibility(View.GONE);
                }
            } else if (9 == type) {
                mVoiceGroups.addAll(list);
                long allVoiceGroup = getAllJunkSize(mVoiceGroups);
                voiceSize = allVoiceGroup;
                if (allVoiceGroup > 0) {
                    updateCompleteUI(mRlVoice, allVoiceGroup);
                    WxCleanStats.reportVoiceFound();
                } else {
                    mVoiceCv.setVisibility(View.GONE);
                }

            } else if (10 == type) {
                mProgramGroups.addAll(list);
                long allProgramGroup = getAllJunkSize(mProgramGroups);
                programSize = allProgramGroup;
                if (programSize > 0) {
                    updateCompleteUI(mRlProgram, programSize);
                    WxCleanStats.reportProgramFound();
                } else {
                    mProgramCv.setVisibility(View.GONE);
                }

            } else if (15 == type) {
                mTempGroups.addAll(list);
                long allTempGroup = getAllJunkSize(mTempGroups);
                tempSize = allTempGroup;
                if (tempSize > 0) {
                    updateCompleteUI(mRlTemp, tempSize);
                    WxCleanStats.reportProgramFound();
                } else {
                    mTempCv.setVisibility(View.GONE);
                }
            }
            long groupTotalSize = getAllJunkSize(list);
            sizeOfJunk += groupTotalSize;
            storageSize = sizeOfJunk;
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onScanCompleted(List<JunkCategory> groups) {
        if (isFinishing()) {
            return;
        }
        JunkCleanCache.getInstance().saveScanResult(groups);
        updateFinish = true;
        mHandler.removeCallbacksAndMessages(null);
        String formatSizeLeft = FileSizeFormatter.formatShort(this, sizeOfJunk);
        setNum(formatSizeLeft);
        tvHide.setText(StringDecryptor.decrypt("") + formatSizeLeft);

        mProgressBar.setVisibility(View.GONE);
        if (sizeOfJunk <= 0) {
            loadInterstitialAd();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        showResultActivity();
                        finish();
                    }
                }
            }, 200);
        } else {
            updateDelayTime += 1000;
            mHandler.postDelayed(() -> {
                if (!isFinishing()) {
                    updateScanCompletedUi();
                }
            }, updateDelayTime);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateScanCompletedUi() {
        mScanStatusTv.setText(StringDecryptor.decrypt(""));
        String formatSizeLeft = FileSizeFormatter.formatShort(this, sizeOfJunk);
        setNum(formatSizeLeft);
        tvHide.setText(StringDecryptor.decrypt("") + formatSizeLeft);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public synchronized void onSizeUpdate(int type, String path, int allCount, int scannedCount, long size) {
        if (isFinishing() || updateFinish) {
            return;
        }
        if (!TextUtils.isEmpty(path) || (size > 0)) {
            runOnUiThread(() -> {
                mScanStatusTv.setText(StringDecryptor.decrypt("") + path);
                if (size > 0) {
                    if (7 == type) {
                        pictureSize = size;
                        //pics
                        storageSize = storageSize + size;
                    } else if (8 == type) {
                        videoSize = size;
                        storageSize = storageSize + size;
                    } else {
                        storageSize = storageSize + size;
                    }
                    setNum(FileSizeFormatter.formatSize(this, storageSize));
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadNativeAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @SuppressLint("SetTextI18n")
    private void setNum(String num) {
        mScanTopSizeTv.setText(num);
        tvHide.setText(StringDecryptor.decrypt("") + num);
    }

    @Override
    public void onThumbnailCompleted(int type, ThumbnailResult thumbnailResult) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            LinearLayout layout = null;
            if (13 == type) {
                layout = mPictureDesc;
            } else if (14 == type) {
                layout = mVideoDesc;
            }

            if (null != layout) {
                initImageThumbnail(type, layout, thumbnailResult);
            }

        });
    }

    @Override
    public void onAllThumbnailCompleted(int type, ThumbnailResult result) {
        if (isFinishing()) {
            return;
        }
        long total = 0;
        if (13 == type) {
            if (null == mPicsListPB) {
                mPicsListPB  = new ArrayList<>();
            }
            mPicsListPB.clear();
            for (JunkEntry entry : result.getEntries()) {
                if (entry instanceof ImageEntry) {
                    //info
                    PhotoItem pic = new PhotoItem();
                    String path = ((ImageEntry) entry).getPaths().get(0);
                    pic.setPath(path);
                    pic.setSize(((ImageEntry) entry).getSize());
                    pic.setTime(new Date().getTime());
                    pic.setTag("");
                    mPicsListPB.add(pic);
                    total += ((ImageEntry) entry).getSize();
                }
            }
            pictureSize = total;
        } else if (14 == type) {
            if (null == mVideoListPB) {
                mVideoListPB = new ArrayList<>();
            }
            mVideoListPB.clear();
            for (JunkEntry entry : result.getEntries()) {
                if (entry instanceof ImageEntry) {
                    //info
                    PhotoItem pic = new PhotoItem();
                    String path = ((ImageEntry) entry).getPaths().get(0);
                    pic.setPath(path);
                    pic.setSize(((ImageEntry) entry).getSize());
                    pic.setTime(new Date().getTime());
                    pic.setTag("");
                    mVideoListPB.add(pic);
                    total += ((ImageEntry) entry).getSize();
                }
            }
            videoSize = total;
        }
    }

    @Override
    public void onCleanCompleted() {

    }

    private void updateCompleteUI(View view, long size) {
        View progress = view.findViewById(R.id.card_wx_scaning_progress);
        progress.setVisibility(View.GONE);
        TextView tvDone = (AppCompatTextView) view.findViewById(R.id.card_wx_done_tv);
        AppCompatTextView button = (AppCompatTextView) view.findViewById(R.id.card_wx_btn);
        tvDone.setVisibility(View.VISIBLE);
        tvDone.setText(FileSizeFormatter.formatSize(this, size));
        button = (AppCompatTextView) view.findViewById(R.id.card_wx_btn);
        button.setText(StringDecryptor.decrypt(""));
        if (0 < size) {
            button.setBackgroundResource(R.drawable.ripple_2495f3_radius_3);
            button.setEnabled(true);
        } else {
            button.setBackgroundResource(R.drawable.shape_wx_junk_scaning);
            button.setEnabled(false);
        }
    }

    private void updateMediaUI(View view, long size, List<PhotoItem> picsList) {
        View progress = view.findViewById(R.id.card_wx_img_scaning_progress);
        progress.setVisibility(View.GONE);

        TextView tvDone = (AppCompatTextView) view.findViewById(R.id.card_wx_img_done_tv);
        TextView tvShadeCover = (AppCompatTextView) view.findViewById(R.id.card_wx_shade_cover);
        AppCompatTextView button = (AppCompatTextView) view.findViewById(R.id.card_wx_img_btn);
        tvDone.setVisibility(View.VISIBLE);
        String formatSize = FileSizeFormatter.formatSize(this, size);
        tvDone.setText(formatSize);
        int ivSize = picsList.size();
        if (ivSize < 2) {
            view.findViewById(R.id.card_wx_video_second_icon).setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_video_third_icon).setVisibility(View.GONE);
            tvShadeCover.setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_forth_img).setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_third_img).setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_second_img).setVisibility(View.GONE);
        } else if (ivSize < 3) {
            view.findViewById(R.id.card_wx_video_third_icon).setVisibility(View.GONE);
            tvShadeCover.setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_forth_img).setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_third_img).setVisibility(View.GONE);
        } else if (ivSize < 4) {
            tvShadeCover.setVisibility(View.GONE);
            view.findViewById(R.id.card_wx_forth_img).setVisibility(View.GONE);
        } else {
            if (ivSize > 1002) {
                tvShadeCover.setText(StringDecryptor.decrypt(""));
            } else if (ivSize > 4) {
                tvShadeCover.setText(StringDecryptor.decrypt("") + (ivSize - 3));
            }
        }

        button.setText(StringDecryptor.decrypt(""));
        if (0 < size) {
            button.setBackgroundResource(R.drawable.ripple_2495f3_radius_3);
            button.setEnabled(true);
        } else {
            button.setBackgroundResource(R.drawable.shape_wx_junk_scaning);
            button.setEnabled(false);
        }
    }

    private void initImageThumbnail(int type, LinearLayout layout, ThumbnailResult thumbnailResult) {
        for (int i = 0; i < thumbnailResult.getEntries().size(); i++) {
            JunkEntry entry = thumbnailResult.getEntries().get(i);
            if (entry instanceof ImageEntry) {
                OvalImageView imgView = getImageViewThumbnail(layout, i);
                if (null != imgView) {
                    addImageThumbnail((ImageEntry) entry, imgView);
                }
                if (13 == type) {
                    AppCompatImageView imageView = getIconViewThumbnail(layout, i);
                    if (null != imageView) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                } else if (14 == type) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (null != imgView) {
                            imgView.setForeground(getDrawable(R.drawable.shape_wx_junk_video_img_foreground));
                        }
                    }
                }
            }
        }
    }

    private OvalImageView getImageViewThumbnail(LinearLayout linearLayout, int index) {
        int firstIndex = 0;
        int secondIndex = 1;
        int thirdIndex = 2;
        int forthIndex = 3;
        if (firstIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_first_img);
        } else if (secondIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_second_img);
        } else if (thirdIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_third_img);
        } else if (forthIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_forth_img);
        } else {
            return null;
        }
    }

    private AppCompatImageView getIconViewThumbnail(LinearLayout linearLayout, int index) {
        int firstIndex = 0;
        int secondIndex = 1;
        int thirdIndex = 2;
        if (firstIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_video_first_icon);
        } else if (secondIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_video_second_icon);
        } else if (thirdIndex == index) {
            return linearLayout.findViewById(R.id.card_wx_video_third_icon);
        } else {
            return null;
        }
    }

    private void addImageThumbnail(ImageEntry imgEntry, OvalImageView imgView) {
        String imgPath = imgEntry.getPaths().get(0);
        Glide.with(this)
                .load(imgPath)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(imgView);
    }

    private void addImageThumbnailByPath(String imgPath, OvalImageView imgView) {
        Glide.with(this)
                .load(imgPath)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(imgView);
    }

    private long getAllJunkSize(List<JunkCategory> groupList) {
        long size = 0;
        if (null == groupList) {
            return 0;
        }
        for (JunkCategory group : groupList) {
            size += getGroupJunkSize(group);
        }
        return size;
    }

    private long getGroupJunkSize(JunkCategory group) {
        long size = 0;
        List<JunkEntry> entryList =  group.getEntries();
        if (entryList != null && entryList.size() > 0) {
            for (JunkEntry entry : group.getEntries()) {
                size += entry.getSize();
            }
        }
        return size;
    }

    private AnimatorSet getIconAnim(final View view, int index) {
        Path path = new Path();
        if (1 == index % 4) {
            path.arcTo(0, 0, DensityUtils.screenWidth(this), mRlWrapper.getHeight() / 2, 180, -90, false);
        } else if (3 == index % 4) {
            path.arcTo(0, 0, mRlWrapper.getWidth() / 2, mRlWrapper.getHeight(), 90, -90, false);
        } else if (2 == index % 4) {
            path.arcTo(0, mRlWrapper.getHeight() / 2, mRlWrapper.getWidth(), mRlWrapper.getHeight(), 0, -90, false);
        } else {
            path.arcTo(mRlWrapper.getWidth() / 2, 0, mRlWrapper.getWidth(), mRlWrapper.getHeight(), 270, -90, false);
        }

        AnimatorSet animatorAll = new AnimatorSet();

        //alpha
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt(""), new float[]{0.8f, 0f});
        objectAnimator.setDuration(1000);
        //scale
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt(""), new float[]{2f, 0.5f});
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt(""), new float[]{2f, 0.5f});
        scaleXAnim.setDuration(1000);
        scaleYAnim.setDuration(1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ObjectAnimator pathAnim = ObjectAnimator.ofFloat(view, View.X, View.Y, path);
            pathAnim.setDuration(1000);
            pathAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (null != mRlWrapper) {
                        mRlWrapper.removeView(view);
                    }
                }
            });
            animatorAll.play(pathAnim).with(scaleXAnim).with(scaleYAnim).with(objectAnimator);
        } else {
            float[] mCurrentPosition = new float[2];
            final PathMeasure pathMeasure = new PathMeasure(path, true);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength() / 2);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener((animator) -> {
                if (isFinishing()) {
                    return;
                }
                pathMeasure.getPosTan((float) animator.getAnimatedValue(), mCurrentPosition, null);
                view.setX(mCurrentPosition[0]);
                view.setY(mCurrentPosition[1]);
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (null != mRlWrapper) {
                        mRlWrapper.removeView(view);
                    }
                }
            });
            animatorAll.play(valueAnimator).with(objectAnimator).with(scaleXAnim).with(scaleYAnim);
        }

        return animatorAll;
    }

    @Override
    protected CleanPresenter bindPresenter() {
        return new JunkCleanPresenter(this);
    }

    private void startCleaningAnims() {
        if (!isFinishing()) {
            //photo
            fanAnim.start();
            //ring
            ringAnim.start();
            //background
            cleanAnim.start();
        }
    }

    private void showCleanUi(List<JunkCategory> groups) {
        loadInterstitialAd();
        isCleanShow = true;
        mCleaningLy = (LinearLayout) findViewById(R.id.app_wx_junk_clean_cleaning);
        mCleaningLy.setVisibility(View.VISIBLE);
        initAnimation();
        startCleaningAnims();
        mResultDoneTv = (TextView) findViewById(R.id.tv_desc);
        mResultDoneTv.setText(StringDecryptor.decrypt(""));
        startResidualIconAnim();
        startBubbleIconAnim();
        startVideoIconAnim();
        startBubbleIconAnim();
        startPictureIconAnim();
        startBubbleIconAnim();
        startVoiceIconAnim();
        startBubbleIconAnim();
        startProgramIconAnim();
        startBubbleIconAnim();
        long allJunkSize = getAllJunkSize(groups);
        reduceSize(allJunkSize, 3000);
        cleanedSize = allJunkSize;
        mPresenter.startClean(groups);
    }

    private void showScanUi() {
        mCleaningLy = (LinearLayout) findViewById(R.id.app_wx_junk_clean_cleaning);
        mCleaningLy.setVisibility(View.INVISIBLE);
        mScaningLy.setVisibility(View.VISIBLE);
        if (6 == cleanType) {
            sizeOfJunk -= residualSize;
            mResidualGroups.clear();
            mResidualCv.setVisibility(View.GONE);
        } else if (8 == cleanType) {

        } else if (9 == cleanType) {
            sizeOfJunk -= voiceSize;
            mVoiceGroups.clear();
            mVoiceCv.setVisibility(View.GONE);
        } else if (7 == cleanType) {

        } else if (10 == cleanType) {
            sizeOfJunk -= programSize;
            mProgramGroups.clear();
            mProgramCv.setVisibility(View.GONE);
        } else if (15 == cleanType) {
            sizeOfJunk -= tempSize;
            mTempGroups.clear();
            mTempCv.setVisibility(View.GONE);
        }
        String allJunk = FileSizeFormatter.formatShort(this, sizeOfJunk);
        setNum(allJunk);
        if (0 >= sizeOfJunk) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initAnimation() {
        objectAnimator = ObjectAnimator.ofFloat(cleaningPic, StringDecryptor.decrypt(""), new float[]{-36000f});
        cleanAnim = new AnimatorSet();
        cleanAnim.setDuration(10000);
        cleanAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        cleanAnim.play(objectAnimator);
        cleaningPic.setVisibility(View.GONE);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(cleaningPic, StringDecryptor.decrypt(""), new float[]{0f, 1f});
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(cleaningPic, StringDecryptor.decrypt(""), new float[]{0f, 1f});
        scaleXAnim.setDuration(200);
        scaleYAnim.setDuration(200);
        scaleXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                if (null != cleaningPic) {
                    cleaningPic.setVisibility(View.VISIBLE);
                }
            }
        });
        fanAnim = new AnimatorSet();
        fanAnim.setInterpolator(new AccelerateInterpolator());
        fanAnim.play(scaleXAnim).with(scaleYAnim);

        ringAnim = ObjectAnimator.ofFloat(ivRing, StringDecryptor.decrypt(""), new float[]{360f});
        ringAnim.setDuration(1000);
        ringAnim.setRepeatCount(ValueAnimator.INFINITE);
        ringAnim.setRepeatMode(ValueAnimator.RESTART);
    }

    private void startResidualIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.ic_wx_residual);
                mRlWrapper.addView(imageView);
                AnimatorSet iconAnim = getIconAnim(imageView, 1);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private void startVideoIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.ic_wx_video);
                mRlWrapper.addView(imageView);
                AnimatorSet iconAnim = getIconAnim(imageView, 2);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private void startPictureIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.ic_wx_pic);
                mRlWrapper.addView(imageView);
                AnimatorSet iconAnim = getIconAnim(imageView, 3);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private void startVoiceIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.ic_wx_voice);
                mRlWrapper.addView(imageView);
                AnimatorSet iconAnim = getIconAnim(imageView, 4);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private void startProgramIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.ic_wx_programe);
                mRlWrapper.addView(imageView);
                AnimatorSet iconAnim = getIconAnim(imageView, 5);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private void startBubbleIconAnim() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(WxJunkCleanActivity.this);
                imageView.setLayoutParams(getLayoutParams());
                imageView.setImageResource(R.drawable.white_bubble);
                mRlWrapper.addView(imageView);
                int nextIndex = new Random().nextInt(10) + 1;
                AnimatorSet iconAnim = getIconAnim(imageView, nextIndex);
                iconAnim.start();
            }
        }, startTime);
        startTime += startTimeDelta;
    }

    private RelativeLayout.LayoutParams getLayoutParams() {
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtils.dpToPx(this, 40);
        layoutParams.width = DensityUtils.dpToPx(this, 40);
        return layoutParams;
    }

    private void showResultActivity() {
        Intent intent = new Intent(this, NativeDoneActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), Long.valueOf(cleanedSize));
        intent.putExtra(StringDecryptor.decrypt(""), cleanType);
        intent.putExtra(StringDecryptor.decrypt(""), false);
        startActivityForResult(intent, JUMP_TYPE_TO_NATIVE_DONE);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void reduceSize(long size, int duration) {
        isLessReduce = false;
        int i = (int) (size / 1024 / 1024);
        if (i <= 0) {
            i = (int) size;
            isLessReduce = true;
        }
        cleaningSize.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(i, 0);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            runOnUiThread(() -> {
                if (cleaningSize != null) {
                    long sizeValue = value;
                    if (!isLessReduce) {
                        sizeValue = sizeValue * 1024 * 1024;
                    }
                    cleaningSize.setText(FileSizeFormatter.formatShort(this, sizeValue));
                }
            });
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                runOnUiThread(() -> {
                    cleaningSize.setVisibility(View.INVISIBLE);
                    mResultDoneTv = (TextView) findViewById(R.id.tv_desc);
                    mResultDoneTv.setText(getString(R.string.wx_clean_clean_comleted));
                    ringAnim.cancel();
                    fanAnim.cancel();
                    cleanAnim.cancel();
                });
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDoneResult();
                        isCleanShow = false;
                    }
                }, 1000);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    private void showFuncTips() {
        if (isFinishing()) {
            return;
        }
        if (!isCleanShow) {
            if (ExitGuard.shouldShowExit()) {
                dialog = ExitDialogHelper.INSTANCE.createExitDialog(this, exitListener, jumpListener);
            } else {
                finish();
            }
        } else {
            showDoneResult();
        }
    }

    private void showDoneResult() {
        if (isFinishing() || isDoneShow) {
            return;
        }
        showResultActivity();
        isDoneShow = true;
    }

    private void showPictureCard() {
        mPictureCv.setVisibility(View.VISIBLE);
        if (isVideoScanCompleted) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressBar.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.app_wx_card_picture);
        }
    }

    private void showVideoCard() {
        mVideoCv.setVisibility(View.VISIBLE);
        if (isPictureScanCompleted) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressBar.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.app_wx_card_video);
        }
    }

    @Override
    protected void findView() {
        super.findView();
        {
            String trackStr = LocalCounterStore.getString(StringDecryptor.decrypt(""));
            boolean isA购买 = LocalCounterStore.getBoolean(StringDecryptor.decrypt(""));
            if (null != trackStr) {
                if (!isA购买) {
                    if (trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) &&
                            trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt(""))) {
                        LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
                    }
                } else {
                    if (trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) &&
                            trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) && trackStr.contains(StringDecryptor.decrypt("")) &&
                            trackStr.contains(StringDecryptor.decrypt(""))) {
                        LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
                    }
                }
            }
            if (LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
                LocalCounterStore.putString(StringDecryptor.decrypt(""), trackStr + StringDecryptor.decrypt(""));
                if (trackStr == null || (trackStr != null && !trackStr.contains(StringDecryptor.decrypt(""))) ) {
                    LocalCounterStore.putInt(StringDecryptor.decrypt(""), 3);
                }
            } else {
                LocalCounterStore.putString(StringDecryptor.decrypt(""), trackStr + StringDecryptor.decrypt(""));
                if (trackStr == null || (trackStr != null && !trackStr.contains(StringDecryptor.decrypt(""))) ) {
                    LocalCounterStore.putInt(StringDecryptor.decrypt(""), 2);
                }
            }
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        bindToolbar();
        mRlResidual = (RelativeLayout) findViewById(R.id.app_wx_card_residual_ly);
        mRlVideo = (RelativeLayout) findViewById(R.id.app_wx_card_video_ly);
        mRlPicture = (RelativeLayout) findViewById(R.id.app_wx_card_picture_ly);
        mRlVoice = (RelativeLayout) findViewById(R.id.app_wx_card_voice_ly);
        mRlProgram = (RelativeLayout) findViewById(R.id.app_wx_card_program_ly);
        mRlTemp = findViewById(R.id.app_wx_card_temp_ly);
        tvHide = (TextView) findViewById(R.id.tv_text_hide);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        mResidualCv = (CardView) findViewById(R.id.app_wx_card_residual);
        mVideoCv = (CardView) findViewById(R.id.app_wx_card_video);
        mPictureCv = (CardView) findViewById(R.id.app_wx_card_picture);
        mVoiceCv = (CardView) findViewById(R.id.app_wx_card_voice);
        mProgramCv = (CardView) findViewById(R.id.app_wx_card_program);
        mTempCv = (View) findViewById(R.id.app_wx_card_temp);

        mResidualTitle = (AppCompatTextView) mRlResidual.findViewById(R.id.card_wx_scan_title_tv);
        mVideoTitle = (AppCompatTextView) mRlVideo.findViewById(R.id.card_wx_scan_img_title_tv);
        mPictureTitle = (AppCompatTextView) mRlPicture.findViewById(R.id.card_wx_scan_img_title_tv);
        mVoiceTitle = (AppCompatTextView) mRlVoice.findViewById(R.id.card_wx_scan_title_tv);
        mProgramTitle = (AppCompatTextView) mRlProgram.findViewById(R.id.card_wx_scan_title_tv);
        mTempTitle = (TextView) mRlTemp.findViewById(R.id.card_wx_scan_title_tv);

        mResidualDesc = (AppCompatTextView) mRlResidual.findViewById(R.id.card_wx_desc_tv);
        mVideoDesc = (LinearLayout) mRlVideo.findViewById(R.id.card_wx_imgs_ll);
        mPictureDesc = (LinearLayout) mRlPicture.findViewById(R.id.card_wx_imgs_ll);
        mVoiceDesc = (AppCompatTextView) mRlVoice.findViewById(R.id.card_wx_desc_tv);
        mProgramDesc = (AppCompatTextView) mRlProgram.findViewById(R.id.card_wx_desc_tv);
        mTempDesc = (AppCompatTextView) mRlTemp.findViewById(R.id.card_wx_desc_tv);

        mResidualBtn = (AppCompatTextView) mRlResidual.findViewById(R.id.card_wx_btn);
        mVideoBtn = (AppCompatTextView) mRlVideo.findViewById(R.id.card_wx_img_btn);
        mPictureBtn = (AppCompatTextView) mRlPicture.findViewById(R.id.card_wx_img_btn);
        mVoiceBtn = (AppCompatTextView) mRlVoice.findViewById(R.id.card_wx_btn);
        mProgramBtn = (AppCompatTextView) mRlProgram.findViewById(R.id.card_wx_btn);
        mTempBtn = (AppCompatTextView) mRlTemp.findViewById(R.id.card_wx_btn);

        mScanTopSizeTv = (AppCompatTextView) findViewById(R.id.app_wx_junk_num);
        mScanStatusTv = (AppCompatTextView) findViewById(R.id.app_wx_junk_scan_status);
        mScaningLy = (CoordinatorLayout) findViewById(R.id.app_wx_junk_clean_scaning);
        cleaningView = findViewById(R.id.view_cleaning);
        cleaningSize = (TextView) findViewById(R.id.cleaning_size);
        cleaningPic = (ImageView) findViewById(R.id.cleaning_pic);
        ivRing = (ImageView) findViewById(R.id.iv_ring);
        mRlWrapper = (RelativeLayout) findViewById(R.id.cleaning_wrapper);
        mScrollView = (NestedScrollView) findViewById(R.id.wx_junk_scaning_scroll_view);
        mProgressBar = (ProgressBar) findViewById(R.id.app_wx_card_scaning_progress);
        mBannerAdContainer = (ViewGroup) findViewById(R.id.fl_ad);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.app_wx_card_residual_ly != id && R.id.app_wx_card_program_ly != id
                && R.id.app_wx_card_video_ly != id && R.id.app_wx_card_picture_ly != id
                && R.id.app_wx_card_voice_ly != id) {
            if (R.id.app_wx_card_residual == id) {
                residualBtnClick.onClick(v);
            } else if (R.id.app_wx_card_program == id) {
                programBtnClick.onClick(v);
            } else if (R.id.app_wx_card_voice == id) {
                voiceBtnClick.onClick(v);
            } else if (R.id.app_wx_card_picture == id) {
                pictureClicked(StringDecryptor.decrypt(""));
            } else if (R.id.app_wx_card_video == id) {
                videoClicked(StringDecryptor.decrypt(""));
            }
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        if (null == mGroups) {
            mGroups = new ArrayList<>();
        } else {
            mGroups.clear();
        }
        if (null == mHandler) {
            mHandler = new Handler();
        }
        if (!PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM)) {
            Intent intent = new Intent(this, PermissionActivity.class);
            intent.putExtra(StringDecryptor.decrypt(""), JUMP_TYPE);
            startActivityForResult(intent, JUMP_TYPE_TO_PERMISSION);
        } else {
            mPresenter.startScan();
            //processIntent
            int fromType = getIntent().getIntExtra(StringDecryptor.decrypt(""), -1);
            if (fromType != -1) {
                List<JunkCategory> cleanList = JunkCleanCache.getInstance().getCategories(fromType);
                if (null != cleanList && cleanList.size() > 0) {
                    goClean(fromType, cleanList);
                }
            }
        }
    }
}
