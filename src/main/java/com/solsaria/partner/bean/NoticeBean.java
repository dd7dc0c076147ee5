/*
 * Read-only row of ids, read state, texts, time and a jump target, each exposed through a getter.
 */
package com.solsaria.partner.bean;

/**
 * One message row of NoticesBean.
 */
public class NoticeBean {

    private int notice_id;
    /**
     * isread is an int, not a boolean, so read state is compared numerically.
     */
    private int isread;
    private String name;
    private String content;
    private String ctime;
    /**
     * jump_type and jump_url are separate fields; nothing here links a type to whether a url is
     * present.
     */
    private int jump_type;
    private String jump_url;
    private int message_id;

    public int getNotice_id() {
        return notice_id;
    }

    public int getIsread() {
        return isread;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getMessage_id() {
        return message_id;
    }
}
