/*
 * Binds nine views of MyTicketDetailActivity on top of the title bar views bound by the parent
 * binding, and clears them on unbind.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class MyTicketDetailActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private MyTicketDetailActivity target;

  @UiThread
  public MyTicketDetailActivity_ViewBinding(MyTicketDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTicketDetailActivity_ViewBinding(MyTicketDetailActivity target, View source) {
    // The parent binds first, so its views are set before these; unbind clears in the reverse
    // order.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view's class does not match, naming the field
    // in the message.
    target.ticket_img = Utils.findRequiredViewAsType(source, R.id.ticket_img, "field 'ticket_img'", AppCompatImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", AppCompatTextView.class);
    target.card_number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_number'", AppCompatTextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", AppCompatTextView.class);
    target.get_date = Utils.findRequiredViewAsType(source, R.id.get_date, "field 'get_date'", AppCompatTextView.class);
    target.tv_ticket_expire = Utils.findRequiredViewAsType(source, R.id.tv_ticket_expire, "field 'tv_ticket_expire'", AppCompatTextView.class);
    target.ticket_des = Utils.findRequiredViewAsType(source, R.id.ticket_des, "field 'ticket_des'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyTicketDetailActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to these views; super.unbind then clears the
    // parent's fields.
    target.ticket_img = null;
    target.button = null;
    target.tv_coupon_name = null;
    target.card_number = null;
    target.source = null;
    target.password = null;
    target.get_date = null;
    target.tv_ticket_expire = null;
    target.ticket_des = null;

    super.unbind();
  }
}
