/*
 * Shows the sort screen. initView sets the title and status bar and reads the sortType extra,
 * defaulting to -1. setOnClickListener attaches a checked-change listener to the radio group that
 * receives the checked button's id.
 */
package com.solsaria.partner.ui.activity.revenue;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

public class SortActivity extends BaseTitleRightActivity {

    @BindView(R.id.sort_rg)
    RadioGroup sort_rg;

    private int sortType ;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected void initView() {
        setTitle("排序");
        setStatusWhiteColor();

        sortType = getIntent().getIntExtra("sortType",-1);
    }

    @Override
    protected void setOnClickListener() {

        sort_rg.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
            }
        });
    }

    private void initData() {

        switch (sortType) {

        }
    }
}
