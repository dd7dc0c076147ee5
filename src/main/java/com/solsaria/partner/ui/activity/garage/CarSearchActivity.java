/*
 * Shows a car search screen where the user picks a term in one of three ways: typing it, tapping a
 * hot keyword fetched from the server, or tapping an earlier typed term stored with LitePal. Every
 * pick ends the same way: an Intent carrying the term under "search" is set as the result with
 * code 100, and the activity finishes. Only typed terms are written to history. The activity owns
 * both lists and the adapters render those same objects, so each refresh mutates a list in place
 * and then notifies its adapter.
 */
package com.solsaria.partner.ui.activity.garage;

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
import com.solsaria.partner.bean.HotBrandBean;
import com.solsaria.partner.db.CarEntity;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CarSearchActivity extends BaseActivity {

    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.recycler_history)
    RecyclerView recycler_history;
    @BindView(R.id.tv_search)
    AppCompatEditText tv_search;
    private HotAdapter hotAdapter;
    /**
     * hotAdapter's backing list. It is refilled in place by hotSearch and never reassigned,
     * because the adapter keeps this exact object.
     */
    private List<HotBrandBean.Data> hotSearchBeans = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private List<CarEntity> carEntities = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        // Pan mode moves the window up to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_car_search;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        // Both adapters use the recycler_hot_car item layout and write their text into the same
        // tv_problem_num view.
        hotAdapter = new HotAdapter(R.layout.recycler_hot_car, hotSearchBeans);
        recycler_hot.setAdapter(hotAdapter);
        historyAdapter = new HistoryAdapter(R.layout.recycler_hot_car, carEntities);
        recycler_history.setAdapter(historyAdapter);
        // hotSearch returns before the server replies, so the hot list starts empty and fills when
        // the callback runs. findData fills history at once from the database.
        hotSearch();

        findData();
    }

    private void addData(String search) {
        CarEntity entity = new CarEntity();
        entity.setBrandName(search);
        // Saves a new row every time without checking existing rows. Searching the same term twice
        // lists it twice, and an empty search stores an empty name.
        entity.save();
    }

    private void deleteData() {
        LitePal.deleteAll(CarEntity.class);
    }

    private void findData() {
        // Clearing and then using addAll keeps the list reference the adapter holds. Assigning a
        // new list would leave the adapter showing the old rows.
        carEntities.clear();
        carEntities.addAll(LitePal.findAll(CarEntity.class));
        historyAdapter.notifyDataSetChanged();
    }

    private void hotSearch() {
        OKGOUtils.hotSearchKeys(new HttpParams(), new JsonCallback<HotBrandBean>(HotBrandBean.class) {
            @Override
            public void onResultSuccess(HotBrandBean baseResultBean) {
                // Only a response with code 1 replaces the list. Any other code keeps the current
                // items and shows no message.
                if (baseResultBean != null && baseResultBean.getCode() == 1) {
                    hotSearchBeans.clear();
                    hotSearchBeans.addAll(baseResultBean.getData());
                    hotAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.clear_car).setOnClickListener(this);
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String search = tv_search.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("search", search);
                    // The result is set before finish so that the caller receives the term, and
                    // addData stores the typed term in history before the screen closes.
                    setResult(100, intent);
                    addData(search);
                    finish();
                    return true;
                }
                return false;
            }
        });

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes hotSearchBeans directly, which holds only because the adapter
                // was built on this same list.
                intent.putExtra("search", hotSearchBeans.get(position).getName());
                setResult(100, intent);
                finish();
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // A history pick is returned without being saved again, so the stored entries stay
                // unchanged.
                intent.putExtra("search", carEntities.get(position).getBrandName());
                setResult(100, intent);
                finish();
            }
        });

        tv_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN limits this to the key press, so the keyboard is not hidden
                // a second time on release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches return false, so Enter is never consumed here and the editor
                    // still receives it.
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.clear_car:
                deleteData();
                // Reloads after deleting so the history list shows empty at once.
                findData();
                break;
        }
    }

    class HistoryAdapter extends BaseQuickAdapter<CarEntity, BaseViewHolder> {
        public HistoryAdapter(int layoutResId, @Nullable List<CarEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarEntity item) {
            helper.setText(R.id.tv_problem_num, item.getBrandName());
        }
    }

    class HotAdapter extends BaseQuickAdapter<HotBrandBean.Data, BaseViewHolder> {
        public HotAdapter(int layoutResId, @Nullable List<HotBrandBean.Data> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotBrandBean.Data item) {
            helper.setText(R.id.tv_problem_num, item.getName());
        }
    }
}
