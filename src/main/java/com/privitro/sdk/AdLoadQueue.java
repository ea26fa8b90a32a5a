package com.privitro.sdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.privitro.new1.BaseAd;
import com.vallelia.cleaner.StringDecryptor;
import dl.adreport.EventRecorder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

class AdLoadQueue<LOADER, SCENE, IAD extends IDoAd> {
    private static HashMap<Integer, LinkedList<AdLoadTask<?, ?, ?>>> loadQueues = new HashMap<>();
    public static SdkIniter sdkIniter = null;
    private boolean loading = false;
    private int queueId;

    public AdLoadQueue(int id) {
        this.queueId = id;
        loadQueues.put(id, new LinkedList<AdLoadTask<?, ?, ?>>());
    }

    private LinkedList<AdLoadTask<LOADER, SCENE, IAD>> currentQueue() {
        return (LinkedList<AdLoadTask<LOADER, SCENE, IAD>>) (LinkedList) loadQueues.get(queueId);
    }

    protected void enqueue(String adPositionTag, String chanceKey, DoAdCreateListenerAdapter<IAD> listener, AdFactory<LOADER, SCENE, IAD> factory) {
        AdLoadTask<LOADER, SCENE, IAD> task = new AdLoadTask<>(adPositionTag, chanceKey, listener, factory);
        currentQueue().add(task);
        loadNext();
    }

    private void loadNext() {
        // 已经在加载,等待加载完成
        if (loading) {
            return;
        }

        // 如果队列为空，直接返回
        LinkedList<AdLoadTask<LOADER, SCENE, IAD>> queue = currentQueue();
        if (queue.isEmpty()) {
            return;
        }

        // 提取第一个
        final AdLoadTask<LOADER, SCENE, IAD> task = queue.removeFirst();
        WeakReference<AdLoadTask<LOADER, SCENE, IAD>> taskRef = new WeakReference<>(task);
        loading = true;

        task.start(new CompletionCallback() {
            @Override
            public void onFinished() {
                // 完成加载，尝试加载下一个
                loading = false;
                if (!currentQueue().isEmpty()) {
                    loadNext();
                }
            }
        });
    }

    public interface AdFactory<LOADER2, SCENE2, IAD2 extends IDoAd> {
        int load(LOADER2 loader, SCENE2 scene);
        IAD2 createAd(LOADER2 loader, SCENE2 scene);

        LOADER2 createLoader();

        SCENE2 createScene(LOADER2 loader, LoggingAdListener<IAD2> listener);
    }

    protected Integer extractIdFromAd(BaseAd ad) {
        if (ad == null) {
            return null;
        }

        return extractIdFromName(ad.getItemBean().getName());
    }

    private Integer extractIdFromName(String name) {
        if (!TextUtils.isEmpty(name)) {
            int lastSeparatorIndex = name.lastIndexOf(StringDecryptor.decrypt(""));
            if (lastSeparatorIndex >= 0 && lastSeparatorIndex + 1 < name.length()) {
                try {
                    return Integer.parseInt(name.substring(lastSeparatorIndex + 1));
                } catch (Exception e) {
                }
            }
        }

        return null;
    }

    private interface CompletionCallback {
        void onFinished();
    }

    private static class AdLoadTask<LOADER2, SCENE2, IAD2 extends IDoAd> {
        String adPosition;
        String chanceValue;
        private AdFactory<LOADER2, SCENE2, IAD2> factory;
        private LoggingAdListener<IAD2> listener;
        private IAD2 ad;
        private boolean started = false;
        private boolean failed = false;
        private boolean succeeded = false;
        private CompletionCallback finishCallback = null;

