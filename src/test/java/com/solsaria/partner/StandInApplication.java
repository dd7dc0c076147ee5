package com.solsaria.partner;

import android.content.Intent;
import android.content.ServiceConnection;

import com.solsaria.partner.base.BaseApplication;

/**
 * BaseApplication as the tests run it (robolectric.properties). Some seconds after start the Umeng
 * push SDK's ACCS thread binds its ChannelService through the application it was started with (the
 * first one of the JVM); Robolectric would connect it with a null ComponentName, on which the SDK
 * throws inside the main looper of whatever test is running. Here no service can be bound, as on a
 * device where the push service is not running.
 */
public class StandInApplication extends BaseApplication {

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return false;
    }
}
