/*
 * Connects SettingActivity's @BindView fields to its layout. The constructor looks up each view by
 * id under the given root and assigns it to the matching field; unbind clears those fields and
 * then defers to the base binding. The stored target is also the marker that bindings are still
 * live, so an instance can be unbound once.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only an activity, the window's decor view is the search root, so every id below must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The base class binds its own fields first, from the same root.
    super(target, source);

    this.target = target;

    // Each lookup must find a view of the stated class; the quoted field name is what the error
    // reports when the id is missing or the type differs.
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", AppCompatTextView.class);
    target.rl_bind_wechat = Utils.findRequiredViewAsType(source, R.id.rl_bind_wechat, "field 'rl_bind_wechat'", RelativeLayout.class);
    target.tv_bind_wechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tv_bind_wechat'", AppCompatTextView.class);
    target.rl_bind_alipay = Utils.findRequiredViewAsType(source, R.id.rl_bind_alipay, "field 'rl_bind_alipay'", RelativeLayout.class);
    target.tv_bind_alipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'tv_bind_alipay'", AppCompatTextView.class);
    target.tv_change_password = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tv_change_password'", AppCompatTextView.class);
    target.tv_change_mobile = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tv_change_mobile'", AppCompatTextView.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", AppCompatTextView.class);
    target.re_verify_face = Utils.findRequiredViewAsType(source, R.id.re_verify_face, "field 're_verify_face'", RelativeLayout.class);
    target.tv_verify_face = Utils.findRequiredViewAsType(source, R.id.tv_verify_face, "field 'tv_verify_face'", AppCompatTextView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_info = null;
    target.rl_bind_wechat = null;
    target.tv_bind_wechat = null;
    target.rl_bind_alipay = null;
    target.tv_bind_alipay = null;
    target.tv_change_password = null;
    target.tv_change_mobile = null;
    target.tv_transfer = null;
    target.re_verify_face = null;
    target.tv_verify_face = null;
    target.btn_logout = null;

    // The base fields are cleared last, after this class has dropped its own references.
    super.unbind();
  }
}
