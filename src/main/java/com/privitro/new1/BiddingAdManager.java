package com.privitro.new1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.privitro.ItemSlot;
import com.privitro.PriceLevel;
import com.privitro.common.bean.ItemBean;
import com.privitro.common.bean.ParameterBean;
import com.privitro.common.config.ParametersConfig;
import com.privitro.sdk.PriviTroSdk;
import com.privitro.sdk.IDoAdReporter;
import com.privitro.utils.AdEventReporter2;
import com.privitro.utils.AdEventReporter3;
import com.privitro.utils.AdUtils;
import com.privitro.utils.CollectionUtils;
import com.vallelia.cleaner.StringDecryptor;

import dl.adconfig.AdConfigUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import dl.adreport.AdEventReporter;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class BiddingAdManager
implements AdRequest
{
    private Activity activity;
    private List<ItemBean> items;
    private String cacheKey;
    private int failPercent;
    private int topPrice;
    private int failNum;
    private long itemTimeout;
    private final HashMap<String, Boolean> loadingStates;
    private final List<AdInstance> loadedAds;
    private final Handler handler;
    private AdLoader2.AdSlot2 adSlot;
    private final AdStateReporter stateReporter;
    private AdSizeInfo config;
    private int sceneId;
    private final List<NativeAdLoader> loaders;

    static 
    {
        new DefaultMarker(null);
    }

    public BiddingAdManager(AdStateReporter adstatereporter, AdLoader2.AdSlot2 adslot2, int i)
    {
        Intrinsics.checkNotNullParameter(adstatereporter, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adslot2, StringDecryptor.decrypt(""));
        itemTimeout = 1500L;
        loadingStates = new HashMap<>();
        loadedAds = new ArrayList<>();
        handler = new MainHandler();
        adSlot = adslot2;
        stateReporter = adstatereporter;
        AdSizeInfo slotConfig = adslot2.config;
        Intrinsics.checkNotNullExpressionValue(slotConfig, StringDecryptor.decrypt(""));
        config = slotConfig;
        sceneId = i;
        loaders = new ArrayList<>();
    }

    // Keeps the ad only when its price reaches the item's floor price.
    private final void checkFloorPrice(AdInstance adinstance)
    {
        adinstance.onPriceNotified(failNum);
        adinstance.setLossRatio(failPercent);
        if(adinstance.getEcpmCents() > 0)
        {
            int i = adinstance.getEcpmCents();
            ItemBean itembean = adinstance.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
            if(i >= itembean.getFloorPriceCent())
            {
                loadedAds.add(adinstance);
                return;
            }
        }
        adinstance.onBidResult(new ItemSlot(0, PriceLevel.LOW_FLOOR_PRICE));
    }

    public void reportClosed(BaseAd basead)
    {
        onClosed((AdInstance)basead);
    }

    @Override
    public void onNetworkUnavailable(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        ItemBean itembean = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
        String name = itembean.getName();
        String s = adinstance.getItemBean().getrType();
        String s1 = adinstance.getAdId();
        String adPositionTag = adinstance.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String s2 = adinstance.getAdTypeId2();
        ItemBean itembean1 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean1, StringDecryptor.decrypt(""));
        int layer = itembean1.getLayer();
        ItemBean itembean2 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean2, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdLoad(name, s, s1, adPositionTag, s2, layer, itembean2.getCType(),
                config.getChanceKey(), config.getChanceValue());
    }

    @Override
    public void registerCallback(AdLoader2.AdSlot2 adslot2)
    {
        Intrinsics.checkNotNullParameter(adslot2, StringDecryptor.decrypt(""));
        AdSizeInfo slotConfig = adslot2.config;
        Intrinsics.checkNotNullExpressionValue(slotConfig, StringDecryptor.decrypt(""));
        config = slotConfig;
        adSlot = adslot2;
    }

    @Override
    public void onClicked(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        AdLoader2.AdSlot2 slot = adSlot;
        if(slot != null)
        {
            Intrinsics.checkNotNull(slot);
            if(slot.listener != null)
            {
                AdLoader2.AdSlot2 slot1 = adSlot;
                Intrinsics.checkNotNull(slot1);
                slot1.listener.onAdClicked();
            }
        }
        ItemBean itembean = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
        String adTypeId = itembean.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String s = pair.getFirst();
        String s1 = pair.getSecond();
        String adPositionTag = adinstance.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String chanceValue = config.getChanceValue();
        String s2 = adinstance.getRequestId();
        long l = SystemClock.elapsedRealtime() - adinstance.getLoadTime();
        int i = sceneId;
        String s3 = adinstance.getAdId();
        Intrinsics.checkNotNullExpressionValue(s3, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdEventWithPrice(adPositionTag, chanceValue, s2, l, i, s3, s1, s, adinstance.getEcpmCents() / 100);
    }

    public void onClosed(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        AdLoader2.AdSlot2 slot = adSlot;
        if(slot != null)
        {
            Intrinsics.checkNotNull(slot);
            if(slot.listener != null)
            {
                AdLoader2.AdSlot2 slot1 = adSlot;
                Intrinsics.checkNotNull(slot1);
                slot1.listener.onAdClosed();
            }
        }
        ItemBean itembean = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
        String adTypeId = itembean.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String s = pair.getFirst();
        String s1 = pair.getSecond();
        String adPositionTag = adinstance.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag, StringDecryptor.decrypt(""));
        String chanceValue = config.getChanceValue();
        String s2 = adinstance.getRequestId();
        long l = SystemClock.elapsedRealtime() - adinstance.getLoadTime();
        int i = sceneId;
        String s3 = adinstance.getAdId();
        Intrinsics.checkNotNullExpressionValue(s3, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdImpression(adPositionTag, chanceValue, s2, l, i, s3, s1, s);
    }

    @Override
    public void onShown(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        String s = "H" + adinstance.getEcpmCents() / 100;
        IDoAdReporter report = PriviTroSdk.getReport();
        String s1 = adinstance.getAdId();
        String adPositionTag = adinstance.getAdPositionTag();
        String s2 = adinstance.getAdTypeId2();
        ItemBean itembean = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
        int layer = itembean.getLayer();
        ItemBean itembean1 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean1, StringDecryptor.decrypt(""));
        report.onAdShow(3, s, s1, adPositionTag, s2, layer, itembean1.getCType(), config.getChanceKey(),
                config.getChanceValue());
        String s3 = adinstance.getItemBean().getrType();
        String s4 = adinstance.getAdId();
        String adPositionTag1 = adinstance.getAdPositionTag();
        String s5 = adinstance.getAdTypeId2();
        ItemBean itembean2 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean2, StringDecryptor.decrypt(""));
        int layer1 = itembean2.getLayer();
        ItemBean itembean3 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean3, StringDecryptor.decrypt(""));
        AdEventReporter3.reportAdShow(s, s3, s4, adPositionTag1, s5, layer1, itembean3.getCType(),
                config.getChanceKey(), config.getChanceValue());
        adinstance.markLoaded();
        ItemBean itembean4 = adinstance.getItemBean();
        Intrinsics.checkNotNullExpressionValue(itembean4, StringDecryptor.decrypt(""));
        String adTypeId = itembean4.getAdTypeId();
        Intrinsics.checkNotNullExpressionValue(adTypeId, StringDecryptor.decrypt(""));
        Pair<String, String> pair = AdEventReporter2.toCategoryPair(adTypeId);
        String s6 = pair.getFirst();
        String s7 = pair.getSecond();
        String adPositionTag2 = adinstance.getAdPositionTag();
        Intrinsics.checkNotNullExpressionValue(adPositionTag2, StringDecryptor.decrypt(""));
        String chanceValue = config.getChanceValue();
        String s8 = adinstance.getRequestId();
        boolean flag = adinstance.isShown();
        long l = SystemClock.elapsedRealtime() - adinstance.getCreateTime();
        int i = sceneId;
        String s9 = adinstance.getAdId();
        Intrinsics.checkNotNullExpressionValue(s9, StringDecryptor.decrypt(""));
        AdEventReporter2.recordAdDisplay(adPositionTag2, chanceValue, s8, flag, l, i, s9, s7, s6, adinstance.getEcpmCents() / 100, true);
        AdConfigUtils.recordShow(s6, s7, ParametersConfig.nativeConfigs.get(config.getAdPositionTag()),
                config.getAdPositionTag(), adinstance.getItemBean());
    }

    @Override
    public void onExposureFailed(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        AdLoader2.AdSlot2 slot = adSlot;
        if(slot != null)
        {
            AdListener3 listener = slot.listener;
            if(listener != null)
                listener.onAdFailed();
        }
    }

    private final synchronized void removeUnprepared()
    {
        Iterator<AdInstance> iterator = loadedAds.iterator();
        while(iterator.hasNext())
        {
            if(!iterator.next().isPrepared())
                iterator.remove();
        }
    }

    @Override
    public void setCacheKey(String s)
    {
        cacheKey = s;
    }

    @Override
    public boolean showAd(Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        SystemClock.elapsedRealtime();
        loaders.clear();
        BaseAd best = findBestAd();
        int i;
        if(best != null)
            i = best.getEcpmCents();
        else
            i = 0;
        topPrice = i;
        stateReporter.onTopPrice(i);
        ParameterBean positionParameterBean = ParametersConfig.getPositionParameterBean(config.getAdPositionTag());
        if(positionParameterBean != null)
        {
            Intrinsics.checkNotNullExpressionValue(positionParameterBean, StringDecryptor.decrypt(""));
            failNum = positionParameterBean.getBiddingFailNum();
            failPercent = positionParameterBean.getBiddingFailPercent();
            itemTimeout = positionParameterBean.getBiddingItemTimeOut();
        }
        List<ItemBean> list = filterItems(AdUtils.getBiddingItems(config.getAdPositionTag()));
        if(CollectionUtils.isEmpty(list))
            return false;
        AdConfigUtils.markLayerStart(config.getAdPositionTag(), sceneId);
        this.activity = activity;
        items = list;
        int started;
        if(list != null)
        {
            Iterator<ItemBean> iterator = list.iterator();
            started = 0;
            while(iterator.hasNext())
            {
                ItemBean itembean = iterator.next();
                if(itembean != null)
                {
                    String id = itembean.getId();
                    Intrinsics.checkNotNullExpressionValue(id, StringDecryptor.decrypt(""));
                    // Skip items already loaded or still loading.
                    if(findLoadedAd(id) != null
                            || Intrinsics.areEqual((Boolean) loadingStates.get(itembean.getId()), Boolean.valueOf(true)))
                        continue;
                    Map map = loadingStates;
                    String id1 = itembean.getId();
                    Intrinsics.checkNotNullExpressionValue(id1, StringDecryptor.decrypt(""));
                    map.put(id1, true);
                    if(startLoader(itembean) != null)
                    {
                        started++;
                        continue;
                    }
                    Map map1 = loadingStates;
                    String id2 = itembean.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, StringDecryptor.decrypt(""));
                    map1.put(id2, false);
                }
            }
        } else
        {
            started = 0;
        }
        return started > 0;
    }

    private final AdInstance findLoadedAd(String s)
    {
        for(Iterator<AdInstance> iterator = loadedAds.iterator(); iterator.hasNext();)
        {
            AdInstance adinstance = iterator.next();
            ItemBean itembean = adinstance.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
            if(Intrinsics.areEqual((Object) itembean.getId(), (Object) s))
                return adinstance;
        }

        return null;
    }

    private final NativeAdLoader startLoader(ItemBean itembean)
    {
        AdLoader2.AdSlot2 slot = adSlot;
        Intrinsics.checkNotNull(slot);
        NativeAdLoader loader = new NativeAdLoader(this, slot.config, sceneId, cacheKey);
        loader.setTimeoutMillis(itemTimeout);
        if(loader.load(activity, itembean))
        {
            loaders.add(loader);
            return loader;
        } else
        {
            return null;
        }
    }

    @Override
    public void loadAd(int i, String s, ResultCode error, boolean flag, boolean flag1)
    {
        Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(error, StringDecryptor.decrypt(""));
        if(flag1)
            return;
        if(!flag)
        {
            // Re-dispatch on the main thread.
            Message message = handler.obtainMessage(102);
            message.obj = new LoadFailInfo(i, s, error);
            message.sendToTarget();
            return;
        }
        loadingStates.put(s, false);
    }

    @Override
    public void loadAdFromCache(int i, String s, boolean flag)
    {
        Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(""));
        if(!flag)
        {
            Message message = handler.obtainMessage(103);
            message.obj = new LoadFailInfo(i, s, null, 4, null);
            message.sendToTarget();
            return;
        }
        loadingStates.put(s, false);
    }

    // Returns the prepared ad with the highest eCPM.
    private final AdInstance findBestAd()
    {
        removeUnprepared();
        Iterator<AdInstance> iterator = loadedAds.iterator();
        AdInstance adinstance = null;
        if(iterator.hasNext())
        {
            adinstance = iterator.next();
            if(iterator.hasNext())
            {
                int i = adinstance.getEcpmCents();
                do
                {
                    AdInstance adinstance1 = iterator.next();
                    int j = adinstance1.getEcpmCents();
                    if(i < j)
                    {
                        adinstance = adinstance1;
                        i = j;
                    }
                } while(iterator.hasNext());
            }
        }
        return adinstance;
    }

    @Override
    public void notifyAdReady(int i, AdInstance adinstance, boolean flag, boolean flag1, boolean flag2)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        if(!flag)
        {
            handler.obtainMessage(101, new LoadResult(i, adinstance, flag1, flag2)).sendToTarget();
            return;
        }
        if(!flag1)
        {
            String s = adinstance.getAdId();
            String adPositionTag = adinstance.getAdPositionTag();
            String s1 = adinstance.getAdTypeId2();
            ItemBean itembean = adinstance.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
            AdEventReporter.reportAdFill(s, adPositionTag, s1, itembean.getLayer(), adinstance.getAdType(),
                    config.getChanceKey(), config.getChanceValue(), flag2);
        }
        if(!flag2)
        {
            Map map = loadingStates;
            ItemBean itembean = adinstance.getItemBean();
            Intrinsics.checkNotNullExpressionValue(itembean, StringDecryptor.decrypt(""));
            String id = itembean.getId();
            Intrinsics.checkNotNullExpressionValue(id, StringDecryptor.decrypt(""));
            map.put(id, false);
        }
        int i1 = adinstance.getEcpmCents();
        int i2 = topPrice;
        if(i1 > i2 && i1 >= adinstance.getItemBean().getFloorPriceCent()) {
            topPrice = i1;
            stateReporter.onTopPrice(i1);
        }
        checkFloorPrice(adinstance);
    }

    @Override
    public AdInstance getAdInstance()
    {
        return findBestAd();
    }

    private final List<ItemBean> filterItems(List<ItemBean> list)
    {
        if(list != null && !list.isEmpty())
        {
            String adPositionTag = config.getAdPositionTag();
            Intrinsics.checkNotNullExpressionValue(adPositionTag,
                    StringDecryptor.decrypt(""));
            boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
            ArrayList list1 = new ArrayList<>(list);
            ListIterator iterator = list1.listIterator();
            Intrinsics.checkNotNullExpressionValue(iterator,
                    StringDecryptor.decrypt(""));
            while(iterator.hasNext())
            {
                ItemBean itembean = (ItemBean) iterator.next();
                if(itembean != null)
                {
                    itembean.setLayer(3);
                    itembean.setBidding(true);
                    String adTypeId = itembean.getAdTypeId();
                    if(adTypeId != null && ConfigKeys.primaryKeys.contains(adTypeId))
                    {
                        if(!configLoadSuccess && StringsKt.contains(adTypeId,
                                StringDecryptor.decrypt(""), false))
                        {
                            iterator.remove();
                            continue;
                        }
                        String id = itembean.getId();
                        if(TextUtils.isEmpty(id))
                        {
                            iterator.remove();
                            continue;
                        }
                        if(itembean.getCpm() <= 0)
                        {
                            iterator.remove();
                            continue;
                        }
                        String cType = itembean.getCType();
                        String idType = itembean.getIdType();
                        if(!AdConfigUtils.isItemEnabled(ParametersConfig.nativeConfigs, adPositionTag, id, cType, idType))
                            iterator.remove();
                        continue;
                    }
                    iterator.remove();
                }
            }
            return list1;
        }
        return null;
    }

    @Override
    public void addAd(AdInstance adinstance)
    {
        Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
        Iterator<AdInstance> iterator = loadedAds.iterator();
        while(iterator.hasNext())
        {
            BaseAd basead = iterator.next();
            if(Intrinsics.areEqual(basead, adinstance))
            {
                basead.reportOnce((int) adinstance.getPrice());
                continue;
            }
            if(adinstance.getPrice() > basead.getPrice())
            {
                ItemSlot itemslot = new ItemSlot((int) adinstance.getPrice(), PriceLevel.LOW_OTHER_PRICE);
                itemslot.setItem(adinstance.getItemBean());
                Unit unit = Unit.INSTANCE;
                basead.onBidResult(itemslot);
            }
        }
    }

    @Override
    public void notifyBidResult(ItemSlot itemslot)
    {
        Intrinsics.checkNotNullParameter(itemslot, StringDecryptor.decrypt(""));
        Iterator<AdInstance> iterator = loadedAds.iterator();
        while(iterator.hasNext())
        {
            BaseAd basead = iterator.next();
            if(itemslot.getPosition() > basead.getEcpmCents())
                basead.onBidResult(itemslot);
        }
    }

    @Override
    public int getCount()
    {
        return -1;
    }

    @Override
    public void clearAds()
    {
    }

    private static final class LoadResult {

        private int index;
        private AdInstance ad;
        private boolean reported;
        private boolean stillLoading;

        public LoadResult(int i, AdInstance adinstance, boolean flag, boolean flag1)
        {
            Intrinsics.checkNotNullParameter(adinstance, StringDecryptor.decrypt(""));
            index = i;
            ad = adinstance;
            reported = flag;
            stillLoading = flag1;
        }

        public final AdInstance getAd()
        {
            return ad;
        }

        public final boolean isStillLoading()
        {
            return stillLoading;
        }

        public final int getIndex()
        {
            return index;
        }

        public final boolean isReported()
        {
            return reported;
        }
    }

    private static final class LoadFailInfo {

        private int index;
        private final String itemId;
        private final ResultCode error;

        public LoadFailInfo(int i, String s, ResultCode loaderror)
        {
            Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(""));
            index = i;
            itemId = s;
            error = loaderror;
        }

        public final ResultCode getError()
        {
            return error;
        }

        public final String getItemId()
        {
            return itemId;
        }

        public final int getIndex()
        {
            return index;
        }

        public LoadFailInfo(int i, String s, ResultCode loaderror, int mask, DefaultConstructorMarker defaultconstructormarker)
        {
            this(i, s, (mask & 4) != 0 ? null : loaderror);
        }
    }

    @SuppressLint("HandlerLeak")
    private final class MainHandler extends Handler {

        public MainHandler()
        {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message)
        {
            Intrinsics.checkNotNullParameter(message, StringDecryptor.decrypt(""));
            super.handleMessage(message);
            switch(message.what)
            {
            case 101:
                {
                    Object obj = message.obj;
                    if(obj != null)
                    {
                        if(obj == null)
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        LoadResult result = (LoadResult) obj;
                        BiddingAdManager.this.notifyAdReady(result.getIndex(), result.getAd(), true, result.isReported(), result.isStillLoading());
                    }
                    break;
                }
            case 102:
                {
                    Object obj = message.obj;
                    if(obj instanceof LoadFailInfo)
                    {
                        if(obj == null)
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        LoadFailInfo info = (LoadFailInfo) obj;
                        BiddingAdManager manager = BiddingAdManager.this;
                        int i = info.getIndex();
                        String s = info.getItemId();
                        ResultCode error = info.getError();
                        Intrinsics.checkNotNull(error);
                        manager.loadAd(i, s, error, true, false);
                    }
                    break;
                }
            case 103:
                {
                    Object obj = message.obj;
                    if(obj instanceof LoadFailInfo)
                    {
                        if(obj == null)
                            throw new NullPointerException(StringDecryptor.decrypt(""));
                        LoadFailInfo info = (LoadFailInfo) obj;
                        BiddingAdManager.this.loadAdFromCache(info.getIndex(), info.getItemId(), true);
                    }
                    break;
                }
            default:
                break;
            }
        }
    }

    public static final class DefaultMarker {

        private DefaultMarker()
        {
        }

        public DefaultMarker(DefaultConstructorMarker defaultconstructormarker)
        {
            this();
        }
    }
}
