/*
 * Fills two TextWatcher methods with no-ops, so subclasses implement only onTextChanged, which
 * stays abstract here.
 */
package com.solsaria.partner.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需要 onTextChanged 的 TextWatcher
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
