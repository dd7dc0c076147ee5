/*
 * Robolectric tests for the material screens: a shop car's circle material, the recommended feed
 * on LessonActivity's second tab, writing a self-made post, and the list and detail of past
 * submissions. Each screen is built with Robolectric.buildActivity(...).setup(), and the next one
 * is built from the intent the previous screen started, so values such as uv_id, circle_id and
 * position travel between screens the way they would in the app. Rows are found by their content
 * text rather than by index, so the order of server data matters only where a test indexes a row
 * itself. f7 counts submissions before and after saving, so it depends on the server keeping each
 * new post.
 */
package com.solsaria.partner.jobs;

import static com.solsaria.partner.TestSupport.list;
import static com.solsaria.partner.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.common.LessonActivity;
import com.solsaria.partner.ui.activity.common.PreviewActivity;
import com.solsaria.partner.ui.activity.common.PreviewMaterialActivity;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.myshop.CircleMaterialActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordDetailActivity;

import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    @Before
    public void setUp() {
        // Every material screen here loads data for a logged-in user.
        TestSupport.login();
    }

    /** The row whose content text is the given one. */
    private static View row(RecyclerView rv, String content) {
        // Only children that are attached and laid out are searched. A row scrolled out of view is
        // not found, and the AssertionError names the missing content.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // contentEquals compares the characters of any CharSequence, so a styled or spanned
            // getText still matches plain text.
            if (content.contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.content)).getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + content);
    }

    /** The text handed to the share stand-in (the chooser's inner intent). */
    private static String sharedText(Activity a) {
        // Sharing goes through a chooser whose inner intent carries the text in EXTRA_TEXT. This
        // call also takes that intent off the shadow's queue of started activities.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** F5: a shop car's material: text share, image posted to moments, image tap to preview, 自制素材. */
    @Test
    public void f5_circleMaterial() {
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        settle();
        // The first store row's material button opens CircleMaterialActivity for uv_id 1.
        list(store, R.id.recyclerView).getChildAt(0).findViewById(R.id.re_material).performClick();
        Intent toMaterial = shadowOf(store).getNextStartedActivity();
        assertEquals(1, toMaterial.getIntExtra("uv_id", 0));
        CircleMaterialActivity a = Robolectric.buildActivity(CircleMaterialActivity.class, toMaterial).setup().get();
        settle();
        RecyclerView rv = list(a, R.id.recyclerView);
        // That car has exactly two materials: a text post and an image post.
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, "朗逸车主真实提车分享").findViewById(R.id.re_share).performClick();
        assertEquals("朗逸车主真实提车分享", sharedText(a));

        View images = row(rv, "朗逸惊爆价，首付一成开回家！");
        // On an image row, re_hair_ring saves the pictures, which the saved-to-album toast
        // confirms.
        images.findViewById(R.id.re_hair_ring).performClick();
        TestSupport.waitUntil(() -> "图片已保存到相册".equals(TestSupport.latestToast()));
        RecyclerView grid = images.findViewById(R.id.recycler_img);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Tapping the second of three images (index 1) opens the preview at position 1, and its
        // ViewPager starts on that page.
        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewMaterialActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", 0));
        ViewPager pager = Robolectric.buildActivity(PreviewMaterialActivity.class, preview).setup().get().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        // The title bar's right button opens the self-made screen for the same car, uv_id 1.
        a.findViewById(R.id.fl_right).performClick();
        Intent toMade = shadowOf(a).getNextStartedActivity();
        assertEquals(SelfMadeMaterialActivity.class.getName(), toMade.getComponent().getClassName());
        assertEquals(1, toMade.getIntExtra("uv_id", 0));
    }

    /** F6: the recommended feed (LessonActivity's second tab): video row, car row, 加素材, post text. */
    @Test
    public void f6_recommendedFeed() {
        LessonActivity a = Robolectric.buildActivity(LessonActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        // The feed is the fragment at index 1 of the activity's manager, loaded once the pager has
        // moved to page 1.
        Fragment feed = a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = list(feed.getView(), R.id.recyclerView);
        // Only a lower bound is checked, so posts added by other tests don't break it.
        assertTrue(rv.getAdapter().getItemCount() >= 7);

        assertEquals(View.VISIBLE, row(rv, "RAV4荣放新车到店，欢迎试驾").findViewById(R.id.videoplayer).getVisibility());
        // A post with no car hides its car block.
        assertEquals(View.GONE, row(rv, "合伙人小贴士：每天分享3辆车，收益翻倍").findViewById(R.id.linear_list).getVisibility());

        View car = row(rv, "迈腾直降3.7万，限时秒杀中");
        // The car block opens CarDetailActivity with uv_id 3, and the add-material button opens
        // the self-made screen with that post's circle_id 2.
        car.findViewById(R.id.linear_list).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("uv_id", 0));
        car.findViewById(R.id.re_add_material).performClick();
        Intent made = shadowOf(a).getNextStartedActivity();
        assertEquals(SelfMadeMaterialActivity.class.getName(), made.getComponent().getClassName());
        assertEquals(2, made.getIntExtra("circle_id", 0));

        // In this feed, re_hair_ring shares the post's text. In f5 the same id saved images.
        row(rv, "朗逸车主真实提车分享").findViewById(R.id.re_hair_ring).performClick();
        assertEquals("朗逸车主真实提车分享", sharedText(a));
    }

    /**
     * Builds the submissions list, waits for at least one item and returns the count. With no
     * submissions at all, the wait never becomes true.
     */
    private static int records() {
        SelfMadeMaterialRecordActivity a = Robolectric.buildActivity(SelfMadeMaterialRecordActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return rv.getAdapter().getItemCount();
    }

    /** F7: checks refuse an empty post and a post without a car; a picture is uploaded and the post saved. */
    @Test
    public void f7_selfMadeMaterial() throws Exception {
        int before = records();
        SelfMadeMaterialActivity a = Robolectric.buildActivity(SelfMadeMaterialActivity.class).setup().get();
        // The checks run in order. An empty post gets the fill-in-content message, and text
        // without a brand gets the choose-brand message.
        a.findViewById(R.id.button).performClick();
        assertEquals("请填写内容或选择图片视频", TestSupport.latestToast());

        ((EditText) a.findViewById(R.id.edit_content)).setText("到店实拍");
        a.findViewById(R.id.button).performClick();
        assertEquals("请选择品牌", TestSupport.latestToast());

        // pick a picture through the add cell of the grid
        list(a, R.id.recycler_item).getChildAt(0).performClick();
        // After the pick, the grid holds the picture plus the add cell, which makes two items.
        ShopJobsTest.pickPicture(a);
        assertEquals(2, list(a, R.id.recycler_item).getAdapter().getItemCount());

        ((SwitchButton) a.findViewById(R.id.switchKhsc)).toggle(); // what a tap on the switch does
        // One second of looper time lets the switch's change listener run. The choice line then
        // shows the no-specific-model text, which satisfies the brand check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("无指定车型", ((TextView) a.findViewById(R.id.tv_choose_msg)).getText().toString());
        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("添加成功", TestSupport.latestToast());
        // Saving finishes the screen with result code 100 and adds one submission, which records()
        // sees as before + 1.
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals(before + 1, records());
    }

    /** F8: the submissions list opens a submission, whose image opens the preview. */
    @Test
    public void f8_records() {
        SelfMadeMaterialActivity made = Robolectric.buildActivity(SelfMadeMaterialActivity.class).setup().get();
        // The right text on the self-made screen opens the submissions list.
        made.findViewById(R.id.right_txt).performClick();
        Intent toRecords = shadowOf(made).getNextStartedActivity();
        SelfMadeMaterialRecordActivity a = Robolectric.buildActivity(SelfMadeMaterialRecordActivity.class, toRecords).setup().get();
        // At least three items are needed, because the row picked below is the second from the
        // end.
        TestSupport.waitUntil(() -> list(a, R.id.recyclerView).getAdapter().getItemCount() >= 3);
        RecyclerView rv = list(a, R.id.recyclerView);
        int row = rv.getAdapter().getItemCount() - 2; // seeded 102 (已通过, one image), second oldest
        assertEquals("已通过", ((TextView) rv.getChildAt(row).findViewById(R.id.tv_status)).getText().toString());
        rv.getChildAt(row).performClick();
        Intent toDetail = shadowOf(a).getNextStartedActivity();
        // Tapping the row passes that submission's circle_id, 102, to the detail screen.
        assertEquals(102, toDetail.getIntExtra("circle_id", 0));

        SelfMadeMaterialRecordDetailActivity d = Robolectric.buildActivity(SelfMadeMaterialRecordDetailActivity.class, toDetail).setup().get();
        TestSupport.waitUntil(() -> "迈腾到店实拍".contentEquals(((TextView) d.findViewById(R.id.tv_content)).getText()));
        assertEquals("已通过", ((TextView) d.findViewById(R.id.tv_status)).getText().toString());
        list(d, R.id.recycler_image).getChildAt(0).performClick();
        Intent preview = shadowOf(d).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        // The submission has one image, so the preview pager has a single page.
        assertEquals(1, ((ViewPager) p.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
