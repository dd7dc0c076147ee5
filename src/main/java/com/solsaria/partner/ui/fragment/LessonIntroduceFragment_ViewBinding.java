/*
 * Looks up the refresh layout and the WebView of LessonIntroduceFragment in the supplied root view
 * and assigns them to its fields. unbind nulls both fields again, so the fragment no longer holds
 * these views after it returns.
 */
package com.solsaria.partner.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaria.partner.R;

public class LessonIntroduceFragment_ViewBinding implements Unbinder {
  private LessonIntroduceFragment target;

  @UiThread
  public LessonIntroduceFragment_ViewBinding(LessonIntroduceFragment target, View source) {
    this.target = target;

    // Either lookup throws when its id is absent from the layout or when the view it finds has a
    // different class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webView = null;
  }
}
