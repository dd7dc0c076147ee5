/*
 * Shows two child pages, LessonMaterialFragment then LessonProblemFragment, in a ViewPager that is
 * linked to a TabLayout. Other code can ask for the second tab by setting
 * FilterConstant.LESSON_FILTER_POSITION to 1. The fragment honours that request at setup and
 * whenever it is shown again, then resets the flag to -1. While TaskConstant.TASK_ID is non-zero,
 * a timer is kept pending; hiding the fragment cancels it and showing the fragment restarts it. If
 * the timer runs out, the visit time is reported once.
 */
package com.solsaria.partner.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BaseTabPagerAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.constant.TaskConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.LogUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class LessonFragment extends BaseNoLazyFragment {

    @BindView(R.id.tab)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String[] mList_title;
    /**
     * Filled once in initLocalView and handed to the pager adapter.
     */
    private List<Fragment> fragments;
    private BaseTabPagerAdapter fragmentPagerAdapter;

    public LessonFragment() {
        fragments = new ArrayList<>();
    }


    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_lesson;
    }

    @Override
    protected void initLocalView() {

        mList_title = getResources().getStringArray(R.array.tab_lesson);

        fragments.add(new LessonMaterialFragment());
        fragments.add(new LessonProblemFragment());

        // The child fragment manager is used, so the pages belong to this fragment rather than to
        // the activity.
        fragmentPagerAdapter = new BaseTabPagerAdapter(getChildFragmentManager(), fragments, mList_title);

        viewPager.setAdapter(fragmentPagerAdapter);

        // The tabs are built from the adapter, so this must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // Resetting the flag to -1 means a request switches tabs only once. A later show does not
        // jump again unless the flag is set to 1 again.
        if (FilterConstant.LESSON_FILTER_POSITION == 1) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            FilterConstant.LESSON_FILTER_POSITION = -1;
        }
        // Starts the visit timer on the first setup, because onHiddenChanged is not called for the
        // initial display.
        visitTask(true);
    }

    /**
     * 观看任务：在本页停留满 TaskConstant.TASK_VISIT_TIME 秒后上报观看时间
     */
    private final Runnable visitTimeRunnable = () -> {
        // The report is skipped if the fragment is no longer visible when the delay ends.
        if (!isVisible()) return;
        HttpParams params = new HttpParams();
        params.put("task_id", TaskConstant.TASK_ID);
        params.put("visit_time", TaskConstant.TASK_VISIT_TIME);
        // TASK_ID is zeroed before the request is sent. Later calls to visitTask therefore
        // schedule nothing, and each task id is reported at most once, whether or not the request
        // succeeds.
        TaskConstant.TASK_ID = 0;
        OKGOUtils.taskVisitTime(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                LogUtils.e(response.getMsg());
            }

            @Override
            public void onResultError(String msg) {
                LogUtils.e(msg);
            }
        });
    };

    private void visitTask(boolean start) {
        // Removing the pending runnable first keeps at most one timer queued. Calling
        // visitTask(false) therefore only cancels.
        viewPager.removeCallbacks(visitTimeRunnable);
        if (start && TaskConstant.TASK_ID != 0) {
            // The delay is given in seconds and converted to milliseconds; for example, a
            // TASK_VISIT_TIME of 15 posts the runnable 15000 ms later. It runs on the ViewPager's
            // handler.
            viewPager.postDelayed(visitTimeRunnable, TaskConstant.TASK_VISIT_TIME * 1000);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 如果hidden是false 表示显示
        super.onHiddenChanged(hidden);

        LogUtils.e("onHiddenChanged", hidden + "--");
        // Each show restarts the full delay, so the time spent on the page must be continuous to
        // count.
        visitTask(!hidden);
        if (!hidden) {
            if (FilterConstant.LESSON_FILTER_POSITION == 1) {
                viewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                FilterConstant.LESSON_FILTER_POSITION = -1;
            }
        }
    }
}
