/*
 * Renders task rows: title, reward count, status label, a progress bar with an "a/b" hint, and a
 * receive button whose text and enabled state follow status and get_status. Each row also has a
 * checkbox that shows or hides the description, and a countdown to the task's end time. Each bind
 * removes the row's earlier ticker from the static taskCompositeDisposable before it starts a new
 * one. It also tags the end-time view with the bound item, so ticks for a row that now shows
 * another item are dropped.
 */
package com.solsaria.partner.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.bean.TaskBean;
import com.solsaria.partner.interfaces.CountDownListener;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    /**
     * Indexed by getStatus(): 0 gives the unfinished label and 1 the finished label.
     */
    private static final String[] TASK_STATUS = new String[]{"未完成", "已完成"};

    public TaskAdapter(@LayoutRes int layoutResId, @Nullable List<TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TaskBean item) {
        helper.setText(R.id.tv_title, item.getTask_title());
        helper.setText(R.id.tv_task_count, StringUtils.strFormat("%s", item.getTask_reward_num()));
        helper.setText(R.id.tv_task_status, TASK_STATUS[item.getStatus()]);
        ProgressBar progressBar = helper.getView(R.id.progress_task);
        // Max is set before progress, so progress is clamped against this row's total and not a
        // recycled row's; e.g. 3 of 5 fills 60% of the bar and shows "3/5".
        progressBar.setMax(item.getTotal_complete_num());
        progressBar.setProgress(item.getCurrent_complete_num());
        helper.setText(R.id.tv_progress_hint, StringUtils.strFormat("%s/%s", item.getCurrent_complete_num(), item.getTotal_complete_num()));
        // Enabled while the task is unfinished or the reward is unclaimed. It is disabled only
        // when both status and get_status are not 0, which is the case labelled "已领取" below.
        helper.getView(R.id.btn_receive).setEnabled(item.getStatus() == 0 || item.getGet_status() == 0);
        helper.setText(R.id.tv_task_desc, item.getTask_explain());
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb_task_info);
        // Checking shows ll_info and relabels the box "收回"; unchecking hides it and restores
        // "任务说明". The listener is replaced on each bind, so it acts on this holder.
        appCompatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            helper.setGone(R.id.ll_info, isChecked);
            helper.setText(R.id.cb_task_info, isChecked ? "收回" : "任务说明");
        });


        if (item.getStatus() == 0) {
            helper.setText(R.id.btn_receive, "去完成");

        } else {

            if (item.getGet_status() == 0) {
                helper.setText(R.id.btn_receive, "领取奖励");
            } else {
                helper.setText(R.id.btn_receive, "已领取");
            }

        }


        // Time left until task_end_time as computed by getDatePoor; a negative value means the
        // task has ended.
        final long differ = SendMessageCodeCountDownUtils.getDatePoor(item.getTask_end_time());
        // Tagging the view with this item lets each tick check that the view still shows it.
        helper.getView(R.id.tv_end_time).setTag(item);
        // A rebound row first stops the countdown of its last bind.
        Object ticker = helper.itemView.getTag(R.id.tv_end_time);
        if (ticker != null)
            SendMessageCodeCountDownUtils.taskCompositeDisposable.remove((Disposable) ticker);
        if (differ < 0) {
            // An ended task shows the tv_count_down3 text with 0 and starts no ticker.
            helper.setText(R.id.tv_end_time, StringUtils.strFormat(R.string.tv_count_down3, 0));
        } else {
            // The step here is 3600L against 1L in the seckill countdown; the texts below show
            // only days and hours, never minutes or seconds.
            helper.itemView.setTag(R.id.tv_end_time, SendMessageCodeCountDownUtils.countDown(SendMessageCodeCountDownUtils.taskCompositeDisposable, 3600L, differ, new CountDownListener() {
                @Override
                public void onProcess(int days, int hours, int minutes, int seconds) {
                    // A tick for an item this view no longer shows is ignored, so a ticker that
                    // outlived a rebind cannot overwrite the new item's text.
                    if (helper.getView(R.id.tv_end_time).getTag() != item) {
                        return;
                    }
                    if (days > 0) {
                        helper.setText(R.id.tv_end_time, StringUtils.strFormat(R.string.tv_count_down2, days, hours));
                    } else {
                        // Under a day, hours below 1 use tv_count_down4 and anything else uses
                        // tv_count_down3, e.g. 5 hours gives tv_count_down3 filled with 5.
                        if (hours < 1) {
                            helper.setText(R.id.tv_end_time, StringUtils.strFormat(R.string.tv_count_down4, hours));
                        } else {
                            helper.setText(R.id.tv_end_time, StringUtils.strFormat(R.string.tv_count_down3, hours));
                        }
                    }
                }

                @Override
                public void onFinished() {
                }
            }));
        }

        // Taps reach the item-child click listener only while the button is enabled, since a
        // disabled view takes no clicks.
        helper.addOnClickListener(R.id.btn_receive);
    }
}
