// Stand-in for the outside news content service of the news tab.
// It answers on the main looper after a short delay with as many items as the page asks for,
// each titled from the page and its place in it. -Dstub.news.fail=true makes every load fail.
package com.news.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class NewsService {

    private NewsService() {
    }

    public static void load(int page, int pageSize, Callback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (Boolean.getBoolean("stub.news.fail")) {
                callback.onError("no news");
                return;
            }
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < pageSize; i++) {
                titles.add("News page " + page + ", item " + (i + 1));
            }
            callback.onNews(titles);
        }, 50);
    }

    public interface Callback {
        void onNews(List<String> titles);

        void onError(String message);
    }
}
