/*
 * Keeps one process-wide list of live activities, which callers add to and remove from, and
 * finishes them either by exact class or all at once.
 */
package com.solsaria.partner.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内打开的 Activity 栈，BaseActivity 创建时加入、销毁时移除
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 结束该类的所有 Activity */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the live list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses of cls are left running.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
