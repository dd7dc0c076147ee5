/*
 * Binds the two clickable rows and four text views of MessageActivity to its fields, and nulls
 * them on unbind, with the superclass handling the toolbar bindings.
 */
package com.solsaria.partner.ui.activity.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity_ViewBinding;

public class MessageActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // When no root view is given, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        // The base class binds its own views before this class's fields are set.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or of another type, and names the field in the
        // message.
        target.ll_news_money = Utils.findRequiredViewAsType(source, R.id.ll_news_money, "field 'll_news_money'", LinearLayout.class);
        target.tv_announcement_title = Utils.findRequiredViewAsType(source, R.id.tv_announcement_title, "field 'tv_announcement_title'", AppCompatTextView.class);
        target.tv_announcement_time = Utils.findRequiredViewAsType(source, R.id.tv_announcement_time, "field 'tv_announcement_time'", AppCompatTextView.class);
        target.ll_news_alarm = Utils.findRequiredViewAsType(source, R.id.ll_news_alarm, "field 'll_news_alarm'", LinearLayout.class);
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", AppCompatTextView.class);
        target.tv_notice_time = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tv_notice_time'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_news_money = null;
        target.tv_announcement_title = null;
        target.tv_announcement_time = null;
        target.ll_news_alarm = null;
        target.tv_notice_title = null;
        target.tv_notice_time = null;

        // The superclass releases its bindings after this class's fields are cleared.
        super.unbind();
    }
}
