/*
 * Wraps one Baidu LocationClient that is built on the application context with fixed options.
 * Callers register a listener, call start, and later call stop and unregister. The listener field
 * exists so that unregister can pass the same object that was registered.
 */
package com.solsaria.partner.sdk;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solsaria.partner.base.BaseApplication;

/**
 * 百度定位：一次定位，需要地址（省、市）
 */
public class LocationSDK {

    private final LocationClient locationClient;
    private BDAbstractLocationListener listener;

    public LocationSDK() {
        locationClient = new LocationClient(BaseApplication.instance);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // bd09ll selects Baidu's own latitude and longitude system, so coordinates differ from raw
        // GPS values.
        option.setCoorType("bd09ll");
        // A scan span of 0 asks for a single fix instead of periodic updates.
        option.setScanSpan(0);
        locationClient.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        this.listener = listener;
        locationClient.registerLocationListener(listener);
    }

    /**
     * Unregisters the listener passed most recently to registerListener; before any registration
     * the field is null.
     */
    public void unregisterListener() {
        locationClient.unRegisterLocationListener(listener);
    }

    public void start() {
        locationClient.start();
    }

    public void stop() {
        locationClient.stop();
    }
}
