package dl.model;

/**
 * The live weather: where it was asked for and what it is.
 */
public class LiveDataBean {
    /**
     * Both fields start null until the caller fills them.
     */
    public String location;
    public WeatherInfo weather;
}
