/*
 * Fills SharePop's four share buttons by id from a root view and clears them again on unbind. Each
 * lookup must find an AppCompatTextView, or findRequiredViewAsType throws with the quoted field
 * name in its message.
 */
package com.solsaria.partner.view.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  @UiThread
  public SharePop_ViewBinding(SharePop target, View source) {
    this.target = target;

    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", AppCompatTextView.class);
    target.tv_wechat_circle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", AppCompatTextView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", AppCompatTextView.class);
    target.tv_copy_link = Utils.findRequiredViewAsType(source, R.id.tv_copy_link, "field 'tv_copy_link'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePop target = this.target;
    // The target is cleared before the fields, so a second unbind hits this null check and throws.
    // Nulling the fields drops the pop's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wechat = null;
    target.tv_wechat_circle = null;
    target.tv_qr = null;
    target.tv_copy_link = null;
  }
}
