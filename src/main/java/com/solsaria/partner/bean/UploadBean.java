/*
 * Holds an upload result with its own code, message and file data.
 */
package com.solsaria.partner.bean;

public class UploadBean {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String file;
        public String url;
    }
}
