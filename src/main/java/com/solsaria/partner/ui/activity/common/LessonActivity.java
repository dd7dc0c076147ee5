/*
 * Tutorial screen with two tabs, a beginner guide and recommended material. Each tab is a fragment
 * paged by a ViewPager and linked to the TabLayout.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.ui.fragment.LessonIntroduceFragment;
import com.solsaria.partner.ui.fragment.LessonMaterialFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教程Activity
 */
public class LessonActivity extends BaseToolbarActivity {
	@BindView(R.id.tab)
	TabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Tab titles in the same order as the fragments added in initView. Both are passed side by
	 * side to the adapter, so a new page needs a title here at the matching index.
	 */
	private static String[] mList_title = new String[] { "新手教程", "推荐素材" };

	@Override
	protected void initView() {
		initToolbar(R.string.title_lesson);
		setStatusWhiteColor();
		fragments.add(new LessonIntroduceFragment());
		fragments.add(new LessonMaterialFragment());
		BaseTabPagerAdapter baseTabPagerAdapter =
				new BaseTabPagerAdapter(getSupportFragmentManager(), fragments,
						mList_title);
		viewPager.setAdapter(baseTabPagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected int getResourceLayoutId() {
		return R.layout.activity_lesson;
	}

	@Override
	protected void setOnClickListener() {

	}

}
