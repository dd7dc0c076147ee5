/*
 * Shows a paged list of shared material in a pull-to-refresh list, and lets each row open a detail
 * screen, share its content, or start a new material based on it. carCircle fetches the page held
 * in page: refresh resets that counter to 1, load-more raises it, and the response handler clears
 * the list only for page 1 before appending. The adapter holds the same circleMaterialBeans list
 * that the click handlers read by position, so a row index points at the entry it shows. Share
 * actions choose images, a downloaded video or plain text depending on what the entry holds. The
 * video paths first need storage write permission.
 */
package com.solsaria.partner.ui.fragment;

import android.Manifest;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.LessonMaterialAdapter;
import com.solsaria.partner.base.baseFragment.BaseNoLazyFragment;
import com.solsaria.partner.bean.CircleMaterialBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.UMPushSDK;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.myshop.SelfMadeMaterialActivity;
import com.solsaria.partner.utils.DownloadUtil;
import com.solsaria.partner.utils.ImgDonwloadsUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class hooks supply the layout, build the views and register the listeners;
 * setOnClickListener uses the adapter, so it depends on initLocalView having run first.
 */
public class LessonMaterialFragment extends BaseNoLazyFragment {

    /**
     * The five views below are set by LessonMaterialFragment_ViewBinding, which finds each one by
     * id and checks its type; unbind sets them back to null.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;

    /**
     * Created in initLocalView and dereferenced in setOnClickListener, so it is null until
     * initLocalView has run.
     */
    private LessonMaterialAdapter circleMaterialAdapter;
    /**
     * The adapter and every click handler share this list and index it by position. It is cleared
     * only when a page-1 response arrives; otherwise it only grows.
     */
    private List<CircleMaterialBean.Data.circle> circleMaterialBeans = new ArrayList<>();
    /**
     * One-based page number for the next request: refresh resets it to 1, load-more raises it, and
     * a failed page after the first lowers it back.
     */
    private int page = 1;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_lesson_material;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLocalView() {
        // The adapter is given this list itself, so the rows change when circleMaterialBeans is
        // modified and notifyDataSetChanged is called.
        circleMaterialAdapter = new LessonMaterialAdapter(R.layout.recycler_lesson_material, circleMaterialBeans);
        recycler_item.setAdapter(circleMaterialAdapter);
        // Loads the first page as soon as the views exist, since page starts at 1.
        carCircle();
    }

