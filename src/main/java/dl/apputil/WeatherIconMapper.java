package dl.apputil;

import com.speed.cleaner.linglong.clear.R;

/**
 * The icon for a weather code. The app ships one weather icon, so every code maps to it.
 */
public class WeatherIconMapper {
    /**
     * The code is ignored, so any value, valid or not, gives the same icon.
     */
    public static int iconFor(int iconCode) {
        return R.drawable.ic_module_weather;
    }
}
