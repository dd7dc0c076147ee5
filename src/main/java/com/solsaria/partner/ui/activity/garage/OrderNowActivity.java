/*
 * Runs a customer order form for one car: it shows the car, colours, price and instalment plan
 * passed in by Intent extras, then collects the customer's name, mobile, job, plate-registration
 * city and household-registration city. On start it requests the deposit and the job list over
 * HTTP and loads province/city data on a background thread; a Handler moves that data back to the
 * main thread to build the two city pickers. Selections from the pickers and edits to the self-pay
 * amount trigger a server finance calculation that fills the monthly payment, guarantee, financed
 * total and down payment views. The commit button posts the order directly (type 2), while the pay
 * button hands the same fields to CashierDeskActivity with type 1.
 */
package com.solsaria.partner.ui.activity.garage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.AddressBean;
import com.solsaria.partner.bean.BuyFinanceBean;
import com.solsaria.partner.bean.DepositBean;
import com.solsaria.partner.bean.JobBean;
import com.solsaria.partner.bean.PayPriceBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.CashierDeskActivity;
import com.solsaria.partner.ui.activity.myorder.OrderListActivity;
import com.solsaria.partner.utils.AddressUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker fields, the selected ids and the city lists are shared between the click handlers,
 * the network callbacks and the Handler, so the pickers only exist after their data has arrived.
 */
public class OrderNowActivity extends BaseTitleRightActivity {

    /**
     * Handler message code that getOptionData sends once both city lists are filled.
     */
    private static final int MSG_LOAD_SUCCESS = 2;

    /**
     * Display values copied from the starting Intent; they are shown in initView and sent back
     * unchanged in every request.
     */
    private String name;
    private String wg_coloe;
    private String ns_color;
    private String tv_price;

    /**
     * Vehicle id read from the "uv_id" extra, or -1 when the extra is absent; it keys the deposit,
     * finance and order requests.
     */
    private int uv_id;

    /**
     * Purchase type and number of instalments as strings from the Intent; the value "3" selects
     * the 省心供 label.
     */
    private String c_buytype;
    private String c_buy_qishu;

