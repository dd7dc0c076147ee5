/*
 * Connects TicketFragment's annotated view fields to the views in a given hierarchy and clears
 * them again on unbind. The constructor looks up each id under source and assigns it to the
 * matching field; unbind nulls every field and the stored target, so a second call throws.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketFragment_ViewBinding implements Unbinder {
  private TicketFragment target;

  @UiThread
  public TicketFragment_ViewBinding(TicketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the field in its message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_ticket = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_ticket'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFragment target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler_ticket = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;
  }
}
