package com.vallelia.cleaner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.b.common.adapter.CommonViewPagerAdapter;
import com.b.common.bean.CleanConfig;
import com.velraria.common.util.AppInfoUtil;
import com.velraria.common.util.PackageUtils;
import com.velraria.common.util.BadgeStore;
import com.velraria.common.util.ChannelUtil;
import com.velraria.common.util.NotificationUtil;
import com.velraria.common.util.PHActivity;
import com.velraria.common.util.PrivacyUtil;
import com.velraria.common.util.ScreenUtil;
import com.velraria.common.util.TimeFormat;
import com.baidu.mobads.sdk.api.AppActivity;
import com.su.bs.ui.activity.BaseActivity;
import com.su.bs.ui.fragment.BaseFragment;
import com.cc.widget.CustomViewPager;
import com.privitro.ApkFileCleaner;
import com.privitro.common.bean.ItemBean;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.AdUtils;
import com.privitro.zpinterstitialV2.AdEventListener;
import com.privitro.zpinterstitialV2.InterstitialManager2;
import com.privitro.zpinterstitialV2.ZpFullScreenAd;
import com.google.android.material.tabs.TabLayout;
import com.vallelia.cleaner.fragment.CustomMainFragment;
import com.vallelia.cleaner.fragment.MainFragment;
import com.vallelia.cleaner.fragment.MineFragment;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;
import com.kunyu.lib.app_proxy.app.AppProxy;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.mf.mainfunctions.modules.ads.nativead.GuidePurchaseDialog;
import com.mf.mainfunctions.modules.allmodule.AllModuleFragment;
import com.mf.mainfunctions.modules.appmanager.AppManagerActivity;
import com.mf.mainfunctions.modules.baidufeed.BdFeedsNativeFragment;
import com.mf.mainfunctions.modules.battery.BatterySaverActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.feedback.FeedbackDialogActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.kuaishou.KuaishouFragment;
import com.mf.mainfunctions.modules.mixweathervideo.MixWeatherVideo2Fragment;
import com.mf.mainfunctions.modules.news.RuiShiNewsFragment;
import com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity;
import com.mf.mainfunctions.modules.weather.fragment.WeatherFragment;
import com.mf.mainfunctions.permissions.OneKeyPermsActivity;
import com.mf.mainfunctions.service.DownloadService;
import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.re.co.b.RemoteConfig;
import com.speed.cleaner.linglong.clear.R;
import com.su.bs.ui.fragment.BaseFeaturesFragment;
import com.tencent.mmkv.MMKV;
import com.galretia.ui.purchase.PurchaseActivity;
import com.galretia.ui.user.UserPrefs;

