package com.n.notify.notification;

import app.notify.weather.WeatherStatus;

/**
 * The weather notification kinds one of which a hot day picks.
 */
public class WeatherStatusHolder {
    public static final WeatherStatusHolder instance = new WeatherStatusHolder();

    /**
     * Every WeatherStatus constant in declaration order; values() returns a new array on each
     * call.
     */
    public WeatherStatus[] getStatuses() {
        return WeatherStatus.values();
    }
}
