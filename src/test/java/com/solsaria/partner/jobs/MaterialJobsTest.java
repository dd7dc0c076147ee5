package com.solsaria.partner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.TestSupport;
import com.solsaria.partner.ui.activity.common.PreviewActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialRecordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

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
        a.findViewById(R.id.button).performClick();
        assertEquals("请填写内容或选择图片视频", TestSupport.latestToast());

        ((EditText) a.findViewById(R.id.edit_content)).setText("到店实拍");
        a.findViewById(R.id.button).performClick();
        assertEquals("请选择品牌", TestSupport.latestToast());

        // pick a picture through the add cell of the grid
        list(a, R.id.recycler_item).getChildAt(0).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File file = new File(a.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(2, list(a, R.id.recycler_item).getAdapter().getItemCount());

        a.findViewById(R.id.switchKhsc).performClick();
        TestSupport.waitUntil(() -> "无指定车型".contentEquals(((TextView) a.findViewById(R.id.tv_choose_msg)).getText()));
        a.findViewById(R.id.button).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("添加成功", TestSupport.latestToast());
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals(before + 1, records());
    }

    /** F8: the submissions list opens a submission, whose image opens the preview. */
    @Test
    public void f8_records() {
        SelfMadeMaterialActivity made = Robolectric.buildActivity(SelfMadeMaterialActivity.class).setup().get();
        made.findViewById(R.id.right_txt).performClick();
        Intent toRecords = shadowOf(made).getNextStartedActivity();
        SelfMadeMaterialRecordActivity a = Robolectric.buildActivity(SelfMadeMaterialRecordActivity.class, toRecords).setup().get();
        TestSupport.waitUntil(() -> list(a, R.id.recyclerView).getAdapter().getItemCount() >= 3);
        RecyclerView rv = list(a, R.id.recyclerView);
        int row = rv.getAdapter().getItemCount() - 2; // seeded 102 (已通过, one image), second oldest
        assertEquals("已通过", ((TextView) rv.getChildAt(row).findViewById(R.id.tv_status)).getText().toString());
        rv.getChildAt(row).performClick();
        Intent toDetail = shadowOf(a).getNextStartedActivity();
        assertEquals(102, toDetail.getIntExtra("circle_id", 0));

        SelfMadeMaterialRecordDetailActivity d = Robolectric.buildActivity(SelfMadeMaterialRecordDetailActivity.class, toDetail).setup().get();
        TestSupport.waitUntil(() -> "迈腾到店实拍".contentEquals(((TextView) d.findViewById(R.id.tv_content)).getText()));
        assertEquals("已通过", ((TextView) d.findViewById(R.id.tv_status)).getText().toString());
        list(d, R.id.recycler_image).getChildAt(0).performClick();
        Intent preview = shadowOf(d).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(1, ((android.support.v4.view.ViewPager) p.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
