package com.solsaria.partner.bean;

/**
 * One parameter row: hint is the label, content the value.
 */
public class ChildBean {

    private String hint;
    private String content;

    public ChildBean(String hint, String content) {
        this.hint = hint;
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public String getContent() {
        return content;
    }
}
