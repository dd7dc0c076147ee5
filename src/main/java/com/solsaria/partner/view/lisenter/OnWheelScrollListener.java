/*
 * Notified when a wheel view begins and ends scrolling.
 */
package com.solsaria.partner.view.lisenter;

import com.solsaria.partner.view.whee.WheelView;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
