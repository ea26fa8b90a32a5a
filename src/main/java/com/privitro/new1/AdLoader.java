package com.privitro.new1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.kunyu.lib.app_proxy.analytics.AnalyticsRecorder;

import dl.adconfig.AdConfigUtils;
import dl.adreport.AdEventReporter;
import app.util.device.Logger;
import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 原生广告加载器 - 负责单个广告位某一层级的加载流程
 * 封装了广告加载过程中的并发控制、缓存管理、事件上报等逻辑
 *
 * 这个类对应广告加载体系中的核心组件：
 * 1. 管理并发请求的生命周期（启动、终止、状态跟踪）
 * 2. 实现层级调度策略（补量机制）
 * 3. 处理广告展示回调（上报、清理）
 * 4. 协调多个子加载器的协作
 */
class AdLoader implements AdRequest, AdListener2 {

    /** 广告状态：已清理/空闲 */
    private static final int STATE_CLEANED = 101;

    /** 广告状态：加载中 */
    private static final int STATE_LOADING = 102;

    /** 广告状态：已准备就绪 */
    private static final int STATE_READY = 103;

    /** 广告状态：加载失败 */
    private static final int STATE_FAILED = 104;

    /** 广告位配置信息 */
    private AdSizeInfo adConfig;

    /** 每次加载时启动的并发广告源数量 */
    private int parallelNum = 2;

    /** 最大尝试加载的广告源总数 */
    private int loadDeep = 6;

    /** 发现可用广告后，等待更优广告的时间窗口（毫秒） */
    private long bestWaitTime = 1000L;

    /** 单个广告源的加载超时时间（毫秒） */
    private long timeOut = 1500L;

    /** 已加载广告的缓存池 */
    private com.privitro.zpinterstitialV2.AdPool cache = new com.privitro.zpinterstitialV2.AdPool();

    /** 广告加载状态观察者 */
    private AdStateReporter listener;

    /** 主线程消息处理器，用于协调异步回调 */
    private final Handler handler = new MessageHandler();

    /** 场景标识，用于埋点追踪 */
    private String scene;

    /** 广告加载请求参数 */
    private AdLoader2.AdSlot2 request;

    /** 开始加载的时间（毫秒） */
    private long startTime;

    /** 层级标识 */
    int layer;

    /** 当前层级待尝试的广告源列表 */
    private List<ItemBean> pendingItems;

    /** 子加载器列表，用于管理并发加载 */
    private List<NativeAdLoader> attempts;

    /** Activity弱引用，用于补充加载 */
    private WeakReference<Activity> activityRef;

    /** 当前加载状态 */
    private int state = STATE_CLEANED;

    /** 发起请求时的时间戳（毫秒） */
    private Long requestTime;

    /**
     * 构造函数
     *
     * @param listener 广告状态观察者
     * @param slot 广告加载请求参数
     * @param layer 层级标识
     */
    AdLoader(@NonNull AdStateReporter listener, @NonNull AdLoader2.AdSlot2 slot, int layer) {
        this.request = slot;
        this.listener = listener;
        this.adConfig = this.request.config;
        this.layer = layer;
        this.attempts = new ArrayList<>();

        // 根据层级配置并发策略
        if (layer == 0){
            this.parallelNum = 3;
            this.loadDeep = 9;
        } else {
            this.parallelNum = 2;
            this.loadDeep = 9;
        }
    }

    /**
     * 检查所有子加载器是否已完成
     *
     * @return true表示所有加载器都已完成（成功或失败）
     */
    private boolean checkFinished() {
        boolean allFinished = true;

        // 遍历所有子加载器，检查完成状态
        for (NativeAdLoader attempt : this.attempts) {
            if ((!attempt.timedOut && 102 == attempt.state) || 103 == attempt.state){
                allFinished = false;
                break;
            }
        }

        if (allFinished) {
            this.finishLoad(false, false);
        }

        return allFinished;
    }

