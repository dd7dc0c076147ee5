/*
 * Lets the user pick one deposit option and one monthly-payment option, and shows how many cars
 * match. initView reads the current filters from the launching intent, requests both option lists
 * and requests the matching car count. The selection lives in the id, position and label fields
 * and in each bean's select flag, which the two adapters render. Tapping an option or the cancel
 * control updates that state and asks for the count again. The confirm control returns the chosen
 * ids, labels and positions with result code 200, then finishes.
 */
package com.solsaria.partner.ui.activity.garage;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.CarItemBean;
import com.solsaria.partner.bean.ShaiXuanBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuanActivity extends BaseTitleRightActivity {

    @BindView(R.id.recycler_bzj)
    RecyclerView recycler_bzj;
    @BindView(R.id.recycler_yg)
    RecyclerView recycler_yg;
    @BindView(R.id.tv_sure_reservation)
    AppCompatTextView tv_sure_reservation;

    private BzjAdapter bzjAdapter;
    private MonthAdapter monthAdapter;
    private List<ShaiXuanBean.Data.DepositBean> depositBeans = new ArrayList<>();
    private List<ShaiXuanBean.Data.MonthpayBean> monthpayBeans = new ArrayList<>();
    /**
     * A position of -1 means nothing is chosen in that list; ids default to -1 when the intent
     * lacks them and are set to 0 by cancel.
     */
    private int market_or_special_type, price_id, brand_id, bzj_id, month_id, bzjPos = -1, monthPos = -1;
    /**
     * These empty strings are only initial values: initView overwrites all four with whatever the
     * intent carries, which is null for a missing extra.
     */
    private String city_id = "", search = "", bzj = "", month = "";

    @Override
    protected void initView() {
        setTitle("更多筛选");
        setStatusWhiteColor();
        city_id = getIntent().getStringExtra("city_id");
        market_or_special_type = getIntent().getIntExtra("market_or_special_type", 0);
        price_id = getIntent().getIntExtra("price_id", -1);
        brand_id = getIntent().getIntExtra("brand_id", -1);
        search = getIntent().getStringExtra("search");
        // The previous choice arrives as id, list position and label, so the same chip can be
        // marked again once the option list loads.
        bzj_id = getIntent().getIntExtra("bzj_id", -1);
        bzjPos = getIntent().getIntExtra("bzjPos", -1);
        bzj = getIntent().getStringExtra("bzj");
        month_id = getIntent().getIntExtra("month_id", -1);
        monthPos = getIntent().getIntExtra("monthPos", -1);
        month = getIntent().getStringExtra("month");
        getSelect();
        // The adapters wrap depositBeans and monthpayBeans themselves, so the clear and addAll
        // done in getSelect's callback are what they display.
        bzjAdapter = new BzjAdapter(R.layout.flow_layout_car, depositBeans);
        recycler_bzj.setAdapter(bzjAdapter);
        monthAdapter = new MonthAdapter(R.layout.flow_layout_car, monthpayBeans);
        recycler_yg.setAdapter(monthAdapter);
        carList();
    }

    /**
     * Loads both option lists from the server and, when a previous choice was passed in, marks its
     * stored position as selected.
     */
    private void getSelect() {
        OKGOUtils.getSelect(new HttpParams(), new JsonCallback<ShaiXuanBean>(ShaiXuanBean.class) {
            @Override
            public void onResultSuccess(ShaiXuanBean shaiXuanBean) {
                // Only a result code of 1 refreshes the lists; any other code leaves them as they
                // are.
                if (shaiXuanBean.getCode() == 1) {
                    if (shaiXuanBean != null) {
                        depositBeans.clear();
                        depositBeans.addAll(shaiXuanBean.getData().getDeposit());
                        bzjAdapter.notifyDataSetChanged();
                        // The stored position, not the id, decides which chip is marked, so this
                        // relies on the server returning the options in the same order as when the
                        // position was saved.
                        if (bzj_id > 0) {
                            depositBeans.get(bzjPos).setSelect(true);
                            // Redraws only that row, so its tick and background switch to the
                            // selected style.
                            bzjAdapter.notifyItemChanged(bzjPos, 0);
                        }
                        monthpayBeans.clear();
                        monthpayBeans.addAll(shaiXuanBean.getData().getMonthpay());
                        monthAdapter.notifyDataSetChanged();
                        if (month_id > 0) {
                            monthpayBeans.get(monthPos).setSelect(true);
                            monthAdapter.notifyItemChanged(monthPos, 0);
                        }

                    }
                }
            }

            @Override
            public void onResultError(String s) {
                ToastUtils.showShortToast(s);
            }
        });
    }

    /**
     * Asks the server for the cars matching every current filter and shows their count on the
     * confirm control.
     */
    private void carList() {
        HttpParams params = new HttpParams();
        params.put("city_id", city_id, new boolean[0]);
        params.put("search", search, new boolean[0]);
        params.put("brand_id", brand_id, new boolean[0]);
        params.put("deposit", bzj_id, new boolean[0]);
        params.put("monthpay", month_id, new boolean[0]);
        params.put("vehicle_price", price_id, new boolean[0]);
        params.put("market_or_special_type", market_or_special_type, new boolean[0]);
        // The very large page size asks for everything in one page, so the size of the returned
        // data list is the total; for example, 37 entries puts 37 into the label.
        params.put("pagesize", 10000000, new boolean[0]);
        OKGOUtils.carList(params, new JsonCallback<CarItemBean>(CarItemBean.class) {
            @Override
            public void onResultSuccess(CarItemBean carItemBean) {
                if (carItemBean.getCode() == 1) {
                    if (carItemBean != null) {
                        tv_sure_reservation.setText(String.format("共 %d 条车源", carItemBean.getData().size()));
                    }
                }
            }

            @Override
            public void onResultError(String s) {
                ToastUtils.showShortToast(s);
            }
        });
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.tv_sure_reservation).setOnClickListener(this);
        findViewById(R.id.ll_cancel).setOnClickListener(this);
        // bzjAdapter and monthAdapter must already exist here, since initView is where they are
        // created.
        bzjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the chip that is already selected does nothing; this is not a toggle, so
                // a choice is cleared only through cancel.
                if (bzjPos != position) {
                    depositBeans.get(position).setSelect(true);
                    // The old chip is unmarked and redrawn, so at most one deposit option shows as
                    // selected.
                    if (bzjPos != -1) {
                        depositBeans.get(bzjPos).setSelect(false);
                        bzjAdapter.notifyItemChanged(bzjPos, 0);
                    }
                    bzjPos = position;
                    // The id becomes the deposit filter in the next carList request; the label and
                    // position go back to the caller on confirm.
                    bzj_id = depositBeans.get(position).getShaixuan_id();
                    bzj = depositBeans.get(position).getName();
                    bzjAdapter.notifyItemChanged(position, 0);
                    carList();
                }
            }
        });
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice logic as the deposit list, applied to the monthly-payment
                // options and their own position field.
                if (monthPos != position) {
                    monthpayBeans.get(position).setSelect(true);
                    if (monthPos != -1) {
                        monthpayBeans.get(monthPos).setSelect(false);
                        monthAdapter.notifyItemChanged(monthPos, 0);
                    }
                    monthPos = position;
                    month_id = monthpayBeans.get(position).getShaixuan_id();
                    month = monthpayBeans.get(position).getName();
                    monthAdapter.notifyItemChanged(position, 0);
                    carList();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_cancel:
                // Resets the deposit id and label to "none", unmarks the chip and clears bzjPos.
                if (bzj_id > 0) {
                    bzj_id = 0;
                    bzj = "";
                    depositBeans.get(bzjPos).setSelect(false);
                    bzjAdapter.notifyItemChanged(bzjPos, 0);
                    bzjPos = -1;
                }
                // Each reset runs only when its id is positive, so an id of -1 taken from the
                // intent stays as it is.
                if (month_id > 0) {
                    month_id = 0;
                    month = "";
                    monthpayBeans.get(monthPos).setSelect(false);
                    monthAdapter.notifyItemChanged(monthPos, 0);
                    monthPos = -1;
                }
                carList();
                break;
            case R.id.tv_sure_reservation:
                Intent intent = new Intent();
                intent.putExtra("bzj_id", bzj_id);
                intent.putExtra("bzj", bzj);
                intent.putExtra("bzjPos", bzjPos);
                intent.putExtra("month_id", month_id);
                intent.putExtra("month", month);
                intent.putExtra("monthPos", monthPos);
                // The caller receives result code 200; cancel does not return, so the user must
                // still confirm for a reset to reach the caller.
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_shaixuan;
    }

    /**
     * Renders each deposit option as a chip whose tick visibility and background follow the bean's
     * select flag.
     */
    public class BzjAdapter extends BaseQuickAdapter<ShaiXuanBean.Data.DepositBean, BaseViewHolder> {

        public BzjAdapter(int layoutResId, @Nullable List<ShaiXuanBean.Data.DepositBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShaiXuanBean.Data.DepositBean item) {
            helper.setText(R.id.tv, item.getName());
            // Both branches set the tick and the background, because a recycled row would
            // otherwise keep the previous item's style.
            if (item.isSelect()) {
                helper.setGone(R.id.tv_img_tick, true);
                helper.setBackgroundRes(R.id.tv, R.drawable.flow_layout_select_bg);
            } else {
                helper.setGone(R.id.tv_img_tick, false);
                helper.setBackgroundRes(R.id.tv, R.drawable.flow_layout_dis_bg);
            }
        }
    }

    /**
     * Same chip rendering as BzjAdapter, used for the monthly-payment options.
     */
    public class MonthAdapter extends BaseQuickAdapter<ShaiXuanBean.Data.MonthpayBean, BaseViewHolder> {

        public MonthAdapter(int layoutResId, @Nullable List<ShaiXuanBean.Data.MonthpayBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShaiXuanBean.Data.MonthpayBean item) {
            helper.setText(R.id.tv, item.getName());
            helper.setText(R.id.tv, item.getName());
            if (item.isSelect()) {
                helper.setGone(R.id.tv_img_tick, true);
                helper.setBackgroundRes(R.id.tv, R.drawable.flow_layout_select_bg);
            } else {
                helper.setGone(R.id.tv_img_tick, false);
                helper.setBackgroundRes(R.id.tv, R.drawable.flow_layout_dis_bg);
            }
        }
    }
}