    /**
     * 客户姓名
     */
    private String userName;
    /**
     * 客户电话
     */
    private String userMobile;
    /**
     * 职业
     */
    private String job_id;
    /**
     * Last monthly payment returned by the finance calculation.
     */
    private int yuegong;
    //上牌地
    private String sp_city_id;
    //户籍地
    private String domicile_city_id;

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_cheshen)
    AppCompatTextView tv_cheshen;
    @BindView(R.id.tv_neishi)
    AppCompatTextView tv_neishi;
    @BindView(R.id.tv_price)
    AppCompatTextView price;
    @BindView(R.id.tv_buy_type_name)
    AppCompatTextView tv_buy_type_name;
    @BindView(R.id.tv_yuegong)
    AppCompatTextView tv_yuegong;
    @BindView(R.id.tv_bzj)
    AppCompatTextView tv_bzj;
    @BindView(R.id.tv_rzze)
    AppCompatTextView tv_rzze;
    @BindView(R.id.tv_shoufu)
    AppCompatTextView tv_shoufu;

    @BindView(R.id.tv_pay_price)
    AppCompatTextView tv_pay_price;
    /**
     * 客户名字：
     */
    @BindView(R.id.kehu_name)
    AppCompatEditText kehuName;
    @BindView(R.id.kehu_mobile)
    AppCompatEditText kehu_mobile;
    /**
     * 职业
     */
    @BindView(R.id.tv_job)
    AppCompatTextView tv_job;
    /**
     * Stays null until getJob succeeds, and the job view ignores clicks while it is null.
     */
    private List<JobBean.Job> mJobs;
    /**
     * Job picker, built by pvCustomOptions() after the job list arrives.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * 上牌地：
     */
    @BindView(R.id.tv_shangpaidi)
    AppCompatTextView tv_shangpaidi;
    /**
     * Household-registration picker and plate-registration picker; both share the same province
     * and city lists.
     */
    private OptionsPickerView optionsPickerView;
    private OptionsPickerView spPickerView;
    /**
     * Set to true only after the matching city picker has been built, so clicks on the city fields
     * before loading finishes do nothing.
     */
    private boolean isInitialized;
    private boolean isInitializedSp;

    /**
     * Parallel lists: index i of options2Items holds the cities of province i in options1Items,
     * which lets a picker's (options1, option2) pair find both names and the city id.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();

    /**
     * 户籍地：
     */
    @BindView(R.id.tv_huji)
    AppCompatTextView tv_huji;
    @BindView(R.id.btn_pay)
    AppCompatButton btn_pay;
    /**
     * Household city text from the Intent, used only to prefill the view; the id sent to the
     * server is domicile_city_id.
     */
    private String huji;

    private String jobName;
    @BindView(R.id.ll_shoufu)
    LinearLayout ll_shoufu;

    /**
     * Deposit amount from getDeposit, passed to the cashier screen; null until that request
     * succeeds with code 1.
     */
    private String payMoney;
    /**
     * Static handle to the running screen so other screens can reach it; set in initView.
     */
    public static OrderNowActivity instance;
    /**
     * Self-pay amount prefilled from the Intent extra of the same name.
     */
    private String selfPayMoney;
    @BindView(R.id.self_pay_money)
    AppCompatEditText self_pay_money;

    @Override
    protected int getResourceLayoutId() {
        // Pans the window rather than resizing it when the keyboard opens, keeping the focused
        // field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_order_now;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points at this screen, so a newer instance is
        // not cleared by an older one being destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initView() {
        instance = this;
        setTitle("客户下单");
        setStatusWhiteColor();
        // The job request and the city data loading run at the same time; neither waits for the
        // other.
        getJob();
        // Address data is read off the main thread; the pickers are built later on the main thread
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
        // Prefill extras let the form be reopened with the customer's earlier answers.
        uv_id = getIntent().getIntExtra("uv_id", -1);
        name = getIntent().getStringExtra("car_name");
        tv_price = getIntent().getStringExtra("tv_price");
        ns_color = getIntent().getStringExtra("ns_color");
        wg_coloe = getIntent().getStringExtra("wg_coloe");
        c_buytype = getIntent().getStringExtra("c_buytype");
        c_buy_qishu = getIntent().getStringExtra("c_buy_qishu");
        userName = getIntent().getStringExtra("userName");
        userMobile = getIntent().getStringExtra("userMobile");
        job_id = getIntent().getStringExtra("job_id");
        jobName = getIntent().getStringExtra("jobName");
        // The "address_id" extra becomes the household city id; no extra sets the plate city, so
        // that field starts empty each time.
        domicile_city_id = getIntent().getStringExtra("address_id");
        huji = getIntent().getStringExtra("huji");
        selfPayMoney = getIntent().getStringExtra("self_pay_money");

        tv_name.setText(name);
        tv_cheshen.setText(String.format("车身—%s",wg_coloe));
        tv_neishi.setText(String.format("内饰—%s",ns_color));
        price.setText(String.format("%s万",tv_price));
        // For example qishu "36" with buy type "3" gives "分期方案：36期省心供"; any other type gives the
        // 实惠供 label.
        if (c_buy_qishu != null && c_buytype.equals("3")) {
            tv_buy_type_name.setText("分期方案：" + c_buy_qishu + "期省心供");
        } else {
            tv_buy_type_name.setText("分期方案：" + c_buy_qishu + "期实惠供");
        }
        // Each view is filled only when its extra was supplied, leaving the layout's default text
        // otherwise.
        if (userName != null) {
            kehuName.setText(userName);
        }
        if (userMobile != null) {
            kehu_mobile.setText(userMobile);
        }
        if (jobName != null) {
            tv_job.setText(jobName);
        }
        if (huji != null) {
            tv_huji.setText(huji);
        }
        if (selfPayMoney != null) {
            self_pay_money.setText(selfPayMoney);
        }
        // Loads the deposit after the Intent values are read, because the request needs uv_id.
        getDeposit();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.btn_commit).setOnClickListener(this);
        tv_job.setOnClickListener(this);
        tv_shangpaidi.setOnClickListener(this);
        tv_huji.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        // Every edit fires both onTextChanged and afterTextChanged, and each of them calls
        // getByTypeReturn, so a single keystroke sends two finance requests.
        self_pay_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //金额改变时调用接口
                getByTypeReturn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                getByTypeReturn();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Commit sends the order straight to the server as type 2.
                setOrder(2);
                break;
            case R.id.btn_pay:
                // Same checks, in the same order, as setOrder: name, mobile, job, plate city,
                // household city; the first empty one shows a toast and stops.
                String kh_name = kehuName.getText().toString().trim();
                String kh_mobile = kehu_mobile.getText().toString().trim();
                String kh_huji = tv_huji.getText().toString().trim();
                String kh_job = tv_job.getText().toString().trim();
                String kh_shangpaidi = tv_shangpaidi.getText().toString().trim();
                if (TextUtils.isEmpty(kh_name)) {
                    ToastUtils.showShortToast("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(kh_mobile)) {
                    ToastUtils.showShortToast("请输入您的电话");
                    return;
                }
                if (TextUtils.isEmpty(kh_job)) {
                    ToastUtils.showShortToast("请选择职业");
                    return;
                }
                if (TextUtils.isEmpty(kh_shangpaidi)) {
                    ToastUtils.showShortToast("请选择上牌地");
                    return;
                }
                if (TextUtils.isEmpty(kh_huji)) {
                    ToastUtils.showShortToast("请选择户籍");
                    return;
                }
                // Pay does not create the order here; it passes every form value plus the deposit
                // to the cashier screen with type 1.
                Intent intent = new Intent();
                intent.setClass(OrderNowActivity.this, CashierDeskActivity.class);
                intent.putExtra("uv_id", uv_id);
                intent.putExtra("type", 1);
                intent.putExtra("buy_type", c_buytype);
                intent.putExtra("qishu", c_buy_qishu);
                intent.putExtra("ns_color", ns_color);
                intent.putExtra("wg_color", wg_coloe);
                intent.putExtra("kh_name", kehuName.getText().toString().trim());
                intent.putExtra("mobile", kehu_mobile.getText().toString().trim());
                intent.putExtra("job", job_id);
                intent.putExtra("sp_address", sp_city_id);
                intent.putExtra("address", domicile_city_id);
                // Sent as null if the deposit has not loaded yet.
                intent.putExtra("pay_money", payMoney);
                intent.putExtra("self_pay_money", self_pay_money.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_huji:
                // Each picker opens only once its data is ready; an early click is silently
                // ignored.
                if (isInitialized) {
                    optionsPickerView.show();
                }

                break;
            case R.id.tv_job:
                if (mJobs != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.tv_shangpaidi:
                if (isInitializedSp) {
                    spPickerView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form, then posts the order with the given type; only onClick calls it, with 2.
     */
    private void setOrder(int type) {
        String kh_name = kehuName.getText().toString().trim();
        String kh_mobile = kehu_mobile.getText().toString().trim();
        String kh_huji = tv_huji.getText().toString().trim();
        String kh_job = tv_job.getText().toString().trim();
        String kh_shangpaidi = tv_shangpaidi.getText().toString().trim();
        if (TextUtils.isEmpty(kh_name)) {
            ToastUtils.showShortToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(kh_mobile)) {
            ToastUtils.showShortToast("请输入您的电话");
            return;
        }
        if (TextUtils.isEmpty(kh_job)) {
            ToastUtils.showShortToast("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(kh_shangpaidi)) {
            ToastUtils.showShortToast("请选择上牌地");
            return;
        }
        if (TextUtils.isEmpty(kh_huji)) {
            ToastUtils.showShortToast("请选择户籍");
            return;
        }
        // The loading dialog is closed in both callbacks, so it stays up until the server answers.
        showLoadingDialog(true, "提交中...");
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("type", type);
        params.put("buy_type", c_buytype);
        params.put("qishu", c_buy_qishu);
        params.put("ns_color", ns_color);
        params.put("wg_color", wg_coloe);
        params.put("kh_name", kehuName.getText().toString().trim());
        params.put("mobile", kehu_mobile.getText().toString().trim());
        params.put("job", job_id);
        params.put("sp_address", sp_city_id);
        params.put("address", domicile_city_id);
        // An empty field is sent as 0; otherwise the trimmed text is sent as an int.
        if (!TextUtils.isEmpty(self_pay_money.getText().toString())) {
            params.put("self_pay_money", Integer.parseInt(self_pay_money.getText().toString().trim()));
        } else {
            params.put("self_pay_money", 0);
        }
        // A response code of 1 means the order was accepted; any other code shows a generic
        // failure toast.
        OKGOUtils.setOrder(params, new JsonCallback<PayPriceBean>(PayPriceBean.class) {
            @Override
            public void onResultSuccess(PayPriceBean bean) {
                cancelDialog();
                if (bean.getCode() == 1) {
                    ToastUtils.showShortToast("提交成功");
                    // Closes this form first, then opens the order list, so going back from the
                    // list skips the submitted form.
                    finish();
                    Intent intent = new Intent();
                    intent.setClass(OrderNowActivity.this, OrderListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast("下单失败");
                }
            }

            @Override
            public void onResultError(String msg) {
                cancelDialog();
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     *  获取定金
     */
    private void getDeposit() {
        // Asks the server for the deposit of this vehicle; errors are ignored and the view keeps
        // its layout text.
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        OKGOUtils.getDeposit(params, new JsonCallback<DepositBean>(DepositBean.class) {
            @Override
            public void onResultSuccess(DepositBean bean) {
                if (bean.getCode() == 1) {
                    // Shown with the currency sign and stored as a string for the cashier screen.
                    tv_pay_price.setText(String.format("￥%s元",bean.getData().getDeposit()));
                    payMoney = bean.getData().getDeposit();
                }
            }

            @Override
            public void onResultError(String msg) {

            }
        });
    }

    /**
     * 实时计算金融
     */
    private void getByTypeReturn() {

        // Sends the current form values to the finance calculator without validation; ids that
        // have not been chosen yet go out as they are.
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("buy_type", c_buytype);
        params.put("qishu", c_buy_qishu);
        params.put("ns_color", ns_color);
        params.put("wg_color", wg_coloe);
        params.put("kh_name", kehuName.getText().toString().trim());
        params.put("mobile", kehu_mobile.getText().toString().trim());
        params.put("job", job_id);
        params.put("sp_address", sp_city_id);
        params.put("address", domicile_city_id);
        if (!TextUtils.isEmpty(self_pay_money.getText().toString())) {
            params.put("self_pay_money", Integer.parseInt(self_pay_money.getText().toString().trim()));
        } else {
            params.put("self_pay_money", 0);
        }
        OKGOUtils.financeCalc(params, new JsonCallback<BuyFinanceBean>(BuyFinanceBean.class) {
            @Override
            public void onResultSuccess(BuyFinanceBean bean) {
                // Only a code of 1 updates the finance views; an error leaves the earlier figures
                // in place.
                if (bean.getCode() == 1) {
                    if (bean == null) {
                        return;
                    } else {
                        int over_bzj = bean.getData().getOver_bzj();
                        yuegong = bean.getData().getYuegong();
                        tv_yuegong.setText(String.format("%d元",yuegong));
                        tv_bzj.setText(String.format("%s万", bean.getData().getBzj()));
                        tv_rzze.setText(String.format("%d元",bean.getData().getSum_money()));
                        // At 10000 or more the down payment is shown in 万 using integer division,
                        // so 25000 becomes "2万"; smaller amounts such as 8000 show as "8000元".
                        if (over_bzj >= 10000) {
                            tv_shoufu.setText(String.format("%d万",over_bzj / 10000));
                        } else {
                            tv_shoufu.setText(String.format("%d元", over_bzj));
                        }
                    }
                }
            }

            @Override
            public void onResultError(String msg) {

            }
        });
    }

    /**
     * Fetches the job list with no parameters; a failure is only logged, so mJobs stays null and
     * the job view stays inactive.
     */
    private void getJob() {
        HttpParams params = new HttpParams();
        OKGOUtils.getJob(params, new JsonCallback<JobBean>(JobBean.class) {
            @Override
            public void onResultSuccess(JobBean bean) {
                // A new list is built on each success and is the list the picker indexes into.
                mJobs = new ArrayList<>();
                for (int i = 0; i < bean.data.size(); i++) {
                    mJobs.add(bean.data.get(i));
                }
                // The picker can only be built once mJobs holds the data it displays.
                pvCustomOptions();
            }

            @Override
            public void onResultError(String msg) {
                LogUtils.e(TAG, msg);
            }
        });
    }


    /**
     * 省市数据加载完成后初始化选择器
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the main thread, since the Handler is created with the activity, so the pickers
        // are built on the UI thread after the background load.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
            }
        }
    };

    /**
     * 加载省市数据
     */
    private void getOptionData() {
        // Runs on the background thread started in initView; it replaces the province list and
        // appends one city list per province to options2Items.
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(OrderNowActivity.this);
        //遍历省数据提取市数据
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < options1Items.get(i).city.size(); c++) {//遍历该省份的所有城市
                AddressBean.CityBean bean = options1Items.get(i).city.get(c);
                CityList.add(bean);//添加城市
            }
            // Added in province order, keeping options2Items aligned index by index with
            // options1Items.
            options2Items.add(CityList);

        }
        // Signals the main thread that both lists are filled and the pickers can be built.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * 自定义布局
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        /**
         * 户籍地：
         */
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Called through returnData(); the shown text joins province and city names with a
            // space, and the city id is stored as a string.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name + " " + options2Items.get(options1).get(option2).name;

                tv_huji.setText(tx);
                // The city id, not the shown text, is what is sent as "address".
                String id = String.valueOf(options2Items.get(options1).get(option2).city_id);
                domicile_city_id = id;

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView cancel = v.findViewById(R.id.tv_finish);
                final TextView confirm = v.findViewById(R.id.tv_add);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() fires onOptionsSelect, updating the view and id before
                        // dismiss; the finance request runs only when plate city, household city
                        // and job id are all set.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                        if (sp_city_id != null && domicile_city_id != null && job_id!=null) {
                            getByTypeReturn();
                        }

                    }
                });
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
               .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // Two-level picker: provinces in the first column, the chosen province's cities in the
        // second.
        optionsPickerView.setPicker(options1Items, options2Items);//二级选择器
        // Marks the household picker ready, so tv_huji clicks now open it.
        isInitialized = true;

        /**
         * 选择上牌地
         */
        spPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Same as the household picker but writes tv_shangpaidi and sp_city_id, which are sent
            // as "sp_address".
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name + " " + options2Items.get(options1).get(option2).name;

                tv_shangpaidi.setText(tx);
                String id = String.valueOf(options2Items.get(options1).get(option2).city_id);
                sp_city_id = id;

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView cancel = v.findViewById(R.id.tv_finish);
                final TextView confirm = v.findViewById(R.id.tv_add);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        spPickerView.dismiss();

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as the household picker: store the selection first, then
                        // recalculate only if all three ids are present.
                        spPickerView.returnData();
                        spPickerView.dismiss();
                        if (sp_city_id != null && domicile_city_id != null && job_id!=null) {
                            getByTypeReturn();
                        }

                    }
                });
            }
        })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
               .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // Shares the same lists as the household picker, so both offer the same provinces and
        // cities.
        spPickerView.setPicker(options1Items, options2Items);//二级选择器
        // Marks the plate picker ready, so tv_shangpaidi clicks now open it.
        isInitializedSp = true;
    }

    /**
     * 自定义布局
     */
    private void pvCustomOptions() {//条件选择器初始化，自定义布局
        // Single-column job picker; the selected position indexes straight into mJobs.
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stores the job name for display and job_id for requests; unlike the city
                // pickers, choosing a job does not start a finance calculation.
                tv_job.setText(mJobs.get(options1).job_name);
                job_id = mJobs.get(options1).job_id;
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_optionsss, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        TextView etSearch = v.findViewById(R.id.select_bank_tv);
                        etSearch.setText("请选择职业");
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The add button confirms: returnData() delivers the choice to
                                // onOptionsSelect before the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();

                            }
                        });
                    }
                })

                .setSubmitText("Sure")

                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setLineSpacingMultiplier(1.8f)

                .isDialog(true)
                .build();
        // One level only, one row per entry in mJobs.
        pvCustomOptions.setPicker(mJobs);//条件选择器初始化
    }
}
