package com.vallelia.cleaner.adsense.mainpagenative;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitro.utils.AdUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.speed.cleaner.linglong.clear.R;
import com.su.bs.ui.fragment.BaseAdFragment;

import dl.event.Event;
import dl.event.EventPoster;

public class MainAdFragment extends BaseAdFragment {
    private static final String TAG = StringDecryptor.decrypt("");
    private static final int LOAD_NEXT_AD = 0;
    private static final int RELEASE_AD = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LOAD_NEXT_AD) {
                loadAd();
            }
        }
    };

    private Context context;
    private AdLoadListener loadListener;
    private boolean isFirstVisible = true;

    private void loadAd() {
        if (context == null) {
            return;
        }

        if (!AdUtils.isAdEnabled()) {
            return;
        }

        loadNativeAd();
    }

    @Override
    protected String getNativeChValue() {
        return StringDecryptor.decrypt("");
    }

    @Override
    protected String getNativePlacement() {
        return StringDecryptor.decrypt("");
    }

    @Override
    protected String getNativeChKey() {
        return StringDecryptor.decrypt("");
    }

    @Override
    protected String getNativeAdPointValue() {
        return MainAdFragment.class.getSimpleName();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //显示，加载广告，
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(LOAD_NEXT_AD);
            }
        } else {
            //停止逻辑
            if (isFirstVisible)
                return;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void goLoadAd(){
        handler.sendEmptyMessage(LOAD_NEXT_AD);
    }

    @Override
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onAdClose() {
        EventPoster.post(new Event(17));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        adsTag = TAG;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_ad;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nativeAdContainer = (RelativeLayout) view.findViewById(R.id.rl_ad);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdModel!= null) {
            mAdModel.destroy();
        }
    }

    @Override
    public void onDetach() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetach();
        context = null;
    }

    public void stopLoadAd() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置广告加载监听事件
     */
    public void setOnAdLoadListener(AdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (loadListener != null) {
            loadListener.onComplete();
        }
    }

    /**
     * 广告加载接口
     */
    public interface AdLoadListener {
        //加载完成
        void onComplete();
    }
}
