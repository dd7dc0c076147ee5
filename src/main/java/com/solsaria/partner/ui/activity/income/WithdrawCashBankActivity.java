/*
 * Lets the user withdraw their balance to a bank card. It fills in the real name and balance from
 * the server and loads a bank list into a bottom pop-up. It parses province and city data on a
 * worker thread, then hands off to the main thread to build a two-level picker, and it can read
 * the card number from a photo through the OCR SDK. A verification code is requested for the
 * stored mobile number, and a countdown runs on the hint view. On submit, checkData must pass;
 * then the form, bank name, province and city ids and type "3" are signed and posted, and a result
 * code of 1 closes this screen and opens the withdrawal record screen.
 */
package com.solsaria.partner.ui.activity.income;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BankAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.AddressBean;
import com.solsaria.partner.bean.BankBean;
import com.solsaria.partner.bean.CashMoneyBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.AddressUtils;
import com.solsaria.partner.utils.ParamsUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.pop.ListBottomPop;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawCashBankActivity extends BaseToolbarActivity {

    /**
     * Request code for the camera screen; it is also passed to getSaveFile, so the launch and the
     * result both resolve to the same image file.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Sent by getOptionData once the address lists are filled; mHandler reacts by building the
     * picker.
     */
    private final static int MSG_LOAD_SUCCESS = 2;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.et_bank_num)
    AppCompatEditText et_bank_num;
    @BindView(R.id.et_name)
    AppCompatEditText et_name;
    @BindView(R.id.et_money)
    AppCompatEditText et_money;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.tv_key_hint)
    AppCompatTextView tv_key_hint;
    @BindView(R.id.tv_cash_money)
    AppCompatTextView tv_cash_money;
    @BindView(R.id.tv_bank_name)
    AppCompatTextView tv_brank_name;
    @BindView(R.id.tv_city)
    AppCompatTextView tv_city;
    @BindView(R.id.et_branch_bank)
    AppCompatEditText et_branch_bank;

    // 记录是否已经初始化成功
    private boolean hasGotToken = false;
    private BankAdapter bankAdapter;
    private ListBottomPop bankPop;
    private int bank_id = -1;
    /**
     * Empty until the user picks a bank in the pop-up; checkData blocks the submit while it stays
     * empty, and it is sent as bank_name.
     */
    private String bank_name = "";
    /**
     * Shared with bankAdapter: getBank appends to it, and item clicks read from it by position.
     */
    private List<BankBean.Data> banks = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    /**
     * -1 means nothing chosen yet; the picker's select listener sets city_id and province_id
     * together, and checkData rejects the submit if either is still -1.
     */
    private int city_id = -1;
    private int province_id = -1;
    /**
     * Set only after initCustomOptionPicker has built the picker; until then a tap on tv_city does
     * nothing, because optionsPickerView is still null.
     */
    private boolean isInitialized = false;
    /**
     * Parallel lists for the picker: entry i of options2Items holds the cities of province i in
     * options1Items, so a selection (option1, option2) reads
     * options2Items.get(option1).get(option2).
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // The token request starts first so OCR has time to get ready before the user taps scan;
        // checkTokenStatus requests it again if it is still missing.
        initAccessToken();
        initToolbar(R.string.title_withdraw_cash_bank);
        setStatusWhiteColor();

        // The adapter holds the same banks list object, so a later addAll plus
        // notifyDataSetChanged is enough to refresh the pop-up.
        bankAdapter = new BankAdapter(R.layout.recycler_item_tantan_brand, banks);
        bankPop = new ListBottomPop(this);
        bankPop.setTitle("选择开户行");
        bankPop.setAdapter(bankAdapter);

        getBank();
        getCashMoney();

        // Address parsing runs off the main thread and ends by posting MSG_LOAD_SUCCESS, so the
        // picker is built back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.ocr_bankcard).setOnClickListener(this);
        tv_key_hint.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_brank_name.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        // Tapping a bank row stores its id and name, shows the name, and closes the pop-up.
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bank_id = banks.get(position).getBank_id();
                bank_name = banks.get(position).getName();
                tv_brank_name.setText(bank_name);
                bankPop.dismiss();
            }
        });
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // The success callback only sets hasGotToken; the token value is read and dropped. On
        // error the flag stays false, so the next scan tap requests the token again.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "licence方式获取token失败", Toast.LENGTH_SHORT).show();
            }
        }, getApplicationContext());
    }

    /**
     * Shows a toast and requests the token again when it is not ready, and returns the flag. The caller simply returns,
     * so the user has to tap again.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            initAccessToken();
            Toast.makeText(getApplicationContext(), "还未获取成功,请重新点击", Toast.LENGTH_SHORT).show();
        }
        return hasGotToken;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ocr_bankcard:
                // 银行卡识别
                if (!checkTokenStatus()) {
                    return;
                }
                // The camera screen gets the path from getSaveFile(…, 111), which is
                // filesDir/111pic.jpg, and the content type bankCard.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        getSaveFile(getApplication(), REQUEST_CODE_BANKCARD).getAbsolutePath());
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            case R.id.tv_key_hint:
                // 获取验证码
                getCode();
                break;
            case R.id.btn_submit:
                // 提现
                if (!checkData()) {
                    return;
                }
                // The loading dialog is cancelled in both callbacks below.
                showLoadingDialog();
                // Text fields are trimmed before sending; checkData has already ruled out -1 for
                // both ids.
                ParamsUtils paramsUtils = new ParamsUtils();
                paramsUtils.params("money", et_money.getText().toString().trim());
                paramsUtils.params("bank_account", et_bank_num.getText().toString().trim());
                paramsUtils.params("verifyCode", et_code.getText().toString().trim());
                paramsUtils.params("real_name", et_name.getText().toString().trim());
                paramsUtils.params("province_id", province_id);
                paramsUtils.params("city_id", city_id);
                paramsUtils.params("bank_name", bank_name);
                paramsUtils.params("bank_branch_name", et_branch_bank.getText().toString().trim());
                paramsUtils.params("type", "3");
                HttpParams params = new HttpParams();
                // applySign returns the parameters with a signature added, and each value is
                // turned into a string before it goes into HttpParams.
                for (Map.Entry<String, Object> entry : paramsUtils.applySign().entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                OKGOUtils.cash(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void onResultSuccess(BaseResponse data) {
                        cancelDialog();
                        ToastUtils.showShortToast(data.getMsg());
                        // Code 1 means success: this screen closes and the record screen opens.
                        // Any other code only shows the server message and keeps the form.
                        if (data.getCode() == 1) {
                            finish();
                            startActivity(new Intent(WithdrawCashBankActivity.this, WithdrawCashRecordActivity.class));
                        }
                    }

                    @Override
                    public void onResultError(String msg) {
                        cancelDialog();
                        ToastUtils.showShortToast(msg);
                    }
                });
                break;
            case R.id.tv_bank_name:
                // The pop-up opens only after getBank has added at least one bank.
                if (banks.size() > 0) {
                    bankPop.show();
                }
                break;
            case R.id.tv_city:
                // Guarded because the picker is built asynchronously, after address parsing.
                if (isInitialized) {
                    optionsPickerView.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 扫描
     *
     * @param requestCode 请求值
     * @param resultCode  结果值
     * @param data        请求返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path is worked out again with getSaveFile instead of being read from data, since the
        // camera wrote to that same location; recognition runs only when the result carries a
        // non-empty contentType.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            if (data != null) {
                String filePath = getSaveFile(getApplicationContext(), REQUEST_CODE_BANKCARD).getAbsolutePath();
                if (!TextUtils.isEmpty(data.getStringExtra("contentType"))) {
                    recBankCard(filePath);
                }
            }

        }
    }

    /**
     * 银行卡识别
     *
     * @param filePath 图片路径
     */
    private void recBankCard(String filePath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));

        // 调用银行卡识别服务
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    et_bank_num.setText(result.getBankCardNumber().toString());
                }
            }

            @Override
            public void onError(OCRError error) {

            }
        });

    }


    /**
     * Both branches return filesDir/<code>pic.jpg; for code 111 that is 111pic.jpg. It is static
     * and needs only a Context.
     */
    public static File getSaveFile(Context context, int code) {
        switch (code) {
            case REQUEST_CODE_BANKCARD:
                return new File(context.getFilesDir(), code+"pic.jpg");
            default:
                return new File(context.getFilesDir(), code+"pic.jpg");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first gap with a single toast: card number,
     * amount, code, bank, branch, then province and city. Only emptiness is tested; the amount's
     * value is not checked here.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(et_bank_num.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写银行卡账号账号");
            return false;
        }
        if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写提现金额");
            return false;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写验证码");
            return false;
        }
        if (TextUtils.isEmpty(bank_name)) {
            ToastUtils.showShortToast("请选择开户行");
            return false;
        }
        if (TextUtils.isEmpty(et_branch_bank.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入支行名称");
            return false;
        }
        if (province_id == -1 || city_id == -1) {
            ToastUtils.showShortToast("请选择省市");
            return false;
        }
        return true;
    }

    /**
     * Needs the stored mobile number. The hint view is disabled before the request, so it cannot
     * be tapped again until the countdown completes.
     */
    private void getCode() {
        if (TextUtils.isEmpty(SPUserUtils.getUserMobile())) {
            ToastUtils.showShortToast(R.string.hint_toast_phone_not_null);
            return;
        }
        tv_key_hint.setEnabled(false);
        // Each emitted value is shown as the remaining seconds; onComplete re-enables the view and
        // restores its label.
        SendMessageCodeCountDownUtils.countDown(1L, 60L, new DefaultObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Once the activity is destroyed, the observer cancels itself so it stops touching
                // views.
                if (isDestroyed()) {
                    cancel();
                    return;
                }
                tv_key_hint.setText(StringUtils.strFormat("剩余%s s", aLong));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                tv_key_hint.setEnabled(true);
                tv_key_hint.setText("获取验证码");
            }
        });
        // The SMS request is sent right after the countdown starts, so the countdown keeps running
        // even if the request fails.
        ParamsUtils paramsUtils = new ParamsUtils();
        paramsUtils.params("mobile", SPUserUtils.getUserMobile());
        HttpParams params = new HttpParams();
        for (Map.Entry<String, Object> entry : paramsUtils.applySign().entrySet()) {
            params.put(entry.getKey(), entry.getValue().toString());
        }
        OKGOUtils.getCode(params, SPUserUtils.getUserMobile(), new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse data) {
                // On code 1 the server message is placed inside the success toast; otherwise it is
                // shown as it is.
                if (data.getCode() == 1) {
                    ToastUtils.showShortToast("验证码" + data.getMsg() + "请注意查收");
                } else {
                    ToastUtils.showShortToast(data.getMsg());
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Prefills the real name and shows the withdrawable balance; an empty balance shows 0.0
     * instead of the formatted label.
     */
    private void getCashMoney() {
        OKGOUtils.getAwardMoney(null, new JsonCallback<CashMoneyBean>(CashMoneyBean.class) {
            @Override
            public void onResultSuccess(CashMoneyBean data) {
                if (data.getCode() == 1) {
                    et_name.setText(TextUtils.isEmpty(data.getData().getReal_name()) ? "" : data.getData().getReal_name());
                    tv_cash_money.setText(TextUtils.isEmpty(data.getData().getBalance()) ? "0.0" : StringUtils.strFormat("提现金额(%s)", data.getData().getBalance()));
                } else {
                    ToastUtils.showShortToast(data.getMsg());
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void getHistoryBank() {
        OKGOUtils.cashBank(null, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse data) {

            }

            @Override
            public void onResultError(String msg) {

            }
        });
    }

    /**
     * Appends the server's banks to banks; on a code other than 1 nothing is added, so the bank
     * pop-up stays closed.
     */
    private void getBank() {
        OKGOUtils.getBank(new JsonCallback<BankBean>(BankBean.class) {
            @Override
            public void onResultSuccess(BankBean data) {
                if (data.getCode() == 1) {
                    banks.addAll(data.getData());
                    bankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Called on the main thread through mHandler, after getOptionData has filled both lists.
     */
    private void initCustomOptionPicker() {
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // Example: option1=2, option2=0 shows province 2's name and its first city's name,
                // then stores that city's city_id and the province's province_id.
                tv_city.setText(options1Items.get(option1).name + " " + options2Items.get(option1).get(option2).name);
                city_id = options2Items.get(option1).get(option2).city_id;
                province_id = options1Items.get(option1).province_id;
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Both custom buttons commit the current wheel selection with returnData,
                        // which calls the select listener above, and then close the dialog.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvAdd = v.findViewById(R.id.tv_add);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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
                })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Two-level picker: the first wheel shows options1Items, and the second shows the
        // options2Items entry at the current first index.
        optionsPickerView.setPicker(options1Items, options2Items);
        // Set last, so a tap on tv_city shows the picker only after it is fully configured.
        isInitialized = true;
    }

    /**
     * Runs on the worker thread started in initView. It replaces options1Items with the parsed
     * provinces, then copies each province's cities, in the same order, into one list per province
     * in options2Items.
     */
    private void getOptionData() {
        options1Items = (ArrayList) AddressUtils.getAddressBean(this);
        //  选项2
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> options2Itemss = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).city.size(); c++) {
                options2Itemss.add(options1Items.get(i).city.get(c));
            }
            options2Items.add(options2Itemss);
        }
        // Signals that both lists are ready; the handler then builds the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_withdraw_cash_bank;
    }
}