        public AdLoadTask(String adPositionTag, String chanceKey, DoAdCreateListenerAdapter<IAD2> loader, AdFactory<LOADER2, SCENE2, IAD2> factory) {
            this.adPosition = adPositionTag;
            this.chanceValue = chanceKey;
            this.factory = factory;
            this.listener = new LoggingAdListener<IAD2>(adPositionTag, chanceKey, loader) {
                @Override
                public void onAdFailed(int errorCode, @Nullable Object extra) {
                    AdLoadTask.this.onFailed(errorCode, extra);
                    super.onAdFailed(errorCode, extra);
                }

                @Override
                public void onAdPrepared() {
                    super.onAdPrepared();

                    // ad未赋值,可能是填入失败
                    if (AdLoadTask.this.ad != null) {
                        AdLoadTask.this.notifySuccess();
                    } else {
                        try {
                            List<String> infos = new ArrayList<>();
                            infos.add(StringDecryptor.decrypt("") + (AdLoadTask.this.listener != null));
                            infos.add(StringDecryptor.decrypt("") + (AdLoadTask.this.finishCallback != null));
                            infos.add(StringDecryptor.decrypt("") + (AdLoadTask.this.started));
                            infos.add(StringDecryptor.decrypt("") + (AdLoadTask.this.failed));
                            infos.add(StringDecryptor.decrypt("") + (AdLoadTask.this.succeeded));
                            infos.add(StringDecryptor.decrypt("") + (adPositionTag));
                            infos.add(StringDecryptor.decrypt("") + (chanceKey));
                            infos.add(StringDecryptor.decrypt("") + (Thread.currentThread().getName()));
                            EventRecorder.recordEventParams(StringDecryptor.decrypt(""), infos.toArray(new String[0]));
                        } catch (Exception e) {
                        }
                        AdLoadTask.this.onFailed(-2, null);
                    }
                }
            };
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt("")
                    + adPosition + '\''
                    + StringDecryptor.decrypt("") + chanceValue + '\''
                    + StringDecryptor.decrypt("") + hashCode() + '\'' +
                    '}';
        }

        private void createAdInstance() {
            LOADER2 loader = factory.createLoader();
            SCENE2 scene = factory.createScene(loader, listener);
            ad = factory.createAd(loader, scene);

            int code = factory.load(loader, scene);
            if (code != 10000) {
                ad.onDestroy();
                onFailed(code, null);
            }
        }


        public void start(CompletionCallback callback) {
            if (started || listener == null || callback == null) {
                try {
                    List<String> infos = new ArrayList<>();
                    infos.add(StringDecryptor.decrypt("") + (listener != null));
                    infos.add(StringDecryptor.decrypt("") + (callback != null));
                    infos.add(StringDecryptor.decrypt("") + (started));
                    infos.add(StringDecryptor.decrypt("") + (failed));
                    infos.add(StringDecryptor.decrypt("") + (succeeded));
                    infos.add(StringDecryptor.decrypt("") + (adPosition));
                    infos.add(StringDecryptor.decrypt("") + (chanceValue));
                    infos.add(StringDecryptor.decrypt("") + (Thread.currentThread().getName()));
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), infos.toArray(new String[0]));
                } catch (Exception e) {
                }
                return;
            }

            this.finishCallback = callback;
            started = true;
            listener.onAdCreateStart();
            sdkIniter.init();
            createAdInstance();
        }

        public void onFailed(int errorCode, Object extra) {
            if (!started) {
                return;
            }

            if (!failed && !succeeded) {
                failed = true;
                listener.onAdCreateFailed(errorCode, extra);
                finishCallback.onFinished();
            }
        }

        public void notifySuccess() {
            if (listener == null || finishCallback == null) {
                return;
            }
            if (!started || failed || succeeded) {
                try {
                    List<String> infos = new ArrayList<>();
                    infos.add(StringDecryptor.decrypt("") + (listener != null));
                    infos.add(StringDecryptor.decrypt("") + (finishCallback != null));
                    infos.add(StringDecryptor.decrypt("") + (started));
                    infos.add(StringDecryptor.decrypt("") + (failed));
                    infos.add(StringDecryptor.decrypt("") + (succeeded));
                    infos.add(StringDecryptor.decrypt("") + (adPosition));
                    infos.add(StringDecryptor.decrypt("") + (chanceValue));
                    infos.add(StringDecryptor.decrypt("") + (Thread.currentThread().getName()));
                    EventRecorder.recordEventParams(StringDecryptor.decrypt(""), infos.toArray(new String[0]));
                } catch (Exception e) {
                }
                return;
            }
            succeeded = true;
            listener.onAdCreateSucc(ad);
            finishCallback.onFinished();
        }
    }
}
