package com.solsaria.partner.base;

/**
 * Envelope of every JSON answer: code 1 means success, msg is the text to show.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
