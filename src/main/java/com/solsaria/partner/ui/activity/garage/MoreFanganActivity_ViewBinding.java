/*
 * Binds the six views that MoreFanganActivity marks with @BindView, looking each one up by
 * resource id under a root view and casting it to the field's type, and clears them again on
 * unbind. The base class binding runs first in the constructor and last in unbind.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class MoreFanganActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private MoreFanganActivity target;

  @UiThread
  public MoreFanganActivity_ViewBinding(MoreFanganActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreFanganActivity_ViewBinding(MoreFanganActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
    // name appears in that error message.
    target.tv_marketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tv_marketPrice'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    target.recycler_fangan = Utils.findRequiredViewAsType(source, R.id.recycler_fangan, "field 'recycler_fangan'", RecyclerView.class);
    target.rg_buy_type = Utils.findRequiredViewAsType(source, R.id.rg_buy_type, "field 'rg_buy_type'", RadioGroup.class);
    target.rb_shg = Utils.findRequiredViewAsType(source, R.id.rb_shg, "field 'rb_shg'", RadioButton.class);
    target.rb_sxg = Utils.findRequiredViewAsType(source, R.id.rb_sxg, "field 'rb_sxg'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MoreFanganActivity target = this.target;
    // A second unbind throws because target was nulled the first time; the fields are nulled so
    // the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_marketPrice = null;
    target.tv_price = null;
    target.recycler_fangan = null;
    target.rg_buy_type = null;
    target.rb_shg = null;
    target.rb_sxg = null;

    super.unbind();
  }
}
