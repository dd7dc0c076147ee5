/*
 * Holds one plan option with its selection flag and amount fields. The constructor sets every
 * field, and each accessor only reads or writes one field.
 */
package com.solsaria.partner.bean;

/**
 * 描述：更多方案bean
 */
public class MoreFanganBean {

    private int id; // 方案id
    /**
     * The false initializer runs first, but the constructor, the only one, then overwrites it, so
     * the passed select value wins.
     */
    private boolean select = false;   // 是否选中
    private String baozhegjin;  // 保证金
    private String yuegong;   // 月供
    /**
     * Text here, while other beans keep qishu as an int.
     */
    private String qishu;     // 期数
    /**
     * A float, so amounts are approximate: 123456.78f is stored as 123456.78125.
     */
    private float overpay_money;   // 尾款

    public MoreFanganBean(int id, boolean select, String baozhegjin, String yuegong, String qishu, float overpay_money) {
        this.id = id;
        this.select = select;
        this.baozhegjin = baozhegjin;
        this.yuegong = yuegong;
        this.qishu = qishu;
        this.overpay_money = overpay_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBaozhegjin() {
        return baozhegjin;
    }

    public void setBaozhegjin(String baozhegjin) {
        this.baozhegjin = baozhegjin;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getQishu() {
        return qishu;
    }

    public void setQishu(String qishu) {
        this.qishu = qishu;
    }

    public float getOverpay_money() {
        return overpay_money;
    }

    public void setOverpay_money(float overpay_money) {
        this.overpay_money = overpay_money;
    }
}
