// Stand-in for the Hyphenate helpdesk UI's intent builder: an Intent to the target chat screen with
// the service number and title as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.ContentFactory;

public class IntentBuilder {
    private final Context context;
    private final Intent intent = new Intent();

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> target) {
        intent.setClass(context, target);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String number) {
        intent.putExtra("im_number", number);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra("title", title);
        return this;
    }

    public IntentBuilder setScheduleQueue(ContentFactory.QueueIdentityInfo queue) {
        intent.putExtra("queue", queue.queueName);
        return this;
    }

    public IntentBuilder setVisitorInfo(ContentFactory.VisitorInfo visitor) {
        intent.putExtra("visitor", visitor.nickName);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
