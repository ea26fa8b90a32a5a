package com.mf.mainfunctions.modules.ads.interstitialad;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velraria.common.util.ActivityStyleUtil;
import com.privitro.common.bean.ItemBean;
import com.privitro.new1.AdRegistry;
import com.privitro.utils.AdUtils;
import com.privitro.utils.DimenUtils;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.su.bs.ui.activity.BaseAdActivity;

import dl.adpolicy.AdShowPolicy;
import dl.adstate.InterstitialState;
import dl.store.LocalCounterStore;
import dl.page.FunctionPage;

import java.util.List;

public final class DoneMergeInterstitialActivity extends BaseAdActivity
		implements AdEventListener, ZpFullScreenAd {
	private static final String TAG = null;

	private ViewGroup mContainer;

	private boolean bAdShowed;
	private boolean canBack = false;

	// 处理广告逻辑
	private InterstitialManager2 mAdLoader;
	private InterstitialManager2.AdSlot2 mAdScene;
	private String chanceValue;
	private RelativeLayout root;
	private RelativeLayout background;
	private AppCompatImageView headImg;

	@NonNull
	public FunctionPage getCurrentPage() {
		int from = getIntent()
				.getIntExtra(StringDecryptor.decrypt(""), -1);
		switch (from) {
			case 1 :
				return FunctionPage.PHONE_BOOST;
			case 2 :
				return FunctionPage.JUNK_CLEAN;
			case 3 :
				return FunctionPage.BATTERY_SAVER;
			case 4 :
				return FunctionPage.CPU_COOLER;
			case 10 :
				return FunctionPage.ANTI_VIRUS;
			case 15 :
				return FunctionPage.WE_CHAT_USELESS;
			case 16 :
				return FunctionPage.WE_CHAT_TEMP;
			default :
				return FunctionPage.NONE;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mAdScene != null) {
			mAdScene.release();
		}
	}

	@Nullable
	public List<ItemBean> getAdRequestStrategy() {
		return AdUtils
				.getParallelItems(getAdPositionTag());
	}

	@NonNull
	@Override
	public String getAdPositionTag() {
		return StringDecryptor.decrypt("");
	}

	@Nullable
	@Override
	public String getChanceKey() {
		return StringDecryptor.decrypt("");
	}

	@Nullable
	@Override
	public String getChanceValue() {
		return this.chanceValue;
	}

	@Override
	public void onAdVideoSkipped() {}

	@Override
	public void onAdRewarded() {}

	public int getDrawAdAcceptedWithInDp() {
		return DimenUtils
				.getAdWidthDp(0);
	}

	public int getDrawAdAcceptedHeightInDp() {
		return DimenUtils
				.getAdHeightDp(0);
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_done_merge_interstitial;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			this.chanceValue = intent
					.getStringExtra(StringDecryptor.decrypt(""));
		}

		if (TextUtils.isEmpty(this.chanceValue)) {
			this.chanceValue = StringDecryptor.decrypt("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置 TAG
		this.adsTag = TAG;

		Window window = getWindow();
		window.addFlags(524288);
		window.addFlags(4194304);
		window.setGravity(Gravity.START | 51);

		super.onCreate(savedInstanceState);

		root = findViewById(R.id.done_root);
		background = findViewById(R.id.done_merge_inter_wrapper);
		headImg = findViewById(R.id.done_head_image);

		root.setBackgroundColor(0);
		background.setBackgroundColor(0);
		headImg.setVisibility(View.INVISIBLE);

		// 处理广告逻辑
		mAdLoader = AdRegistry.getInterstitial(getAdPositionTag());
		mAdScene = new InterstitialManager2.AdSlot2.Builder(this, this).build();
		mAdLoader.setCurrentSlot(mAdScene);

		mContainer = findViewById(R.id.ad_container);

		if (AdShowPolicy.canShow(getCurrentPage())) {
			if (!bAdShowed) {
				if (mAdLoader.showInContainer(this, mContainer)) {
					bAdShowed = true;
					InterstitialState.adShown = true;
				} else {
					onAdFailed();
					InterstitialState.adShown = false;
				}
			}
			LocalCounterStore.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		} else {
			InterstitialState.adShown = false;
			onAdFailed();
		}
		ActivityStyleUtil.applyStyle(this, 0);
	}

	@Override
	public void onBackPressed() {
		if (canBack) {
			super.onBackPressed();
		}
	}

	private void startResultActivity() {
		if (AdUtils.isAdEnabled()) {
			setResult(7001);
		} else {
			setResult(7001);
		}
	}

	@Override
	public void onAdPrepared() {
		if (!bAdShowed) {
			if (mAdLoader.showInContainer(this, mContainer)) {
				bAdShowed = true;
			}
		}
		canBack = true;
	}

	@Override
	public void onAdClicked() {
	}

	@Override
	public void onAdFailed() {
		LocalCounterStore.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (!isFinishing()) {
            setResult(7002);
            finish();
        }
	}

	@Override
	public void onAdClosed() {
		if (!isFinishing()) {
			startResultActivity();
			finish();
		}
	}

	@Override
	public void onAdImpressed() {
	}

	@Override
	protected void onResume() {
        super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
