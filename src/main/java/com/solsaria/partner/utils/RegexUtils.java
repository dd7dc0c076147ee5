/*
 * Validates mobile numbers against a fixed pattern; null returns false instead of throwing.
 */
package com.solsaria.partner.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
