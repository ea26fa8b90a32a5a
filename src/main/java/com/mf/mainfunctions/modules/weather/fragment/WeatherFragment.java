/*
 * Chains two singletons: requestWeather asks LocationManager for the place, onLocated shows it and
 * asks DataLiveManager to load that place's weather, and onReady reads the loaded data into the
 * text views. Both callbacks are added when the views are found and removed when the view is
 * destroyed. Either failure shows the weather error text.
 */
package com.mf.mainfunctions.modules.weather.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mf.mainfunctions.R;
import com.su.bs.ui.fragment.BaseFeaturesFragment;

import dl.datalive.DataLiveManager;
import dl.datalive.InitCallback;
import dl.location.LocationManager;
import dl.model.LiveDataBean;

/**
 * The weather of the user's place: finds the place, asks for its weather and shows it.
 */
public class WeatherFragment extends BaseFeaturesFragment {

    private TextView tvLocation;
    private TextView tvTemp;
    private TextView tvWeather;
    private TextView tvWindDirection;
    private TextView tvWindLevel;

    /**
     * The weather load here starts only after a location arrives.
     */
    private final LocationManager.LocationCallback locationCallback = new LocationManager.LocationCallback() {
        @Override
        public void onLocated(String location) {
            tvLocation.setText(location);
            DataLiveManager.getInstance().load(location);
        }

        @Override
        public void onFailed() {
            tvWeather.setText(R.string.get_weather_err);
        }
    };

    private final InitCallback weatherCallback = new InitCallback() {
        @Override
        public void onReady() {
            // Reads the shared live data instead of a value passed to the callback.
            showWeather(DataLiveManager.getInstance().getLiveData());
        }

        @Override
        public void onError() {
            tvWeather.setText(R.string.get_weather_err);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_weather;
    }

    @Override
    protected void findView(View view, Bundle savedInstanceState) {
        tvLocation = view.findViewById(R.id.tv_title_location);
        tvTemp = view.findViewById(R.id.tv_temp);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvWindDirection = view.findViewById(R.id.tv_wind_direction);
        tvWindLevel = view.findViewById(R.id.tv_wind_level);
        // Registered here, after the views are assigned, since the callbacks write to them.
        LocationManager.getInstance().addCallback(locationCallback);
        DataLiveManager.getInstance().addCallback(weatherCallback);
    }

    public void requestWeather(String loadingText) {
        tvWeather.setText(loadingText);
        // Needs the view found and the fragment attached, as requireContext throws otherwise.
        LocationManager.getInstance().requestLocation(requireContext());
    }

    private void showWeather(LiveDataBean data) {
        // Missing data or missing weather leaves the views as they were.
        if (data == null || data.weather == null) {
            return;
        }
        tvLocation.setText(data.location);
        // The temperature is shown with a degree sign; for example, 21 becomes 21°.
        tvTemp.setText(data.weather.temperature + "°");
        tvWeather.setText(data.weather.weather);
        tvWindDirection.setText(data.weather.windDirection);
        tvWindLevel.setText(data.weather.windLevel);
    }

    @Override
    public void onDestroyView() {
        LocationManager.getInstance().removeCallback(locationCallback);
        DataLiveManager.getInstance().removeCallback(weatherCallback);
        super.onDestroyView();
    }
}
