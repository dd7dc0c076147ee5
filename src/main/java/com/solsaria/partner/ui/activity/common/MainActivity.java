/*
 * Hosts the four main tabs (home, garage, lesson, my) as fragments switched by a bottom
 * RadioGroup. A switch hides the current fragment and shows, or first adds, the chosen one in
 * fl_content. Fragments are tagged by position, so after recreation the manager's copies are
 * reused. A route position left in FilterConstant.MAIN_FILTER_POSITION, at startup or through
 * onNewIntent, selects a tab once and is then reset to -1.
 */
package com.solsaria.partner.ui.activity.common;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.base.baseFragment.BaseFragment;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.ui.fragment.GarageFragment;
import com.solsaria.partner.ui.fragment.HomeFragment;
import com.solsaria.partner.ui.fragment.LessonFragment;
import com.solsaria.partner.ui.fragment.MyFragment;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
	@BindView(R.id.btn_group)
	RadioGroup btn_group;

	private static final String TAB_TAG = "main_tab_";

	private FragmentManager fragmentManager;
	private List<BaseFragment> fragments = new ArrayList<>();
	private int index = 0;
	/**
	 * Position of the fragment now shown; -1 means none has been shown yet, which makes the first
	 * switch hide every already-added fragment.
	 */
	private int mIndex = -1;

	@Override
	protected void initView() {
		setStatusWhiteColor();

		Beta.checkUpgrade();

		if (FilterConstant.MAIN_FILTER_POSITION != -1) {
			//说明是过滤过来的
			startRoute();
		} else {
			btn_group.check(R.id.btn_home);
		}


		fragmentManager = getSupportFragmentManager();
		// fragmentManager must be assigned above before restoredOr looks up tags. index is 0
		// unless startRoute set it, so a route of 2 opens the lesson tab first.
		fragments.add(restoredOr(0, new HomeFragment()));
		fragments.add(restoredOr(1, new GarageFragment()));
		fragments.add(restoredOr(2, new LessonFragment()));
		fragments.add(restoredOr(3, new MyFragment()));
		switchFragment(index);
	}

	private BaseFragment restoredOr(int position, BaseFragment created) {
		Fragment saved = fragmentManager.findFragmentByTag(TAB_TAG + position);
		return saved instanceof BaseFragment ? (BaseFragment) saved : created;
	}

	@Override
	protected void setOnClickListener() {
		// Garage, lesson and my use the primary status bar colour, and home goes back to white.
		// Any other id leaves index as it is, so switchFragment gets the shown position and
		// ignores it.
		btn_group.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
			case R.id.btn_home:
				index = 0;
				setStatusWhiteColor();
				break;
			case R.id.btn_garage:
				index = 1;
				setWindowStatusBarColor(R.color.colorPrimary);
				break;
			case R.id.btn_lesson:
				setWindowStatusBarColor(R.color.colorPrimary);
				index = 2;
				break;
			case R.id.btn_my:
				setWindowStatusBarColor(R.color.colorPrimary);
				index = 3;
				break;
			}
			switchFragment(index);
		});
	}

	private void switchFragment(int position) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Choosing the tab already shown returns before anything is added to the transaction.
		if (mIndex == position) {
			return;
		}
		if (mIndex != -1) {
			// 隐藏当前界面
			transaction.hide(fragments.get(mIndex));
		} else {
			// Fragments restored by the fragment manager may still be visible.
			for (BaseFragment fragment : fragments) {
				if (fragment.isAdded()) {
					transaction.hide(fragment);
				}
			}
		}
		if (!fragments.get(position).isAdded()) {
			// The position tag set here is what restoredOr finds after the activity is recreated.
			transaction.add(R.id.fl_content, fragments.get(position), TAB_TAG + position).show(fragments.get(position));
		} else {
			transaction.show(fragments.get(position));
		}
		transaction.commit();
		mIndex = position;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return this new intent instead of the launching one.
		setIntent(intent);
		//有过滤，
		startRoute();
	}

	public void startRoute() {
		// A value outside 0 to 3 sets index but checks no button. The route is reset to -1 in
		// every case, so each route is used once.
		if (FilterConstant.MAIN_FILTER_POSITION != -1) {
			index = FilterConstant.MAIN_FILTER_POSITION;
			//说明是过滤过来的
			switch (index) {
			case 0:
				btn_group.check(R.id.btn_home);
				break;
			case 1:
				btn_group.check(R.id.btn_garage);
				break;
			case 2:
				btn_group.check(R.id.btn_lesson);
				break;
			case 3:
				btn_group.check(R.id.btn_my);
				break;
			}
			FilterConstant.MAIN_FILTER_POSITION = -1;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getResourceLayoutId() {
		return R.layout.activity_main;
	}
}
