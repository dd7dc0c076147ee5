/*
 * Binds the car-detail screen's views to fields of a CarDetailActivity and later releases them.
 * The constructor looks up each view by resource id inside a source view, casts it to the declared
 * widget type and assigns it straight onto the activity's field. unbind then sets every one of
 * those fields back to null. The one-argument constructor searches the whole window, so it needs
 * the activity's layout to be set already. unbind may run only once per instance.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.view.CustomScrollView;
import com.youth.banner.Banner;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is held until unbind, which clears it so that a
   * second unbind can be detected.
   */
  private CarDetailActivity target;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; if the content view is not set yet, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    // Stored before the lookups so that unbind reaches the same activity later.
    this.target = target;

    // Each findRequiredViewAsType call throws if source has no view with that id or the view is
    // not of the given class, and the quoted text names the field in that error. A layout missing
    // any of these ids therefore makes construction fail instead of leaving a field null.
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", AppCompatCheckBox.class);
    target.tvGuanzhu1 = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu1, "field 'tvGuanzhu1'", AppCompatCheckBox.class);
    target.tv_show_collection = Utils.findRequiredViewAsType(source, R.id.tv_show_collection, "field 'tv_show_collection'", AppCompatTextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The field name and the id differ here: scrollView is bound from R.id.scroller, so renaming
    // either side means editing this line.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scrollView'", CustomScrollView.class);
    target.ll_canshu = Utils.findRequiredViewAsType(source, R.id.ll_canshu, "field 'll_canshu'", LinearLayout.class);
    target.ll_chexing = Utils.findRequiredViewAsType(source, R.id.ll_chexing, "field 'll_chexing'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ll_shuoming = Utils.findRequiredViewAsType(source, R.id.ll_shuoming, "field 'll_shuoming'", LinearLayout.class);
    target.iv_shuoming = Utils.findRequiredViewAsType(source, R.id.iv_shuoming, "field 'iv_shuoming'", AppCompatImageView.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.earn_money = Utils.findRequiredViewAsType(source, R.id.earn_money, "field 'earn_money'", AppCompatTextView.class);
    target.tv_market_or_special_type = Utils.findRequiredViewAsType(source, R.id.tv_market_or_special_type, "field 'tv_market_or_special_type'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.tv_cheshen = Utils.findRequiredViewAsType(source, R.id.tv_cheshen, "field 'tv_cheshen'", AppCompatTextView.class);
    target.tv_neishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'tv_neishi'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    target.tv_marketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tv_marketPrice'", AppCompatTextView.class);
    target.tv_sold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tv_sold'", AppCompatTextView.class);
    target.tv_baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tv_baozhengjin'", AppCompatTextView.class);
    target.tv_yuegong = Utils.findRequiredViewAsType(source, R.id.tv_yuegong, "field 'tv_yuegong'", AppCompatTextView.class);
    target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", AppCompatTextView.class);
    target.tv_select_qishu = Utils.findRequiredViewAsType(source, R.id.tv_select_qishu, "field 'tv_select_qishu'", AppCompatTextView.class);
    target.tv_select_canshu = Utils.findRequiredViewAsType(source, R.id.tv_select_canshu, "field 'tv_select_canshu'", AppCompatTextView.class);
    target.recycler_fangan = Utils.findRequiredViewAsType(source, R.id.recycler_fangan, "field 'recycler_fangan'", RecyclerView.class);
    target.recycler_canshu = Utils.findRequiredViewAsType(source, R.id.recycler_canshu, "field 'recycler_canshu'", RecyclerView.class);
    target.recycler_tuijian = Utils.findRequiredViewAsType(source, R.id.recycler_tuijian, "field 'recycler_tuijian'", RecyclerView.class);
    target.tv_xinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tv_xinghao'", AppCompatTextView.class);
    target.tv_order_now = Utils.findRequiredViewAsType(source, R.id.tv_order_now, "field 'tv_order_now'", AppCompatTextView.class);
    target.iv_comparison = Utils.findRequiredViewAsType(source, R.id.iv_comparison, "field 'iv_comparison'", AppCompatImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", AppCompatImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // The radio group and its two buttons are bound as separate fields, so the activity can read
    // the group's checked state or handle each button directly.
    target.rg_buy_type = Utils.findRequiredViewAsType(source, R.id.rg_buy_type, "field 'rg_buy_type'", RadioGroup.class);
    target.rb_shg = Utils.findRequiredViewAsType(source, R.id.rb_shg, "field 'rb_shg'", RadioButton.class);
    target.rb_sxg = Utils.findRequiredViewAsType(source, R.id.rb_sxg, "field 'rb_sxg'", RadioButton.class);
    target.tv_buy_type_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_name, "field 'tv_buy_type_name'", AppCompatTextView.class);
    target.tv_buy_type_sh = Utils.findRequiredViewAsType(source, R.id.tv_buy_type_sh, "field 'tv_buy_type_sh'", AppCompatTextView.class);
    target.tv_chaoezifu = Utils.findRequiredViewAsType(source, R.id.tv_chaoezifu, "field 'tv_chaoezifu'", AppCompatTextView.class);
    target.ll_buy_type_bg = Utils.findRequiredViewAsType(source, R.id.ll_buy_type_bg, "field 'll_buy_type_bg'", LinearLayout.class);
    // tv_title is filled from R.id.tv_hint, so the view the activity treats as its title is the
    // layout's tv_hint view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_title'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, because it is what clears the
   * activity's fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailActivity target = this.target;
    // A null target means unbind already ran on this instance, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, which marks this binding as used for the check above.
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order. A field added to
    // the constructor needs a matching line here, or the activity keeps its view after unbinding.
    target.tvGuanzhu = null;
    target.tvGuanzhu1 = null;
    target.tv_show_collection = null;
    target.tab = null;
    target.scrollView = null;
    target.ll_canshu = null;
    target.ll_chexing = null;
    target.webView = null;
    target.ll_shuoming = null;
    target.iv_shuoming = null;
    target.ll_tuijian = null;
    target.banner = null;
    target.earn_money = null;
    target.tv_market_or_special_type = null;
    target.name = null;
    target.tv_cheshen = null;
    target.tv_neishi = null;
    target.tv_price = null;
    target.tv_marketPrice = null;
    target.tv_sold = null;
    target.tv_baozhengjin = null;
    target.tv_yuegong = null;
    target.tv_qishu = null;
    target.tv_select_qishu = null;
    target.tv_select_canshu = null;
    target.recycler_fangan = null;
    target.recycler_canshu = null;
    target.recycler_tuijian = null;
    target.tv_xinghao = null;
    target.tv_order_now = null;
    target.iv_comparison = null;
    target.fab = null;
    target.appBar = null;
    target.rg_buy_type = null;
    target.rb_shg = null;
    target.rb_sxg = null;
    target.tv_buy_type_name = null;
    target.tv_buy_type_sh = null;
    target.tv_chaoezifu = null;
    target.ll_buy_type_bg = null;
    target.tv_title = null;
  }
}
