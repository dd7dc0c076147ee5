/*
 * Binds CarQRCodeDialog's five annotated view fields to views found by id under a source view, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has another type, and names the quoted field in its message. ButterKnife.bind(this, view)
 * in BaseCommonDialog reaches the two-argument constructor with the inflated layout root.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class CarQRCodeDialog_ViewBinding implements Unbinder {
  private CarQRCodeDialog target;

  @UiThread
  public CarQRCodeDialog_ViewBinding(CarQRCodeDialog target) {
    // The one-argument form searches the window's decor view, so it works only after content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarQRCodeDialog_ViewBinding(CarQRCodeDialog target, View source) {
    this.target = target;

    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);
    target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);
    target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", AppCompatImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQRCodeDialog target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wechat = null;
    target.tv_wechat_circle = null;
    target.tv_save = null;
    target.ic_close = null;
    target.viewPager = null;
  }
}
