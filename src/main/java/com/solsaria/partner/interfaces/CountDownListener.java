/*
 * Callback pair: one method reports the remaining time split into days, hours, minutes and
 * seconds, the other reports the end.
 */
package com.solsaria.partner.interfaces;

/**
 * 倒计时回调，见 SendMessageCodeCountDownUtils
 */
public interface CountDownListener {

    void onProcess(int days, int hours, int minutes, int seconds);

    void onFinished();
}
