/*
 * Mutable statics shared process-wide, holding the last assigned values until the process ends.
 */
package com.solsaria.partner.constant;

/**
 * 当前去完成的任务
 */
public class TaskConstant {

    public static int TASK_ID;

    /** 任务要求的观看时长 */
    public static long TASK_VISIT_TIME;
}
