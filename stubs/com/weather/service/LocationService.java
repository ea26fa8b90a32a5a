// Stand-in for the outside location service the app asks for the user's city.
// It answers on the main looper after a short delay with the city of the device's last known position
// (through the platform's geocoder) or, without one, the city of the device's time zone.
package com.weather.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.TimeZone;

public final class LocationService {

    private LocationService() {
    }

    public static void locate(Context context, Callback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String city = fromPosition(context);
            if (city == null) {
                String zone = TimeZone.getDefault().getID();
                int slash = zone.lastIndexOf('/');
                city = slash >= 0 ? zone.substring(slash + 1).replace('_', ' ') : null;
            }
            if (city == null) {
                callback.onFailed("no location");
            } else {
                callback.onLocated(city);
            }
        }, 50);
    }

    private static String fromPosition(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                return null;
            }
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (Exception e) {
            return null;
        }
    }

    public interface Callback {
        void onLocated(String city);

        void onFailed(String message);
    }
}
