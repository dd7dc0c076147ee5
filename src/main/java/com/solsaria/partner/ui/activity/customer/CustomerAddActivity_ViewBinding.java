/*
 * Binds CustomerAddActivity's form views with Butterknife. The constructor finds each view by id
 * under the given root and stores it in the matching activity field, after the base class has
 * bound its own views. unbind clears these fields first and then lets the base class clear its
 * own.
 */
package com.solsaria.partner.ui.activity.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;

public class CustomerAddActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
  private CustomerAddActivity target;

  @UiThread
  public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAddActivity_ViewBinding(CustomerAddActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatEditText.class);
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", AppCompatTextView.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatEditText.class);
    target.user_job = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'user_job'", AppCompatTextView.class);
    target.user_huji = Utils.findRequiredViewAsType(source, R.id.user_huji, "field 'user_huji'", AppCompatTextView.class);
    target.user_age = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'user_age'", AppCompatEditText.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", AppCompatTextView.class);
    target.user_birthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'user_birthday'", AppCompatTextView.class);
    target.user_remark = Utils.findRequiredViewAsType(source, R.id.user_remark, "field 'user_remark'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CustomerAddActivity target = this.target;
    // A binding can only be cleared once; a second unbind throws.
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

    // The base class is cleared after this class's own fields.
    super.unbind();
  }
}
