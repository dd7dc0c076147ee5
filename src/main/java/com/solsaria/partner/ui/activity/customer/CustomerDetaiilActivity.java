/*
 * Shows one customer's profile, their orders and their intended vehicles, all loaded from the
 * server by customer id. initView reads the launch extras, saves the id through SPUserUtils and
 * attaches two adapters to lists that customerDetail later empties and refills. onResume fetches
 * again with the saved id, so edits made in the screens this activity opens appear on return.
 * Tapping a row flips its select flag. The child buttons on an intention row either open the
 * intention editor, delete the intention on the server and reload, or open the order screen,
 * passing profile values that initDate cached.
 */
package com.solsaria.partner.ui.activity.customer;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.CustomerIntentionAdapter;
import com.solsaria.partner.adapter.CustomerOrderAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.CustomerOrderBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.garage.OrderNowActivity;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetaiilActivity extends BaseTitleRightActivity {

    @BindView(R.id.user_name)
    AppCompatTextView user_name;
    @BindView(R.id.user_sex)
    AppCompatTextView user_sex;
    @BindView(R.id.user_mobile)
    AppCompatTextView user_mobile;
    @BindView(R.id.user_job)
    AppCompatTextView user_job;
    @BindView(R.id.user_huji)
    AppCompatTextView user_huji;
    @BindView(R.id.user_age)
    AppCompatTextView user_age;
    @BindView(R.id.user_type)
    AppCompatTextView user_type;
    @BindView(R.id.user_birthday)
    AppCompatTextView user_birthday;
    @BindView(R.id.user_remark)
    AppCompatTextView user_remark;
    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.recycler_customer_order)
    RecyclerView recycler_customer_order;
    @BindView(R.id.recycler_intention_order)
    RecyclerView recycler_intention_order;
    /**
     * Backing list owned by customerOrderAdapter; customerDetail mutates it in place rather than
     * replacing it, so the adapter keeps seeing the same instance.
     */
    private List<CustomerOrderBean.Data.orders> customerOrderBeans = new ArrayList<>();
    /**
     * Backing list for customerIntentionAdapter, refilled in place the same way as
     * customerOrderBeans.
     */
    private List<CustomerOrderBean.Data.IntentionUserVehicle> customerIntentionBeans = new ArrayList<>();
    private CustomerOrderAdapter customerOrderAdapter;
    private CustomerIntentionAdapter customerIntentionAdapter;
    private int customer_id;
    /**
     * Launch extra read with a default of -1; only the value 1 shows the right-hand edit action.
     */
    private int type;
    /**
     * This field and the five after it are filled by initDate from the latest server response, and
     * the order button forwards them to OrderNowActivity.
     */
    private String userMobile;
    private String userName;
    private String huji;
    private String job_id;
    private String jobName;
    private int address_id;
    private String self_pay_money;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void initView() {
        setTitle("详细信息");
        setStatusWhiteColor();
        // Defaults to -1 when the extra is absent, and that -1 is still sent to the server and
        // saved.
        customer_id = getIntent().getIntExtra("customer_id", -1);
        customerDetail(customer_id);
        // Saves the id so that onResume and the reload after a delete can fetch the same customer
        // without reading the intent again.
        SPUserUtils.setCustomerId(customer_id);
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            setRightText("编辑");
        }
        // The bottom button is always shown here and always opens the add-intention screen through
        // onClick.
        button.setText("添加意向车型");
        ll_button.setVisibility(View.VISIBLE);
        customerOrderAdapter = new CustomerOrderAdapter(R.layout.recycler_item_customer_detail, customerOrderBeans);
        recycler_customer_order.setAdapter(customerOrderAdapter);
        customerIntentionAdapter = new CustomerIntentionAdapter(R.layout.recycler_item_intention, customerIntentionBeans);
        recycler_intention_order.setAdapter(customerIntentionAdapter);
    }

    @Override
    protected void setOnClickListener() {
        button.setOnClickListener(this);
        // A tap flips the row's select flag in the shared list, then redraws only that position;
        // passing payload 0 makes it a partial rebind rather than a full one.
        customerOrderAdapter.setOnItemClickListener((adapter, view, i) -> {
            boolean select = customerOrderBeans.get(i).isSelect();
            customerOrderBeans.get(i).setSelect(!select);
            customerOrderAdapter.notifyItemChanged(i, 0);
        });
        customerIntentionAdapter.setOnItemClickListener((adapter, view, i) -> {
            boolean select = customerIntentionBeans.get(i).isSelect();
            customerIntentionBeans.get(i).setSelect(!select);
            customerIntentionAdapter.notifyItemChanged(i, 0);
        });
        // Child clicks are routed by the id of the view inside the row; the position i indexes
        // customerIntentionBeans directly.
        customerIntentionAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.btn_edit:
                    Intent intent = new Intent();
                    intent.setClass(CustomerDetaiilActivity.this, IntentionAddActivity.class);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("intention_id", customerIntentionBeans.get(i).getId());
                    startActivity(intent);
                    break;
                case R.id.btn_delete:
                    // The dialog is closed in both callbacks, so it stays up exactly as long as
                    // the request is pending.
                    showLoadingDialog(true, "删除中...");
                    HttpParams params = new HttpParams();
                    params.put("id", customerIntentionBeans.get(i).getId());
                    OKGOUtils.delIntentionVehicle(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
                        @Override
                        public void onResultSuccess(BaseResponse response) {
                            cancelDialog();
                            // A code of 1 counts as success; any other code shows the server's own
                            // message and leaves the lists untouched.
                            if (response.getCode() == 1) {
                                ToastUtils.showShortToast("删除成功");
                                // Reloads the whole customer instead of removing the row locally,
                                // so both lists and the profile come back in sync with the server.
                                customerDetail(SPUserUtils.getCustomerId());
                            } else {
                                ToastUtils.showShortToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onResultError(String msg) {
                            cancelDialog();
                            ToastUtils.showShortToast(msg);
                        }
                    });
                    break;
                case R.id.btn_order:
                    Intent intent2 = new Intent();
                    // Vehicle details come from the tapped intention, while the person's fields
                    // come from the values initDate cached.
                    intent2.putExtra("uv_id", customerIntentionBeans.get(i).getIntention_user_vehicle_id());
                    intent2.putExtra("car_name", customerIntentionBeans.get(i).getVehicle_title());
                    intent2.putExtra("tv_price", customerIntentionBeans.get(i).getGuide_price());
                    intent2.putExtra("ns_color", customerIntentionBeans.get(i).getNs_color());
                    intent2.putExtra("wg_coloe", customerIntentionBeans.get(i).getWg_color());
                    // Numeric fields are turned into strings by concatenating with "", so the
                    // receiver reads them as String extras; address_id below is sent the same way.
                    intent2.putExtra("c_buytype", "" + customerIntentionBeans.get(i).getBuy_type());
                    intent2.putExtra("c_buy_qishu", "" + customerIntentionBeans.get(i).getQishu());
                    intent2.putExtra("userName", userName);
                    intent2.putExtra("userMobile", userMobile);
                    intent2.putExtra("job_id", job_id);
                    intent2.putExtra("jobName", jobName);
                    intent2.putExtra("address_id", "" + address_id);
                    intent2.putExtra("huji", huji);
                    intent2.putExtra("self_pay_money", customerIntentionBeans.get(i).getSelf_pay_money());
                    intent2.setClass(CustomerDetaiilActivity.this, OrderNowActivity.class);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onRightLisenter() {
        // Opens CustomerAddActivity in edit mode for this customer; the refreshed data is picked
        // up by onResume afterwards.
        super.onRightLisenter();
        Intent intent = new Intent();
        intent.setClass(this, CustomerAddActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("customer_id", customer_id);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display as well as on every return, so the customer is requested from the
        // server in both cases.
        customerDetail(SPUserUtils.getCustomerId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                Intent intent = new Intent();
                intent.setClass(this, IntentionAddActivity.class);
                intent.putExtra("customer_id", customer_id);
                // The isAdd and addType extras tell IntentionAddActivity to create a new
                // intention, whereas the row's edit button passes intention_id instead.
                intent.putExtra("isAdd", true);
                intent.putExtra("addType", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    //客户详情
    private void customerDetail(int customer_id) {
        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        OKGOUtils.customerDetail(params, new JsonCallback<CustomerOrderBean>(CustomerOrderBean.class) {
            @Override
            public void onResultSuccess(CustomerOrderBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        initDate(bean.getData());
                        // Each list is replaced only when its array is present, so a missing array
                        // leaves the previous rows on screen instead of clearing them.
                        if (bean.getData().orders != null) {
                            customerOrderBeans.clear();
                            customerOrderBeans.addAll(bean.getData().orders);
                            customerOrderAdapter.notifyDataSetChanged();
                        }
                        if (bean.getData().IntentionUserVehicle != null) {
                            customerIntentionBeans.clear();
                            customerIntentionBeans.addAll(bean.getData().IntentionUserVehicle);
                            customerIntentionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Caches the profile values used by the order button and writes each labelled field into its
     * view. Each optional view is first made visible and then hidden when its value is null or
     * empty, so a reload can show a field that an earlier response had hidden.
     */
    private void initDate(CustomerOrderBean.Data data) {
        userName = data.getUser_name();
        userMobile = data.getUser_mobile();
        huji = data.getAddress();
        address_id = data.getAddress_id();
        jobName = data.getJob();
        job_id = data.getJob_id();
        user_name.setText(String.format("姓名：%s", data.getUser_name()));
        user_mobile.setText(String.format("电话：%s", data.getUser_mobile()));
        user_sex.setVisibility(View.VISIBLE);
        // Sex is sent as a string code: "1" and "2" each show a label, and anything else,
        // including null, hides the view.
        if (data.getSex() != null && (data.getSex().equals("1"))) {
            user_sex.setText("性别：男");
        } else if (data.getSex() != null && (data.getSex().equals("2"))) {
            user_sex.setText("性别：女");
        } else {
            user_sex.setVisibility(View.GONE);
        }
        user_birthday.setVisibility(View.VISIBLE);
        if (data.getBirthday() != null && !data.getBirthday().equals("")) {
            user_birthday.setText(String.format("生日：%s", data.getBirthday()));
        } else {
            user_birthday.setVisibility(View.GONE);
        }
        user_age.setVisibility(View.VISIBLE);
        if (data.getAge() != null && !data.getAge().equals("")) {
            user_age.setText(String.format("年龄：%s", data.getAge()));
        } else {
            user_age.setVisibility(View.GONE);
        }
        // Only types 1 and 2 set text; any other type leaves whatever the view already showed.
        if (data.getType() == 1) {
            user_type.setText("客户类型：潜在客户");
        } else if (data.getType() == 2) {
            user_type.setText("客户类型：已下单客户");
        }
        user_job.setVisibility(View.VISIBLE);
        if (data.getJob() != null && !data.getJob().equals("")) {
            user_job.setText(String.format("职业：%s", data.getJob()));
        } else {
            user_job.setVisibility(View.GONE);
        }
        user_huji.setVisibility(View.VISIBLE);
        if (data.getAddress() != null && !data.getAddress().equals("")) {
            user_huji.setText(String.format("户籍：%s", data.getAddress()));
        } else {
            user_huji.setVisibility(View.GONE);
        }
        user_remark.setVisibility(View.VISIBLE);
        if (data.getRemark() != null && !data.getRemark().equals("")) {
            user_remark.setText(String.format("备注：%s", data.getRemark()));
        } else {
            user_remark.setVisibility(View.GONE);
        }
    }
}
