/*
 * Holds one third-party voucher as three strings (a code, a password and an expiry), filled
 * through setters and read back through the code and password getters.
 */
package com.solsaria.partner.bean;

/**
 * Third-party voucher code (parsed from ticket_thrid_text).
 */
public class TicketThreeBean {

    private String code;
    private String password;
    private String expire;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
