/*
 * Lists question rows whose selected flag flips when tapped, and opens the search screen from the
 * search text. The rows are three default-constructed beans added in initLocalView. initLocalView
 * has to run before setOnClickListener, because the latter registers on the adapter created there.
 */
package com.solsaria.partner.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.LessonProblemAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.LessonProblemBean;
import com.solsaria.partner.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class LessonProblemFragment extends BaseNoLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;
    private LessonProblemAdapter lessonProblemAdapter;
    private List<LessonProblemBean> lessonProblemBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_lesson_problem;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLocalView() {

        // Three empty beans are the only rows; nothing else in this fragment adds to or removes
        // from the list.
        lessonProblemBeans.add(new LessonProblemBean());
        lessonProblemBeans.add(new LessonProblemBean());
        lessonProblemBeans.add(new LessonProblemBean());
        lessonProblemAdapter = new LessonProblemAdapter(R.layout.recycler_item_problem, lessonProblemBeans);
        recycler_item.setAdapter(lessonProblemAdapter);
    }

    @Override
    protected void setOnClickListener() {
        // The fragment itself handles the search tap, in onClick below, after the base
        // implementation runs.
        tv_search.setOnClickListener(this);
        lessonProblemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped in place on the shared bean, so a second tap on the same row
                // undoes the first.
                boolean isSelect = lessonProblemBeans.get(position).isSelect();
                lessonProblemBeans.get(position).setSelect(!isSelect);
                // Only the tapped row is rebound, with a payload of 0 passed on to the adapter
                // instead of refreshing the whole list.
                lessonProblemAdapter.notifyItemChanged(position, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.tv_search:
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 100);
                break;
        }

    }
}
