/*
 * Fills each bound view field of ShopQRCodeDialog by looking up its id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that root, so it must run once the dialog has its content. Each lookup throws if the id is
 * absent or the view has another type, naming the field in the message. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class ShopQRCodeDialog_ViewBinding implements Unbinder {
  private ShopQRCodeDialog target;

  @UiThread
  public ShopQRCodeDialog_ViewBinding(ShopQRCodeDialog target) {
    // getWindow() must be non-null here; its decor view holds the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQRCodeDialog_ViewBinding(ShopQRCodeDialog target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error thrown when the view is missing or of
    // the wrong type.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", AppCompatTextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", AppCompatImageView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);
    target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);
    target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", AppCompatImageView.class);
    target.ll_bitmap = Utils.findRequiredViewAsType(source, R.id.ll_bitmap, "field 'll_bitmap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopQRCodeDialog target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the dialog.
    this.target = null;

    // Dropping the view references stops the dialog from keeping its views after unbind.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_code = null;
    target.tv_wechat = null;
    target.tv_wechat_circle = null;
    target.tv_save = null;
    target.ic_close = null;
    target.ll_bitmap = null;
  }
}
