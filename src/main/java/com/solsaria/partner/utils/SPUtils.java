/*
 * One shared instance wraps a private preferences file named partner_sp. Each call fetches the
 * file through the application object, so BaseApplication.instance must be set before first use.
 * Writes use apply, which saves in the background and reports no failure.
 */
package com.solsaria.partner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solsaria.partner.base.BaseApplication;

/**
 * The app's SharedPreferences; unset values read "", 0 and false.
 */
public class SPUtils {

    private static final String NAME = "partner_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Looked up on every call rather than cached; Android returns the same SharedPreferences
        // object for a given name.
        return BaseApplication.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getInteger(String key) {
        return sp().getInt(key, 0);
    }

    public void setInteger(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void clearSharePreferences() {
        // Removes all keys, after which every getter returns its default.
        sp().edit().clear().apply();
    }
}
