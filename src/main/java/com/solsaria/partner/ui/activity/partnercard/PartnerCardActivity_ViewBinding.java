/*
 * Binds PartnerCardActivity's eight view fields and releases them on unbind. It implements
 * Unbinder directly instead of extending a base binding, so every field, right_txt included, is
 * looked up here. fl_back and edit_card have no fields and are found by the activity itself.
 */
package com.solsaria.partner.ui.activity.partnercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class PartnerCardActivity_ViewBinding implements Unbinder {
  private PartnerCardActivity target;

  @UiThread
  public PartnerCardActivity_ViewBinding(PartnerCardActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerCardActivity_ViewBinding(PartnerCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the activity layout
    // must contain all eight ids.
    target.ll_QR_code = Utils.findRequiredViewAsType(source, R.id.ll_QR_code, "field 'll_QR_code'", LinearLayout.class);
    target.wechat_code_img = Utils.findRequiredViewAsType(source, R.id.wechat_code_img, "field 'wechat_code_img'", AppCompatImageView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", AppCompatImageView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", AppCompatTextView.class);
    target.partner_level = Utils.findRequiredViewAsType(source, R.id.partner_level, "field 'partner_level'", AppCompatTextView.class);
    target.card_mobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'card_mobile'", AppCompatTextView.class);
    target.rl_wechart_info = Utils.findRequiredViewAsType(source, R.id.rl_wechart_info, "field 'rl_wechart_info'", RelativeLayout.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerCardActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_QR_code = null;
    target.wechat_code_img = null;
    target.head_img = null;
    target.card_name = null;
    target.partner_level = null;
    target.card_mobile = null;
    target.rl_wechart_info = null;
    target.right_txt = null;
  }
}
