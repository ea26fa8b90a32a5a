package app.notify.weather;

import com.velraria.common.util.RangeChecker;
import com.vallelia.cleaner.StringDecryptor;
import com.n.notify.notification.WeatherStatusHolder;

import kotlin.collections.ArraysKt;
import dl.keyword.WeatherKeywords;
import dl.model.LiveDataBean;
import dl.model.WeatherInfo;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 天气状态建议器，提供了拼接天气通知文本的功能
 */
public final class WeatherAdvisor {
    public static final WeatherAdvisor instance = new WeatherAdvisor();

    private WeatherAdvisor() {
    }

    // 温度达到该值时随机返回一种天气状态
    private static final int TEMPERATURE_SENSITIVE_THRESHOLD = 35;

    public WeatherStatus describeWeather(LiveDataBean liveData) {
        WeatherInfo weatherInfo = liveData.weather;
        String weather = weatherInfo.weather;
        String windDirection = weatherInfo.windDirection;
        String windLevel = weatherInfo.windLevel;

        int temperature = 0;
        try {
            temperature = Integer.parseInt(weatherInfo.temperature);
        } catch (Exception ignore) {
        }

        // 不利天气
        if (ArraysKt.contains(WeatherKeywords.badWeatherKeywords, weather))
            return WeatherStatus.BAD_WEATHER;
        // 大风
        if (ArraysKt.contains(WeatherKeywords.heavyWindKeywords, weather))
            return WeatherStatus.HEAVY_WIND;
        // 雨天
        if (weather.contains(StringDecryptor.decrypt("")))
            return WeatherStatus.RAIN;

        // 高温天
        if (temperature >= TEMPERATURE_SENSITIVE_THRESHOLD) {
            int index = RangesKt.random(new IntRange(0, 3), Random.Default);
            return WeatherStatusHolder.instance.getStatuses()[index];
        }

        WeatherStatus status = WeatherStatus.DEFAULT;
        status.setDescription(getDayPeriod()
                + StringDecryptor.decrypt("") + weather + StringDecryptor.decrypt("")
                + temperature + StringDecryptor.decrypt("")
                + windDirection + "风" + windLevel + "级");
        return status;
    }

    private String getDayPeriod() {
        if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")))
            return StringDecryptor.decrypt("");

        if (RangeChecker.isInRange(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")))
            return StringDecryptor.decrypt("");

        return StringDecryptor.decrypt("");
    }
}
