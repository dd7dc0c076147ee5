/*
 * ButterKnife binding. The constructor finds the radio group by id in the given view, which by
 * default is the window's decor view, and stores it in MainActivity.btn_group; unbind clears it.
 * findRequiredViewAsType fails with the field name when the view is missing or has another type.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

/**
 * Binds MainActivity's tab radio group.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.btn_group = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btn_group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_group = null;
  }
}
