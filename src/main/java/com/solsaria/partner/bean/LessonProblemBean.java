/*
 * Holds only a mutable select flag, which stays false until setSelect changes it.
 */
package com.solsaria.partner.bean;

public class LessonProblemBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
