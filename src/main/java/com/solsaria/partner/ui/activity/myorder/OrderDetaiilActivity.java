/*
 * Fetches one order by the id passed in the starting intent and writes its details into fixed
 * labels on the screen. initView reads the id and starts the request. When the reply carries code
 * 1, initDate fills each label with a Chinese prefix and the value. Text fields that are null or
 * empty keep the layout's text. Numeric fields and several amount fields are always written.
 */
package com.solsaria.partner.ui.activity.myorder;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.OrderDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

/**
 * @describe（订单详情）
 */
public class OrderDetaiilActivity extends BaseTitleRightActivity {

    @BindView(R.id.user_name)
    AppCompatTextView user_name;
    @BindView(R.id.user_type)
    AppCompatTextView user_type;
    @BindView(R.id.user_job)
    AppCompatTextView user_job;
    @BindView(R.id.user_mobile)
    AppCompatTextView user_mobile;
    @BindView(R.id.sp_address)
    AppCompatTextView sp_address;
    @BindView(R.id.user_huji)
    AppCompatTextView user_huji;
    @BindView(R.id.vehicle_title)
    AppCompatTextView vehicle_title;
    @BindView(R.id.order_no)
    AppCompatTextView order_no;
    @BindView(R.id.created_at)
    AppCompatTextView created_at;
    @BindView(R.id.sum_money)
    AppCompatTextView sum_money;
    @BindView(R.id.self_pay_money)
    AppCompatTextView self_pay_money;
    @BindView(R.id.buy_type)
    AppCompatTextView buy_type;
    @BindView(R.id.dingjin)
    AppCompatTextView dingjin;
    @BindView(R.id.yuegong)
    AppCompatTextView yuegong;
    @BindView(R.id.zifu)
    AppCompatTextView zifu;
    @BindView(R.id.car_money)
    AppCompatTextView car_money;
    @BindView(R.id.earning_money)
    AppCompatTextView earning_money;
    @BindView(R.id.order_status)
    AppCompatTextView order_status;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("详细信息");

        setStatusWhiteColor();

        // A missing extra yields -1, and that value is still sent as order_id.
        int order_id = getIntent().getIntExtra("order_id", -1);

        orderDetail(order_id);
    }

    @Override
    protected void setOnClickListener() {

    }

    private void orderDetail(int order_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);

        OKGOUtils.orderDetail(httpParams, new JsonCallback<OrderDetailBean>(OrderDetailBean.class) {
            @Override
            public void onResultSuccess(OrderDetailBean orderDetailBean) {
                // Replies with any code other than 1, or a null reply, change nothing on screen
                // and show no message.
                if (orderDetailBean != null && orderDetailBean.getCode() == 1) {
                    OrderDetailBean.Data data = orderDetailBean.getData();

                    initDate(data);
                }
            }

            @Override
            public void onResultError(String msg) {
                // Request failures only show the error text as a short toast.
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void initDate(OrderDetailBean.Data data) {
        // Each optional text field is written only when non-null and non-empty, so a blank value
        // leaves whatever text the layout defined.
        if (data.getKh_name() != null && !data.getKh_name().equals("")) {
            user_name.setText(String.format("姓名：%s", data.getKh_name()));
        }

        if (data.getMobile() != null && !data.getMobile().equals("")) {
            user_mobile.setText(String.format("电话：%s", data.getMobile()));
        }

        if (data.getJob() != null && !data.getJob().equals("")) {
            user_job.setText(String.format("职业：%s", data.getJob()));
        }

        if (data.getSp_address() != null && !data.getSp_address().equals("")) {
            sp_address.setText(String.format("上牌地：%s", data.getSp_address()));
        }

        if (data.getAddress() != null && !data.getAddress().equals("")) {
            user_huji.setText(String.format("户籍：%s", data.getAddress()));
        }

        if (data.getVehicle_title() != null && !data.getVehicle_title().equals("")) {
            vehicle_title.setText(String.format("车型：%s", data.getVehicle_title()));
        }

        if (data.getOrder_no() != null && !data.getOrder_no().equals("")) {
            order_no.setText(String.format("订单号：%s", data.getOrder_no()));
        }

        if (data.getCreated_at() != null && !data.getCreated_at().equals("")) {
            created_at.setText(String.format("下单时间：%s", data.getCreated_at()));
        }

        if (data.getSum_money() != null && !data.getSum_money().equals("")) {
            sum_money.setText(String.format("融资总额：%s 元", data.getSum_money()));
        }

        // These values are not checked, so String.format renders a null as the text "null".
        car_money.setText(String.format("车价：%s 万", data.getMoney()));
        earning_money.setText(String.format("收益：%s 元", data.getEarning_money()));

        // Only buy_type 2 gives the first plan label; every other value, including 0, gets the
        // second.
        if (data.getBuy_type() == 2) {
            buy_type.setText(String.format("分期方案：%d期 实惠供", data.getQishu()));
        } else {
            buy_type.setText(String.format("分期方案：%d期 省心供", data.getQishu()));
        }

        // Status 1 is split by pay_status: 0 means unpaid and any other value means paid. Status 2
        // is in transit. Status 3 shows the earnings prefixed with "+", for example 500 shows as
        // "+500". Any other status leaves the label unchanged.
        if (data.getStatus() == 1) {
            if (data.getPay_status() == 0) {
                order_status.setText("待支付");
            } else {
                order_status.setText("已支付");
            }
        } else if (data.getStatus() == 2) {
            order_status.setText("流转中");
        } else if (data.getStatus() == 3) {
            order_status.setText("+" + data.getEarning_money());
        }

        // The four amount lines below are written unconditionally, like the car price and earnings
        // above.
        yuegong.setText(String.format("月供：%s 元", data.getYuegong()));
        self_pay_money.setText(String.format("首付金额：%s 元", data.getSelf_pay_money()));
        zifu.setText(String.format("超额自付：%s 元", data.getOver_bzj()));
        dingjin.setText(String.format("订金金额：%s 元", data.getDeposit_money()));

        // Only types 1 and 2 set the deposit payer line; other values leave the layout's text.
        if (data.getType() == 1) {
            user_type.setText("订金支付人：合伙人支付");
        } else if (data.getType() == 2) {
            user_type.setText("订金支付人：用户支付");
        }
    }
}
