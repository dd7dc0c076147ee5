/*
 * Shows one of two revenue fragments in a single container: the time-based one at index 0 and the
 * team one at index 1. tv_sort selects index 1 and any other click, in practice tv_condition,
 * selects index 0. switchFragment hides whatever is showing, then adds the target the first time
 * or shows it afterwards, and records it in mIndex.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.base.baseFragment.BaseFragment;
import com.solsaria.partner.ui.fragment.MonthRevenueTeamFragment;
import com.solsaria.partner.ui.fragment.MonthRevenueTimeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts its fragments in R.id.fl_content.
 */
public class MonthRevenueActivity extends BaseToolbarActivity {

    private List<BaseFragment> fragments = new ArrayList<>();
    private int index = 0;// 默认显示的Fragment角标
    /**
     * -1 means no fragment has been shown yet, so there is nothing to hide.
     */
    private int mIndex = -1;//当前显示的Fragment角标
    private FragmentManager fragmentManager;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_month_revenue;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_month_revenue);
        setStatusWhiteColor();
        fragments.add(new MonthRevenueTimeFragment());
        fragments.add(new MonthRevenueTeamFragment());
        fragmentManager = getSupportFragmentManager();
        switchFragment(index);
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.tv_condition).setOnClickListener(this);
        findViewById(R.id.tv_sort).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switchFragment(view.getId() == R.id.tv_sort ? 1 : 0);
    }


    //切换fragment
    private void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Picking the fragment that is already on screen changes nothing.
        if (mIndex == position) {
            return;
        } else {
            if (mIndex != -1) {
                transaction.hide(fragments.get(mIndex));
            }
        }
        // Each fragment is added only once and afterwards just shown or hidden, so it keeps its
        // views and state between switches.
        if (!fragments.get(position).isAdded()) {
            transaction.add(R.id.fl_content, fragments.get(position))
                    .show(fragments.get(position));
        } else {
            transaction.show(fragments.get(position));
        }
        transaction.commit();
        mIndex = position;
    }
}
