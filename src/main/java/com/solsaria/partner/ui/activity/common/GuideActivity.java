/*
 * Shows a server-supplied series of guide images in a pager, then moves on to login or the main
 * screen. The adapter starts empty. When the request succeeds with code 1 and images, their URLs
 * fill imgs, the pager is refreshed, the page listener is attached and one indicator dot per image
 * is added. A red dot slides over the dots as pages scroll, and the enter button appears on the
 * last page. A failed request, an empty image list or a tap on the enter button each lead to
 * enterNext, which marks the guide as seen and finishes.
 */
package com.solsaria.partner.ui.activity.common;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.GuideImageBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.user.LoginActivity;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_ViewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_enter)
    AppCompatTextView tv_enter;
    @BindView(R.id.view_red_point)
    View viewRedPoint;
    @BindView(R.id.ll_point_group)
    LinearLayout llPointGroup;
    /**
     * Pixel distance between the left edges of two neighbouring dots; it stays 0 until the first
     * layout pass measures it, and with fewer than two dots it is never set.
     */
    private int mPointWidth; // 圆点的间距

    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Image URLs shared by the adapter and the page listener; the adapter reads this list
     * directly, so it must be changed before notifyDataSetChanged.
     */
    private List<String> imgs = new ArrayList<>();

    @Override
    protected void initView() {
        setStatusWhiteColor();
        guidePageImage();
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
    }

    private void guidePageImage() {
        HttpParams httpParams = new HttpParams();
        OKGOUtils.guidePageImage(httpParams, new JsonCallback<GuideImageBean>(GuideImageBean.class) {
            @Override
            public void onResultSuccess(GuideImageBean bean) {
                // Any other code leaves the pager empty and does not call enterNext.
                if (bean.getCode() == 1) {
                    viewRedPoint.setVisibility(View.VISIBLE);
                    if (bean.getData() == null || bean.getData().size() <= 0) {
                        enterNext();
                    } else {
                        imgs.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            imgs.add(bean.getData().get(i).getImg());
                        }
                        myViewPagerAdapter.notifyDataSetChanged();
                        initListenser(imgs.size());
                        intViewPagerPoint(imgs.size());
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                enterNext();
            }
        });
    }

    @Override
    protected void setOnClickListener() {
        tv_enter.setOnClickListener(this);
    }

    private void intViewPagerPoint(int count) {
        for (int i = 0; i < count; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.shape_viewpager_point);
            // Each dot is 8dp square and every dot after the first has a 10dp left margin, so
            // neighbours sit about 18dp apart once converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 8));
            if (i > 0) {
                params.leftMargin = DensityUtils.dp2px(this, 10);
            }
            view.setLayoutParams(params);
            llPointGroup.addView(view);
        }
        // 2、获取圆点间距 == 第1个小灰点的left值 – 第0个小灰点的left值
        llPointGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout, so the spacing is measured
                // once, after the dots have real positions.
                llPointGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (llPointGroup.getChildCount() > 1) {
                    mPointWidth = llPointGroup.getChildAt(1).getLeft() - llPointGroup.getChildAt(0).getLeft();
                }
            }
        });
    }

    private void initListenser(int size) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset:当前页面偏移的百分比
                // positionOffsetPixels:当前页面便宜的像素位置
                // 1、计算小红点当前的左边距 == 圆点间距 * 变化的百分比 +  圆点间距 * 页面位置
                int leftMargin = (int) (mPointWidth * positionOffset) + mPointWidth * position;
                // 2、修改小红点的左边距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewRedPoint.getLayoutParams();
                // The red dot's margin follows the scroll. With an 18dp spacing, position 1 and
                // offset 0.5 give 18 * 0.5 + 18 * 1 = 27dp, halfway between the second and third
                // dots.
                layoutParams.leftMargin = leftMargin;
                viewRedPoint.setLayoutParams(layoutParams);

                Log.e("TAG", "onPageScrolled" + String.valueOf(position));
                // The enter button shows only while the last page is the current scroll position;
                // scrolling back from it hides the button again.
                if (position == size - 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TAG", "onPageSelected" + String.valueOf(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动状态改变的时候调用
                Log.e("TAG", "onPageScrollStateChanged" + String.valueOf(state));
            }
        });
    }

    private void enterNext() {
        SPUserUtils.setIsGuide("yes");
        // An empty stored token opens the login screen and any other token opens the main screen;
        // finish removes the guide from the back stack.
        if (TextUtils.isEmpty(SPUserUtils.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_enter) {
            enterNext();
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(GuideActivity.this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // getCount equals imgs.size, so position is always below the size and the modulo
            // leaves it unchanged; with no images getCount is 0 and this method is not called.
            GlideUtils.load(GuideActivity.this, imgs.get(position % imgs.size()), view);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is its own ImageView returned from instantiateItem, so comparing identity
            // is enough.
            return view == o;
        }
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_guide;
    }
}
