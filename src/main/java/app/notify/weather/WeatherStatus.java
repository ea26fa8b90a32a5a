package app.notify.weather;

/**
 * The kinds of weather notification; DEFAULT carries the text made from the live weather.
 */
public enum WeatherStatus {
    BAD_WEATHER, HEAVY_WIND, RAIN, DEFAULT;

    /**
     * Each constant is a single shared instance, so the last setDescription applies to every user
     * of that constant.
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
