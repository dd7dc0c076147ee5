/*
 * Shows the fixed partner-invitation explanation page: a titled toolbar, white status styling, a
 * static layout and no click handling.
 */
package com.solsaria.partner.ui.activity.common;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;

public class InventPartnerExplainActivity extends BaseToolbarActivity {
	@Override
	protected void initView() {
		initToolbar("邀请合伙人说明");
		setStatusWhiteColor();
	}

	@Override
	protected int getResourceLayoutId() {
		return R.layout.activity_invent_partner_explain;
	}

	@Override
	protected void setOnClickListener() {

	}

}
