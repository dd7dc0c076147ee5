/*
 * Collects an optional invitation code before registration, either typed or read from a scanned QR
 * code, and checks it live against the server. A text watcher sends a lookup whenever the field
 * reaches a length of 6 or 11. The reply switches between a panel showing the inviter's nickname
 * and a failure panel. A scan starts through ZXingUtils and returns in onActivityResult, which
 * writes the extracted code into the same field and so triggers the watcher. Submitting passes the
 * code to RegisterActivity as the "invent_code" extra, while the skip button opens
 * RegisterActivity without it.
 */
package com.solsaria.partner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.InvitationBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.interfaces.MyTextWatcher;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.ZXingUtils;
import com.lzy.okgo.model.HttpParams;

public class InputInviteInfoActivity extends BaseToolbarActivity {

    @BindView(R.id.et_invent_code)
    AppCompatEditText et_invent_code;
    @BindView(R.id.iv_scan)
    AppCompatImageView iv_scan;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.tv_success_nickname)
    AppCompatTextView tv_success_nickname;
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;
    @BindView(R.id.tv_fail_hint)
    AppCompatTextView tv_fali_hint;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.btn_jump)
    AppCompatButton btn_jump;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_input_invite_info;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_register);
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {
        iv_scan.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_jump.setOnClickListener(this);
        //邀请码监听器
        et_invent_code.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires only at these exact lengths. For example, typing the sixth
                // character sends a request and the seventh does not. Each qualifying change sends
                // its own request.
                if (s.length() == 6 || s.length() == 11) {
                    HttpParams params = new HttpParams();
                    params.put("invitation_code", s.toString());
                    OKGOUtils.get_invitation(params, new JsonCallback<InvitationBean>(InvitationBean.class) {
                        @Override
                        public void onResultSuccess(InvitationBean invitationBean) {
                            // Code 1 shows the nickname from the reply's data and -1 shows the
                            // failure panel; any other code leaves both panels as they were.
                            switch (invitationBean.getCode()) {
                                case 1:
                                    ll_fail.setVisibility(View.GONE);
                                    tv_success_nickname.setText(StringUtils.strFormat("昵称：%s", invitationBean.getData().getNick_name()));
                                    ll_success.setVisibility(View.VISIBLE);
                                    break;
                                case -1:
                                    ll_fail.setVisibility(View.VISIBLE);
                                    ll_success.setVisibility(View.GONE);
                                    break;
                            }
                        }

                        @Override
                        public void onResultError(String message) {
                            // A failed request hides the success panel but leaves the failure
                            // panel as it was.
                            ll_success.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_scan:
                ZXingUtils.startZXing(this);
                break;
            case R.id.btn_submit:
                // Only emptiness of the untrimmed text is checked, while the extra carries the
                // trimmed text.
                if (!checkData()) {
                    return;
                }
                Intent intent = new Intent(InputInviteInfoActivity.this, RegisterActivity.class);
                intent.putExtra("invent_code", et_invent_code.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.btn_jump:
                // Skipping opens registration with no invent_code extra.
                startActivity(new Intent(InputInviteInfoActivity.this, RegisterActivity.class));
                break;
        }
    }

    //检测数据
    private boolean checkData() {
        // Returns false with a long toast when the field is empty; nothing else about the code is
        // checked here.
        if (TextUtils.isEmpty(et_invent_code.getText().toString())) {
            ToastUtils.showLongToast("邀请码或者手机号不能为空");
            return false;
        }
        return true;
    }

    //处理扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and cancelled scans are ignored.
        if (requestCode == ZXingUtils.REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                //获取解析到的字符串
                String content = data.getStringExtra("codedContent");
                // A scan is accepted only if it starts with the fixed partner URL prefix and
                // contains both "type" and "invitation_code". The code is whatever follows
                // "invitation_code=", so a link ending in invitation_code=AB12CD yields AB12CD.
                if (content.startsWith("http://partner.example/") && content.contains("type") && content.contains("invitation_code")) {
                    String[] result = content.split("invitation_code=");
                    // If the text ends right after "invitation_code=", split drops the trailing
                    // empty piece and leaves one element, so this case also gets the wrong-code
                    // toast.
                    if (result.length > 1) {
                        // Setting the text fires the watcher, so a result of 6 or 11 characters is
                        // looked up at once.
                        et_invent_code.setText(result[1]);
                    } else {
                        ToastUtils.showShortToast("请扫描正确的二维码");
                    }
                } else {
                    ToastUtils.showShortToast("请扫描正确的二维码");
                }
            }
        }
    }
}