    /**
     * 缓存中已有就绪广告时，判断是否可以结束加载
     * 在最优等待窗口内仍有子加载器在加载时继续等待
     */
    private void loadMore() {
        if (!this.isLoading()) {
            return;
        }

        // 检查缓存中是否有就绪广告
        if (cache.getReadyCount() > 0 && !this.isReady()) {
            // 检查是否还在最优等待窗口内
            if (SystemClock.elapsedRealtime() - this.startTime <= this.bestWaitTime) {
                boolean isWaiting = false;

                // 检查是否有正在加载的子加载器
                Iterator<NativeAdLoader> iterator = this.attempts.iterator();
                while (iterator.hasNext()) {
                    NativeAdLoader subLoader = iterator.next();
                    if (!subLoader.timedOut && 102 == subLoader.state) {
                        isWaiting = true;
                        break;
                    }
                }

                // 没有在等待的加载器，完成加载
                if (!isWaiting) {
                    this.finishLoad(true, false);
                }

                return;
            }

            // 超过等待窗口，直接完成加载
            this.finishLoad(true, false);
        }
    }

    /**
     * 上报广告埋点日志
     *
     * @param ad 广告实例
     */
    @Override
    public void onNetworkUnavailable(@NonNull AdInstance ad) {
        com.privitro.utils.AdEventReporter2.recordAdLoad(
                ad.getItemBean().getName(),
                ad.getItemBean().getrType(),
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                adConfig.getChanceKey(),
                adConfig.getChanceValue()
        );
    }

    /**
     * 加载单个广告
     *
     * @param activity 宿主Activity
     * @return 创建的加载器，失败返回null
     */
    private NativeAdLoader loadOne(Activity activity) {
        do {
            // 检查是否还有可尝试的广告
            if (CollectionUtils.isEmpty(this.pendingItems)) {
                return null;
            }

            // 检查是否超过最大尝试次数
            if (this.attempts.size() >= this.loadDeep) {
                Logger.debug("", this.layer + StringDecryptor.decrypt("") + this.loadDeep);
                return null;
            }

            // 选取一个广告源
            ItemBean item = AdUtils.pickWeightedItem(this.pendingItems);
            // 从待选列表中移除
            this.pendingItems.remove(item);
            // 创建新的加载器
            NativeAdLoader loader = new NativeAdLoader(this, this.request.config, this.layer, this.scene);
            loader.setTimeoutMillis(this.timeOut);

            // 尝试加载广告，只有成功才添加到跟踪列表
            if (loader.load(activity, item)) {
                this.attempts.add(loader);
                return loader;
            }
        } while(true);
    }

    /**
     * 广告被关闭时的回调
     *
     * @param ad 被关闭的广告实例
     */
    public void onAdDismissed(@NonNull BaseAd ad) {
        this.onClosed((AdInstance)ad);
    }

    /**
     * 未在加载时重置为空闲
     */
    @Override
    public void clearAds() {
        if (this.state != STATE_LOADING) {
            this.state = STATE_CLEANED;
        }
    }

    /**
     * 广告展示回调，用于上报展示埋点
     *
     * @param ad 当前展示的广告实例
     */
    @Override
    public void onShown(@NonNull AdInstance ad) {
        String price = ad.getItemBean().getRealEcpm();
        if (TextUtils.isEmpty(price)) {
            price = ad.getItemBean().getName();
        }

        // 上报广告展示事件
        PriviTroSdk.getReport().onAdShow(3, price, ad.getAdId(), ad.getAdPositionTag(), ad.getAdTypeId2(), ad.getItemBean().getLayer(), ad.getItemBean().getCType(), this.adConfig.getChanceKey(), this.adConfig.getChanceValue());

        // 二次埋点上报
        com.privitro.utils.AdEventReporter3.reportAdShow(
                price,
                ad.getItemBean().getrType(),
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(), ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                this.adConfig.getChanceKey(),
                this.adConfig.getChanceValue()
        );

        ad.markLoaded();

        // 解析广告类型ID
        Pair<String, String> pair = com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());

        // 记录广告展示耗时事件
        com.privitro.utils.AdEventReporter2.recordAdDisplay(
                ad.getAdPositionTag(),
                this.adConfig.getChanceValue(),
                ad.getRequestId(),
                ad.isShown(),
                SystemClock.elapsedRealtime() - ad.getCreateTime(),
                this.layer,
                ad.getAdId(),
                pair.getFirst(),
                pair.getSecond(),
                com.privitro.utils.AdEventReporter2.parseIndexSuffix(price),
                false
        );

