/*
 * Walks the app's first screens in a Robolectric run. It launches the package's launch activity,
 * moves the guide pager to its last page and follows the enter button into the next activity. When
 * the login property is set, it also logs in through the password tab and follows the activity
 * that login starts. show prints each step after settle, and both read root, which always holds
 * the decor view of the most recently launched activity.
 */
package com.solsaria.partner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users would: `mvn -B test -Dtest=AppStart` (add -Dlogin=true to log in
 * with the seeded account). Prints each screen reached and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static View root;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.solsaria.partner");
        Activity guide = launch(launch);
        ViewPager pager = guide.findViewById(R.id.guide_ViewPager);
        // waitUntil runs the main looper until the pager has pages, so the last-page index used
        // below is not -1.
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() > 0);
        show(guide);

        // The user swipes to the last page and taps the enter button.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        show(guide);
        guide.findViewById(R.id.tv_enter).performClick();
        // Robolectric only records a started activity, so the recorded intent is built here to
        // reach the next screen.
        Activity login = launch(shadowOf(guide).getNextStartedActivity());
        show(login);
        if (!Boolean.getBoolean("login")) return;

        ((TabLayout) login.findViewById(R.id.tab)).getTabAt(1).select();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The one-element array lets the lambda keep the intent it finds while polling.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // The toast is read after the next activity has started, so it reflects the login answer.
        System.out.println("toast: " + TestSupport.latestToast());
        show(launch(next[0]));
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class is resolved by name from the intent's component, so any activity the app
        // starts can be built.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        root = activity.getWindow().getDecorView();
        return activity;
    }

    /** Lets the screen's requests answer: runs the main looper until its texts stop changing (at most 10 s). */
    private static void settle() throws InterruptedException {
        // The screen counts as settled after five rounds in a row with the same joined texts,
        // roughly half a second of stillness. The 10 s limit ends the wait without failing.
        long end = System.currentTimeMillis() + 10_000;
        String last = null;
        int still = 0;
        while (still < 5 && System.currentTimeMillis() < end) {
            // idle runs what is queued on the main looper, and the sleep gives background requests
            // time to post their answers to it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            String now = String.join("|", texts(root));
            still = now.equals(last) ? still + 1 : 0;
            last = now;
        }
    }

    private static void show(Activity activity) throws InterruptedException {
        settle();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(root)) System.out.println("   " + text);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view is skipped together with its whole subtree.
        if (view == null || !view.isShown()) return out;
        // EditText is checked before TextView because it is one, and it prints its hint in
        // brackets even when it is empty.
        if (view instanceof EditText) {
            out.add("[" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewPager) {
            out.add("(page " + (((ViewPager) view).getCurrentItem() + 1) + " of " + ((ViewPager) view).getAdapter().getCount() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
