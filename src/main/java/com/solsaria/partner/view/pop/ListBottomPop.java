/*
 * Bottom list picker on BaseBottomPop: a title, a submit button, a close icon and a RecyclerView
 * fed by a caller-supplied BaseQuickAdapter. Callers chain setTitle, setButtonMessage and
 * setAdapter, then call show(). show() applies the texts, attaches the adapter and only then shows
 * the pop through BaseBottomPop.show(). Both the submit and close clicks dismiss it.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.utils.ToastUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 列表Pop，可作为列表选择器
 */
public class ListBottomPop extends BaseBottomPop {

    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    private String title;
    private String buttonMessage;
    private BaseQuickAdapter adapter;

    public ListBottomPop(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_bottom_list;
    }

    /**
     * Adds one horizontal divider between rows, colored R.color.color_divider, with a thickness of
     * R.dimen.dp_1 converted to pixels.
     */
    @Override
    protected void initView() {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(context.getResources().getColor(R.color.color_divider))
                .size(context.getResources().getDimensionPixelSize(R.dimen.dp_1))
                .build());
    }

    @Override
    protected void setOnClickListener() {
        btn_submit.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    public ListBottomPop setTitle(String title) {
        this.title = title;
        return this;
    }

    public ListBottomPop setButtonMessage(String buttonMessage) {
        this.buttonMessage = buttonMessage;
        return this;
    }

    /**
     * Only stored here; the adapter reaches recyclerView in show().
     */
    public ListBottomPop setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    @Override
    public void show() {
        // A null or empty title becomes "", and a missing button text falls back to "确定".
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        btn_submit.setText(TextUtils.isEmpty(buttonMessage) ? "确定" : buttonMessage);
        // With no adapter the pop is not shown and only a toast appears.
        if (adapter == null) {
            ToastUtils.showShortToast("没有设置adapter");
            return;
        }
        recyclerView.setAdapter(adapter);
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Both ids just dismiss; no selection result is passed out from here.
        switch (v.getId()) {
            case R.id.btn_submit:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
