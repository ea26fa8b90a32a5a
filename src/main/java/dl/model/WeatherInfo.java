package dl.model;

/**
 * The weather now at the user's place.
 */
public class WeatherInfo {
    public String weather;
    public int iconCode;
    /**
     * Temperature and wind values are kept as text, not parsed numbers.
     */
    public String temperature;
    public String windDirection;
    public String windLevel;
}
