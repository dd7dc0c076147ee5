/*
 * Groups one month's revenue: a month string, a float total m_sum and a list of RevenueChildBean
 * logs, each with a plain accessor.
 */
package com.solsaria.partner.bean;

import java.util.List;

public class RevenueParentBean {
    private String earning_month;//收益月份
    /**
     * Stored as given, not computed from logs, so nothing keeps the two in step.
     */
    private float m_sum;//当月总收益
    private List<RevenueChildBean> logs;

    public String getEarning_month() {
        return earning_month;
    }

    public void setEarning_month(String earning_month) {
        this.earning_month = earning_month;
    }

    public float getM_sum() {
        return m_sum;
    }

    public void setM_sum(float m_sum) {
        this.m_sum = m_sum;
    }

    public List<RevenueChildBean> getLogs() {
        return logs;
    }

    public void setLogs(List<RevenueChildBean> logs) {
        this.logs = logs;
    }
}
