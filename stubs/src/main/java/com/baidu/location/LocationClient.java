// Stand-in for the Baidu location SDK's LocationClient, backed by the device: start() takes
// Android's LocationManager last known location, looks up province and city with the Geocoder,
// and reports the result to the registered listeners on the main thread (locType 161 with the
// address; 62 when there is no location, 167 when no address is found).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The option is ignored here, so scan span, GPS and address settings change nothing, whereas
     * the Baidu SDK applies them when it locates.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        // Each start() makes one lookup on a new thread and delivers one result, whereas the Baidu
        // SDK keeps locating repeatedly when the option's scan span asks for it.
        new Thread(() -> {
            BDLocation result = locate();
            main.post(() -> {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(result);
                }
            });
        }).start();
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        Location location = lastKnown();
        if (location == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, null, null);
        }
        try {
            if (Geocoder.isPresent()) {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    Address address = addresses.get(0);
                    return new BDLocation(BDLocation.TypeNetWorkLocation, address.getAdminArea(), address.getLocality());
                }
            }
        } catch (Exception e) {
            // no address service: reported as failure below
        }
        return new BDLocation(BDLocation.TypeServerError, null, null);
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
