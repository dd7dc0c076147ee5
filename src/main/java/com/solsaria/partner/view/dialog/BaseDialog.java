/*
 * Base for the app's dialogs. The constructor calls init, which inflates content through getView
 * and runs initVisible. It then gives the window a transparent background, 85% of the display
 * width and a half-dimmed backdrop, and calls initView last, so subclasses can override these
 * settings there. All of this runs inside the superclass constructor, before subclass field
 * initializers, so subclass fields assigned during init must not also have initializers.
 */
package com.solsaria.partner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solsaria.partner.utils.SystemUtils;

public abstract class BaseDialog extends Dialog implements android.view.View.OnClickListener {

    protected LayoutInflater layoutInflater;
    protected Context context;

    public BaseDialog(@NonNull Context context) {
        // A theme of 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.setContentView(getView(context));
        initVisible();

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For a display 1080 px wide the width is (int)(1080 * 0.85) = 918; assigning flags
        // replaces any flags already in the attributes rather than adding to them.
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = (int) (SystemUtils.getDisplay().getWidth() * 0.85);
        //设置高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //对话框后面的背景变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //设置背景的灰度值
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        initView();
    }

    /**
     * 获取（加载）布局的方法
     *
     * @param context
     * @return
     */
    protected abstract View getView(Context context);

    /**
     * 控件赋值的方法
     */
    public abstract void initView();

    /**
     * 控件显示与否的方法
     */
    protected abstract void initVisible();

    @Override
    public void onClick(View v) {

    }
}
