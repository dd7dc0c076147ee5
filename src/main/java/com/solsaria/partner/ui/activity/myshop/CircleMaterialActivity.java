/*
 * Shows the circle material items of one vehicle, chosen by the uv_id extra, and lets the user
 * post or share each one. carCircle fetches one page through OKGOUtils.carCircle. The page field,
 * moved by the refresh and load-more listeners, picks which page, and the callback replaces or
 * extends circleMaterialBeans, which backs circleMaterialAdapter. Item taps branch on content:
 * images are downloaded or shared directly, videos are downloaded first once storage write
 * permission is held, and text-only items share their text. The title's right text and btn_add
 * open SelfMadeMaterialActivity, whose result code 100 reloads page one.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.CircleMaterialAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.CircleMaterialBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.utils.DownloadUtil;
import com.solsaria.partner.utils.ImgDonwloadsUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 发圈素材
 */
public class CircleMaterialActivity extends BaseTitleRightActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    private CircleMaterialAdapter circleMaterialAdapter;
    /**
     * Backing list for circleMaterialAdapter. carCircle clears it only for a page 1 response and
     * otherwise appends to it, and the item click handler reads it by adapter position.
     */
    private List<CircleMaterialBean.Data.circle> circleMaterialBeans = new ArrayList<>();

    /**
     * Vehicle id taken from the launching intent, 0 when the extra is absent. It is sent with
     * every request and forwarded to SelfMadeMaterialActivity.
     */
    private int uv_id;

    /**
     * Next page to request, starting at 1. Refresh resets it to 1, load-more increments it before
     * the request, and a failed load-more decrements it so the same page is retried.
     */
    private int page = 1;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_circle_material;
    }

    @Override
    protected void initView() {
        setTitle("发圈素材");
        setRightText("自制素材");
        setStatusWhiteColor();

        uv_id = getIntent().getIntExtra("uv_id", 0);

        // The adapter must exist before setOnClickListener runs, because that method registers the
        // item child click listener on it.
        circleMaterialAdapter = new CircleMaterialAdapter(R.layout.recycler_item_material, circleMaterialBeans);
        recycler_item.setAdapter(circleMaterialAdapter);

        carCircle();
    }

    @Override
    protected void setOnClickListener() {
        btn_add.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear the list instead of appending to it.
                page = 1;
                carCircle();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page is advanced before the request so that carCircle sends the new number.
                // For example, once pages 1 and 2 are shown, this makes page 3 and the request
                // asks for page 3.
                page++;

                carCircle();
                // Ends the load-more indicator after a 2000 ms delay whatever the request's
                // outcome, because carCircle's callbacks only finish the refresh indicator.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        circleMaterialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.re_hair_ring://发朋友圈

                        // The size check runs first, so get(0) is never called on an empty image
                        // list. An item whose first image string is empty is handled like one
                        // without images.
                        if ( circleMaterialBeans.get(position).circle_imgs.size()>0  && !circleMaterialBeans.get(position).circle_imgs.get(0).equals("")) {

                            // The whole image list is handed to ImgDonwloadsUtils.donwloadImg
                            // before either branch below runs.
                            ImgDonwloadsUtils.donwloadImg(
                                    CircleMaterialActivity.this,
                                    circleMaterialBeans.get(position).circle_imgs);
                            if ( circleMaterialBeans.get(position).circle_imgs.size()>1 ) {
                                // 多张图时打开微信
                                Context context = getApplicationContext();
                                final PackageManager packageManager = context.getPackageManager();

                                String weixinPackage = "com.tencent.mm";
                                // getLaunchIntentForPackage returns null when that package has no
                                // launchable activity, for example when it is not installed. In
                                // that case the tap ends after the image download call.
                                Intent intent = packageManager.getLaunchIntentForPackage(weixinPackage);
                                if (intent != null) {
                                    startActivity(intent);
                                }
                            } else {
                                // With exactly one image, the first URL is wrapped in a UMImage
                                // and passed to UMPushSDK.shareCircle.
                                UMImage image = new UMImage(CircleMaterialActivity.this,
                                        circleMaterialBeans.get(position).circle_imgs.get(0));
                                UMPushSDK.shareCircle(CircleMaterialActivity.this, image);
                            }
                        } else {
                            if (!TextUtils.isEmpty(circleMaterialBeans.get(position).getVedio_url())) {
                                // The download starts only when write permission is already
                                // granted. Otherwise it is requested and this tap does nothing more.
                                if (!requestAllPower()) {
                                    break;
                                }
                                // The dialog stays up until one of the download callbacks cancels
                                // it.
                                showLoadingDialog(true,"视频下载中");

                                // Downloads the video URL into the "/Download/" directory
                                // argument. The listener's callbacks do their UI work through
                                // runOnUiThread.
                                DownloadUtil.get().download(circleMaterialBeans.get(position).getVedio_url(), "/Download/", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        // The dialog dismissal and the activity launch are posted
                                        // to the main thread because they touch views and start an
                                        // activity.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancelDialog();

                                                Context context = getApplicationContext();
                                                final PackageManager packageManager = context.getPackageManager();

                                                String weixinPackage = "com.tencent.mm";
                                                Intent intent = packageManager.getLaunchIntentForPackage(weixinPackage);
                                                if (intent != null) {
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShortToast("下载失败");
                                                cancelDialog();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                    }
                                });
                            } else {
                                // An item with neither an image nor a video URL shares only its
                                // text content.
                                UMPushSDK.shareText(CircleMaterialActivity.this, circleMaterialBeans.get(position).getContent());
                            }
                        }

                        break;
                    case R.id.re_share://分享
                        if (circleMaterialBeans.get(position).circle_imgs.size()>0 && !circleMaterialBeans.get(position).circle_imgs.get(0).equals("") ) {
                            // More than one image goes through shareImgs with the whole list, and
                            // exactly one goes through shareImage as a UMImage. Both pass 2 as the
                            // last argument, as does shareVideo below.
                            if (circleMaterialBeans.get(position).circle_imgs.size()>1 ) {
                                //分享多张图
                                UMPushSDK.shareImgs(CircleMaterialActivity.this, circleMaterialBeans.get(position).circle_imgs, 2);
                            } else {
                                //分享单张图
                                UMImage image = new UMImage(CircleMaterialActivity.this,
                                        circleMaterialBeans.get(position).circle_imgs.get(0));

                                UMPushSDK.shareImage(CircleMaterialActivity.this, image, 2);
                            }
                        } else {
                            if (!TextUtils.isEmpty(circleMaterialBeans.get(position).getVedio_url())) {
                                // Same permission gate as in the posting branch above.
                                if (!requestAllPower()) {
                                    break;
                                }
                                showLoadingDialog(true,"视频下载中");

                                //下载后分享视频
                                DownloadUtil.get().download(circleMaterialBeans.get(position).getVedio_url(), "/Download/", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancelDialog();

                                                // Unlike the posting branch, a successful download
                                                // here leads to shareVideo instead of opening
                                                // another app.
                                                UMPushSDK.shareVideo(CircleMaterialActivity.this, 2);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShortToast("下载失败");
                                                cancelDialog();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                    }
                                });

                            } else {
                                UMPushSDK.shareText(CircleMaterialActivity.this, circleMaterialBeans.get(position).getContent());
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * Returns true when write access is granted. Otherwise requests write and read storage
     * under request code 1 and returns false.
     */
    public boolean requestAllPower() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /**
     * 获取发圈素材
     */
    private void carCircle() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("page", page);
        // Kept because page can change before the response arrives, and the callbacks compare this
        // value with the current page.
        final int requestPage = page;

        OKGOUtils.carCircle(params, new JsonCallback<CircleMaterialBean>(CircleMaterialBean.class) {
            @Override
            public void onResultSuccess(CircleMaterialBean obj) {
                // A response for a page beyond the current one was sent before a refresh.
                if (requestPage > page) {
                    // Example: a load-more for page 3 is pending when a refresh sets page to 1.
                    // The page 3 response then arrives with requestPage 3 > page 1 and is ignored,
                    // so it cannot append to the refreshed list.
                    return;
                }
                // Called for every response that is not dropped, including load-more responses.
                smartRefreshLayout.finishRefresh();
                // A null object or a code other than 1 leaves the list and the views unchanged.
                if (obj != null && obj.getCode() == 1) {
                    // A page 1 response replaces the list and any later page is appended. So page
                    // 2 after page 1 shows both pages' items in order.
                    if (requestPage == 1)
                        circleMaterialBeans.clear();
                    circleMaterialBeans.addAll(obj.getData().circle);
                    // Visibility depends on the whole accumulated list, so an empty later page
                    // keeps the existing items visible.
                    if (circleMaterialBeans.size() > 0) {
                        ll_null.setVisibility(View.INVISIBLE);
                        recycler_item.setVisibility(View.VISIBLE);
                    } else {
                        // With no items at all, the empty-state panel is shown and btn_add is
                        // relabelled; its click opens the own-material screen.
                        ll_null.setVisibility(View.VISIBLE);
                        recycler_item.setVisibility(View.INVISIBLE);

                        tv_null_title.setText("这辆车还没素材呢~");
                        tv_null_hint.setText("快去添加素材吧，有付出才有收获");
                        btn_add.setText("添加素材");
                    }
                    circleMaterialAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String str) {
                smartRefreshLayout.finishRefresh();
                // Rolls back only a failed load-more that is still the latest request. Example:
                // page 2 fails while page is 2, so page returns to 1 and the next load-more asks
                // for 2 again. If a refresh already set page to 1, the condition is false and page
                // stays at 1.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                ToastUtils.showShortToast(str);
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add:
                startMadeMaterial();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A true return means the video player has taken the back press, so the activity is not
        // closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases all video players when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // The title's right text opens the same own-material screen as btn_add.
        startMadeMaterial();
    }

    private void startMadeMaterial() {
        Intent intent = new Intent();
        intent.setClass(CircleMaterialActivity.this, SelfMadeMaterialActivity.class);
        intent.putExtra("uv_id", uv_id);
        // These five string extras are passed on unchanged from this activity's own intent, and
        // are null where they were absent.
        intent.putExtra("pt_price", getIntent().getStringExtra("pt_price"));
        intent.putExtra("profit", getIntent().getStringExtra("profit"));
        intent.putExtra("guide_price", getIntent().getStringExtra("guide_price"));
        intent.putExtra("vehicle_title", getIntent().getStringExtra("vehicle_title"));
        intent.putExtra("car_img", getIntent().getStringExtra("car_img"));
        // Started for a result so that coming back with result code 100 reloads page one in
        // onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reload is triggered by the result code 100 set by the child screen, not by the
        // request code. It fetches from the first page.
        switch (resultCode) {
            case 100:
                page = 1;
                carCircle();
                break;
        }
    }
}
