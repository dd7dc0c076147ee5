/*
 * Checkout screen that reads order and car-purchase details from the launching Intent, lists two
 * payment rows and starts a payment when the button is pressed. Tapping a row records
 * selectPosition and payType, and onClick then calls pay(). For an existing order (isOrderList),
 * pay() posts to OKGOUtils.waitPay with order_id; otherwise it posts to OKGOUtils.setOrder with
 * every buyer field. The returned order_string goes to PayUtils.alipay or PayUtils.unionpay
 * according to payType. Completion comes back either as mHandler message 1 or as
 * Utils.getResultInfo checked in onResume, and either can open PaySuccessActivity with the chosen
 * pay type and amount.
 */
package com.solsaria.partner.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.utils.Utils;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.PayAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.PayBean;
import com.solsaria.partner.bean.PayPriceBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.garage.OrderNowActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.PayUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CashierDeskActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_order_name)
    AppCompatTextView tv_order_name;
    @BindView(R.id.tv_money)
    AppCompatTextView tv_money;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.button)
    AppCompatButton button;
    private PayAdapter payAdapter;
    private int uv_id; //车型id（报价的id）
    private int type; // 购买方式 1付首付 2全款
    private String buy_type; // 分期方式

    private int order_id; //订单id

    private String qishu; //期数
    private String ns_color; //内饰颜色
    private String wg_color; //外观颜色
    private String kh_name; //客户姓名
    private String mobile; //联系方式
    private String job; //座驾
    private String sp_address;
    private String address; //详情地址
    private String pay_money; //先付金额
    private String self_pay_money;//自付金额
    /**
     * When true, the screen serves an existing order: pay() uses waitPay with order_id, and a
     * handler success only closes this screen instead of opening PaySuccessActivity.
     */
    private boolean isOrderList;

    /**
     * Used as the description text of both payment rows; nothing here reassigns it, so it stays
     * empty.
     */
    private String payMessage = "";

    /**
     * Set together with selectPosition in the row click listener; it becomes pay_type in the
     * request and picks which PayUtils call handles the response.
     */
    private int payType;
    private int sub_status = -1;
    /**
     * Index into payBeans of the tapped row, or -1 before any tap. onClick will not call pay()
     * while it is -1, and the success paths read payBeans.get(selectPosition).
     */
    private int selectPosition = -1;

    //接收结果
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 is acted on. This handler is given only to PayUtils.alipay in pay();
            // any other message code is ignored.
            switch (msg.what) {
                case 1:
                    LogUtils.e("tag", msg.obj.toString());

                    // For a new order, any open OrderNowActivity is first finished through its
                    // static instance, so Back does not lead to the order form. PaySuccessActivity
                    // then gets the selected row's pay type and the amount paid.
                    if (!isOrderList) {
                        if (OrderNowActivity.instance != null) {
                            OrderNowActivity.instance.finish();
                        }
                        Intent intent = new Intent();
                        intent.setClass(CashierDeskActivity.this, PaySuccessActivity.class);
                        intent.putExtra("pay_type", payBeans.get(selectPosition).getPayType());
                        intent.putExtra("pay_price", pay_money);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }

                    break;
            }
        }
    };

    /**
     * List handed to payAdapter. initPayData fills it, and the click listener flips its select
     * flags before notifying the adapter.
     */
    private List<PayBean> payBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    protected void initView() {
        initToolbar("51收银台");
        setStatusWhiteColor();

        // READ_PHONE_STATE is requested up front without waiting for the answer; setup carries on,
        // and onRequestPermissionsResult only logs the outcome and warns on denial.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE);

        }
        // A missing int extra defaults to -1 and a missing string extra to null. pay() substitutes
        // 0 only for an empty or missing pay_money or self_pay_money.
        uv_id = getIntent().getIntExtra("uv_id", -1);
        order_id = getIntent().getIntExtra("order_id", -1);
        type = getIntent().getIntExtra("type", -1);
        buy_type = getIntent().getStringExtra("buy_type");
        qishu = getIntent().getStringExtra("qishu");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_color = getIntent().getStringExtra("wg_color");
        kh_name = getIntent().getStringExtra("kh_name");
        mobile = getIntent().getStringExtra("mobile");
        job = getIntent().getStringExtra("job");
        sp_address = getIntent().getStringExtra("sp_address");
        address = getIntent().getStringExtra("address");
        pay_money = getIntent().getStringExtra("pay_money");
        self_pay_money = getIntent().getStringExtra("self_pay_money");
        isOrderList = getIntent().getBooleanExtra("isOrderList", false);

        button.setText("立即支付");
        tv_money.setText(StringUtils.strFormat("￥%s元", pay_money));

        payAdapter = new PayAdapter(R.layout.recycler_item_pay, payBeans);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(2)
                        .color(Color.parseColor("#f0f0f0"))
                        .build());
        recyclerView.setAdapter(payAdapter);

        initPayData();

    }

    @Override
    protected void setOnClickListener() {
        button.setOnClickListener(this);

        // Single-choice selection: the tapped row is marked, the previous row (if any) is cleared,
        // and both are refreshed with payload 0 so the adapter gets a partial-update bind. Tapping
        // the row that is already selected changes nothing, including payType.
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPosition != position) {
                payBeans.get(position).setSelect(true);

                if (selectPosition != -1) {
                    payBeans.get(selectPosition).setSelect(false);
                    payAdapter.notifyItemChanged(selectPosition, 0);
                }

                selectPosition = position;
                payAdapter.notifyItemChanged(position, 0);

                payType = payBeans.get(position).getPayType();
            }
        });
    }

    private void initPayData() {
        // Two fixed rows in display order; selectPosition 0 and 1 refer to these entries.
        payBeans.add(new PayBean(R.mipmap.icon_yunshanfu,
                "云闪付", payMessage, true, true, "MUP"));

        payBeans.add(new PayBean(R.mipmap.icon_pay_alipay,
                "支付宝支付", payMessage, false, false, "ZZP"));

        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            if (selectPosition != -1) {
                pay();
            } else {
                ToastUtils.showShortToast("请选择支付方式");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A code of "0000" with order info present moves on to PaySuccessActivity; with no order
        // info, only the description is toasted. A null, empty or any other code shows nothing.
        if (Utils.getResultInfo() != null) {
            ResultInfo resultInfo = Utils.getResultInfo();

            if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                if (resultInfo.getRespCode().equals("0000")) {//成功
                    if (ResultInfo.getOrderInfo() != null) {
                        ToastUtils.showShortToast(resultInfo.getRespDesc());
                        Intent intent = new Intent();
                        intent.setClass(this, PaySuccessActivity.class);
                        intent.putExtra("pay_type", payBeans.get(selectPosition).getPayType());
                        intent.putExtra("pay_price", pay_money);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(resultInfo.getRespDesc());
                    }
                }
            }
            // Runs whenever a result object was present, whatever its code.
            CPGlobalInfo.init();
        }
    }

    /**
     * 支付
     */
    private void pay() {
        // An existing order is paid through waitPay with only order_id, pay_type, the amount and
        // PayMode when needed. Otherwise setOrder is sent every buyer field gathered in initView.
        if (isOrderList) {
            HttpParams params = new HttpParams();
            params.put("order_id", order_id);
            params.put("pay_type", payType);

            // A null or empty pay_money is sent as the number 0, so the key is always present.
            if (pay_money != null && !pay_money.equals("")) {
                params.put("pay_money", pay_money);
            } else {
                params.put("pay_money", 0);
            }

            // PayMode, read from the selected row, is added only for payType 3, the case that
            // later calls PayUtils.unionpay.
            if (payType == 3) {
                params.put("PayMode", payBeans.get(selectPosition).getPayMode());
            }

            OKGOUtils.waitPay(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                @Override
                public void onResultSuccess(PayPriceBean bean) {

                    // The dialog is dismissed first on both success and error. A payType other
                    // than 2 or 3 dismisses it and does nothing more.
                    cancelDialog();

                    switch (payType) {
                        case 2: //支付宝

                            PayUtils.alipay(CashierDeskActivity.this,
                                    mHandler,
                                    bean.data.order_string);
                            break;

                        case 3: //银联

                            PayUtils.unionpay(CashierDeskActivity.this,
                                    bean.data.order_string);
                            break;
                    }
                }

                @Override
                public void onResultError(String message) {

                    cancelDialog();

                    ToastUtils.showShortToast(message);
                }
            });
        } else {
            HttpParams params = new HttpParams();
            params.put("uv_id", uv_id);
            params.put("type", type);
            params.put("buy_type", buy_type);
            params.put("qishu", qishu);
            params.put("ns_color", ns_color);
            params.put("wg_color", wg_color);
            params.put("kh_name", kh_name);
            params.put("mobile", mobile);
            params.put("job", job);
            params.put("sp_address", sp_address);
            params.put("address", address);
            params.put("pay_type", payType);
            if (pay_money != null && !pay_money.equals("")) {
                params.put("pay_money", pay_money);
            } else {
                params.put("pay_money", 0);
            }
            // TextUtils.isEmpty treats null and "" alike, so this matches the explicit check used
            // for pay_money.
            if (TextUtils.isEmpty(self_pay_money)) {
                params.put("self_pay_money", 0);
            } else {
                params.put("self_pay_money", self_pay_money);
            }

            if (payType == 3) {
                params.put("PayMode", payBeans.get(selectPosition).getPayMode());
            }

            OKGOUtils.setOrder(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
                @Override
                public void onResultSuccess(PayPriceBean bean) {

                    cancelDialog();

                    switch (payType) {
                        case 2: //支付宝

                            PayUtils.alipay(CashierDeskActivity.this,
                                    mHandler,
                                    bean.data.order_string);
                            break;

                        case 3: //银联

                            PayUtils.unionpay(CashierDeskActivity.this,
                                    bean.data.order_string);
                            break;

                    }
                }

                @Override
                public void onResultError(String message) {
                    cancelDialog();
                    ToastUtils.showShortToast(message);
                }
            });
        }

    }

    /**
     * imei申请权限
     */
    public static final int REQUEST_READ_PHONE_STATE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this request code is handled. An empty grantResults array, which Android delivers
        // when the request is interrupted, falls through to the last branch and is only logged.
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.e("imei", "permission is granted after requested！");

            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                LogUtils.e("imei", "permission is not granted after requested！");
                ToastUtils.showShortToast("拒绝后将无法使用云闪付支付");
            } else {
                // 请求被中断或结果未知
                LogUtils.e("imei", "permission is not granted after requested！");
            }

        }
    }
}
