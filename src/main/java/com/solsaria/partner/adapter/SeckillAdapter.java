/*
 * Fills seckill rows with an image, names, revenue and price text, registers two child click
 * targets, and runs a per-row countdown to one endTime that every row shares. The host sets
 * endTime through setEndTime, and convert reads it on each bind. Each bind removes the row's
 * earlier ticker from the static homeCompositeDisposable. It then either shows the finished texts
 * or starts a new ticker and keeps it in the row's tag under tv_count_down. Tickers live in that
 * shared container, so they keep running until they are removed or the container is disposed.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.SeckillBean;
import com.solsaria.partner.interfaces.CountDownListener;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<SeckillBean.Seckill, BaseViewHolder> {
    /**
     * End time shared by all rows, read through getDatePoor; it is 0 until setEndTime is called.
     */
    private long endTime;

    public SeckillAdapter(@LayoutRes int layoutResId,
                          @Nullable List<SeckillBean.Seckill> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the value; rows already bound keep their running countdown until they bind
     * again, for example after notifyDataSetChanged.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillBean.Seckill item) {
        GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getVehicle_name());
        helper.setText(R.id.tv_car_type, item.getCx_title());
        helper.setText(R.id.tv_revenue, StringUtils.strFormat(R.string.tv_revenue2, item.getEarn_money()));
        helper.setText(R.id.tv_51_price, StringUtils.strFormat(R.string.tv_51price1, item.getReal_price()));

        // Taps on these child views go to the adapter's item-child click listener rather than the
        // whole-row listener.
        helper.addOnClickListener(R.id.tv_material)
                .addOnClickListener(R.id.tv_share);
        // A rebound row first stops the countdown of its last bind.
        Object ticker = helper.itemView.getTag(R.id.tv_count_down);
        if (ticker != null)
            SendMessageCodeCountDownUtils.homeCompositeDisposable.remove((Disposable) ticker);
        // A negative difference means endTime has passed, so the finished texts are shown at once
        // and no ticker starts.
        if (SendMessageCodeCountDownUtils.getDatePoor(endTime) < 0) {
            helper.setText(R.id.tv_count_down, R.string.tv_count_down_complete);
            helper.setText(R.id.tv_count_down_complete_hint, R.string.tv_count_down_complete_hint1);
        } else {
            helper.setText(R.id.tv_count_down_complete_hint, R.string.tv_count_down_complete_hint);
            // The ticker is registered on the shared homeCompositeDisposable and kept on the row.
            // Disposing that container stops every running seckill countdown together.
            helper.itemView.setTag(R.id.tv_count_down, SendMessageCodeCountDownUtils.countDown(SendMessageCodeCountDownUtils.homeCompositeDisposable, 1L, SendMessageCodeCountDownUtils.getDatePoor(endTime), new CountDownListener() {
                @Override
                public void onProcess(int days, int hours, int minutes, int seconds) {
                    // With at least one day left, the text shows days, hours and minutes; under a
                    // day it switches to hours, minutes and seconds.
                    if (days > 0) {
                        helper.setText(R.id.tv_count_down, StringUtils.strFormat(R.string.tv_count_down, days, hours, minutes));
                    } else {
                        helper.setText(R.id.tv_count_down, StringUtils.strFormat(R.string.tv_count_down1, hours, minutes, seconds));
                    }
                }

                @Override
                public void onFinished() {
                    // Sets the same texts as the expired branch, so a row that runs out while
                    // visible looks the same as one bound after the end.
                    helper.setText(R.id.tv_count_down, R.string.tv_count_down_complete);
                    helper.setText(R.id.tv_count_down_complete_hint, R.string.tv_count_down_complete_hint1);
                }
            }));
        }
    }
}
