// Stand-in for Android-PickerView 3.x's CustomListener: receives the inflated custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
