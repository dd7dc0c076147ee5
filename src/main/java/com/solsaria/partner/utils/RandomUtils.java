/*
 * Builds random announcement text with a masked phone number.
 */
package com.solsaria.partner.utils;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * 滚动播报用的随机文字，手机号中间四位隐藏
     */
    public static String getPartners() {
        // Second digit is 3–9, third 0–9, last four zero-padded; 5, 7 and 42 give 157****0042.
        return StringUtils.strFormat("恭喜 1%d%d****%04d 成为合伙人",
                3 + RANDOM.nextInt(7), RANDOM.nextInt(10), RANDOM.nextInt(10000));
    }
}
