package com.mf.mainfunctions.modules.allmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.common.util.ActivityStyleUtil;
import com.privitro.new1.AdListener3;
import com.privitro.new1.AdLoader2;
import com.privitro.new1.AdRegistry;
import com.privitro.new1.AdSizeInfo;
import com.privitro.utils.DimenUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.allmodule.adapter.ModuleAdapter;
import com.mf.mainfunctions.modules.allmodule.bean.ModuleBean;
import com.su.bs.ui.fragment.BaseMVPFragment;

import dl.contract.AllModuleView;
import dl.adreport.EventRecorder;
import dl.presenter.AllModulePresenter;

import java.util.List;

public class AllModuleFragment extends BaseMVPFragment<AllModulePresenter> implements AllModuleView {

    private static final String TAG = StringDecryptor.decrypt("");

    private RecyclerView recyclerView;

    private ModuleAdapter adapter;

    private AdLoader2.AdSlot2 mNativeAdScene;
    private AdLoader2 mNativeAdLoader;
    private FrameLayout mBannerAdContainer;

    // 是否可见
    private boolean isVisible;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_all_module;
    }

    @Override
    protected AllModulePresenter bindPresenter() {
        return new AllModulePresenter(getActivity());
    }

    @Override
    protected void findView(View rootView, Bundle savedInstanceState) {
        recyclerView = rootView.findViewById(R.id.rv_modules);
        mBannerAdContainer = rootView.findViewById(R.id.fl_ad);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ModuleAdapter(getActivity());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void loadNativeAd() {
        if (mNativeAdLoader == null) {
            mNativeAdLoader = AdRegistry.getHolder(StringDecryptor.decrypt(""));
            AdListener3 listener = new AdListener3() {
                @Override
                public void onAdPrepared() {
                    // 展示广告
                    if (!mNativeAdLoader.show(getActivity(), mBannerAdContainer)) {
                        if (mBannerAdContainer != null) {
                            mBannerAdContainer.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpressed() {
                }

                @Override
                public void onAdClosed() {
                    if (mBannerAdContainer != null) {
                        mBannerAdContainer.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onAdFailed() {
                }
            };

            AdSizeInfo sizeInfo = new AdSizeInfo() {
                @Override
                public int getAdRequestAcceptedAdWidthInDp() {
                    return DimenUtils.getAdWidthDp(10);
                }

                @Override
                public int getAdRequestAcceptedAdHeightInDp() {
                    return 64;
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
                    return StringDecryptor.decrypt("");
                }
            };

            mNativeAdScene = new AdLoader2.AdSlot2.Builder(listener, sizeInfo)
                    .build();
        }

        mNativeAdLoader.setAdConfig(mNativeAdScene);
        mNativeAdLoader.loadAd(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadModules();

        if (isVisible) {
            loadNativeAd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            EventRecorder.recordEvent(StringDecryptor.decrypt(""));
            loadNativeAd();

            if (getActivity() != null) {
                ActivityStyleUtil.refreshStyle(getActivity());
            }
        }
    }

    @Override
    public void showModuleList(List<ModuleBean> moduleBeans) {
        if (adapter != null) {
            adapter.setData(moduleBeans);
            adapter.notifyDataSetChanged();
        }
    }
}
