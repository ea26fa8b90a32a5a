/*
 * Hosts the weather fragment declared in the layout and starts its weather request with the
 * loading text as soon as the screen is created.
 */
package com.mf.mainfunctions.modules.weather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.weather.fragment.WeatherFragment;

/**
 * The weather screen: the weather fragment on its own.
 */
public class WeatherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // The cast assumes fg_weather holds a WeatherFragment.
        WeatherFragment fragment = (WeatherFragment) getSupportFragmentManager().findFragmentById(R.id.fg_weather);
        fragment.requestWeather(getString(R.string.load_weather));
    }
}
