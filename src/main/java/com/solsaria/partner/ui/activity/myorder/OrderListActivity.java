/*
 * Shows the partner's orders in three swipeable tabs, one OrderFragment per status code 1, 2 and
 * 3, under a title bar whose back button closes the screen and whose right button opens
 * OrderStatisticsActivity. initView builds the fragment list and passes it, with titles from
 * R.array.tab_order, to a pager adapter that the TabLayout then follows.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.base.baseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 我的订单：一个 OrderFragment 一个状态（1 待确认 2 流转中 3 已提车）。
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView tv_title;
    @BindView(R.id.right_txt)
    AppCompatTextView right_txt;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("我的订单");
        right_txt.setText("统计");
        setStatusWhiteColor();
        // Both bar buttons report to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.fl_right).setOnClickListener(this);
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        viewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.tab_order)));
        // Runs after setAdapter so the tabs are created from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; ids other than the two bar buttons fall through
        // the switch and are not handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.fl_right:
                startActivity(new Intent(this, OrderStatisticsActivity.class));
                break;
        }
    }
}
