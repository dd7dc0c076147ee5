package com.solsaria.partner.utils.sp;

import com.solsaria.partner.TestSupport;
import com.solsaria.partner.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SPUserUtilsTest {

    @Test
    public void nothingIsStoredBeforeLogin() {
        // GuideActivity skips the login screen only for a non-empty token
        assertEquals("", SPUserUtils.getToken());
        assertEquals(0, SPUserUtils.getUserId());
        assertFalse(SPUserUtils.getIsTeacherNotice());
    }

    @Test
    public void loginValuesAreKeptUntilLogout() {
        TestSupport.login();
        assertTrue(SPUserUtils.getToken().startsWith("Bearer "));
        assertEquals("张三", SPUserUtils.getUserName());
        assertEquals("A1B2C3", SPUserUtils.getUserInventCode());
        SPUserUtils.setIsTeacherNotice(true);
        assertTrue(SPUserUtils.getIsTeacherNotice());

        // SettingActivity's logout
        SPUtils.getInstance().clearSharePreferences();
        assertEquals("", SPUserUtils.getToken());
        assertEquals("", SPUserUtils.getUserInventCode());
        assertFalse(SPUserUtils.getIsTeacherNotice());
    }
}
