/*
 * Binds the notice screen's refresh container, list, empty-state panel with its title, hint and
 * button into the NoticeActivity's fields, and clears them again on unbind. The toolbar views are
 * bound first by the parent binding, and the parent is released last.
 */
package com.solsaria.partner.ui.activity.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    // The parent binding runs first so the toolbar fields are filled before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // its view is not of the requested type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null_title = Utils.findRequiredViewAsType(source, R.id.tv_null_title, "field 'tv_null_title'", AppCompatTextView.class);
    target.tv_null_hint = Utils.findRequiredViewAsType(source, R.id.tv_null_hint, "field 'tv_null_hint'", AppCompatTextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind is rejected, because the target reference was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ll_null = null;
    target.tv_null_title = null;
    target.tv_null_hint = null;
    target.btn_add = null;

    // The parent is released only after this class's own fields are cleared.
    super.unbind();
  }
}
