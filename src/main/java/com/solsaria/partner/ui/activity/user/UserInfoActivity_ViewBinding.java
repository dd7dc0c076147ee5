/*
 * Butter Knife view binding for UserInfoActivity. The constructor first lets the toolbar
 * superclass bind its views from the same source, then looks up each profile text view by id.
 * Unbind clears these fields and then calls the superclass, reversing the constructor's order.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

/**
 * Binds the four profile texts of UserInfoActivity after the base toolbar bindings.
 */
public class UserInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no source given, views are looked up under the window's decor view, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", AppCompatTextView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", AppCompatTextView.class);
    target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", AppCompatTextView.class);
    target.tv_user_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_user_invitation_code, "field 'tv_user_invitation_code'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_user_mobile = null;
    target.tv_user_level = null;
    target.tv_user_invitation_code = null;

    // The superclass clears its toolbar fields last, mirroring the constructor's order.
    super.unbind();
  }
}