        // 记录广告配置上报
        AdConfigUtils.recordShow(pair.getSecond(), pair.getFirst(), ParametersConfig.nativeConfigs.get(this.adConfig.getAdPositionTag()), this.adConfig.getAdPositionTag(), ad.getItemBean());
    }

    /**
     * 广告加载失败时的回调，上报失败埋点
     *
     * @param ad 加载失败的广告实例
     */
    @Override
    public void onExposureFailed(@NonNull AdInstance ad) {
        AdEventReporter.logAdTrack(
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getItemBean().getCType(),
                this.adConfig.getChanceKey(),
                this.adConfig.getChanceValue()
        );

        // 通知外部Listener广告加载失败
        if (request != null && request.listener != null) {
            request.listener.onAdFailed();
        }
    }

    /**
     * 更新广告加载请求参数
     *
     * @param slot 广告加载请求参数
     */
    @Override
    public void registerCallback(@NonNull AdLoader2.AdSlot2 slot) {
        this.adConfig = slot.config;
        this.request = slot;
    }

    /**
     * 处理广告关闭回调：通知外部监听器并上报埋点
     *
     * @param ad 被关闭的广告实例
     */
    public void onClosed(@NonNull AdInstance ad) {
        if (this.request != null && this.request.listener != null) {
            this.request.listener.onAdClosed();
        }

        // 解析广告类型信息
        Pair<String, String> pair = com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());

        // 触发埋点上报
        com.privitro.utils.AdEventReporter2.recordAdImpression(ad.getAdPositionTag(), this.adConfig.getChanceValue(), ad.getRequestId(), SystemClock.elapsedRealtime() - ad.getLoadTime(), this.layer, ad.getAdId(), pair.getFirst(), pair.getSecond());
    }

    /**
     * 设置缓存键标识
     *
     * @param cacheKey 缓存键
     */
    @Override
    public void setCacheKey(String cacheKey) {
        this.scene = cacheKey;
    }

    /**
     * 展示广告
     * 优先使用缓存中的广告，如果没有则启动并发加载
     *
     * @param activity 宿主Activity
     * @return true表示已启动展示流程，false表示无可用广告
     */
    @Override
    public boolean showAd(Activity activity) {
        this.startTime = SystemClock.elapsedRealtime();
        this.requestTime = SystemClock.elapsedRealtime();

        // 已在加载中
        if (STATE_LOADING == this.state) {
            return true;
        }

        // 设置为加载状态
        this.state = STATE_LOADING;
        // 清空子加载器列表
        this.attempts.clear();

        // 优先从缓存获取广告
        AdInstance ad = (AdInstance) this.cache.pollPreparedAd();
        if (ad != null) {
            // 标记为已展示，准备回调
            ad.setShown(true);
            ad.setRequestId(this.scene);
            this.notifyAdReady(0, ad, true, true, false);
            return true;
        }


        // 缓存为空，准备并发加载
        List<ItemBean> items = AdUtils.getParallelItems(this.adConfig.getAdPositionTag());
        items = filterItems(items, this.layer);
        // 没有可用广告，设置为失败状态
        if (CollectionUtils.isEmpty(items)) {
            this.state = STATE_FAILED;
            return false;
        }

        // 标记层级开始加载
        AdConfigUtils.markLayerStart(this.adConfig.getAdPositionTag(), this.layer);

        // 加载层级配置信息
        ParameterBean.LayerConf layerConfig = ParametersConfig.getLayerConfig(ParametersConfig.nativeConfigs, this.adConfig.getAdPositionTag(), this.layer);
        if (layerConfig != null) {
            this.parallelNum = layerConfig.getParalNum();
            this.loadDeep = layerConfig.getLoadDeep();
            this.bestWaitTime = layerConfig.getBestWaitTime();
            this.timeOut = layerConfig.getTimeOut();
        }

        // 保存Activity弱引用和待加载的广告列表
        this.activityRef = new WeakReference<>(activity);
        this.pendingItems = items;

        // 启动初始并发加载
        int started = 0;
        while (!CollectionUtils.isEmpty(this.pendingItems) && this.loadOne(activity) != null && ++started < this.parallelNum) {
        }

        // 未能启动任何加载，设置为失败
        if (started <= 0) {
            this.state = STATE_FAILED;
            return false;
        }

        // 设置最优等待时间窗口
        this.handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (isLoading()) {
                    loadMore();
                }
            }
        }, SystemClock.uptimeMillis() + this.bestWaitTime);

        // 上报层级请求开始埋点
        AdEventReporter.reportLayerRequest(this.adConfig.getAdPositionTag(), this.layer, this.adConfig.getChanceKey(), this.adConfig.getChanceValue());
        return true;
    }

    /**
     * 重新填充并发并检查是否完成
     * 当有广告加载失败时，尝试启动更多的子加载器
     */
    private void refillAndCheck() {
        if (!this.isLoading()) {
            return;
        }

        Activity activity = this.activityRef == null ? null : (Activity)this.activityRef.get();
        if (activity == null) {
            return;
        }

        // 尝试启动新的子加载器补充并发
        this.loadOne(activity);

        // 检查是否所有加载器都已完成
        this.checkFinished();
    }

    /**
     * 广告点击回调，上报点击埋点
     *
     * @param ad 被点击的广告实例
     */
    @Override
    public void onClicked(@NonNull AdInstance ad) {

        // 通知外部Listener广告被点击
        if (request != null && request.listener != null) {
            request.listener.onAdClicked();
        }
        // 上报基本的广告点击埋点
        AdEventReporter.reportAdImpression(
                ad.getAdId(),
                ad.getAdPositionTag(),
                ad.getAdTypeId2(),
                ad.getItemBean().getLayer(),
                ad.getAdType(),
                this.adConfig.getChanceKey(),
                this.adConfig.getChanceValue()
        );

        // 解析广告类型信息
        Pair<String, String> pair = com.privitro.utils.AdEventReporter2.toCategoryPair(ad.getItemBean().getAdTypeId());

        // 上报点击耗时埋点
        com.privitro.utils.AdEventReporter2.recordAdEventWithPrice(
                ad.getAdPositionTag(),
                this.adConfig.getChanceValue(),
                ad.getRequestId(),
                SystemClock.elapsedRealtime() - ad.getLoadTime(),
                this.layer,
                ad.getAdId(),
                pair.getFirst(),
                pair.getSecond(),
                com.privitro.utils.AdEventReporter2.parseIndexSuffix(ad.getItemBean().getName())
        );
    }

    /**
     * 判断是否有广告准备就绪
     *
     * @return true表示已有可用广告
     */
    public boolean isReady() {
        return STATE_READY == this.state;
    }

    /**
     * 获取当前加载状态
     *
     * @return 状态码
     */
    @Override
    public int getCount() {
        return this.state;
    }

    /**
     * 完成加载流程，更新状态并触发回调
     *
     * @param success 是否成功
     * @param fromCache 是否从缓存加载
     */
    private void finishLoad(boolean success, boolean fromCache) {
        if (success) {
            // 加载成功，设置为就绪状态
            if (this.state != STATE_READY) {
                this.state = STATE_READY;
                this.reportLoadResult(fromCache, 200);
                // 通知外部层级加载成功
                this.listener.continueChain(this.layer);
            }
        } else if (this.state != STATE_FAILED) {
            // 加载失败，设置为失败状态
            this.state = STATE_FAILED;
            this.reportLoadResult(fromCache, 201);
            // 通知外部层级加载失败
            this.listener.tryShowLayer(this.layer);
        }

    }

    /**
     * 判断是否正在加载中
     *
     * @return true表示正在加载
     */
    public boolean isLoading() {
        return STATE_LOADING == this.state;
    }

    /**
     * 子加载器失败回调
     * shouldLoad为false时先转到主线程消息队列再处理，之后补充并发并检查是否完成
     *
     * @param layer 层级
     * @param scene 场景
     * @param error 错误信息
     * @param shouldLoad 为false时经由消息队列处理
     * @param cacheOnly 为true时直接返回
     */
    @Override
    public void loadAd(int layer, String scene, @NonNull ResultCode error, boolean shouldLoad, boolean cacheOnly) {
        // cacheOnly 为 true 时不做处理
        if (cacheOnly) {
            return;
        }

        if (!shouldLoad) {
            // 转到消息队列中处理
            Message message = this.handler.obtainMessage(STATE_LOADING);
            message.obj = new LoadResult(layer, scene, error);
            message.sendToTarget();
            return;
        }

        // 补充并发并检查完成状态
        this.refillAndCheck();
    }

    @Override
    public void loadAdFromCache(int layer, String scene, boolean fromCache) {
        if (!fromCache) {
            // 发送消息到消息循环
            Message message = this.handler.obtainMessage(STATE_READY);
            message.obj = new LoadResult(layer, scene, null);
            message.sendToTarget();
            return;
        }
        // 补充并发并检查完成状态
        this.refillAndCheck();
    }

    /**
     * 通知广告准备就绪
     * 当子加载器成功加载广告或广告从缓存取出时调用
     *
     * @param layer 层级
     * @param ad 广告实例
     * @param shouldLoad 为false时经由消息队列处理
     * @param fromCache 是否从缓存获取
     * @param preload 为true时仅在加载中才检查是否完成
     */
    @Override
    public void notifyAdReady(int layer, @NonNull AdInstance ad, boolean shouldLoad, boolean fromCache, boolean preload) {
        if (!shouldLoad) {
            // 转到消息队列中处理
            this.handler.obtainMessage(STATE_CLEANED, new FailMessage(layer, ad, fromCache, preload)).sendToTarget();
            return;
        }

        if (!fromCache) {
            // 上报广告填充埋点
            AdEventReporter.reportAdFill(
                    ad.getAdId(),
                    ad.getAdPositionTag(),
                    ad.getAdTypeId2(),
                    ad.getItemBean().getLayer(),
                    ad.getAdType(),
                    this.adConfig.getChanceKey(),
                    this.adConfig.getChanceValue(),
                    preload
            );
        }

        // 如果是从缓存加载，直接完成加载
        if (fromCache) {
            this.finishLoad(true, true);
            return;
        }

        // 将广告添加到缓存池
        this.cache.addAd(ad);

        // 检查是否可以结束加载
        if (preload) {
            if (STATE_LOADING == this.state) {
                this.loadMore();
            }
        } else {
            this.loadMore();
        }
    }

    /**
     * 获取一个可用的广告实例
     *
     * @return 广告实例，无可用广告返回null
     */
    @Override
    public AdInstance getAdInstance() {
        return (AdInstance) this.cache.pollPreparedAd();
    }

    /**
     * 过滤广告源列表
     * 根据配置过滤出可用的广告源，不对列表进行排序
     */
    @Nullable
    private List<ItemBean> filterItems(@Nullable List<ItemBean> items, int layer) {
        if (items == null || items.isEmpty()) {
            return null;
        }

        // 获取广告位标识
        String adPositionTag = this.adConfig.getAdPositionTag();

        // 加载广告位配置
        ParameterBean config = ParametersConfig.getPlacementConfig(ParametersConfig.nativeConfigs, adPositionTag);

        // 检查备用ID保护配置
        boolean enableCheckBackupID = config != null && config.isBackupIdProtectEnable();

        // 检查层级是否启用
        if (!AdConfigUtils.isLayerEnabled(ParametersConfig.nativeConfigs, adPositionTag, layer)) {
            return null;
        }

        // 检查聚合SDK配置是否加载成功
        boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();

        // 上报广告源请求原始数据
        Map<String, Object> rawParams = new HashMap<>();
        rawParams.put(StringDecryptor.decrypt(""), layer);
        rawParams.put(StringDecryptor.decrypt(""), adPositionTag);
        rawParams.put(StringDecryptor.decrypt(""), this.adConfig.getChanceKey());
        rawParams.put(StringDecryptor.decrypt(""), this.adConfig.getChanceValue());
        rawParams.put(StringDecryptor.decrypt(""), configLoadSuccess);
        AnalyticsRecorder.getInstance().record(StringDecryptor.decrypt(""), rawParams);

        // 构建可用广告源列表（不排序）
        List<ItemBean> available = new ArrayList<>(items); // 创建副本以避免修改原始列表

        ListIterator<ItemBean> iterator = available.listIterator();

        while (iterator.hasNext()) {
            ItemBean item = iterator.next();

            // 获取广告类型ID
            String adTypeId = item.getAdTypeId();

            // 广告类型为空或不支持，直接移除
            if (adTypeId == null || !ConfigKeys.primaryKeys.contains(adTypeId)) {
                iterator.remove();
                continue;
            }

            // 聚合SDK配置未加载成功时移除对应广告源
            if (!configLoadSuccess && adTypeId.startsWith(StringDecryptor.decrypt(""))) {
                iterator.remove();
                continue;
            }

            // 检查层级匹配
            if (item.getLayer() != layer) {
                iterator.remove();
                continue;
            }


            // 检查广告源ID是否有效
            String adId = item.getId();
            if (TextUtils.isEmpty(adId)) {
                iterator.remove();
                continue;
            }

            // 检查CPM价格是否有效
            if (item.getCpm() <= 0) {
                iterator.remove();
                continue;
            }

            // 检查是否达到底价要求
            int itemPrice = item.getPriceCentOr0();
            if (listener.getFloorPrice() > 0 && itemPrice < listener.getFloorPrice()) {
                iterator.remove();
                continue;
            }

            // 检查广告源是否可用
            String cType = item.getCType();
            String idType = item.getIdType();

            boolean enabled = AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, adPositionTag, adId, cType, idType);
            if (!enabled) {
                // 尝试使用备用ID
                String backupId = item.getId2();
                if (TextUtils.isEmpty(backupId)) {
                    iterator.remove();
                    continue;
                }
                // 开启备用ID保护时，检查备用ID是否可用
                if (enableCheckBackupID && !AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, adPositionTag, backupId, cType, idType)) {
                    iterator.remove();
                    continue;
                }

                // 使用备用ID
                try {
                    iterator.remove();
                    ItemBean clone = (ItemBean)item.clone();
                    clone.setId(clone.getId2());
                    iterator.add(clone);
                } catch (CloneNotSupportedException ignored) {
                }
            }
        }

        return available;
    }

    /**
     * 上报加载结果埋点
     *
     * @param fromCache 是否来自缓存
     * @param resultCode 结果码：200-成功，201-失败
     */
    private void reportLoadResult(boolean fromCache, int resultCode) {
        int cacheSize = fromCache ? this.cache.getReadyCount() : 0;
        String adPositionTag = this.request.config != null ? this.request.config.getAdPositionTag() : StringDecryptor.decrypt("");
        String chanceValue = this.request.config != null ? this.request.config.getChanceValue() : null;
        com.privitro.utils.AdEventReporter2.recordAdRequestEvent(
                adPositionTag,
                chanceValue,
                this.scene,
                fromCache,
                cacheSize,
                String.valueOf(resultCode),
                SystemClock.elapsedRealtime() - this.requestTime,
                this.layer
        );
    }

    /**
     * 上报广告竞价结果埋点
     *
     * @param itemSlot 广告位信息
     */
    @Override
    public void notifyBidResult(@NonNull ItemSlot itemSlot) {
        AdEventHelper.reportBidResult(this, itemSlot);
    }

    /**
     * 上报广告实例信息埋点
     *
     * @param ad 广告实例
     */
    @Override
    public void addAd(@NonNull AdInstance ad) {
        AdEventHelper.reportAdInstance(this, ad);
    }

    /**
     * 消息处理器，在主线程中处理异步回调
     */
    @SuppressLint("HandlerLeak")
    private class MessageHandler extends Handler {
        MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case STATE_CLEANED:
                    // 处理广告准备就绪消息
                    if (msg.obj != null) {
                        FailMessage message = (FailMessage) msg.obj;
                        notifyAdReady(message.layer, message.ad, true, message.fromCache, message.silent);
                    }
                    break;
                case STATE_LOADING:
                    // 处理子加载器失败消息
                    if (msg.obj instanceof LoadResult) {
                        LoadResult result = (LoadResult) msg.obj;
                        loadAd(result.layer, result.scene, result.error, true, false);
                    }
                    break;
                case STATE_READY:
                    // 处理补充并发消息
                    if (msg.obj instanceof LoadResult) {
                        LoadResult readyResult = (LoadResult) msg.obj;
                        loadAdFromCache(readyResult.layer, readyResult.scene, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 广告就绪消息载体
     */
    private static class FailMessage {
        /** 层级 */
        int layer;

        /** 广告实例 */
        AdInstance ad;

        /** 是否来自缓存 */
        boolean fromCache;

        /** 是否预加载 */
        boolean silent;

        FailMessage(int layer, @NonNull AdInstance ad, boolean fromCache, boolean silent) {
            this.layer = layer;
            this.ad = ad;
            this.fromCache = fromCache;
            this.silent = silent;
        }
    }

    /**
     * 加载结果消息载体
     */
    private static class LoadResult {
        /** 层级 */
        int layer;

        /** 场景标识 */
        String scene;

        /** 错误信息 */
        ResultCode error;

        LoadResult(int layer, String scene, ResultCode error) {
            this.layer = layer;
            this.scene = scene;
            this.error = error;
        }
    }
}
