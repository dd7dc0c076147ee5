/*
 * Binds the customer detail layout's views to the activity's fields. The base class binds its own
 * views first, and unbind nulls this class's fields before handing off to the base unbind.
 */
package com.solsaria.partner.ui.activity.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class CustomerDetaiilActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks bindings that have already been
   * cleared.
   */
  private CustomerDetaiilActivity target;

  @UiThread
  public CustomerDetaiilActivity_ViewBinding(CustomerDetaiilActivity target) {
    // With no source view given, it binds from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetaiilActivity_ViewBinding(CustomerDetaiilActivity target, View source) {
    // The parent binding runs first, so the title-bar views from the base activity are assigned
    // before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted field name
    // only labels the failure.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", AppCompatTextView.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatTextView.class);
    target.user_job = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'user_job'", AppCompatTextView.class);
    target.user_huji = Utils.findRequiredViewAsType(source, R.id.user_huji, "field 'user_huji'", AppCompatTextView.class);
    target.user_age = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'user_age'", AppCompatTextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", AppCompatTextView.class);
    target.user_birthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'user_birthday'", AppCompatTextView.class);
    target.user_remark = Utils.findRequiredViewAsType(source, R.id.user_remark, "field 'user_remark'", AppCompatTextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.recycler_customer_order = Utils.findRequiredViewAsType(source, R.id.recycler_customer_order, "field 'recycler_customer_order'", RecyclerView.class);
    target.recycler_intention_order = Utils.findRequiredViewAsType(source, R.id.recycler_intention_order, "field 'recycler_intention_order'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerDetaiilActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_sex = null;
    target.user_mobile = null;
    target.user_job = null;
    target.user_huji = null;
    target.user_age = null;
    target.user_type = null;
    target.user_birthday = null;
    target.user_remark = null;
    target.button = null;
    target.ll_button = null;
    target.recycler_customer_order = null;
    target.recycler_intention_order = null;

    // The base bindings are released after this class's fields, which is the reverse of the order
    // used when binding.
    super.unbind();
  }
}
