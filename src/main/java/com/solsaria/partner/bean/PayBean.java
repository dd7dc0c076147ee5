/*
 * Describes one payment option for display: an image id, a title, a hint text, two hint flags, a
 * selection flag and a pay mode string. The constructor maps the mode string to a numeric payType
 * once, and the other methods only read or write single fields.
 */
package com.solsaria.partner.bean;

public class PayBean {
    private int imageId;
    private String title;
    private String strHint;
    /**
     * The constructor does not set this, so a new option starts unselected (false) until setSelect
     * is called.
     */
    private boolean select;
    private boolean hint;
    private boolean hintIamge;
    private String payMode;
    private int payType;

    public PayBean(int imageId, String title, String strHint, boolean hint, boolean hintIamge, String payMode) {
        this.imageId = imageId;
        this.payMode = payMode;
        this.title = title;
        this.strHint = strHint;
        this.hint = hint;
        this.hintIamge = hintIamge;
        // Case-sensitive string switch: "WXP" gives payType 1, "ZZP" gives 2, and any other text,
        // such as "wxp", falls to 3. A null payMode throws NullPointerException here.
        switch (payMode) {
            case "WXP":
                setPayType(1);
                break;
            case "ZZP":
                setPayType(2);
                break;
            default:
                setPayType(3);
                break;
        }
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStrHint() {
        return strHint;
    }

    public void setStrHint(String strHint) {
        this.strHint = strHint;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isHintIamge() {
        return hintIamge;
    }

    public void setHintIamge(boolean hintIamge) {
        this.hintIamge = hintIamge;
    }

    public String getPayMode() {
        return payMode;
    }

    /**
     * Only stores the string; payType keeps whatever the constructor derived unless setPayType is
     * called as well.
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
