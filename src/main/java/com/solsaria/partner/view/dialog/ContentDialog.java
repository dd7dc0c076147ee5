/*
 * A two-button message dialog with fluent setters: each setter returns the dialog, so the title,
 * content, button labels and colours can be chained before show. Clicks on either button go to one
 * OnContentClickListener, which receives the dialog and decides whether to dismiss it.
 */
package com.solsaria.partner.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.utils.ColorUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;

public class ContentDialog extends BaseCommonDialog {

    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;

    @BindView(R.id.btn_left)
    AppCompatButton btn_left;

    @BindView(R.id.btn_right)
    AppCompatButton btn_right;

    private OnContentClickListener onClickListener;

    public ContentDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs at the end of BaseDialog.init, after ButterKnife has bound the buttons.
     */
    @Override
    public void initView() {
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    /**
     * For String arguments Java picks this overload over Dialog's setTitle(CharSequence), so it
     * writes the layout's title view. A null or empty title leaves the view as laid out; a
     * non-empty one also makes it visible.
     */
    public ContentDialog setTitle(String title) {
        if (tv_title != null && !TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        return this;
    }

    public ContentDialog setContent(String content) {
        // Unlike the title and button setters, this never changes visibility.
        if (tv_content != null && !TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        return this;
    }

    public ContentDialog setLeftButtonText(@StringRes int strRes) {
        // Delegates to the String overload, so an empty resolved string is ignored the same way.
        return setLeftButtonText(StringUtils.getString(strRes));
    }

    public ContentDialog setLeftButtonText(String left) {
        // An empty label leaves the button's visibility as laid out; a non-empty one shows it.
        if (btn_left != null && !TextUtils.isEmpty(left)) {
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setText(left);
        }
        return this;
    }

    public ContentDialog setRightButtonText(@StringRes int strRes) {
        return setRightButtonText(StringUtils.getString(strRes));
    }

    public ContentDialog setRightButtonText(String right) {
        if (btn_right != null && !TextUtils.isEmpty(right)) {
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(right);
        }
        return this;
    }

    public ContentDialog setLeftButtonTextColor(String color) {
        // The string goes through ColorUtils.string2IntColor first; the colour setters have no
        // null check on the button, unlike the text setters.
        return setLeftButtonTextColor(ColorUtils.string2IntColor(color));
    }

    public ContentDialog setLeftButtonTextColor(int color) {
        btn_left.setTextColor(color);
        return this;
    }

    public ContentDialog setRightButtonTextColor(String color) {
        return setRightButtonTextColor(ColorUtils.string2IntColor(color));
    }

    public ContentDialog setRightButtonTextColor(int color) {
        btn_right.setTextColor(color);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a toast asks for one and nothing else happens, so the dialog stays
        // open.
        if (onClickListener == null) {
            ToastUtils.showShortToast("请先设置按钮监听");
            return;
        }

        switch (v.getId()) {
            case R.id.btn_left:
                onClickListener.onLeftClick(this);
                break;

            case R.id.btn_right:
                onClickListener.onRightClick(this);
                break;
        }
    }

    public ContentDialog setOnClickListener(OnContentClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_text;
    }

    /**
     * Callbacks get the dialog as a DialogInterface so the handler can dismiss or cancel it.
     */
    public interface OnContentClickListener {

        void onLeftClick(DialogInterface dialog);

        void onRightClick(DialogInterface dialog);
    }
}
