/*
 * Logs the custom payload of each push message the Umeng agent hands over: notification messages,
 * custom messages and notification builds all pass the message's custom field to LogUtils.e, while
 * the base handler still does the work and supplies the returned Notification.
 */
package com.solsaria.partner.sdk;

import android.app.Notification;
import android.content.Context;

import com.solsaria.partner.utils.LogUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class CustomMesageHander extends UmengMessageHandler {
    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        super.dealWithNotificationMessage(context, uMessage);
        LogUtils.e("dealWithNotificationMessage",uMessage.custom);
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage uMessage) {
        super.dealWithCustomMessage(context, uMessage);
        LogUtils.e("dealWithCustomMessage",uMessage.custom);
    }

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        LogUtils.e("getNotification",uMessage.custom);
        return super.getNotification(context, uMessage);
    }
}
