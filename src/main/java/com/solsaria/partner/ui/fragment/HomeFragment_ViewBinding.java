/*
 * Wires HomeFragment's view fields to the views inside a given root view, and releases them again
 * on unbind. The constructor first lets BaseSearchFragment_ViewBinding bind the base class's
 * views, then looks up each field by its id and type with Utils.findRequiredViewAsType. That call
 * fails at once if a view is missing, so the fragment never runs with one of these fields left
 * null. unbind clears the fields in the same order and then calls the base unbind, and it may be
 * called only once per binding.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseFragment.BaseSearchFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding extends BaseSearchFragment_ViewBinding {
  /**
   * Kept only so unbind can reach the fields. It is set to null on unbind, which is how a second
   * unbind call is detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // The base binding runs first, so the inherited fields are already set before this class binds
    // its own.
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error that is raised when the id is absent from
    // source or the view has another type. Every lookup below follows the same pattern, and the
    // class passed must match the field's declared type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", AppCompatImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", AppCompatTextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", AppCompatTextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", GifImageView.class);
    target.ll_my_shop = Utils.findRequiredViewAsType(source, R.id.ll_my_shop, "field 'll_my_shop'", LinearLayout.class);
    target.ll_invent = Utils.findRequiredViewAsType(source, R.id.ll_invent, "field 'll_invent'", LinearLayout.class);
    target.ll_secKill = Utils.findRequiredViewAsType(source, R.id.ll_secKill, "field 'll_secKill'", LinearLayout.class);
    target.recycler_secKill = Utils.findRequiredViewAsType(source, R.id.recycler_secKill, "field 'recycler_secKill'", RecyclerView.class);
    target.ll_mark_down = Utils.findRequiredViewAsType(source, R.id.ll_mark_down, "field 'll_mark_down'", LinearLayout.class);
    target.recycler_mark_down = Utils.findRequiredViewAsType(source, R.id.recycler_mark_down, "field 'recycler_mark_down'", RecyclerView.class);
    // This lookup uses its own id, separate from recycler_mark_down, so both lists must exist in
    // the layout.
    target.recycler_mark_down1 = Utils.findRequiredViewAsType(source, R.id.recycler_mark_down1, "field 'recycler_mark_down1'", RecyclerView.class);
    target.btn_mark_down_all = Utils.findRequiredViewAsType(source, R.id.btn_mark_down_all, "field 'btn_mark_down_all'", AppCompatButton.class);
    target.ll_recommended = Utils.findRequiredViewAsType(source, R.id.ll_recommended, "field 'll_recommended'", LinearLayout.class);
    target.recycler_recommended = Utils.findRequiredViewAsType(source, R.id.recycler_recommended, "field 'recycler_recommended'", RecyclerView.class);
    target.tv_more1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tv_more1'", AppCompatTextView.class);
    target.ll_recommend_head = Utils.findRequiredViewAsType(source, R.id.ll_recommend_head, "field 'll_recommend_head'", LinearLayout.class);
    target.tv_revenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tv_revenue'", AppCompatTextView.class);
    target.tv_cx_title = Utils.findRequiredViewAsType(source, R.id.tv_cx_title, "field 'tv_cx_title'", AppCompatTextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", AppCompatTextView.class);
    target.tv_51_price = Utils.findRequiredViewAsType(source, R.id.tv_51_price, "field 'tv_51_price'", AppCompatTextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", AppCompatTextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", AppCompatTextView.class);
    target.recycler_xuanche = Utils.findRequiredViewAsType(source, R.id.recycler_xuanche, "field 'recycler_xuanche'", RecyclerView.class);
    target.recycler_brand = Utils.findRequiredViewAsType(source, R.id.recycler_brand, "field 'recycler_brand'", RecyclerView.class);
    target.recyclerView_item = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerView_item'", RecyclerView.class);
  }

  /**
   * Releases the views bound by the constructor. A call after the bindings are already cleared
   * throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so the check above rejects any later call.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they are not kept alive
    // through the fragment after unbinding.
    target.smartRefreshLayout = null;
    target.iv_message = null;
    target.tv_message = null;
    target.tv_location = null;
    target.tv_search = null;
    target.xbanner = null;
    target.iv_gif = null;
    target.ll_my_shop = null;
    target.ll_invent = null;
    target.ll_secKill = null;
    target.recycler_secKill = null;
    target.ll_mark_down = null;
    target.recycler_mark_down = null;
    target.recycler_mark_down1 = null;
    target.btn_mark_down_all = null;
    target.ll_recommended = null;
    target.recycler_recommended = null;
    target.tv_more1 = null;
    target.ll_recommend_head = null;
    target.tv_revenue = null;
    target.tv_cx_title = null;
    target.tv_car_type = null;
    target.tv_51_price = null;
    target.iv_image = null;
    target.tv_share = null;
    target.tv_material = null;
    target.recycler_xuanche = null;
    target.recycler_brand = null;
    target.recyclerView_item = null;

    // The base unbind runs last, mirroring the constructor, so the base class clears its own
    // fields after this subclass has released its views.
    super.unbind();
  }
}
