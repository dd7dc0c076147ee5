/*
 * Reads the stored profile through SPUserUtils once, in initView, and writes nickname, mobile,
 * partner level and invitation code into four labelled text views under a toolbar titled from
 * R.string.title_user_info.
 */
package com.solsaria.partner.ui.activity.user;

import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;

/**
 * 用户信息: shows the profile stored at login and by the my page.
 */
public class UserInfoActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_user_name)
    AppCompatTextView tv_user_name;
    @BindView(R.id.tv_user_mobile)
    AppCompatTextView tv_user_mobile;
    @BindView(R.id.tv_user_level)
    AppCompatTextView tv_user_level;
    @BindView(R.id.tv_user_invitation_code)
    AppCompatTextView tv_user_invitation_code;

    /**
     * Indexed by the stored level: 1 to 3 select a title, and slot 0 holds an empty string.
     */
    private String[] levels = {"", "白银合伙人", "黄金合伙人", "钻石合伙人"};

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        initToolbar(R.string.title_user_info);
        setStatusWhiteColor();
        int level = SPUserUtils.getLevel();
        tv_user_name.setText(StringUtils.strFormat("昵称：%s", SPUserUtils.getUserName()));
        tv_user_mobile.setText(StringUtils.strFormat("手机号：%s", SPUserUtils.getUserMobile()));
        // Out-of-range levels print only the label instead of throwing; e.g. 0 and 4 both fail the
        // bounds check, while 2 prints levels[2].
        tv_user_level.setText(StringUtils.strFormat("等级：%s", level > 0 && level < levels.length ? levels[level] : ""));
        tv_user_invitation_code.setText(StringUtils.strFormat("邀请码：%s", SPUserUtils.getUserInventCode()));
    }

    @Override
    protected void setOnClickListener() {
    }
}
