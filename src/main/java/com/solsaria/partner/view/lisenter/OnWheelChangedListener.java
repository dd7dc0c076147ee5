/*
 * Notified when a wheel's value moves from an old to a new one.
 */
package com.solsaria.partner.view.lisenter;

import com.solsaria.partner.view.whee.WheelView;

public interface OnWheelChangedListener {
    void onChanged(WheelView wv, int oldValue, int newValue);
}
