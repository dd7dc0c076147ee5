/*
 * Full-screen image pager. initView reads the URL list and the start page from the intent, and the
 * adapter builds one ImageView per page on demand and loads it with Glide. Every image sends its
 * clicks to the activity, whose onClick closes the screen. The pager creates and removes pages as
 * the user swipes, so only pages near the current one exist at any time.
 */
package com.solsaria.partner.ui.activity.common;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.util.ArrayList;

/**
 * 图片预览：extras list（图片地址）、position（起始页），点击图片关闭
 */
public class PreviewActivity extends BaseActivity {

    private ArrayList<String> list;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void initView() {
        list = getIntent().getStringArrayListExtra("list");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewActivity.this);
                GlideUtils.load(PreviewActivity.this, list.get(position), imageView);
                imageView.setOnClickListener(PreviewActivity.this);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem, so the container does not keep pages
                // the pager has dropped.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so that the pager has pages to jump to; when the extra is missing,
        // the first page opens.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void setOnClickListener() {
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