import app.dalvabex.DalvaBexManager;
import app.report.AppConfig;
import dl.appstate.AnalyticsConfig;
import dl.appstate.AppState;
import dl.callback.NotificationCallback;
import dl.clicktrack.ClickTracker;
import dl.adplan.AdPlanConfigHolder;
import dl.date.DateUtil;
import dl.event.Event;
import dl.event.EventPoster;
import dl.adreport.EventRecorder;
import dl.exception.GuideException;
import dl.feature.FeatureSwitch;
import dl.feature.NotifyOrgChecker;
import dl.guide.BaseGuideDialog;
import dl.guide.NotifyGuideDialog;
import dl.guidestate.NotifyGuideState;
import dl.jsonstore.JsonStore;
import dl.ks.KsGate;
import dl.notify.NotifyGuideHelper;
import dl.notifyorg.NotifyOrgState;
import dl.permission.PermissionChecker;
import dl.permreport.PermissionReporter;
import dl.queue.NotificationQueue;
import app.process.ServiceCleaner;
import dl.statusbar.StatusBarHelper;
import dl.store.LocalCounterStore;
import callback.TabStateListener;
import dl.toast.NotifyToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbsHomeActivity extends BaseActivity implements ZpFullScreenAd, DalvaBexManager.RemindListener {

	@BindView(R.id.home_ad_container)
	ViewGroup interAdContainer;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	@BindView(R.id.vp_home)
	CustomViewPager vpHome;
	@BindView(R.id.tv_earn_pop)
	TextView tvPop;
	@BindView(R.id.fl_ad)
	FrameLayout flAdWrapper;
	private TextView tvNum;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 2:
					exitApp();
					break;
				case 3:
					if (!showSuccess) {
						isOnBackPressedForGuideView = true;
						isClickPress = false;
						backAdShown = false;
						moveTaskToBack(true);
					}
					break;
				case 5:
					if (isWindowVisble && !isMainAdShow) {
						try {
							boolean shouldShowGuide = NotifyGuideState.canShowGuide();
							if(shouldShowGuide){
								addDisposable(NotifyGuideHelper.INSTANCE.showGuide(AbsHomeActivity.this, mGuideBackNotificationListener));
							}
						} catch (GuideException e) {
							Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
						}
					}
					break;
			}
		}
	};
	private DalvaBexManager apkScanHelper;

	private AdLoader2.AdSlot2 nativeAdScene;
	private boolean isFromColdSplash;
	private boolean isSplashHomeInterShow;
	private boolean isFromHotSplashJustBackApp;
	private boolean isClickPress;
	private View installRemind;
	private boolean backAdShown;
	private CommonViewPagerAdapter adapter;
	private MixWeatherVideo2Fragment mixWVFragment;
	private WeatherFragment weatherFragment;
	private BaseFragment mainFragment;
	private boolean isMainAdShow;
	private boolean funcUsed;
	private static final String FLAVOR_AX_WEATHER = StringDecryptor.decrypt("");
	private static final String TAG = StringDecryptor.decrypt("");
	private static final int CALENDAR_SET_DAYS = 30;
	private static final int duration = 3000;
	private static final int REQ_PERM_NOTIFY_USED_CODE = 1234;
	private boolean isWindowVisble;
	private boolean showSuccess = false;
	private BaseGuideDialog dialog;
	private NotificationInfo notiInfo;
	public static final int ALL_REQ_CODE = 111;
	public static final int WRITE_STORAGE_REQ_CODE = 202;
	public static final int PHONE_REQ_CODE = 203;
	public static int[] iconNormalIds = new int[]
			{R.mipmap.tab_main_home_normal, R.mipmap.tab_advanced_home_normal,
					R.mipmap.main_page_tab_icon_story, R.mipmap.main_page_tab_icon_video, R.mipmap.tab_main_weather_normal,
					R.mipmap.tab_main_shop_normal, R.mipmap.tab_main_video_normal, R.mipmap.main_page_tab_icon_news_normal,
					R.mipmap.tab_wallet_home_normal};
	public static int[] iconSelectedIds = new int[]
			{R.mipmap.tab_main_home_selected, R.mipmap.tab_advanced_home_selected,
					R.mipmap.main_page_tab_icon_story_selected, R.mipmap.main_page_tab_icon_video_selected,
					R.mipmap.tab_main_weather_selected,
					R.mipmap.tab_main_shop_selected, R.mipmap.tab_main_video_selected, R.mipmap.main_page_tab_news_selected,
					R.mipmap.tab_wallet_home_selected};
	protected List<String> titles;
	protected List<Integer> iconNormalList;
	protected List<Integer> iconSelectedList;
	protected List<Fragment> fragments;

	String TAB_HOME = StringDecryptor.decrypt("");
	String TAB_ADVANCED = StringDecryptor.decrypt("");
	String TAB_FEED = StringDecryptor.decrypt("");
	String TAB_Story = StringDecryptor.decrypt("");

	public boolean isOnBackPressedForGuideView;
	private long backTime = 0;

	private CleanConfig cleanConfig = (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt(""));
	private ViewGroup mAdFloatContainer;

	private void fixStatusBar(int pageIndex) {
		if (fragments.get(pageIndex) instanceof MineFragment) {
			StatusBarHelper.setLightStatusBarIcons(this);
		} else {
			StatusBarHelper.setDarkStatusBarIcons(this);
		}
	}

	@Override
	protected void initWidget() {

	}

	@Override
	protected void initData() {
		setFragment();
		sendNotiOrgOpenTips();
		switchTab(getIntent());
		RemoteConfig remoteConfig = AdPlanConfigHolder.INSTANCE.getConfig();
		if (remoteConfig != null && remoteConfig.getModuleSwitch().newUserPackage) {
			AdUtils.isAdEnabled();
		}
	}

	private void setFragment() {
		titles = new ArrayList<>();
		fragments = new ArrayList<>();
		iconNormalList = new ArrayList<>();
		iconSelectedList = new ArrayList<>();
		/**
		 * main
		 */
		titles.add(getString(R.string.tab_title_home));
		iconNormalList.add(iconNormalIds[0]);
		iconSelectedList.add(iconSelectedIds[0]);
		/**
		 * advanced
		 */
		titles.add(getString(R.string.tag_title_advanced));
		iconNormalList.add(iconNormalIds[1]);
		iconSelectedList.add(iconSelectedIds[1]);

		mainFragment = new MainFragment();
		if (mainFragment instanceof CustomMainFragment) {
			((CustomMainFragment) mainFragment).setNativeListener(new BaseFragment.NativeAdListener() {
				@Override
				public void onAdShown() {
					isMainAdShow = true; //don't show quit ad box when main page ad show
				}

				@Override
				public void onAdHidden() {
					isMainAdShow = false;
				}
			});
		}
		fragments.add(mainFragment);
		fragments.add(getSecondFragment());
		CleanConfig config = (CleanConfig) AdPlanConfigHolder.INSTANCE.getValue(StringDecryptor.decrypt(""));
		if (config != null && config.getSpVideoTXSP() != null && config.getSpVideoTXSP().enable && !TextUtils.isEmpty(config.getSpVideoTXSP().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getSpVideoTXSP().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220057);
			startService(intent);
		}
		if (config != null && config.getEcVideoDY() != null && config.getEcVideoDY().enable && !TextUtils.isEmpty(config.getEcVideoDY().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getEcVideoDY().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220048);
			startService(intent);
		}
		if (config != null && config.getSpVideoAQY() != null && config.getSpVideoAQY().enable && !TextUtils.isEmpty(config.getSpVideoAQY().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getSpVideoAQY().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220058);
			startService(intent);
		}
		if (config != null && config.getEcVideoKS() != null && config.getEcVideoKS().enable && !TextUtils.isEmpty(config.getEcVideoKS().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getEcVideoKS().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220049);
			startService(intent);
		}
		if (config != null && config.getSpVideoDY() != null && config.getSpVideoDY().enable && !TextUtils.isEmpty(config.getSpVideoDY().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getSpVideoDY().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220055);
			startService(intent);
		}
		if (config != null && config.getSpVideoKS() != null && config.getSpVideoKS().enable && !TextUtils.isEmpty(config.getSpVideoKS().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getSpVideoKS().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220056);
			startService(intent);
		}
		if (config != null && config.getSpVideoYK() != null && config.getSpVideoYK().enable && !TextUtils.isEmpty(config.getSpVideoYK().dialogContentUrl)) {
			Intent intent = new Intent(AbsHomeActivity.this, DownloadService.class);
			intent.putExtra(StringDecryptor.decrypt(""), config.getSpVideoYK().dialogContentUrl);
			intent.putExtra(StringDecryptor.decrypt(""), System.currentTimeMillis() + StringDecryptor.decrypt(""));
			intent.putExtra(StringDecryptor.decrypt(""), 220059);
			startService(intent);
		}
		initSdkFragments();

		adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles, 0);
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				changeTab();
			}
		});
		vpHome.setAdapter(adapter);
		vpHome.setOffscreenPageLimit(fragments.size());
		tabLayout.setupWithViewPager(vpHome);
		changeTab();

		if (mixWVFragment != null) {
			mixWVFragment.setOnStateChangedListener(new TabStateListener() {
				@Override
				public void onResult(boolean isPlay) {
					tabLayout.setVisibility(isPlay ? View.GONE : View.VISIBLE);
					setViewPagerScrollEnabled(!isPlay);
				}
			});
		}
		// init tabLayout
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				Fragment fragment = fragments.get(tab.getPosition());
				if (fragment instanceof BaseFeaturesFragment) {
					((BaseFeaturesFragment) fragment).refresh();
				}
				apkScanHelper.markLastRemindTime();
				checkTabClick(tab);
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				apkScanHelper.markLastRemindTime();
				View customView = tab.getCustomView();
				if (customView != null) {
					int position = tab.getPosition();
					if (tab.getText() != null) {
						if (getString(R.string.weather).contentEquals(tab.getText())) {
							ClickTracker.track(StringDecryptor.decrypt(""), null, StringDecryptor.decrypt(""));
						} else if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().shopTabName.contentEquals(tab.getText())) {
							ClickTracker.track(StringDecryptor.decrypt(""), null, StringDecryptor.decrypt(""));
						} else if (AdPlanConfigHolder.INSTANCE.getConfig().getTabNames().mainTaskTab.contentEquals(tab.getText())) {
							ClickTracker.track(StringDecryptor.decrypt(""), null, StringDecryptor.decrypt(""));
						}
					}
					ImageView ivLogo = customView.findViewById(R.id.iv_logo);
					TextView tvName = customView.findViewById(R.id.tv_name);
					tvName.setTextColor(ContextCompat.getColor(AbsHomeActivity.this, R.color.color_main_tab_txt_color));
					ivLogo.setImageResource(iconSelectedList.get(position));
					reportBottomNavigation(position);
					checkTabClick(tab);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				View customView = tab.getCustomView();
				if (customView != null) {
					ImageView ivLogo = customView.findViewById(R.id.iv_logo);
					TextView tvName = customView.findViewById(R.id.tv_name);
					tvName.setTextColor(ContextCompat.getColor(AbsHomeActivity.this, R.color.color_666666));
					ivLogo.setImageResource(iconNormalList.get(tab.getPosition()));
				}
			}
		});

		vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				fixStatusBar(i);
				onPageChanged(i, fragments.get(i));
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	protected void onPageChanged(int position, Fragment fragment) {
		if (fragment instanceof MineFragment) {
			AnalyticsRecorder.getInstance().recordEvent(StringDecryptor.decrypt(""));
			((MineFragment) fragment).loadUserInfo();
		}
	}

	protected Fragment getSecondFragment() {
		return new AllModuleFragment();
	}

	private void reportBottomNavigation(int position) {
		if (position == 0) {
			report_bottom_tab(TAB_HOME);
		} else if (1 == position) {
			EventRecorder.recordEvent(StringDecryptor.decrypt(""));
			report_bottom_tab(TAB_ADVANCED);
		} else if (2 == position) {
			report_bottom_tab(TAB_Story);
		} else if (3 == position) {
			report_bottom_tab(TAB_FEED);
		}
	}

	private static void report_bottom_tab(String bottom_tab_id) {
		EventRecorder.recordEventParams(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + bottom_tab_id);
	}

	private void sendNotiOrgOpenTips() {
		int openCount = NotifyOrgState.INSTANCE.getOpenCount();
		String lastDate = NotifyOrgState.INSTANCE.getLastOpenDate();
		String nowDate = DateUtil.formatDate(new Date());
		if (!NotificationUtil.isNotificationEnabled(AbsHomeActivity.this) && 3 > openCount) {
			if (DateUtil.isDifferentDay(lastDate, nowDate)) {
				NotifyOrgState.INSTANCE.incrementOpenCount();
				NotifyOrgState.INSTANCE.setLastOpenDate(nowDate);
			}
		}
	}

	private void switchTab(Intent intent) {
		int tab = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
		if (tab != -1) {
			vpHome.setCurrentItem(tab);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		isClickPress = false;
		if (requestCode == 1) {
			back();
		} else if (requestCode == 158) {
			// nothing to do for this request
		} else if (requestCode == 103) {
			if (mixWVFragment != null && mixWVFragment.isAdded()) {
				mixWVFragment.onActivityResult(requestCode, resultCode, data);
			}
			if (weatherFragment != null && weatherFragment.isAdded()) {
				weatherFragment.onActivityResult(requestCode, resultCode, data);
			}
		} else if (requestCode == REQ_PERM_NOTIFY_USED_CODE) {
			boolean newSetted = NotificationUtil.isNotificationEnabled(AbsHomeActivity.this);
			if (newSetted) {
				startActivity(new Intent(this, NotifyOriActivity.class));
				if(dialog != null){
					dialog.dismiss();
				}
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AnalyticsConfig.notifyPermRequested = false;
		switchTab(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
		apkScanHelper.resume();
		ServiceCleaner.getInstance().release(this);
		final boolean hasAgreed = PrivacyUtil.isAgreed();
		if(hasAgreed) {
			JsonStore store = JsonStore.of(this);
			store.save();
		}
		HashMap<String, Object> keyEvent2 = new HashMap<>();
		keyEvent2.put(StringDecryptor.decrypt(""), null);
		AnalyticsRecorder.getInstance().reyunKeyEvent2(keyEvent2);
		EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
				StringDecryptor.decrypt("") + PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.STORAGE_PERM),
				StringDecryptor.decrypt("") + NotificationUtil.isNotificationEnabled(AbsHomeActivity.this),
				StringDecryptor.decrypt("") + !PermissionChecker.hasSpecialAccess(this),
				StringDecryptor.decrypt("") + PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.PHONE_PERM),
				StringDecryptor.decrypt("") + PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.EXTRA_PERM),
				StringDecryptor.decrypt("") + ChannelUtil.getChannel(AbsHomeActivity.this));
		PHActivity.start(getApplicationContext());
		AnalyticsConfig.notifyPermRequested = false;
		AppState.inForeground = false;

		checkShowFloatAd();
		checkTabCount();
	}

	@Override
	protected void onStop() {
		super.onStop();
		apkScanHelper.pause();
	}

	@Override
	public void onBackPressed() {
		try{
			Fragment fragment = (Fragment) fragments.get(tabLayout.getSelectedTabPosition());
			if (fragment instanceof MixWeatherVideo2Fragment || fragment instanceof RuiShiNewsFragment) {
				if (((BaseFeaturesFragment) fragment).onBackPressed()) {
					return;
				}
			}
			if (fragment instanceof BaseFragment) {
				if (((BaseFragment) fragment).onBackPressed()) {
					return;
				}
			}
		}catch (Exception e){
		}

		if (FeatureSwitch.isEnabled()) {
			NotifyGuideDialog.Builder builder = new NotifyGuideDialog.Builder(this,
					this.notiInfo != null ? this.notiInfo : new NotificationInfo(130003, null, null));
			this.dialog = builder.build();
			builder.setExitListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(dialog != null){
						dialog.dismiss();
					}
				}
			});

			builder.setJumpListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AnalyticsConfig.notifyPermRequested = true;
					NotifyToast.show(AbsHomeActivity.this, getString(R.string.go_notify_manager_permission));
					NotificationUtil.openSettings(AbsHomeActivity.this, REQ_PERM_NOTIFY_USED_CODE);
					EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
							StringDecryptor.decrypt(""));
				}
			});

			dialog.setBackPressListener(new BaseGuideDialog.BackPressListener() {
				@Override
				public void onBackPressed() {
					if(dialog != null) {
						dialog.dismiss();
					}
				}
			});
			dialog.show();
			NotifyGuideState.setLastShownTime(System.currentTimeMillis());
			LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
			EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
					StringDecryptor.decrypt(""));
		} else {

			if (funcUsed && !LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
				if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().feedBackSwitch) {
					FeedbackDialogActivity.startActivity(this);
					return;
				}
			}
			boolean backGuideDialogShown = doBackAlert();
			if (backGuideDialogShown) {
				return;
			}
			checkBack();
		}
	}

	private boolean doBackAlert() {
		if (dialog != null && dialog.isShowing()) {
			return false;
		}
		boolean showd = false;
		boolean canShowBackGuide = NotifyGuideState.canShowBackGuide();
		if (canShowBackGuide && isWindowVisble && !isMainAdShow && mGuideBackNotificationListener != null) {
			try {
				addDisposable(NotifyGuideHelper.INSTANCE.showBackGuide(AbsHomeActivity.this, mGuideBackNotificationListener));
				showd = true;
			} catch (GuideException e) {
				Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
			}
		}
		return showd;
	}

	public void checkBack() {
		long time = System.currentTimeMillis();
		if (time - backTime > 2000) {
			//再按一次退出(返回)
			Toast.makeText(this, getString(R.string.press_back_again_to_leave), Toast.LENGTH_SHORT).show();
			doBackAlert();
			backTime = System.currentTimeMillis();
		} else {
			back();
		}
	}

	private void back() {
		if (!backAdShown && checkAndShowBoostDoneAd()) { //show ad,wait for close
			backAdShown = true;
			return;
		}
		EventRecorder.recordEvent(StringDecryptor.decrypt(""));
		if (!isClickPress) {
			isClickPress = true;
			AnalyticsConfig.exitRequested = true;
			exitApp();
		}
	}

	private void exitApp() {
		Message message = new Message();
		message.what = 3;
		if (mHandler != null) {
			mHandler.sendMessageDelayed(message, 0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private boolean checkAndShowBoostDoneAd() {
		InterstitialManager2 manager = AdRegistry.getInterstitial(StringDecryptor.decrypt(""));
		if (manager.getCurrentSlot() == null) {
			return false;
		}
		manager.setCallbacks(new AdEventListener() {
			@Override
			public void onAdImpressed() {

			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdClosed() {
				// return to home page after ad close
				back();
			}

			@Override
			public void onAdVideoSkipped() {

			}

			@Override
			public void onAdRewarded() {

			}

			@Override
			public void onAdPrepared() {

			}

			@Override
			public void onAdFailed() {

			}
		}, new ZpFullScreenAd() {
			@Nullable
			@Override
			public String getChanceValue() {
				return StringDecryptor.decrypt("");
			}

			@Nullable
			@Override
			public String getChanceKey() {
				return StringDecryptor.decrypt("");
			}

			@NonNull
			@Override
			public String getAdPositionTag() {
				return StringDecryptor.decrypt("");
			}
		});
		return manager.showInContainerLegacy(this, interAdContainer);
	}

	private void tryShowHomeInterstitial() {
		if (backAdShown || isSplashHomeInterShow) {
			return;
		}
		if (isFromColdSplash || isFromHotSplashJustBackApp) {
			isFromColdSplash = false;
			isFromHotSplashJustBackApp = false;
			InterstitialManager2 interstitial = AdRegistry.getInterstitial(StringDecryptor.decrypt(""));
			interstitial.setCurrentSlot(new InterstitialManager2.AdSlot2.Builder(new AdEventListener() {
				@Override
				public void onAdImpressed() {
					isSplashHomeInterShow = true;
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdClosed() {
					isSplashHomeInterShow = false;
				}

				@Override
				public void onAdVideoSkipped() {
				}

				@Override
				public void onAdRewarded() {
				}

				@Override
				public void onAdPrepared() {
				}

				@Override
				public void onAdFailed() {
					isSplashHomeInterShow = false;
				}
			}, new ZpFullScreenAd() {
				@Nullable
				@Override
				public String getChanceValue() {
					return StringDecryptor.decrypt("");
				}

				@Nullable
				@Override
				public String getChanceKey() {
					return StringDecryptor.decrypt("");
				}

				@NonNull
				@Override
				public String getAdPositionTag() {
					return StringDecryptor.decrypt("");
				}
			}).build());
			interstitial.showInContainer(AbsHomeActivity.this, interAdContainer);
		}
	}

	private void checkTabClick(TabLayout.Tab tab) {
		if (TextUtils.equals(getTabName(tab), AdPlanConfigHolder.INSTANCE.getConfig().getTabNames().baiduTab)) {
			BadgeStore.Badge.setCount(0);
			if (tvNum != null) {
				tvNum.setVisibility(View.GONE);
			}
			if (BadgeStore.badgeCount > 0) {
				BadgeStore.badgeCount = 0;
				EventRecorder.recordEvent(StringDecryptor.decrypt(""));
				LocalCounterStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
			}
		}
	}

	private CharSequence getTabName(TabLayout.Tab tab) {
		View customView = tab.getCustomView();
		if (customView != null) {
			TextView tvName = customView.findViewById(R.id.tv_name);
			if (tvName != null) {
				return tvName.getText();
			}
		}
		return null;
	}

	private TextView getFeedTabNumView() {
		final String baiduTabName = AdPlanConfigHolder.INSTANCE.getConfig().getTabNames().baiduTab;
		if (tabLayout != null) {
			for (int i = 0; i < tabLayout.getTabCount(); ++i) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				if (tab != null) {
					View customView = tab.getCustomView();
					if (customView != null) {
						if (TextUtils.equals(baiduTabName, getTabName(tab))) {
							return customView.findViewById(R.id.tv_num);
						}
					}
				}
			}
		}
		return null;
	}

	private void setBadgeCount(int data) {
		tvNum = getFeedTabNumView();
		if (tvNum != null) {
			tvNum.setVisibility(View.VISIBLE);
			tvNum.setText(String.valueOf(data));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Override
	public void onReceiveEvent(Event event) {
		String pkg;
		switch (event.getCode()) {
			case 1005:
				isFromHotSplashJustBackApp = true;
				break;
			case 26:
				if (!isFinishing()) {
					exitApp();
				}
				break;
			case 28:
				vpHome.setCurrentItem(3);
				break;
			case 1003:
				Integer data = (Integer) event.getData();
				setBadgeCount(data);
				break;
			case 1007:
				changeTab();
				break;
			case 1004:
				pkg = event.getPackageName();
				if (apkScanHelper != null) {
					apkScanHelper.onPackageRemoved(pkg);
				}
				break;
			case 1006:
				Intent intent = new Intent(AbsHomeActivity.this, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	private void changeTab() {

		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				ViewGroup customView = (ViewGroup) tab.getCustomView();
				if (customView != null) {
					customView.removeAllViews();
				}
				tab.setCustomView(getTabView(i));
			}
		}
	}

	/**
	 * 用于控制我的界面角标
	 *
	 * @param pos
	 * @return
	 */
	public View getTabView(int pos) {
		View v = LayoutInflater.from(this).inflate(R.layout.tab_item_home, null);
		ImageView ivLogo = v.findViewById(R.id.iv_logo);
		TextView tvName = v.findViewById(R.id.tv_name);
		TextView tvBadge = v.findViewById(R.id.tvBadge);
		tvName.setText(titles.get(pos));
		if (pos == tabLayout.getSelectedTabPosition()) {
			ivLogo.setImageResource(iconSelectedList.get(pos));
			tvName.setTextColor(ContextCompat.getColor(AbsHomeActivity.this, R.color.color_main_tab_txt_color));
		} else {
			ivLogo.setImageResource(iconNormalList.get(pos));
			tvName.setTextColor(ContextCompat.getColor(AbsHomeActivity.this, R.color.color_666666));
		}
		int lastIndex = fragments.size() - 1;
		if (pos == lastIndex && fragments.get(lastIndex) instanceof MineFragment) {

			if (UserPrefs.INSTANCE.hasVipExpire()) {
				tvBadge.setVisibility(View.GONE);
			} else {
				if (!TextUtils.isEmpty(cleanConfig.getVip().mineTabBadge)) {
					tvBadge.setText(cleanConfig.getVip().mineTabBadge);
				}
				tvBadge.setVisibility(View.VISIBLE);
			}
		}
		return v;
	}

	@NonNull
	@Override
	public String getAdPositionTag() {
		return StringDecryptor.decrypt("");
	}

	@Nullable
	public List<ItemBean> getAdRequestStrategy() {
		List<ItemBean> parallelItems = AdUtils.getParallelItems(getAdPositionTag());
		return parallelItems;
	}

	@Override
	public void remind(@NonNull ApkFileCleaner.ApkFileInfo apkInfo) {
		showInstallRemind(apkInfo);
	}

	private void showInstallRemind(final ApkFileCleaner.ApkFileInfo apkInfo) {
		if (installRemind == null) {
			installRemind = findViewById(R.id.view_install_remind);
		}
		ImageView ivRemind = findViewById(R.id.iv_remind);
		TextView txtApkName = findViewById(R.id.txt_apk_name);
		Drawable icon = AppInfoUtil.getIcon(pm, apkInfo.getPath());
		if (icon != null) {
			ivRemind.setImageDrawable(icon);
		}
		String label = AppInfoUtil.getLabel(pm, apkInfo.getPath());
		txtApkName.setText(label);
		ImageView ivRemindClose = installRemind.findViewById(R.id.iv_close);
		ivRemindClose.setOnClickListener(v -> {
			apkScanHelper.removePendingApk(apkInfo);
			hideInstallRemind();
			EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
					StringDecryptor.decrypt(""));
		});
		installRemind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
						StringDecryptor.decrypt(""));
				apkScanHelper.removePendingApk(apkInfo);
				if (apkInfo.getPath() != null) {
					PackageUtils.installApk(AbsHomeActivity.this, new File(apkInfo.getPath()));
				}
				hideInstallRemind();
			}
		});
		ObjectAnimator animator = ObjectAnimator.ofFloat(installRemind, View.TRANSLATION_X, ScreenUtil.getScreenWidth(), 0);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				if (installRemind != null) {
					installRemind.setVisibility(View.VISIBLE);
				}
			}
		});
		EventRecorder.recordEventParams(StringDecryptor.decrypt(""),
				StringDecryptor.decrypt(""));
		animator.setDuration(500);
		animator.start();
	}

	private void hideInstallRemind() {
		if (installRemind == null) {
			installRemind = findViewById(R.id.view_install_remind);
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(installRemind, View.TRANSLATION_X, 0, ScreenUtil.getScreenWidth());
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (installRemind != null) {
					installRemind.setVisibility(View.GONE);
				}
			}
		});
		animator.setDuration(500);
		animator.start();
	}

	private final PackageManager pm = AppProxy.getContext().getPackageManager();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setViewPagerScrollEnabled(true);
		Intent intent = getIntent();
		isFromColdSplash = intent != null && intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
		AnalyticsConfig.freshLaunch = false;
		if (!PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM) || !PermissionChecker.isGranted(this, PermissionChecker.PHONE_PERM)) {
			LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), true);
			if (AppConfig.getInstance().isNewUser() || !LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
				PermissionChecker.requestPermission(this, 111, PermissionChecker.STARTUP_PERMS);
			} else {
				PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM);
			}
		}
		if (!LocalCounterStore.getBoolean(StringDecryptor.decrypt(""))) {
			if (AdPlanConfigHolder.INSTANCE.getConfig().getCommon().showPermsPage) {
				Intent permV2 = new Intent(this, OneKeyPermsActivity.class);
				startActivity(permV2);
			}
		}
		int unread = BadgeStore.badgeCount;
		if (unread > 0) {
			setBadgeCount(unread);
		}
		apkScanHelper = new DalvaBexManager(this);
		vpHome.setDispatchListener(event -> apkScanHelper.markLastRemindTime());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			EventPoster.post(new Event(206, new Boolean(true)));
			isWindowVisble = true;
			AnalyticsConfig.windowFocused = true;
		} else {
			EventPoster.post(new Event(206, new Boolean(false)));
			isWindowVisble = false;
			AnalyticsConfig.windowFocused = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsConfig.currentPage = StringDecryptor.decrypt("");
		ServiceCleaner.getInstance().release(this);
		if (LocalCounterStore.getInt(StringDecryptor.decrypt("")) > 0) {
			funcUsed = true;
		}
		boolean isShow = NotifyOrgChecker.shouldShowNotifyOrg(this);
		if (isShow) {
			Intent i = new Intent(this, NotifyOriActivity.class);
			i.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			startActivity(i);
		} else if (GuidePurchaseDialog.guideShown) {
			GuidePurchaseDialog.guideShown = false;
			MMKV mmkv = MMKV.defaultMMKV();
			EventRecorder.recordEvent(StringDecryptor.decrypt(""));
			GuidePurchaseDialog guidePurchaseDialog = new GuidePurchaseDialog(AbsHomeActivity.this);
			guidePurchaseDialog.setConfirmListener(() -> {
				EventRecorder.recordEvent(StringDecryptor.decrypt(""));
				mmkv.putInt(GuidePurchaseDialog.guideMessage, mmkv.getInt(GuidePurchaseDialog.guideMessage, 0) + 1);
				Intent intent1 = new Intent(AbsHomeActivity.this, PurchaseActivity.class);
				intent1.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
				startActivity(intent1);
			});
			guidePurchaseDialog.show();
			mmkv.putLong(GuidePurchaseDialog.guideTitle, System.currentTimeMillis());
		}
		fixStatusBar(tabLayout.getSelectedTabPosition());
		tryShowHomeInterstitial();

	}

	@Override
	protected void onDestroy() {
		try {
			this.mGuideBackNotificationListener = null;
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
			super.onDestroy();
			if (nativeAdScene != null) {
				nativeAdScene.release();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		HashMap<String, Boolean> params = new HashMap<>();
		params.put(StringDecryptor.decrypt(""), PermissionChecker.isGranted(this, PermissionChecker.STORAGE_PERM));
		params.put(StringDecryptor.decrypt(""), PermissionChecker.isGranted(this, PermissionChecker.PHONE_PERM));
		AnalyticsRecorder.getInstance().reyunKeyEvent1(params);
		if (WRITE_STORAGE_REQ_CODE == requestCode) {
			boolean writeExStoragePermission = PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.STORAGE_PERM);
			if (writeExStoragePermission) {
				PermissionReporter.onStorageGranted();
			}
			boolean phonePermission = PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.PHONE_PERM);
			if (!phonePermission) {
				PermissionChecker.requestPermissionWithTip(this, StringDecryptor.decrypt(""),
						PHONE_REQ_CODE, PermissionChecker.PHONE_PERM);
				PermissionReporter.onStorageRequested();
			}
		} else if (PHONE_REQ_CODE == requestCode) {
			boolean phone = PermissionChecker.isGranted(AbsHomeActivity.this, PermissionChecker.PHONE_PERM);
			if (phone) {
				PermissionReporter.onPhoneGranted();
			}
		} else if (ALL_REQ_CODE == requestCode) {
			for (int i = 0; i < permissions.length; i++) {
				String permission = permissions[i];
				if (StringDecryptor.decrypt("").equals(permission)) {
					int grantResult = grantResults[i];
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), true);
						LocalCounterStore.putLong(StringDecryptor.decrypt(""), TimeFormat.format(System.currentTimeMillis()));
					} else if (PrivacyUtil.isAgreed()) {
						LocalCounterStore.putBoolean(StringDecryptor.decrypt(""), true);
						LocalCounterStore.putLong(StringDecryptor.decrypt(""), TimeFormat.format(System.currentTimeMillis()));
					}
				}
			}
			if (mainFragment != null && mainFragment.isAdded()) {
				mainFragment.onRequestPermissionsResult(104, permissions, grantResults);
			}
		}
	}

	protected void initSdkFragments() {
		KsScene build = new KsScene.Builder(AdUtils.getTopItemId()).build();
		RemoteConfig config = AdPlanConfigHolder.INSTANCE.getConfig();
		if (config.getCommon().mainPageWeather) {
			if (AdUtils.isDisplayIntervalPassed() && config.getCommon().mainPageBaidu) {
				mixWVFragment = new MixWeatherVideo2Fragment();
				fragments.add(mixWVFragment);
			} else {
				weatherFragment = new WeatherFragment();
				fragments.add(weatherFragment);
			}
			titles.add(config.getTabNames().weatherTab);
			iconNormalList.add(iconNormalIds[4]);
			iconSelectedList.add(iconSelectedIds[4]);
		}

		if (config.getCommon().mainPageKs && KsGate.getInstance().isKsReady() && build != null) {
			KsLoadManager loadManager = KsAdSDK.getLoadManager();
			if (AdUtils.isDisplayIntervalPassed() && AdUtils.getTopItemId() != 0 && loadManager != null) {
				fragments.add(new KuaishouFragment());
				titles.add(config.getTabNames().ksTab);
				iconNormalList.add(iconNormalIds[6]);
				iconSelectedList.add(iconSelectedIds[6]);
			}
		}
		if (config.getCommon().mainPageBaidu && AdUtils.isDisplayIntervalPassed()) {
			AppActivity.canLpShowWhenLocked(true);
			BdFeedsNativeFragment instance = BdFeedsNativeFragment.getInstance(AbsHomeActivity.ALL_REQ_CODE);
			fragments.add(instance);
			titles.add(config.getTabNames().baiduTab);
			iconNormalList.add(iconNormalIds[7]);
			iconSelectedList.add(iconSelectedIds[7]);
		}
		if (config.getCommon().mainPageRuiShi && AdUtils.isDisplayIntervalPassed()) {
			RuiShiNewsFragment fi = new RuiShiNewsFragment();
			fragments.add(fi);
			titles.add(config.getTabNames().newsTab);
			iconNormalList.add(iconNormalIds[7]);
			iconSelectedList.add(iconSelectedIds[7]);
		}

		if (cleanConfig.getVip().isShowMineTab) {
			fragments.add(new MineFragment());
			titles.add(getString(R.string.tag_title_mine));
			iconNormalList.add(R.drawable.userpay_mine_tabbar_normal);
			iconSelectedList.add(R.drawable.userpay_mine_tabbar_selected);
		}
		clipTabLayout();
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_home;
	}

	public void clipTabLayout() {
		clipFalse(tabLayout);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				if (tabLayout == null) {
					return;
				}
				if (tabLayout.getTabCount() == 0) {
					tabLayout.postDelayed(this, 300);
					return;
				}
				if (tabLayout.getChildCount() == 0) {
					tabLayout.postDelayed(this, 300);
					return;
				}
				ViewGroup childAt = (ViewGroup) tabLayout.getChildAt(0);
				clipFalse(childAt);
				ViewGroup lastChild = (ViewGroup) childAt.getChildAt(childAt.getChildCount() - 1);
				clipFalse(lastChild);
			}
		};
		run.run();
	}

	private void clipFalse(ViewGroup vg) {
		vg.setClipChildren(false);
		vg.setClipToPadding(false);
	}

	private BaseGuideDialog.BackPressListener backGuideListener = new BaseGuideDialog.BackPressListener() {
		@Override
		public void onBackPressed() {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (notiInfo != null) {
				NotifyGuideState.markNotified(notiInfo);
			}
		}
	};

	private DialogInterface.OnDismissListener backGuidDismListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			NotifyGuideState.setLastShownTime(System.currentTimeMillis());
		}
	};

	private View.OnClickListener exitListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
				if (notiInfo != null) {
					int type = notiInfo.getType();
					if (130003 == type) {
						NotifyGuideState.markNotified(notiInfo);
					}
				}
			}
		}
	};

	private View.OnClickListener jumpListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
				jump2Fun(notiInfo);
				NotifyGuideState.markNotified(notiInfo);
			}
		}
	};

	private NotificationCallback mGuideBackNotificationListener = new NotificationCallback() {
		@Override
		public void onQueueReady(NotificationQueue<NotificationInfo> notificationQueue) {
			do {
				if (notificationQueue == null || notificationQueue.size() <= 0) {
					break;
				}
				while (notificationQueue.size() > 0) {
					NotificationInfo info = notificationQueue.next();
					if (NotifyGuideHelper.INSTANCE.isNotified(info.getGuideType())) {
						continue;
					}
					notiInfo = info;
					dialog = NotifyGuideHelper.INSTANCE.createDialog(AbsHomeActivity.this, notiInfo, exitListener, jumpListener);
					return;
				}
			} while (false);
		}

		@Override
		public void onNotification(NotificationInfo info) {
			if (info != null) {
				notiInfo = info;
				info.setType(130003);
				dialog = NotifyGuideHelper.INSTANCE.createDialog(AbsHomeActivity.this, info, exitListener, jumpListener);
				dialog.setBackPressListener(backGuideListener);
				dialog.setOnDismissListener(backGuidDismListener);
			}
		}
	};

	private void jump2Fun(NotificationInfo info) {
		if (info == null) {
			return;
		}
		String gType = info.getGuideType();
		String button_id = null;
		if (StringDecryptor.decrypt("").equals(gType)) {
			button_id = StringDecryptor.decrypt("");
			Intent appManager = new Intent(this, AppManagerActivity.class);
			appManager.putExtra(StringDecryptor.decrypt(""), source);
			startActivity(appManager);
			NotifyGuideHelper.INSTANCE.markAppManager(info);
		} else if (StringDecryptor.decrypt("").equals(gType)) {
			button_id = StringDecryptor.decrypt("");
			Intent junkClean = new Intent(this, JunkCleanActivity.class);
			junkClean.putExtra(StringDecryptor.decrypt(""), source);
			startActivity(junkClean);
			NotifyGuideHelper.INSTANCE.markJunkClean(info);
		} else if (StringDecryptor.decrypt("").equals(gType)) {
			button_id = StringDecryptor.decrypt("");
			Intent phoneBoost = new Intent(this, PhoneBoostActivity.class);
			phoneBoost.putExtra(StringDecryptor.decrypt(""), source);
			startActivity(phoneBoost);
			NotifyGuideHelper.INSTANCE.markBoost(info);
		} else if (StringDecryptor.decrypt("").equals(gType)) {
			button_id = StringDecryptor.decrypt("");
			Intent saver = new Intent(this, BatterySaverActivity.class);
			saver.putExtra(StringDecryptor.decrypt(""), source);
			startActivity(saver);
			NotifyGuideHelper.INSTANCE.markBattery(info);
		} else if (StringDecryptor.decrypt("").equals(gType)) {
			button_id = StringDecryptor.decrypt("");
			Intent cpuCooler = new Intent(this, CpuCoolerActivity.class);
			cpuCooler.putExtra(StringDecryptor.decrypt(""), source);
			startActivity(cpuCooler);
			NotifyGuideHelper.INSTANCE.markCpuCooler(info);
		}
		ClickTracker.track(button_id, null, StringDecryptor.decrypt(""));
	}

	public void setViewPagerScrollEnabled(boolean enable) {
		if (vpHome != null) {
			vpHome.setScroll(enable);
		}
	}

	public int getDrawAdAcceptedHeightInDp() {
		return 520;
	}

	public int getDrawAdAcceptedWithInDp() {
		return 320;
	}


	@Override
	@Nullable
	public String getChanceValue() {
		return StringDecryptor.decrypt("");
	}

	@Override
	@Nullable
	public String getChanceKey() {
		return getAdPositionTag();
	}

	private void checkShowFloatAd() {
		if (mAdFloatContainer == null) {
			mAdFloatContainer = findViewById(R.id.ad_float_container);
		}
		int widthDp = 64;
		AdLoader2 adLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
		if (nativeAdScene == null) {
			nativeAdScene = new AdLoader2.AdSlot2.Builder(new AdListener3() {
				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailed() {
					if (nativeAdScene != null) {
						nativeAdScene.destroy();
					}
					if (mAdFloatContainer != null) {
						mAdFloatContainer.setVisibility(View.GONE);
					}
				}

				@Override
				public void onAdImpressed() {
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdPrepared() {
					if (!adLoader.show(AbsHomeActivity.this, mAdFloatContainer)) {
						if (mAdFloatContainer != null) {
							mAdFloatContainer.setVisibility(View.GONE);
						}
					}
				}
			}, new AdSizeInfo() {
				@Nullable
				@Override
				public String getChanceValue() {
					return StringDecryptor.decrypt("");
				}

				@Nullable
				@Override
				public String getChanceKey() {
					return StringDecryptor.decrypt("");
				}

				@NonNull
				@Override
				public String getAdPositionTag() {
					return StringDecryptor.decrypt("");
				}

				@Override
				public int getAdRequestAcceptedAdWidthInDp() {
					return widthDp;
				}

				@Override
				public int getAdRequestAcceptedAdHeightInDp() {
					return 0;
				}
			}).build();
		}
		adLoader.setAdConfig(nativeAdScene);
		boolean isLoadNativeAdSuccess = adLoader.tryLoad(AbsHomeActivity.this);
		if (!isLoadNativeAdSuccess) {
			mAdFloatContainer.setVisibility(View.INVISIBLE);
		}
	}

	private void checkTabCount() {
		if (fragments.size() < 3) {
			boolean display = AdUtils.isDisplayIntervalPassed();
			if (display) {
				int lastCount = fragments.size();
				initSdkFragments();
				if (lastCount < fragments.size()) {
					vpHome.setOffscreenPageLimit(fragments.size());
					adapter.updateData(fragments, titles);
				}
			}
		}
	}

}
