/*
 * Checks that the app-wide activity manager closes registered screens either by class or all
 * together.
 */
package com.solsaria.partner.utils;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    /**
     * A separate subclass, so that finishActivity(Class) can match it without matching the plain
     * Activity.
     */
    public static class CardActivity extends Activity {
    }

    @Test
    public void screensCloseByClassOrAllAtOnce() {
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        Activity card = Robolectric.buildActivity(CardActivity.class).create().get();
        ActivityManager manager = ActivityManager.getAppManager();
        manager.addActivity(home);
        manager.addActivity(card);

        manager.finishActivity(CardActivity.class);
        assertTrue(card.isFinishing());
        assertFalse(home.isFinishing());

        manager.finishAllActivity();
        assertTrue(home.isFinishing());
    }
}
