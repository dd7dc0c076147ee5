/*
 * Bottom popup where the user picks one entry from each of four string lists in a
 * CarDetailBean.Data: getA_type_color, getA_fa_color, getA_wg_color and getA_ns_color. Each list
 * is shown as tags in its own TagFlowLayout. The constructor inflates R.layout.pop_color and sets
 * up the window; initView then builds one TagAdapter per list and preselects the positions passed
 * in, and setOnclickListener wires the taps. A tag tap stores the chosen index in the matching
 * position field and reports it through Listener. show() dims the host Activity window, and the
 * dismiss listener undoes it.
 */
package com.solsaria.partner.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.CarDetailBean;
import com.solsaria.partner.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class ColorPop extends PopupWindow {

    private AppCompatTextView tv_title;
    /**
     * Kept as an Activity rather than a plain Context because backgroundAlpha needs its Window.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private CarDetailBean.Data colorBean;
    private String title;
    /**
     * Current selected index into getA_type_color, getA_fa_color, getA_wg_color and getA_ns_color
     * respectively; seeded from the constructor and overwritten by tag taps.
     */
    private int fanTypePosition;
    private int fanganPosition;
    private int cheshenPosition;
    private int neishiPosition;

    //相应控件
    private LinearLayout iv_close;
    private TagFlowLayout gv_fangan_type;
    private TagFlowLayout gv_fangan;
    private TagFlowLayout gv_attribute_color;
    private TagFlowLayout gv_neishi_color;
    private AppCompatButton tv_sure;
    private AppCompatTextView tv_select_color_cheshen;
    private AppCompatTextView tv_select_color_neishi;


    /**
     * Null until setListener is called; every tap handler checks it before doing anything.
     */
    private Listener listener;

    /**
     * Each position is an index into its list; a negative value leaves that TagFlowLayout with
     * nothing preselected.
     */
    public ColorPop(Activity context, String title, CarDetailBean.Data colorBean, int fanTypePosition, int fanganPosition, int cheshenPosition, int neishiPosition) {
        super(context);
        this.colorBean = colorBean;
        this.mContext = context;
        this.title = title;
        this.fanTypePosition = fanTypePosition;
        this.fanganPosition = fanganPosition;
        this.cheshenPosition = cheshenPosition;
        this.neishiPosition = neishiPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params are dropped; the width and
        // height set below decide the size instead.
        mContentView = mInflater.inflate(R.layout.pop_color, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置进出动画
        setAnimationStyle(R.style.pop_bottom_in_out_style);
        // A non-null background is what lets the outside-touch and back-key dismissal configured
        // next take effect on older platform versions.
        setBackgroundDrawable(new ColorDrawable());
        //触摸pop外，pop消失。需要这两句，还要给pop的根布局设置点击事件
        // 设置pop获取焦点，如果为false点击返回按钮会退出当前Activity，如果pop中有Editor的话，focusable必须要为true
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置pop可点击，为false点击事件无效，默认为true
        setTouchable(true);
        // 设置popwindow关闭监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
                backgroundAlpha(1f);
            }
        });
        // initView must run first, because setOnclickListener attaches to the views that initView
        // looks up.
        initView();
        setOnclickListener();
    }

    private void initView() {
        tv_title = mContentView.findViewById(R.id.tv_title);
        tv_select_color_cheshen = mContentView.findViewById(R.id.tv_select_color_cheshen);
        tv_select_color_neishi = mContentView.findViewById(R.id.tv_select_color_neishi);

        iv_close = mContentView.findViewById(R.id.iv_close);
        gv_fangan_type = mContentView.findViewById(R.id.gv_fangan_type);
        gv_fangan = mContentView.findViewById(R.id.gv_fangan);
        gv_attribute_color = mContentView.findViewById(R.id.gv_attribute_color);
        gv_neishi_color = mContentView.findViewById(R.id.gv_neishi_color);
        tv_sure = mContentView.findViewById(R.id.tv_sure);

        tv_title.setText(title);
        // Each tag is inflated with its parent for layout params but not attached, since the
        // FlowLayout adds the returned view itself.
        fanTypeAdapter = new TagAdapter<String>(colorBean.getA_type_color()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                AppCompatTextView tvItem = (AppCompatTextView) mInflater.inflate(R.layout.test_item_tv,
                        gv_fangan_type, false);
                tvItem.setText(s);
                return tvItem;
            }
        };
        fananAdapter = new TagAdapter<String>(colorBean.getA_fa_color()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                AppCompatTextView tvItem = (AppCompatTextView) mInflater.inflate(R.layout.test_item_tv,
                        gv_fangan, false);
                // Only the display text changes: an entry "12" is shown as "12期", and callbacks
                // still report the index of the raw entry.
                tvItem.setText(String.format("%s期", s));
                return tvItem;
            }
        };
        cheshenAdapter = new TagAdapter<String>(colorBean.getA_wg_color()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                AppCompatTextView tvItem = (AppCompatTextView) mInflater.inflate(R.layout.test_item_tv,
                        gv_attribute_color, false);
                tvItem.setText(s);
                return tvItem;
            }
        };

        neishiAdapter = new TagAdapter<String>(colorBean.getA_ns_color()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                AppCompatTextView tvItem = (AppCompatTextView) mInflater.inflate(R.layout.test_item_tv,
                        gv_neishi_color, false);
                tvItem.setText(s);
                return tvItem;
            }
        };

        // The adapters are attached before the preselection calls below so those selections apply
        // to the adapters actually on screen.
        gv_fangan_type.setAdapter(fanTypeAdapter);
        gv_fangan.setAdapter(fananAdapter);
        gv_attribute_color.setAdapter(cheshenAdapter);
        gv_neishi_color.setAdapter(neishiAdapter);

        setFangAnType(fanTypePosition);
        setFangAn(fanganPosition);
        setCheshenColor(cheshenPosition);
        setNeishiColor(neishiPosition);

        // Initial summary text, e.g. with cheshenPosition 1 and list ["a","b"] the label reads
        // "车身：b".
        tv_select_color_cheshen.setText(String.format("车身：%s", colorBean.getA_wg_color().get(cheshenPosition)));
        tv_select_color_neishi.setText(String.format("内饰：%s", colorBean.getA_ns_color().get(neishiPosition)));
    }

    /**
     * Assigned in initView during construction, so they are non-null by the time any public setter
     * can be called.
     */
    TagAdapter<String> fanTypeAdapter;
    TagAdapter<String> fananAdapter;
    TagAdapter<String> cheshenAdapter;
    TagAdapter<String> neishiAdapter;

    /**
     * Marks the given index as selected; a negative position is ignored. It does not update
     * fanTypePosition or call the listener.
     */
    public void setFangAnType(int position) {
        if (position > -1) {
            fanTypeAdapter.setSelectedList(position);
        }
    }

    /**
     * Same rule as setFangAnType, for the gv_fangan list; fanganPosition is left unchanged.
     */
    public void setFangAn(int position) {
        if (position > -1) {
            fananAdapter.setSelectedList(position);
        }
    }

    /**
     * Selects the tag only; tv_select_color_cheshen and cheshenPosition are not refreshed here.
     */
    public void setCheshenColor(int position) {
        if (position > -1) {
            cheshenAdapter.setSelectedList(position);
        }
    }

    /**
     * Selects the tag only; tv_select_color_neishi and neishiPosition are not refreshed here.
     */
    public void setNeishiColor(int position) {
        if (position > -1) {
            neishiAdapter.setSelectedList(position);
        }
    }

    private void setOnclickListener() {
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPop.this.dismiss();
            }
        });
        //反案类型
        gv_fangan_type.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With no listener the tap only shows a toast; the stored position stays as it
                // was.
                if (listener == null) {
                    ToastUtils.showShortToast("请先设置listener");
                    return;
                }
                // An empty set keeps the previous position and sends no callback.
                if (selectPosSet.isEmpty()) {
                    return;
                }
                // Only the first element is used, e.g. a set {2} stores 2 and calls
                // selecteFanType(2).
                fanTypePosition = selectPosSet.iterator().next();
                listener.selecteFanType(fanTypePosition);

            }
        });
        //反案
        gv_fangan.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtils.showShortToast("请先设置listener");
                    return;
                }
                if (selectPosSet.isEmpty()) {
                    return;
                }
                fanganPosition = selectPosSet.iterator().next();
                listener.selecteFangan(fanganPosition);
            }
        });
        //车身
        gv_attribute_color.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtils.showShortToast("请先设置listener");
                    return;
                }
                if (selectPosSet.isEmpty()) {
                    return;
                }
                // The label is refreshed after the callback, from the entry at the new index.
                cheshenPosition = selectPosSet.iterator().next();
                listener.selecteCheshen(cheshenPosition);
                tv_select_color_cheshen.setText(String.format("车身：%s", colorBean.getA_wg_color().get(cheshenPosition)));

            }
        });
        //内饰
        gv_neishi_color.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (listener == null) {
                    ToastUtils.showShortToast("请先设置listener");
                    return;
                }
                if (selectPosSet.isEmpty()) {
                    return;
                }
                neishiPosition = selectPosSet.iterator().next();
                listener.selecteNeishi(neishiPosition);
                tv_select_color_neishi.setText(String.format("内饰：%s", colorBean.getA_ns_color().get(neishiPosition)));

            }
        });
        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    ToastUtils.showShortToast("请先设置listener");
                    return;
                }
                // The pop stays open; dismissing after confirmation is left to the listener.
                listener.clickSure();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void show() {
        // Shown at the bottom with zero offsets and the full width set in the constructor.
        showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        // Dims after showing; the dismiss listener restores alpha 1.
        backgroundAlpha(0.8f);
    }

    /**
     * 设置添加屏幕的背景透明度
     * 0.0-1.0
     * 1为不透明，0为全透明。
     */
    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole Activity window; the popup lives in its own window, so it
        // is not dimmed.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Must be set before the user taps, otherwise every tag and confirm tap only produces a toast.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Every position passed here is an index into the unformatted list of that TagFlowLayout.
     */
    public interface Listener {
        void onDismiss();

        void selecteFanType(int position);

        void selecteFangan(int position);

        void selecteCheshen(int position);

        void selecteNeishi(int position);

        void clickSure();

    }
}
