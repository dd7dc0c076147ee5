/*
 * Lets the user submit a search term, returns it to the launching activity as the "search" extra
 * with result code 100, and stores each submitted term as a LessonEntity row through LitePal. The
 * history list shows every stored row. initView builds both adapters before findData loads that
 * list from the database. The clear button deletes all rows and then reloads the list. The hot
 * list holds three empty HotSearchBean items whose rows bind no data.
 */
package com.solsaria.partner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.HotSearchBean;
import com.solsaria.partner.db.LessonEntity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.list_history)
    RecyclerView list_history;

    private HotAdapter hotAdapter;
    private HistoryAdapter historyAdapter;

    @BindView(R.id.tv_search)
    AppCompatEditText tv_search;

    private List<HotSearchBean> hotSearchBeans = new ArrayList<>();
    private List<LessonEntity> lessonEntities = new ArrayList<>();


    @Override
    protected int getResourceLayoutId() {
        // ADJUST_PAN shifts the window up to keep the focused field visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        // Three empty beans give the hot list three rows; HotAdapter.convert sets nothing on them,
        // so each row shows only its layout.
        hotSearchBeans.add(new HotSearchBean());
        hotSearchBeans.add(new HotSearchBean());
        hotSearchBeans.add(new HotSearchBean());
        hotAdapter = new HotAdapter(R.layout.recycler_hot_problem, hotSearchBeans);
        recycler_hot.setAdapter(hotAdapter);
        historyAdapter = new HistoryAdapter(R.layout.recycler_history_problem, lessonEntities);
        list_history.setAdapter(historyAdapter);
        // findData has to run after historyAdapter is assigned, because it calls
        // notifyDataSetChanged on that adapter.
        findData();
    }

    /**
     * Each call inserts a new row, so submitting the same term twice stores it twice, and an empty
     * submission is stored as well.
     */
    private void addData(String data){
        LessonEntity lessonEntity=new LessonEntity();
        lessonEntity.setRecording(data);
        lessonEntity.save();
    }

    private void deleteData(){
        // Removes every LessonEntity row; lessonEntities still holds the old items until findData
        // runs.
        LitePal.deleteAll(LessonEntity.class);
    }

    private void findData(){
        // The list is cleared and refilled in place rather than reassigned, since historyAdapter
        // was constructed with this list object.
        lessonEntities.clear();
        lessonEntities.addAll(LitePal.findAll(LessonEntity.class));
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setOnClickListener() {
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.clear_recording).setOnClickListener(this);
            tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Only the keyboard's search action submits and returns true to consume the
                    // event; any other action returns false.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        String searchContent = tv_search.getText().toString();
                        Intent intent=new Intent();
                        intent.putExtra("search",searchContent);
                        // The caller reads result code 100 and the "search" extra; the term is
                        // saved to history before finish closes the screen.
                        setResult(100,intent);
                        addData(searchContent);
                        finish();
                        return true;
                    }
                    return false;
                }
            });

            tv_search.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {

                    // Checking ACTION_DOWN hides the keyboard once per Enter press rather than
                    // also on key release; returning false leaves the key unconsumed for other
                    // handlers.
                    if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return false;
                }
            });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, then the two ids registered in setOnClickListener are handled
        // here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.clear_recording:
                // The rows are deleted first, so the reload that follows leaves the history list
                // empty.
                deleteData();
                findData();
                break;
        }
    }

    class HotAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {
        public HotAdapter(int layoutResId, @Nullable List<HotSearchBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotSearchBean item) {

        }
    }

    class HistoryAdapter extends BaseQuickAdapter<LessonEntity, BaseViewHolder> {
        public HistoryAdapter(int layoutResId, @Nullable List<LessonEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LessonEntity item) {
            // Shows the stored term in the row's tv_problem_num view.
            helper.setText(R.id.tv_problem_num, item.getRecording());
        }
    }
}
