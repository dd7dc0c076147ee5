/*
 * Runs the screen for adding a new customer or editing an existing one: it fills a form, lets the
 * user pick sex, job, birthday and domicile city, checks name and mobile, and sends the result to
 * the add or edit endpoint. When the isEdit extra is true, initView loads the customer's detail,
 * and initDate writes it both into the views and into the fields job_id, domicile_city_id,
 * birthtime, sex and type; the pickers later overwrite these fields and customer() sends them. Job
 * options come from a network call, while domicile options are read through AddressUtils on a
 * worker thread that reports back through mHandler, so the address picker is built on the main
 * thread. Each picker can only be opened after its data has arrived. A successful add opens
 * IntentionAddActivity for the new customer, and a successful edit closes the screen.
 */
package com.solsaria.partner.ui.activity.customer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.AddressBean;
import com.solsaria.partner.bean.BaseDataBean;
import com.solsaria.partner.bean.CustomerOrderBean;
import com.solsaria.partner.bean.JobBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.AddressUtils;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.RegexUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.view.dialog.ReservationDialog;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CustomerAddActivity extends BaseTitleRightActivity {
    @BindView(R.id.user_name)
    AppCompatEditText user_name;
    @BindView(R.id.user_sex)
    AppCompatTextView user_sex;
    @BindView(R.id.user_mobile)
    AppCompatEditText user_mobile;
    @BindView(R.id.user_job)
    AppCompatTextView user_job;
    @BindView(R.id.user_huji)
    AppCompatTextView user_huji;
    @BindView(R.id.user_age)
    AppCompatEditText user_age;
    @BindView(R.id.user_type)
    AppCompatTextView user_type;
    @BindView(R.id.user_birthday)
    AppCompatTextView user_birthday;
    @BindView(R.id.user_remark)
    AppCompatEditText user_remark;


    /*城市地址数据*/
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    /**
     * Kept parallel to options1Items: entry i holds the cities of province i, so the picker's
     * second wheel for province i reads options2Items.get(i).
     */
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();

    private static final int MSG_LOAD_SUCCESS = 2;


    /**
     * Domicile picker; it stays null until the worker-thread address load finishes and
     * initCustomOptionPicker runs, which is why onClick checks isInitialized first.
     */
    private OptionsPickerView optionsPickerView;
    private boolean isInitialized;
    /**
     * Job picker, built in the same callback that fills mJobs, right after mJobs is assigned.
     */
    private OptionsPickerView pvCustomOptions;
    private List<JobBean.Job> mJobs;
    /**
     * Stays 0 until a sex is loaded or picked; 1 means 男 and 2 means 女.
     */
    private int sex;
    private ReservationDialog birthDialog;
    /**
     * Read from the isEdit extra; it decides whether the detail is loaded and whether saving calls
     * the edit or the add endpoint.
     */
    private boolean isEdit;
    /**
     * Holds -1 when the launching intent has no customer_id extra; it is only sent when editing.
     */
    private int customer_id;
    /** 客户类型，新增为 1（潜在客户），编辑时取加载到的类型 */
    private int type = 1;
    /**
     * Sent as the job parameter; set by the loaded detail or by the job picker, and null if
     * neither has happened.
     */
    private String job_id;
    /**
     * Sent as the address parameter; 0 until the detail supplies an address_id or a city is
     * picked.
     */
    private int domicile_city_id;
    /**
     * Sent as birthday and used to preset the date dialog; null until a birthday is loaded or
     * picked.
     */
    private String birthtime;

    @Override
    protected void initView() {
        setRightText("保存");
        setStatusWhiteColor();
        // The extras are read first because isEdit decides both the title and whether the detail
        // request is made.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        customer_id = getIntent().getIntExtra("customer_id", -1);
        if (isEdit) {
            customerDetail(customer_id);
            setTitle("编辑客户");
        } else {
            setTitle("新增客户");
        }
        // The job list is fetched in both modes, since the job picker serves new and existing
        // customers alike.
        getJob();
        // Address parsing is kept off the main thread; getOptionData posts MSG_LOAD_SUCCESS back
        // through mHandler when it is done.
        new Thread(new Runnable()//子线程加载数据
        {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
    }


    /**
     * Requests one customer's detail by id and passes its data to initDate when the response code
     * is 1; any other code changes nothing, and a request error is shown as a toast.
     */
    private void customerDetail(int customer_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("customer_id", customer_id);
        OKGOUtils.customerDetail(httpParams, new JsonCallback<CustomerOrderBean>(CustomerOrderBean.class) {
            @Override
            public void onResultSuccess(CustomerOrderBean dataBean) {
                if (dataBean.getCode() == 1) {
                    if (dataBean != null) {
                        initDate(dataBean.getData());
                    }
                }
            }

            @Override
            public void onResultError(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Copies the loaded detail into the form. Text views are only set when a value is non-empty,
     * so their hints stay visible, and the id fields are kept so that an unchanged save sends the
     * same job and domicile back.
     */
    private void initDate(CustomerOrderBean.Data data) {
        //用户职业
        job_id = data.getJob_id();
        //用户户籍
        domicile_city_id = data.getAddress_id();

        if (!TextUtils.isEmpty(data.getUser_name())) {
            user_name.setText(data.getUser_name());
        }
        if (!TextUtils.isEmpty(data.getUser_mobile())) {
            user_mobile.setText(data.getUser_mobile());
        }

        // Sex arrives as the string "1" or "2" and is mapped both to the label and to the int sent
        // on save; any other value leaves the label and sex untouched.
        if (data.getSex().equals("1")) {
            user_sex.setText("男");
            sex = 1;
        } else if (data.getSex().equals("2")) {
            user_sex.setText("女");
            sex = 2;
        }
        if (data.getBirthday() != null && !data.getBirthday().equals("")) {
            user_birthday.setText(data.getBirthday());
            birthtime = data.getBirthday();
        }
        if (data.getAge() != null && !data.getAge().equals("")) {
            user_age.setText(data.getAge());
        }
        // The loaded type is sent back unchanged when saving.
        type = data.getType();
        // Type 1 shows 潜在客户 and type 2 shows 已下单客户; any other value is still stored in type, but
        // the label is left as it was.
        if (data.getType() == 1) {
            user_type.setText("潜在客户");
        } else if (data.getType() == 2) {
            user_type.setText("已下单客户");
        }
        if (data.getJob() != null && !data.getJob().equals("")) {
            user_job.setText(data.getJob());
        }
        if (data.getAddress() != null && !data.getAddress().equals("")) {
            user_huji.setText(data.getAddress());
        } else {
            // When the customer has no domicile the field stays visible, so a domicile can still
            // be picked for that customer.
            user_huji.setVisibility(View.VISIBLE);
        }
        if (data.getRemark() != null && !data.getRemark().equals("")) {
            user_remark.setText(data.getRemark());
        }
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected void setOnClickListener() {
        // Name, mobile, age and remark are plain edit texts, so only the four picker-backed views
        // need click handling, and all of them go to onClick.
        user_sex.setOnClickListener(this);
        user_job.setOnClickListener(this);
        user_birthday.setOnClickListener(this);
        user_huji.setOnClickListener(this);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Tapping the right title text (保存) runs the checks and the submit.
        customer();
    }

    //提交
    private void customer() {
        // Checking stops at the first failure and shows a toast: empty name first, then empty
        // mobile, then a mobile that RegexUtils.isMobile rejects; age, remark and the picker
        // fields are sent as they are.
        String userName = user_name.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShortToast("请输入您的姓名");
            return;
        }
        String userPhone = user_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtils.showShortToast("请输入您的手机号");
            return;
        }
        if (!RegexUtils.isMobile(userPhone)) {
            ToastUtils.showShortToast("手机号格式不正确");
            return;
        }
        String userAge = user_age.getText().toString().trim();
        // The loading dialog only appears once the checks pass, and every callback below calls
        // cancelDialog first, so it closes on success, on a server failure and on a request error
        // alike.
        showLoadingDialog(true,"提交中...");
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_name", userName);
        httpParams.put("user_mobile", userPhone);
        // Picker-backed values are taken from the fields, not from the labels, so the id sent is
        // whatever initDate or the last picker choice stored.
        httpParams.put("job", job_id);
        httpParams.put("sex", sex);
        httpParams.put("age", userAge);
        httpParams.put("remark", user_remark.getText().toString().trim());
        // 客户类型 1:潜在客户
        httpParams.put("type", type);
        httpParams.put("birthday", birthtime);
        httpParams.put("address", domicile_city_id);
        //编辑
        if (isEdit) {
            // Only the edit call carries customer_id; on add, the new id comes back as the
            // response data.
            httpParams.put("customer_id", customer_id);
            OKGOUtils.customerEdit(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse response) {
                    cancelDialog();
                    // Code 1 means success; otherwise the server's message is shown and the screen
                    // stays open, so the user can change the form and save again.
                    if (response.getCode() == 1) {
                        ToastUtils.showShortToast("编辑成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast(response.getMsg());
                    }
                }

                @Override
                public void onResultError(String errorMsg) {
                    cancelDialog();
                    ToastUtils.showShortToast(errorMsg);
                }
            });
        } else {
            //添加
            OKGOUtils.customerAdd(httpParams, new JsonCallback<BaseDataBean>(BaseDataBean.class) {
                @Override
                public void onResultSuccess(BaseDataBean dataBean) {
                    cancelDialog();
                    if (dataBean.getCode() == 1) {
                        ToastUtils.showShortToast("添加成功");
                        // IntentionAddActivity is opened with isAdd true, addType 1 and the id
                        // returned as the response data, and this screen finishes so that going
                        // back skips the submitted form.
                        Intent intent = new Intent();
                        intent.putExtra("isAdd", true);
                        intent.putExtra("customer_id", dataBean.getData());
                        intent.putExtra("addType", 1);
                        intent.setClass(CustomerAddActivity.this, IntentionAddActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(dataBean.getMsg());
                    }
                }

                @Override
                public void onResultError(String errorMsg) {
                    cancelDialog();
                    ToastUtils.showShortToast(errorMsg);
                }
            });

        }
    }


    /***************** 获取职业 *************************/
    private void getJob() {
        HttpParams httpParams = new HttpParams();
        OKGOUtils.getJob(httpParams, new JsonCallback<JobBean>(JobBean.class) {
            @Override
            public void onResultSuccess(JobBean dataBean) {
                // Each job in the response is copied into a fresh list before the picker is built,
                // so the picker's indices match mJobs; if the call fails, mJobs stays null and
                // tapping the job field does nothing.
                mJobs = new ArrayList<>();
                int size = dataBean.data.size();
                for (int i = 0; i < size; i++) {
                    mJobs.add(dataBean.data.get(i));
                }
                pvCustomOptions();
            }

            @Override
            public void onResultError(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.user_sex:
                // The keyboard is hidden first so it doesn't cover the sex popup shown at the
                // bottom.
                hideSoftKeyboard(CustomerAddActivity.this);
                showPop();
                break;
            case R.id.user_job:
                // mJobs stays null until getJob succeeds, and the picker is built right after it
                // is set, so this check also guards against a null pvCustomOptions.
                if (mJobs != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.user_birthday:
                // A new dialog is built on every tap; the second argument of okLisenger is stored
                // as the birthday and shown in the field.
                birthDialog = new ReservationDialog(this, new DialogLisenterBack() {
                    @Override
                    public void okLisenger(String z, String x) {
                        birthtime = x;
                        user_birthday.setText(birthtime);
                    }

                    @Override
                    public void cancelLisenger() {
                    }
                });
                birthDialog.setDialogTitle("选择出生日期");
                // The calendar opens on the known birthday if there is one, otherwise on the
                // current date from DateUtils.
                if (birthtime != null) {
                    birthDialog.initCalenda(birthtime);
                } else {
                    birthDialog.initCalenda(DateUtils.getCurentDate());
                }
                birthDialog.show();
                break;

            case R.id.user_huji:
                //弹出城市地址选择器
                if (isInitialized) {
                    optionsPickerView.show();
                }
                break;


            default:
                break;
        }

    }

    /**
     * The sex popup currently open; set by showPop and cleared by closePopupWindow.
     */
    private PopupWindow pop;


    /**
     * 获取城市地址数据
     */
    private void getOptionData() {
        // Runs on the worker thread started in initView. options1Items is replaced by the province
        // list, and each province's cities are copied into a new list appended to options2Items,
        // which keeps both lists aligned by index; for example, the third province's cities end up
        // at options2Items.get(2).
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        for (int i = 0; i < options1Items.size(); i++)
        {
            ArrayList<AddressBean.CityBean> CityList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).city.size(); c++)
            {
                AddressBean.CityBean City_AreaList = options1Items.get(i).city.get(c);
                CityList.add(City_AreaList);
            }
            options2Items.add(CityList);
        }
        // Signals the main thread through mHandler, because the picker works with views and must
        // be built there.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_LOAD_SUCCESS) {
                initCustomOptionPicker();
            }
        }
    };

    /**
     * 城市地址选择器
     */
    private void initCustomOptionPicker() {
        // Builds the two-level domicile picker from the aligned province and city lists.
        optionsPickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        {
                            // options1 picks the province and option2 a city within it; for
                            // example, options1 = 2 and option2 = 0 shows the third province's
                            // name, a space and its first city's name, and stores that city's
                            // city_id as domicile_city_id.
                            String tx = options1Items.get(options1).name
                                    + " " + options2Items.get(options1).get(option2).name;
                            user_huji.setText(tx);
                            domicile_city_id = options2Items.get(options1).get(option2).city_id;
                        }
                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                // Both buttons in the custom layout confirm: returnData passes the current wheel
                // positions to the select listener above, and then the picker closes.
                tvFinish.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });

                tvAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });

            }
        }).setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42)).isCenterLabel(false)
                .isDialog(true)
                .build();

        // The data is attached after build, and isInitialized is set last, so onClick never shows
        // this picker without data.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;
    }

    /**
     * Shows the sex chooser at the bottom of the window and dims the activity to half opacity
     * while it is open; the dismiss listener restores full opacity however the popup is closed.
     */
    private void showPop() {
        View bottomView = View.inflate(CustomerAddActivity.this, R.layout.pop_sex, null);
        AppCompatTextView tvCancel = bottomView.findViewById(R.id.tv_cancel);
        AppCompatTextView tvSexMan = bottomView.findViewById(R.id.tv_sex_man);
        AppCompatTextView tvSexWoman = bottomView.findViewById(R.id.tv_sex_woman);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        tvSexMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice closes the popup, then sets both the label and the int code: 男 is 1
                // and 女 is 2.
                closePopupWindow();
                user_sex.setText("男");
                sex = 1;
            }
        });
        tvSexWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
                user_sex.setText("女");
                sex = 2;
            }
        });
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, together with outside-touchable, lets a tap outside the
        // popup close it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f; //设置透明
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
        pop.setAnimationStyle(R.style.pop_bottom_in_out_style);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses only a popup that is showing, which runs the listener that restores window
     * opacity; pop is then cleared, so the next tap builds a new popup.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Uses the focused view's window token; when nothing has focus, the keyboard is left as it
        // is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 职业选择器
     */
    private void pvCustomOptions() {
        // Single-wheel job picker over mJobs: the selected index options1 gives both the job_name
        // shown and the job_id sent on save; for example, index 0 is the first job the server
        // returned.
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                user_job.setText(mJobs.get(options1).job_name);
                job_id = mJobs.get(options1).job_id;
            }
        }).setLayoutRes(R.layout.pickerview_custom_optionsss, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvAdd = v.findViewById(R.id.tv_add);
                final TextView select_bank_tv = v.findViewById(R.id.select_bank_tv);
                select_bank_tv.setText("请选择职业");
                // tv_add in this layout is the confirm button: returnData passes the selection to
                // the listener above before the picker closes.
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .setSubmitText("Sure")//确定按钮文字
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.RED)
                .setLineSpacingMultiplier(1.8f)
                .isDialog(true)
                .build();

        pvCustomOptions.setPicker(mJobs);//添加数据
    }


}
