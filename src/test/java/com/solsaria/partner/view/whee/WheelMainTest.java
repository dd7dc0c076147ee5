/*
 * Builds the date wheels into a plain LinearLayout and checks the unpadded text they report. A
 * second test checks how the day wheel follows the chosen year and month.
 */
package com.solsaria.partner.view.whee;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelMainTest {

    private WheelMain picker(LinearLayout layout, boolean selectMonth, boolean selectDay, int year, int month, int day) {
        WheelMain wheelMain = new WheelMain(layout, selectMonth, selectDay, false);
        wheelMain.screenheight = 800;
        wheelMain.initDateTimePicker(year, month, day);
        return wheelMain;
    }

    @Test
    public void timeTextHasTheChosenPartsUnpadded() {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        // month counts from 0 as in Calendar
        assertEquals("2019-3-5", picker(layout, true, true, 2019, 2, 5).getTime());
        assertEquals("2019-3", picker(layout, true, false, 2019, 2, 5).getTime());
        // The same layout held both pickers, yet only the second picker's year and month wheels
        // remain, so initializing replaces the earlier wheels.
        assertEquals(2, layout.getChildCount());
    }

    @Test
    public void dayWheelFollowsTheLengthOfTheChosenMonth() {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        WheelMain wheelMain = picker(layout, true, true, 2020, 0, 31);
        WheelView year = (WheelView) layout.getChildAt(0);
        WheelView month = (WheelView) layout.getChildAt(1);
        WheelView day = (WheelView) layout.getChildAt(2);
        assertEquals(31, day.getAdapter().getItemsCount());

        month.setCurrentItem(1);
        // Moving 31 January to February clamps the day to 29 in the leap year 2020, then to 28 a
        // year later.
        assertEquals("2020-2-29", wheelMain.getTime());
        year.setCurrentItem(year.getCurrentItem() + 1);
        assertEquals("2021-2-28", wheelMain.getTime());
        month.setCurrentItem(2);
        assertEquals(31, day.getAdapter().getItemsCount());
        // Back in a 31-day month, the day count returns to 31 but the chosen day stays at 28.
        assertEquals("2021-3-28", wheelMain.getTime());
    }
}
