/*
 * Binds store vehicle rows: sale and guide prices with a unit, profit text, title, order type,
 * image and a new-car badge. It also registers three child click targets, which are handled by the
 * adapter's item-child click listener.
 */
package com.solsaria.partner.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.bean.StoreIncomeBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class StoreIncomeAdapter extends BaseQuickAdapter<StoreIncomeBean.Data.collects, BaseViewHolder> {
    public StoreIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<StoreIncomeBean.Data.collects> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIncomeBean.Data.collects item) {
        // Share, material and collection taps reach the adapter's item-child click listener
        // together with the row position.
        helper.addOnClickListener(R.id.re_share);
        helper.addOnClickListener(R.id.re_material);
        helper.addOnClickListener(R.id.re_collection);

        AppCompatTextView guide_price = helper.getView(R.id.guide_price);
        //删除线
        guide_price.getPaint().setFlags(guide_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Prices are joined to a 万 unit, e.g. pt_price 12.5 shows "销售价：12.5万" and guide_price 15
        // shows "15万".
        helper.setText(R.id.pt_price, "销售价：" + item.getPt_price() + "万");
        helper.setText(R.id.tv_item, "赚 " + item.getProfit() + "元");
        helper.setText(R.id.guide_price, item.getGuide_price() + "万");
        helper.setText(R.id.vehicle_title, item.getVehicle_title());
        helper.setText(R.id.tv_market_or_special_type, item.getOrder_type());
        GlideUtils.load(mContext, item.getImg(), helper.getView(R.id.iv_icon));

        // setGone(id, true) shows the new-car badge only when is_newcar is 1; any other value
        // hides it and removes it from the layout.
        if (item.getIs_newcar() == 1) {
            helper.setGone(R.id.iv_shangxin, true);
        } else {
            helper.setGone(R.id.iv_shangxin, false);
        }
    }

    /**
     * 收藏
     */
    private void collectionAdd(int uv_id) {

        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);

        OKGOUtils.collectionAdd(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                ToastUtils.showShortToast("收藏成功");
            }

            @Override
            public void onResultError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
