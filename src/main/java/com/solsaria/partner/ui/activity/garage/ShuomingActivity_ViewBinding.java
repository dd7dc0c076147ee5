/*
 * Binds ShuomingActivity's single image view after the base binding has bound its own views,
 * searching from the window's decor view when no root is given. unbind nulls that field, then the
 * base class clears its own, and a repeated call throws.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class ShuomingActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private ShuomingActivity target;

  @UiThread
  public ShuomingActivity_ViewBinding(ShuomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuomingActivity_ViewBinding(ShuomingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_shuoming = Utils.findRequiredViewAsType(source, R.id.iv_shuoming, "field 'iv_shuoming'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ShuomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only field the subclass adds; the base call that follows clears the rest.
    target.iv_shuoming = null;

    super.unbind();
  }
}
