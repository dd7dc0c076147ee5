package com.solsaria.partner;

import android.content.Intent;
import android.content.ServiceConnection;
import android.support.v4.content.FileProvider;

import com.solsaria.partner.base.BaseApplication;

import org.robolectric.TestLifecycleApplication;

import stub.server.StandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * BaseApplication as the tests run it (robolectric.properties). Some seconds after start the Umeng
 * push SDK's ACCS thread binds its ChannelService through the application it was started with (the
 * first one of the JVM); Robolectric would connect it with a null ComponentName, on which the SDK
 * throws inside the main looper of whatever test is running. Here no service can be bound, as on a
 * device where the push service is not running. Bugly's crash handler ends the process on an
 * uncaught exception, which here is the whole test JVM: the JVM's own handler prints it instead.
 * FileProvider keeps the paths of the first application's data dir in a static cache, while each
 * test has its own dir: the cache is emptied for each new application. The main looper outlives the
 * test: a request still in flight at its end is answered within it, not inside the next test. The
 * stand-in server starts before the app builds its http client, which takes the JVM's trust store
 * (the server's certificate) as it is at that time.
 */
public class StandInApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        StandInServer.start();
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return false;
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestSupport.settle();
    }
}
