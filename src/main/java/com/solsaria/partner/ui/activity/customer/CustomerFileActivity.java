/*
 * Hosts three CustomerFragment pages under a TabLayout, with titles taken from a string array
 * resource. The back and right title-bar frames are wired by hand in initView and handled in
 * onClick, which closes the screen or opens the add-customer screen.
 */
package com.solsaria.partner.ui.activity.customer;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.base.baseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerFileActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Bound but unused in this class; the clicks go to the surrounding fl_right frame instead.
     */
    protected @BindView(R.id.right_txt)AppCompatTextView right_txt;
    @BindView(R.id.title) protected AppCompatTextView tv_title;
    private List<Fragment> fragments = new ArrayList<>();
    private BaseTabPagerAdapter fragmentPagerAdapter;
    private String[] mList_title;
    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_customer_file;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        // These frames are looked up directly rather than bound, so their clicks reach onClick
        // through the activity.
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.fl_right).setOnClickListener(this);
        // The adapter pairs titles with fragments by position, so the array is expected to line up
        // with the three pages added below.
        mList_title=getResources().getStringArray(R.array.tab_customer);
        // Each page is built with its own index, 0 to 2.
        fragments.add(CustomerFragment.newInstance(0));
        fragments.add(CustomerFragment.newInstance(1));
        fragments.add(CustomerFragment.newInstance(2));
        fragmentPagerAdapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments,mList_title);
        viewPager.setAdapter(fragmentPagerAdapter);

        // Fills the tabs from the pager adapter's page titles and keeps selection in sync in both
        // directions.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.fl_back:
                finish();
                break;
            // Opens CustomerAddActivity without any extras, which differs from the edit path that
            // passes isEdit and customer_id.
            case R.id.fl_right:
                Intent intent=new Intent();
                intent.setClass(this,CustomerAddActivity.class);
                startActivity(intent);
                break;
        }
    }
}
