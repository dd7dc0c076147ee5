/*
 * Binds the one button of SendTicketActivity after the parent binding handles the title bar views,
 * and nulls it on unbind before the parent clears its own.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class SendTicketActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private SendTicketActivity target;

  @UiThread
  public SendTicketActivity_ViewBinding(SendTicketActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTicketActivity_ViewBinding(SendTicketActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is not an AppCompatButton, naming the field in the
    // message.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SendTicketActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    super.unbind();
  }
}
