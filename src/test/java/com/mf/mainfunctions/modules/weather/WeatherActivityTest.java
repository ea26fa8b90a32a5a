/*
 * Opens WeatherActivity and checks what it shows once the weather load has run, for both a success
 * and a failure. The first test sets the default time zone, sees the loading text, moves the main
 * looper on 200 ms and compares the views with the data DataLiveManager now holds. The second sets
 * the system property stub.weather.fail to true and expects the error text. tearDown restores the
 * saved zone and clears the property, so neither leaks into other tests.
 */
package com.mf.mainfunctions.modules.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.mf.mainfunctions.R;

import dl.datalive.DataLiveManager;
import dl.model.LiveDataBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    /**
     * The default zone is captured when the test instance is created, before either test changes
     * it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        System.clearProperty("stub.weather.fail");
    }

    @Test
    public void showsTheWeatherOfTheLocatedCity() {
        // The test expects the located city to be "Shanghai" with this zone in place.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView weather = activity.findViewById(R.id.tv_weather);
        // Right after setup the load has not delivered yet, so the placeholder shows.
        assertEquals(activity.getString(R.string.load_weather), weather.getText().toString());

        // Runs the tasks posted within 200 ms of fake time, which the test expects to be enough
        // for the load to deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        LiveDataBean data = DataLiveManager.getInstance().getLiveData();
        assertEquals("Shanghai", data.location);
        assertEquals("Shanghai", ((TextView) activity.findViewById(R.id.tv_title_location)).getText().toString());
        // The temperature is shown with a degree sign appended.
        assertEquals(data.weather.temperature + "°", ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals(data.weather.weather, weather.getText().toString());
        assertTrue(weather.getText().length() > 0);
        assertEquals(data.weather.windLevel, ((TextView) activity.findViewById(R.id.tv_wind_level)).getText().toString());
    }

    @Test
    public void showsAnErrorWhenTheWeatherServiceFails() {
        // Set before the activity is built, so the load sees it from the start.
        System.setProperty("stub.weather.fail", "true");
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(activity.getString(R.string.get_weather_err),
                ((TextView) activity.findViewById(R.id.tv_weather)).getText().toString());
    }
}
