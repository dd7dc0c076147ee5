/*
 * Process-wide mutable tab selections shared between screens, kept until reassigned or the process
 * ends.
 */
package com.solsaria.partner.constant;

/**
 * 页面跳转时要选中的tab位置，-1 表示不切换
 */
public class FilterConstant {

    public static int MAIN_FILTER_POSITION = -1;

    public static int LESSON_FILTER_POSITION = -1;
}
