/*
 * Binds a payment option row with its icon, its title, a hint label, an optional hint image and a
 * check mark chosen from isSelect.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.PayBean;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {
    public PayAdapter(int layoutResId, @Nullable List<PayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean item) {
        Glide.with(mContext).load(item.getImageId()).into((AppCompatImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
        // With no hint string, the label becomes invisible but still takes space and gets fixed
        // promo text; otherwise isHint decides its visibility and the item's own text is shown.
        if (TextUtils.isEmpty(item.getStrHint())) {
            helper.setVisible(R.id.tv_hint, false);
            helper.setText(R.id.tv_hint, "立减¥100\n每日限30名");
        } else {
            helper.setVisible(R.id.tv_hint, item.isHint());
            helper.setText(R.id.tv_hint, item.getStrHint());
        }
        helper.setVisible(R.id.iv_hint, item.isHintIamge());
        // The check mark is drawn as the view's background, using icon_sel when the item is
        // selected and icon_unsel when it is not.
        helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.mipmap.icon_sel : R.mipmap.icon_unsel);
    }

}
