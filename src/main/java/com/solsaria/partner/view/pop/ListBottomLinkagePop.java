/*
 * List picker shown from the bottom through BaseBottomPop, with a title, a submit button, a close
 * icon, a RecyclerView and four level labels. Callers chain setTitle, setButtonMessage and
 * setAdapter, then call show(). show() fills the texts, attaches the adapter and only then
 * delegates to BaseBottomPop.show(). Every click (submit, close and the level labels) arrives in
 * onClick.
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

public class ListBottomLinkagePop extends BaseBottomPop {

    /**
     * Filled by ListBottomLinkagePop_ViewBinding by view id and nulled again by its unbind.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.tv_level1)
    AppCompatTextView tv_level1;
    @BindView(R.id.tv_level2)
    AppCompatTextView tv_level2;
    @BindView(R.id.tv_level3)
    AppCompatTextView tv_level3;
    @BindView(R.id.tv_level4)
    AppCompatTextView tv_level4;

    private String title;
    private String buttonMessage;
    private BaseQuickAdapter adapter;

    private int level1 = -1;
    private int level2 = -1;
    private int level3 = -1;
    private int level4 = -1;

    /**
     * Starts at 1 and is changed only through the private setHierarchy; onClick reads it for
     * tv_level1.
     */
    private int hierarchy = 1;//标记当前的层级关系

    public ListBottomLinkagePop(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_bottom_list_linkage;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setOnClickListener() {
        btn_submit.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        tv_level1.setOnClickListener(this);
        tv_level2.setOnClickListener(this);
        tv_level3.setOnClickListener(this);
        tv_level4.setOnClickListener(this);
    }

    /**
     * Chainable like the public setters, but only callable from inside this class.
     */
    private ListBottomLinkagePop setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
        return this;
    }

    public ListBottomLinkagePop setTitle(String title) {
        this.title = title;
        return this;
    }

    public ListBottomLinkagePop setButtonMessage(String buttonMessage) {
        this.buttonMessage = buttonMessage;
        return this;
    }

    /**
     * Also installs an item click listener on the adapter, replacing any the caller set on it
     * earlier.
     */
    public ListBottomLinkagePop setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        return this;
    }

    /**
     * The setters must be called before this, since their values are read here. A null or empty
     * title shows "", and a missing button text falls back to "确定".
     */
    @Override
    public void show() {
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        btn_submit.setText(TextUtils.isEmpty(buttonMessage) ? "确定" : buttonMessage);
        // Without an adapter only a toast appears and the pop is not shown, though the title and
        // button text were already applied.
        if (adapter == null) {
            ToastUtils.showShortToast("没有设置adapter");
            return;
        }
        recyclerView.setAdapter(adapter);
        super.show();
    }

    /**
     * Submit and close both just dismiss; no selection result is passed out from here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_level1:
                switch (hierarchy) {
                    case 0:

                        break;
                }
                break;
        }
    }
}
