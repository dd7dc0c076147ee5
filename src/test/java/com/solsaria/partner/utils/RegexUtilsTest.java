/*
 * Plain JUnit checks of the mobile-number test. Numbers such as 138…, 159… and 199… pass; other
 * prefixes, lengths, spaces, letters, empty text and null are rejected.
 */
package com.solsaria.partner.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegexUtilsTest {

    @Test
    public void mainlandMobileNumbersPass() {
        assertTrue(RegexUtils.isMobile("13800000000"));
        assertTrue(RegexUtils.isMobile("15912345678"));
        assertTrue(RegexUtils.isMobile("19987654321"));
    }

    @Test
    public void otherTextIsNoMobileNumber() {
        assertFalse(RegexUtils.isMobile("12800000000")); // no 12x numbers
        assertFalse(RegexUtils.isMobile("23800000000"));
        assertFalse(RegexUtils.isMobile("1380000000")); // 10 digits
        assertFalse(RegexUtils.isMobile("138000000001")); // 12 digits
        assertFalse(RegexUtils.isMobile("138 0000 0000"));
        assertFalse(RegexUtils.isMobile("1380000000a"));
        assertFalse(RegexUtils.isMobile(""));
        // null gives false instead of an exception.
        assertFalse(RegexUtils.isMobile(null));
    }
}
