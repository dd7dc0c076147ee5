/*
 * Shows the user's tickets as tabs over a ViewPager, one TicketFragment per tab, with titles from
 * the tab_ticket string array. initView sets the title and back handling, builds three fragments,
 * hands fragments and titles to BaseTabPagerAdapter and links the TabLayout to the pager. A tap on
 * the back view closes the screen.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.base.baseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTicketActivity extends BaseActivity {
    @BindView(R.id.title)
    protected AppCompatTextView tv_title;
    @BindView(R.id.fl_back)
    protected AppCompatImageView fl_back;
    @BindView(R.id.right_txt)
    protected AppCompatTextView right_txt;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] mList_title;
    private List<Fragment> fragments = new ArrayList<>();
    private BaseTabPagerAdapter fragmentPagerAdapter;


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    protected void initView() {
        tv_title.setText("我的票券");
        setStatusWhiteColor();

        // Both views report clicks to this activity's onClick.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.fl_right).setOnClickListener(this);

        mList_title = getResources().getStringArray(R.array.tab_ticket);
        // Arguments run 0, 2, 1, so the middle tab gets 2; titles pair with fragments by index, so
        // reordering either list changes which title each fragment shows.
        fragments.add(TicketFragment.newInstance(0));
        fragments.add(TicketFragment.newInstance(2));
        fragments.add(TicketFragment.newInstance(1));
        fragmentPagerAdapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, mList_title);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Builds one tab per adapter page, taking labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only fl_back is handled here; other ids are left to super.onClick.
        if (view.getId() == R.id.fl_back) {
            finish();
        }
    }
}
