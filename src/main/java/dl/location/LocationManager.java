/*
 * A process-wide singleton wraps LocationService. requestLocation starts a lookup; on success it
 * caches the city in location and then notifies each registered callback, and on failure it only
 * notifies them. Callbacks stay registered from addCallback until removeCallback.
 */
package dl.location;

import android.content.Context;

import com.weather.service.LocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the user's place (a city name) and tells the callbacks.
 */
public class LocationManager {

    private static final LocationManager instance = new LocationManager();

    private final List<LocationCallback> callbacks = new ArrayList<>();
    /**
     * Null until the first successful lookup; a failed lookup keeps the previous city.
     */
    private String location;

    public static LocationManager getInstance() {
        return instance;
    }

    public String getLocation() {
        return location;
    }

    public void requestLocation(Context context) {
        LocationService.locate(context, new LocationService.Callback() {
            @Override
            public void onLocated(String city) {
                location = city;
                // Loops over a copy, so a callback can add or remove callbacks during notification
                // without a ConcurrentModificationException.
                for (LocationCallback callback : new ArrayList<>(callbacks)) {
                    callback.onLocated(city);
                }
            }

            @Override
            public void onFailed(String message) {
                for (LocationCallback callback : new ArrayList<>(callbacks)) {
                    callback.onFailed();
                }
            }
        });
    }

    public void addCallback(LocationCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(LocationCallback callback) {
        callbacks.remove(callback);
    }

    public interface LocationCallback {
        void onLocated(String location);

        void onFailed();
    }
}
