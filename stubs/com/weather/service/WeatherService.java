// Stand-in for the outside weather service the app asks for the live weather of a place.
// It answers on the main looper after a short delay; the weather follows from the place and the day asked.
// -Dstub.weather.fail=true makes every query fail.
package com.weather.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Calendar;

public final class WeatherService {

    private static final String[] TEXTS = {"晴", "多云", "阴", "小雨", "大风", "暴雨"};
    private static final String[] WINDS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private WeatherService() {
    }

    public static void query(String location, Callback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (TextUtils.isEmpty(location) || Boolean.getBoolean("stub.weather.fail")) {
                callback.onError("no weather for " + location);
                return;
            }
            Calendar now = Calendar.getInstance();
            int seed = Math.abs((location + now.get(Calendar.DAY_OF_YEAR)).hashCode());
            Weather weather = new Weather();
            weather.code = seed % TEXTS.length;
            weather.text = TEXTS[weather.code];
            // warmest in July, coldest in January
            int season = 6 - Math.abs(now.get(Calendar.MONTH) - 6);
            weather.temperature = season * 5 + (seed / 7) % 8 - 2;
            weather.windDirection = WINDS[(seed / 11) % WINDS.length];
            weather.windLevel = 1 + (seed / 13) % 6;
            callback.onWeather(weather);
        }, 50);
    }

    public static class Weather {
        public int code;
        public String text;
        public int temperature;
        public String windDirection;
        public int windLevel;
    }

    public interface Callback {
        void onWeather(Weather weather);

        void onError(String message);
    }
}
