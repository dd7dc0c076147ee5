/*
 * Fills each bound view field of TeacherDialog by looking up its id under a root view, and clears
 * them on unbind. The one-argument constructor uses the decor view of the dialog's window, so the
 * layout must already be set. A missing id or a view of another type throws, naming the field.
 * unbind can run once; a second call throws IllegalStateException.
 */
package com.solsaria.partner.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class TeacherDialog_ViewBinding implements Unbinder {
  private TeacherDialog target;

  @UiThread
  public TeacherDialog_ViewBinding(TeacherDialog target) {
    // getWindow() must be non-null; the decor view contains every view of the dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDialog_ViewBinding(TeacherDialog target, View source) {
    this.target = target;

    // The quoted field name only appears in the error thrown when this view is missing or of the
    // wrong type.
    target.ll_bitmap = Utils.findRequiredViewAsType(source, R.id.ll_bitmap, "field 'll_bitmap'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_save_img = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tv_save_img'", AppCompatTextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.btn_copy_wechat = Utils.findRequiredViewAsType(source, R.id.btn_copy_wechat, "field 'btn_copy_wechat'", AppCompatButton.class);
    target.btn_no_notice = Utils.findRequiredViewAsType(source, R.id.btn_no_notice, "field 'btn_no_notice'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later unbind call hits the check above.
    this.target = null;

    // Each view field is nulled so the dialog no longer holds its views after unbind.
    target.ll_bitmap = null;
    target.iv_close = null;
    target.tv_name = null;
    target.tv_save_img = null;
    target.iv_image = null;
    target.btn_copy_wechat = null;
    target.btn_no_notice = null;
  }
}
