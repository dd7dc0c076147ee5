/*
 * Binds CardAddActivity's three form views on top of the title-bar views bound by the base
 * binding, and clears them on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.solsaria.partner.ui.activity.partnercard;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class CardAddActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private CardAddActivity target;

  @UiThread
  public CardAddActivity_ViewBinding(CardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardAddActivity_ViewBinding(CardAddActivity target, View source) {
    // The base binding runs first, so inherited title-bar fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", AppCompatEditText.class);
    target.card_mobile = Utils.findRequiredViewAsType(source, R.id.card_mobile, "field 'card_mobile'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_item = null;
    target.card_name = null;
    target.card_mobile = null;

    // Own fields are cleared and the already-unbound check made before the base binding's unbind
    // runs.
    super.unbind();
  }
}
