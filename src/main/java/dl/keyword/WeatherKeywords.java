package dl.keyword;

/**
 * Weather texts of the weather service that the weather notification treats apart.
 */
public class WeatherKeywords {
    /**
     * Kept in Chinese because they must equal the weather service's own texts.
     */
    public static final String[] badWeatherKeywords = {"暴雨", "雷阵雨", "冰雹", "暴雪", "沙尘暴", "雾霾"};
    public static final String[] heavyWindKeywords = {"大风", "狂风", "台风"};
}
