/*
 * Full-width popup base that runs its whole setup from the constructor: it takes the content view
 * and animation from the subclass, enables focus and outside-touch dismissal, restores window
 * alpha on dismiss, then calls the view and listener hooks in that order.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePop extends PopupWindow implements View.OnClickListener{

    protected Activity context;
    protected LayoutInflater layoutInflater;
    protected View view;

    public BasePop(Activity context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

        // Subclass hooks run here, before any subclass field initializers, so they can rely only
        // on the fields set above.
        init();
    }

    private void init() {

        setContentView(getView());
        //宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画
        this.setAnimationStyle(initAnimationStyle());
        // A ColorDrawable built with no arguments is transparent.
        this.setBackgroundDrawable(new ColorDrawable());
        //获取焦点
        this.setFocusable(true);
        //点击屏幕空白处消失
        this.setOutsideTouchable(true);
        //弹窗可接收触摸事件
        this.setTouchable(true);

        // Undoes the dimming applied when the popup is shown.
        this.setOnDismissListener(() -> {//消失监听事件
            backgroundAlpha(1f);
        });

        initView();

        setOnClickListener();
    }

    protected abstract View getView();

    protected abstract int initAnimationStyle();

    protected abstract void initView();

    protected abstract void setOnClickListener();

    @Override
    public void onClick(View view) {

    }

    /**
     * Changes the alpha of the whole activity window, for example 0.7 to dim and 1 to restore.
     */
    protected void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

}
