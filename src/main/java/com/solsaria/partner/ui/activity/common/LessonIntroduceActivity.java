/*
 * Shows the static platform introduction page on the right-title base screen, setting its title
 * and white status styling, with no click handling.
 */
package com.solsaria.partner.ui.activity.common;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;

public class LessonIntroduceActivity extends BaseTitleRightActivity {
	@Override
	protected void initView() {
		setTitle("平台简介");
		setStatusWhiteColor();
	}

	@Override
	protected int getResourceLayoutId() {
		return R.layout.activity_lesson_introduce;
	}

	@Override
	protected void setOnClickListener() {

	}
}
