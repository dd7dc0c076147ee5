/*
 * Opens an app screen when the user taps a push notification whose action is custom. The message's
 * custom JSON is parsed into a PushBean, and its type, 1 to 8, picks the activity that is started
 * from the application object. Taps on other notification kinds keep the Umeng base behaviour.
 * Type 7 also writes the shared static FilterConstant.MAIN_FILTER_POSITION before it starts
 * MainActivity.
 */
package com.solsaria.partner.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.bean.PushBean;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.ui.activity.common.LessonActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewActivity;
import com.solsaria.partner.ui.activity.exchange.ExchangeCenterActivity;
import com.solsaria.partner.ui.activity.myorder.OrderDetaiilActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordActivity;
import com.solsaria.partner.ui.activity.revenue.MonthRevenueActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.GsonUtil;
import com.solsaria.partner.utils.LogUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class CustomUmengNotificationClickHandler extends UmengNotificationClickHandler {
    /**
     * launchApp, openUrl and openActivity only delegate to the base handler; the custom routing
     * lives only in dealWithCustomAction.
     */
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        super.launchApp(context, uMessage);

    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        super.openUrl(context, uMessage);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        // The raw payload is logged before parsing, so it shows in the log even when parsing
        // yields no object.
        LogUtils.e("dealWithCustomAction",uMessage.custom);
        Intent intent = new Intent();
        // The activities are started from the application object rather than from an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that. One intent is built here, and each
        // case only sets its target class and extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PushBean object = GsonUtil.parseJsonWithGson(uMessage.custom, PushBean.class);
        // A null parse result opens nothing.
        if (object != null) {
            // Types without a case, such as 0 or 9, fall out of the switch and nothing is opened.
            switch (object.getType()) {
                case 1:
                    // Type 1 needs a non-empty url, so a type 1 payload with an empty url is
                    // ignored. Otherwise the web view gets the url plus isActivity=true.
                    if (!TextUtils.isEmpty(object.getUrl())) {
                        intent.setClass(BaseApplication.instance, WebViewActivity.class);
                        intent.putExtra("url", object.getUrl());
                        intent.putExtra("isActivity", true);
                        BaseApplication.instance.startActivity(intent);
                    }
                    break;
                case 2:
                    intent.setClass(BaseApplication.instance, ExchangeCenterActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 3:
                    intent.setClass(BaseApplication.instance, TaskActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 4:
                    intent.setClass(BaseApplication.instance, LessonActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 5:
                    intent.setClass(BaseApplication.instance, OrderDetaiilActivity.class);
                    // The order id from the payload travels under the extra key order_id.
                    intent.putExtra("order_id",object.getOrder_id());
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 6:
                    intent.setClass(BaseApplication.instance, MonthRevenueActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 7:
                    // The shared position is set to 3 before the start call, so it is already in
                    // place when MainActivity is launched.
                    FilterConstant.MAIN_FILTER_POSITION=3;
                    intent.setClass(BaseApplication.instance, MainActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
                case 8:
                    intent.setClass(BaseApplication.instance, SelfMadeMaterialRecordActivity.class);
                    BaseApplication.instance.startActivity(intent);
                    break;
            }
        }
    }
}
