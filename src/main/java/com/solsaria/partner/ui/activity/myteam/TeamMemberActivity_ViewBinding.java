/*
 * Binds the refresh layout and list of TeamMemberActivity to views found under a root, after the
 * parent binding handles the title bar views, and clears them again on unbind.
 */
package com.solsaria.partner.ui.activity.myteam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberActivity_ViewBinding extends BaseTitleRightActivity_ViewBinding {
    private TeamMemberActivity target;

    @UiThread
    public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamMemberActivity_ViewBinding(TeamMemberActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycler_member = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_member'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamMemberActivity target = this.target;
        // A second unbind throws, since target is nulled on the first; this class's fields are
        // cleared before the parent's.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recycler_member = null;

        super.unbind();
    }
}
