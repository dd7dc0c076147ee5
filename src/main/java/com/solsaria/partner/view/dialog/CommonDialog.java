/*
 * Bottom-anchored, full-width dialog built on the fixed dialog_common layout. Its title can be
 * changed or hidden, and its content frame holds one caller-supplied layout at a time. The
 * constructor sets the content, then adjusts the window, then looks up the title and frame views.
 */
package com.solsaria.partner.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.view.lisenter.DialogLisenterBack;

import org.json.JSONObject;

/**
 * 无数据的弹窗封装
 * 
 */
public class CommonDialog extends DateBaseDialog {
	private Context context;
	private TextView tvTitle;
	public DialogLisenterBack dBack;

	private FrameLayout flContent;
	public CommonDialog(Context context,DialogLisenterBack dBack) {
		super(context);
		this.context = context;
		this.dBack=dBack;
		// Content must be set before init, because findViewById searches only views already in the
		// window.
		setContentView(R.layout.dialog_common);
		setWindow();
		init();

	}

	private void setWindow() {
		Window mWindow = getWindow();
		WindowManager.LayoutParams params = mWindow.getAttributes();
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount = 0.4f;
		// Width is the default display's full width in pixels, height wraps the content, and
		// gravity pins the dialog to the bottom.
		mWindow.setLayout(mWindow.getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
		mWindow.setGravity(Gravity.BOTTOM);
	}

	private void init() {
		flContent=findViewById(R.id.fl_content);
		tvTitle=findViewById(R.id.tv_title);
	}

	public void setDialogTitle(String title){
		this.tvTitle.setText(title);
	}
  
	public void setCanceledOutside(boolean flag) {
		this.setCanceledOnTouchOutside(flag);
	}

	/**
	 * false hides the title; true leaves it as it is.
	 */
	public void setTitleVisiable(boolean flag){
		if(!flag) {
			tvTitle.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflating with no parent drops the root's layout_ attributes; clearing the frame first keeps
	 * a single child.
	 */
	public void setDialogView(int layout){
		View view=LayoutInflater.from(context).inflate(layout,null);
		flContent.removeAllViews();
		flContent.addView(view);
	}

	public void onNetFilterResponse(JSONObject json, String tag) {
		
	}

}
