package dl.datalive;


import com.weather.service.WeatherService;

import dl.model.LiveDataBean;
import dl.model.WeatherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the live weather of the user's place and tells the callbacks when a load ends.
 */
public class DataLiveManager {

    private static final DataLiveManager instance = new DataLiveManager();

    private final List<InitCallback> callbacks = new ArrayList<>();
    private LiveDataBean liveData;

    public static DataLiveManager getInstance() {
        return instance;
    }

    public LiveDataBean getLiveData() {
        return liveData;
    }

    public void load(String location) {
        WeatherService.query(location, new WeatherService.Callback() {
            @Override
            public void onWeather(WeatherService.Weather weather) {
                LiveDataBean bean = new LiveDataBean();
                bean.location = location;
                bean.weather = new WeatherInfo();
                bean.weather.weather = weather.text;
                bean.weather.iconCode = weather.code;
                bean.weather.temperature = String.valueOf(weather.temperature);
                bean.weather.windDirection = weather.windDirection;
                bean.weather.windLevel = String.valueOf(weather.windLevel);
                liveData = bean;
                for (InitCallback callback : new ArrayList<>(callbacks)) {
                    callback.onReady();
                }
            }

            @Override
            public void onError(String message) {
                for (InitCallback callback : new ArrayList<>(callbacks)) {
                    callback.onError();
                }
            }
        });
    }

    public void addCallback(InitCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setCallback(InitCallback callback) {
        addCallback(callback);
    }

    public void removeCallback(InitCallback callback) {
        callbacks.remove(callback);
    }
}
