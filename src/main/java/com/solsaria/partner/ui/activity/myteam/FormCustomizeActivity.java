/*
 * Shows a screen titled 表格自定义 from a fixed layout with a white status bar, and registers no click
 * handlers of its own.
 */
package com.solsaria.partner.ui.activity.myteam;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

/**
 * 团队自定义表格Activity
 */
public class FormCustomizeActivity extends BaseTitleRightActivity
{
    @Override
    protected int getResourceLayoutId()
    {
        return R.layout.activity_form_customize;
    }

    @Override
    protected void initView()
    {
        setTitle("表格自定义");
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener()
    {
    }
}
