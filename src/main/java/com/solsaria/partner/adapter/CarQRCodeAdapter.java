/*
 * Builds share cards for cars. Each card shows the saved user's name inside a level-specific
 * recommendation sentence, the car's name and title, its deposit and monthly payment, its picture,
 * and a code image taken from the item.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;

import java.util.List;

public class CarQRCodeAdapter extends BaseQuickAdapter<ShareCarBean, BaseViewHolder> {


    public CarQRCodeAdapter(int layoutResId, @Nullable List<ShareCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareCarBean item) {
        String format = "";
        // The level is read from saved user settings on every bind. Levels 1 to 3 each pick their
        // own sentence, with %s standing for the user name; any other level keeps the empty
        // template.
        switch (SPUserUtils.getLevel()) {
            case 1:
                format = "来自白银合伙人%s的推荐";
                break;
            case 2:
                format = "来自黄金合伙人%s的推荐";
                break;
            case 3:
                format = "来自砖石合伙人%s的推荐";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_user_name, StringUtils.strFormat(format, SPUserUtils.getUserName()));
        helper.setText(R.id.tv_vehicle_name, item.getVehicleName());
        helper.setText(R.id.tv_cx_title, item.getCx_title());
        // The deposit is shown in 万 units, so depositMoney 3 gives "保证金：￥3万"; the monthly payment
        // gets no unit suffix.
        helper.setText(R.id.tv_bzj, StringUtils.strFormat("保证金：￥%s万", item.getDepositMoney()));
        helper.setText(R.id.tv_month_pay, StringUtils.strFormat("月供：￥%s", item.getMonthPayMoney()));
        GlideUtils.load(mContext, item.getImagePath(), (ImageView) helper.getView(R.id.iv_image));
        // The picture goes through GlideUtils, while the code image is loaded through GlideApp
        // from the item's bitmap into iv_code, which must be an AppCompatImageView.
        GlideApp.with(mContext).load(item.getCodeBitmap()).into((AppCompatImageView) helper.getView(R.id.iv_code));
    }
}