    @Override
    protected void setOnClickListener() {
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Going back to 1 makes the response handler clear the list before filling it with
                // the first page again.
                page = 1;
                carCircle();
            }
        });

        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is decremented again when the request fails, so the next load-more
                // asks for the same page.
                page++;
                carCircle();
                // The load-more indicator is closed after a 2000 ms delay, whether or not the
                // request has finished by then.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        // Taps on child views are dispatched by view id; position indexes circleMaterialBeans, the
        // list behind the adapter.
        circleMaterialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.linear_list:
                        // The detail screen receives the entry's ids; the city id comes from
                        // stored settings and becomes a string through concatenation.
                        Intent intent2 = new Intent(getContext(), CarDetailActivity.class);
                        intent2.putExtra("cx_id", circleMaterialBeans.get(position).getCx_id());
                        intent2.putExtra("city_id", "" + SPConfigUtils.getCityId());
                        intent2.putExtra("uv_id", circleMaterialBeans.get(position).getUv_id());
                        intent2.putExtra("vehicle_id", circleMaterialBeans.get(position).getVehicle_id());
                        intent2.putExtra("market_or_special_type", circleMaterialBeans.get(position).getMarket_or_special_type());
                        startActivity(intent2);
                        break;

                    case R.id.re_share:
                        //内容类型不一样 分享内容不一样
                        if (circleMaterialBeans.get(position).circle_imgs.size() > 0 && !circleMaterialBeans.get(position).circle_imgs.get(0).equals("")) {
                            //多图
                            if (circleMaterialBeans.get(position).circle_imgs.size() > 1) {
                                // With more than one image, the whole list goes to the multi-image
                                // share.
                                UMPushSDK.shareImgs(getActivity(), circleMaterialBeans.get(position).circle_imgs, 2);
                            } else {
                                // With exactly one image, it is wrapped in a UMImage and shared
                                // alone.
                                UMImage umImage = new UMImage(getActivity(), circleMaterialBeans.get(position).circle_imgs.get(0));
                                UMPushSDK.shareImage(getActivity(), umImage, 2);
                            }
                        } else {
                            //视频类型
                            if (!TextUtils.isEmpty(circleMaterialBeans.get(position).getVedio_url())) {
                                // The download starts only when write permission is already
                                // granted. Otherwise it is requested and this tap does nothing more.
                                if (!requestAllPower()) {
                                    break;
                                }
                                // The dialog stays open until one of the listener callbacks below
                                // closes it.
                                showLoadingDialog(true, "视频下载中");
                                // Downloads the video into the /Download/ path. Progress updates
                                // are ignored; only success or failure changes the screen.
                                DownloadUtil.get().download(circleMaterialBeans.get(position).getVedio_url(), "/Download/", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        // The fragment may be detached by the time the download
                                        // ends. With no activity there is nothing to update, so
                                        // the callback returns.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // The dialog and share calls are posted to the UI thread,
                                        // whichever thread calls the listener.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancelDialog();
                                                UMPushSDK.shareVideo(getActivity(), 2);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShortToast("下载失败");
                                                cancelDialog();
                                            }
                                        });
                                    }
                                });
                            } else {
                                //文本类型
                                UMPushSDK.shareText(getActivity(), circleMaterialBeans.get(position).getContent());
                            }
                        }

                        break;

                    // Detects content the same way as re_share. Images are saved to the device
                    // first, and for several images another app is launched directly instead of
                    // going through the share SDK.
                    case R.id.re_hair_ring:
                        //根据类型分享不一样的内容
                        if (circleMaterialBeans.get(position).circle_imgs.size() > 0 && !circleMaterialBeans.get(position).circle_imgs.get(0).equals("")) {
                            // All images of the entry are downloaded before either branch below
                            // runs, so a single image is both saved and shared.
                            ImgDonwloadsUtils.donwloadImg(getActivity(), circleMaterialBeans.get(position).circle_imgs);
                            //图文类型 多图
                            if (circleMaterialBeans.get(position).circle_imgs.size() > 1) {
                                // The app with this package name is opened only if it has a launch
                                // intent. Without one, the images are still saved and nothing else
                                // happens.
                                PackageManager packageManager = getActivity().getPackageManager();
                                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                if (intent != null) {
                                    startActivity(intent); //启动微信
                                }
                            } else {
                                //图文类型
                                UMImage umImage = new UMImage(getActivity(), circleMaterialBeans.get(position).circle_imgs.get(0));
                                UMPushSDK.shareCircle(getActivity(), umImage);
                            }
                        } else {
                            //视频类型
                            if (!TextUtils.isEmpty(circleMaterialBeans.get(position).getVedio_url())) {
                                // The same permission gate as re_share applies: without write
                                // access, permission is requested and this tap ends here.
                                if (!requestAllPower()) {
                                    break;
                                }
                                showLoadingDialog(true, "视频下载中");

                                DownloadUtil.get().download(circleMaterialBeans.get(position).getVedio_url(), "/Download/", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancelDialog();
                                                // Once the video is downloaded, the same package is
                                                // launched as for multiple images, and no SDK share
                                                // is made.
                                                PackageManager packageManager = getActivity().getPackageManager();
                                                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                                if (intent != null) {
                                                    startActivity(intent);//启动微信
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtils.showShortToast("下载失败");
                                                cancelDialog();
                                            }
                                        });
                                    }
                                });
                            } else {
                                //文字类型类型
                                UMPushSDK.shareText(getActivity(), circleMaterialBeans.get(position).getContent());
                            }
                        }
                        break;

                    case R.id.re_add_material:
                        // The editor opens with this entry's ids, and its result comes back under
                        // request code 100.
                        Intent intent1 = new Intent(getContext(), SelfMadeMaterialActivity.class);
                        intent1.putExtra("circle_id", circleMaterialBeans.get(position).getCircle_id());
                        intent1.putExtra("uv_id", circleMaterialBeans.get(position).getUv_id());
                        intent1.putExtra("cx_id", circleMaterialBeans.get(position).getCx_id());
                        intent1.putExtra("city_id", "" + SPConfigUtils.getCityId());
                        intent1.putExtra("market_or_special_type", circleMaterialBeans.get(position).getMarket_or_special_type());
                        startActivityForResult(intent1, 100);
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
        // Only write permission decides the return value; read permission is requested alongside
        // it but never checked.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The user's answer arrives later through the permission result callback, so a false
        // return ends the current action and the user has to tap again once access is granted.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }


    //车友圈
    private void carCircle() {
        // Fetches one page of entries. The callback merges it into circleMaterialBeans and
        // switches between the list and the empty view.
        HttpParams httpParams = new HttpParams();
        // The current page is sent and kept, so the response handler decides from the requested
        // page whether to clear the list.
        final int requestPage = page;
        httpParams.put("page", requestPage);
        // Nothing blocks a second call, so a refresh and a load-more can be in flight together;
        // requestPage tells each response which page it carries.
        OKGOUtils.carCircle(httpParams, new JsonCallback<CircleMaterialBean>(CircleMaterialBean.class) {
            @Override
            public void onResultSuccess(CircleMaterialBean circleMaterialBean) {
                // The refresh indicator is closed on every successful callback, whatever code the
                // body holds.
                smartRefreshLayout.finishRefresh();
                // Only a non-null body with code 1 changes the list. Any other response leaves
                // both the list and page unchanged.
                if (circleMaterialBean != null && circleMaterialBean.getCode() == 1) {
                    // For example, a refresh sets page to 1, so the old rows are dropped and page
                    // 1 replaces them. A load-more for page 3 appends its rows after those of
                    // pages 1 and 2.
                    if (requestPage == 1) {
                        circleMaterialBeans.clear();
                    }
                    circleMaterialBeans.addAll(circleMaterialBean.getData().circle);
                    circleMaterialAdapter.notifyDataSetChanged();
                    // Visibility depends on the whole list, not on this page, so an empty later
                    // page leaves the existing rows showing.
                    if (circleMaterialBeans.size() > 0) {
                        recycler_item.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        recycler_item.setVisibility(View.GONE);
                        btn_add.setVisibility(View.GONE);
                        // The add button is hidden only here, in the empty state; the non-empty
                        // branch leaves its visibility as it was.
                        ll_null.setVisibility(View.VISIBLE);
                        tv_null_title.setText("还没有推荐的素材呢~");
                    }
                }
            }

            @Override
            public void onResultError(String s) {
                smartRefreshLayout.finishRefresh();
                ToastUtils.showShortToast(s);
                // The counter is lowered only when it still equals the failed page. A failed page
                // 1 leaves it at 1, and a counter already reset by refresh or moved on by another
                // load-more is left alone. For example, page 3 fails while page is 3, page drops
                // to 2, and the next load-more asks for 3 again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    /**
     * Adds no handling of its own; every click goes to the base implementation.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
