/*
 * Plain Dialog whose constructor switches its context's theme to the platform input-method theme.
 */
package com.solsaria.partner.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class DateBaseDialog extends Dialog {


        public DateBaseDialog(Context context) {
            super(context);
            getContext().setTheme(android.R.style.Theme_InputMethod);
        }

}
