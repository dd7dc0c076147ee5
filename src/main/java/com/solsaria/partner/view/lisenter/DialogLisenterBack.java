/*
 * Callback pair for a dialog: confirm with two strings, or cancel.
 */
package com.solsaria.partner.view.lisenter;

public interface DialogLisenterBack {

    void okLisenger(String str1, String str2);

    void cancelLisenger();
}
