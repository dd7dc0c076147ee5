/*
 * Binds the detail screen's status, text, image-grid, vehicle-card and video-player fields to
 * views looked up by id, and nulls them again on unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument form accepts any root that contains these ids.
 * The base class binds its own fields first and releases them last.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class SelfMadeMaterialRecordDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private SelfMadeMaterialRecordDetailActivity target;

    @UiThread
    public SelfMadeMaterialRecordDetailActivity_ViewBinding(SelfMadeMaterialRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfMadeMaterialRecordDetailActivity_ViewBinding(SelfMadeMaterialRecordDetailActivity target, View source) {
        super(target, source);

        // The target is kept so unbind can reach the same activity fields. It also marks whether
        // unbind has already run.
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // type, so the layout must contain all eleven views.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
        target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", AppCompatTextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", AppCompatTextView.class);
        target.recycler_image = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recycler_image'", RecyclerView.class);
        target.linear_list = Utils.findRequiredViewAsType(source, R.id.linear_list, "field 'linear_list'", LinearLayout.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", AppCompatImageView.class);
        target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", AppCompatTextView.class);
        target.vehicle_title = Utils.findRequiredViewAsType(source, R.id.vehicle_title, "field 'vehicle_title'", AppCompatTextView.class);
        target.pt_price = Utils.findRequiredViewAsType(source, R.id.pt_price, "field 'pt_price'", AppCompatTextView.class);
        target.tv_market_price = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", AppCompatTextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    }

    @Override
    public void unbind() {
        SelfMadeMaterialRecordDetailActivity target = this.target;
        // A second unbind throws rather than repeating. The target reference is dropped before its
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding on to its views after
        // unbinding.
        target.tv_status = null;
        target.tv_evaluate = null;
        target.tv_content = null;
        target.recycler_image = null;
        target.linear_list = null;
        target.iv_icon = null;
        target.profit = null;
        target.vehicle_title = null;
        target.pt_price = null;
        target.tv_market_price = null;
        target.videoplayer = null;

        // Base bindings are released after this class's own, the reverse of the constructor's
        // order.
        super.unbind();
    }
}
