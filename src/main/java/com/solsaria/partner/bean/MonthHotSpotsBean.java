package com.solsaria.partner.bean;

/**
 * 月供热点
 */
public class MonthHotSpotsBean {
}
