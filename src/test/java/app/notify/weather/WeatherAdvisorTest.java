/*
 * Checks that describeWeather takes its status from keywords in the weather text: a rainstorm term
 * gives BAD_WEATHER and a strong-wind term gives HEAVY_WIND. The second case passes a temperature
 * that is not a number, showing that such a temperature does not stop the keyword match.
 */
package app.notify.weather;

import static org.junit.Assert.assertEquals;

import dl.model.LiveDataBean;
import dl.model.WeatherInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherAdvisorTest {

    @Test
    public void badWeatherAndHeavyWindKeywordsPickTheirStatus() {
        assertEquals(WeatherStatus.BAD_WEATHER, WeatherAdvisor.instance.describeWeather(live("暴雨", "22")));
        assertEquals(WeatherStatus.HEAVY_WIND, WeatherAdvisor.instance.describeWeather(live("大风", "not a number")));
    }

    /**
     * Fills every field with fixed values except the weather text and the temperature, which are
     * the only inputs the cases vary.
     */
    private static LiveDataBean live(String weather, String temperature) {
        LiveDataBean bean = new LiveDataBean();
        bean.location = "Shanghai";
        bean.weather = new WeatherInfo();
        bean.weather.weather = weather;
        bean.weather.temperature = temperature;
        bean.weather.windDirection = "东";
        bean.weather.windLevel = "3";
        return bean;
    }
}
