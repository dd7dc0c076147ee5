package com.solsaria.partner.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BrandAdapter;
import com.solsaria.partner.adapter.MarkDownAdapter;
import com.solsaria.partner.adapter.MarkDownHorAdapter;
import com.solsaria.partner.adapter.RecommendedAdapter;
import com.solsaria.partner.adapter.RecyclerItemAdapter;
import com.solsaria.partner.adapter.SeckillAdapter;
import com.solsaria.partner.adapter.XuancheAdapter;
import com.solsaria.partner.base.baseFragment.BaseSearchFragment;
import com.solsaria.partner.bean.AdvertisementBean;
import com.solsaria.partner.bean.BannerBean;
import com.solsaria.partner.bean.CityInfoBean;
import com.solsaria.partner.bean.HomeBean;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.bean.RecyclerViewItemBean;
import com.solsaria.partner.bean.SeckillBean;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.bean.SpecialPriceBean;
import com.solsaria.partner.constant.FilterConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.sdk.LocationSDK;
import com.solsaria.partner.ui.activity.common.CarActivity;
import com.solsaria.partner.ui.activity.common.CitySelectActivity;
import com.solsaria.partner.ui.activity.common.InventPartnerNewActivity;
import com.solsaria.partner.ui.activity.common.MainActivity;
import com.solsaria.partner.ui.activity.common.WebViewActivity;
import com.solsaria.partner.ui.activity.common.WebViewNewActivity;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.message.MessageActivity;
import com.solsaria.partner.ui.activity.myshop.CircleMaterialActivity;
import com.solsaria.partner.ui.activity.myshop.MyStoreActivity;
import com.solsaria.partner.ui.activity.tantan.TanTanPriceActivity;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.RecycleViewDividerUtils;
import com.solsaria.partner.utils.SendMessageCodeCountDownUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.dialog.QRCodeDialog;
import com.solsaria.partner.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends BaseSearchFragment {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recycler_secKill)
    RecyclerView recycler_secKill;
    @BindView(R.id.recycler_recommended)
    RecyclerView recycler_recommended;
    @BindView(R.id.recycler_xuanche)
    RecyclerView recycler_xuanche;
    @BindView(R.id.recycler_brand)
    RecyclerView recycler_brand;
    @BindView(R.id.recycler_mark_down)
    RecyclerView recycler_mark_down;
    @BindView(R.id.ll_secKill)
    LinearLayout ll_secKill;
    @BindView(R.id.ll_mark_down)
    LinearLayout ll_mark_down;
    @BindView(R.id.ll_recommended)
    LinearLayout ll_recommended;
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.iv_image)
    AppCompatImageView iv_image;
    @BindView(R.id.ll_recommend_head)
    LinearLayout ll_recommend_head;
    AppCompatTextView tv_count_down;
    @BindView(R.id.btn_mark_down_all)
    AppCompatButton btn_mark_down_all;
    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;
    @BindView(R.id.tv_message)
    AppCompatTextView tv_message;
    @BindView(R.id.iv_message)
    AppCompatImageView iv_message;
    @BindView(R.id.iv_gif)
    GifImageView iv_gif;
    @BindView(R.id.tv_more1)
    AppCompatTextView tv_more1;
    @BindView(R.id.tv_material)
    AppCompatTextView tv_material;
    @BindView(R.id.tv_share)
    AppCompatTextView tv_share;
    @BindView(R.id.tv_revenue)
    AppCompatTextView tv_revenue;
    @BindView(R.id.tv_cx_title)
    AppCompatTextView tv_cx_title;
    @BindView(R.id.tv_car_type)
    AppCompatTextView tv_car_type;
    @BindView(R.id.tv_51_price)
    AppCompatTextView tv_51_price;
    @BindView(R.id.ll_my_shop)
    LinearLayout ll_my_shop;
    @BindView(R.id.ll_invent)
    LinearLayout ll_invent;
    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerView_item;
    @BindView(R.id.recycler_mark_down1)
    RecyclerView recycler_mark_down1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SeckillAdapter seckillAdapter;
    private MarkDownAdapter markDownAdapter;
    RecommendedAdapter recommendedAdapter;
    private XuancheAdapter priceAdapter;
    private BrandAdapter brandAdapter;
    private RecyclerItemAdapter recyclerItemAdapter;
    private MarkDownHorAdapter markDownHorAdapter;
    private MainActivity mainActivity;
    private List<BannerBean> images = new ArrayList<>();
    private List<SeckillBean.Seckill> seckillBeans = new ArrayList<>();
    private List<SpecialPriceBean.Special> markDownBeans = new ArrayList<>();
    private List<SpecialPriceBean.Special> markDownBeans1 = new ArrayList<>();
    List<RecommendsBean.Data> recommendedBeans = new ArrayList<>();
    private List<HomeBean.Data.Condition.Price> prices = new ArrayList<>();
    private List<HomeBean.Data.Condition.Brand> brands = new ArrayList<>();
    private int city_id = 93;
    private String city_name = "\u91d1\u534e\u5e02";
    RecommendsBean.Data data;
    private boolean flag = true;
    private int noRedNum = 0;
    private List<RecyclerViewItemBean> recyclerViewItemBeans = new ArrayList<>();
    private MessageBroadcastReceiver messageBroadcastReceiver;
    private AdvertisementBean position4;
    private static LocationSDK locationSDK;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        //flash sale list, paged one item at a time
        seckillAdapter = new SeckillAdapter(R.layout.recycler_item_seckill1, seckillBeans);
        recycler_secKill.setAdapter(seckillAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler_secKill);

        //price drop lists
        markDownAdapter = new MarkDownAdapter(R.layout.recycler_item_markdown1, markDownBeans);
        recycler_mark_down.addItemDecoration(RecycleViewDividerUtils.getDivider(getContext()));
        recycler_mark_down.setAdapter(markDownAdapter);
        markDownHorAdapter = new MarkDownHorAdapter(R.layout.recycler_item_markdown_hor, markDownBeans1);
        recycler_mark_down1.setAdapter(markDownHorAdapter);
        //recommended cars
        recommendedAdapter = new RecommendedAdapter(R.layout.recycler_item_markdown1, recommendedBeans);
        recycler_recommended.setAdapter(recommendedAdapter);
        //price filters
        priceAdapter = new XuancheAdapter(R.layout.recycler_item_home_xuanche, prices);
        recycler_xuanche.setAdapter(priceAdapter);
        //brand filters
        brandAdapter = new BrandAdapter(R.layout.recycler_item_home_brand, brands);
        recycler_brand.setAdapter(brandAdapter);
        //shortcut entries
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_shop_icon, "\u5e97\u94fa\u7ba1\u7406"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_invitation_icon, "\u7ecf\u7eaa\u4eba\u9080\u8bf7"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_code_icon, "\u9080\u8bf7\u597d\u53cb"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_course_icon, "\u63a8\u8350\u7d20\u6750"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_drop_icon, "\u672c\u6708\u76f4\u964d"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_carselection_icon, "\u5feb\u901f\u9009\u8f66"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_task_icon, "\u5956\u52b1\u4efb\u52a1"));
        recyclerViewItemBeans.add(new RecyclerViewItemBean(R.mipmap.home_specialoffer_icon, "\u63a2\u63a2\u4f4e\u4ef7"));
        recyclerItemAdapter = new RecyclerItemAdapter(R.layout.recycler_item_item, recyclerViewItemBeans);
        recyclerView_item.setAdapter(recyclerItemAdapter);

        //locate the user's city
        locationSDK = new LocationSDK();
        locationSDK.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int err = bdLocation.getLocType();
                LogUtils.e(TAG, err + "----");
                locationSDK.stop();
                //161: network location succeeded
                if (err == 161) {
                    city_name = bdLocation.getCity();
                    if (TextUtils.isEmpty(city_name)) {
                        return;
                    }
                    tv_location.setText(city_name);
                    SPConfigUtils.setCityName(city_name);
                    SPConfigUtils.setProvinceName(bdLocation.getProvince());
                    //look up the city id and whether business is open there
                    HttpParams params = new HttpParams();
                    params.put("province_name", SPConfigUtils.getProvinceName().substring(0, 2));
                    params.put("city_name", SPConfigUtils.getCityName());
                    OKGOUtils.getCityInfo(params, new JsonCallback<CityInfoBean>(CityInfoBean.class) {
                        @Override
                        public void onResultSuccess(CityInfoBean cityInfoBean) {
                            if (cityInfoBean.getCode() != 1) {
                                ToastUtils.showShortToast(cityInfoBean.getMsg());
                                return;
                            }
                            city_id = cityInfoBean.getData().getCity_id();
                            SPConfigUtils.setCityId(city_id);
                            //business not open in this city: ask the user to pick another
                            if (cityInfoBean.getData().getStatus() == 0) {
                                flag = false;
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("\u63d0\u9192");
                                builder.setMessage("\u60a8\u6240\u5728\u57ce\u5e02\u6682\u672a\u5f00\u653e\u4e1a\u52a1\uff0c\u8bf7\u5207\u6362\u4e1a\u52a1\u5f00\u653e\u5730\u533a");
                                builder.setCancelable(false);
                                builder.setNegativeButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        Intent intent = new Intent(getContext(), CitySelectActivity.class);
                                        intent.putExtra("flag", flag);
                                        intent.putExtra("isSupport", false);
                                        startActivityForResult(intent, 10);
                                    }
                                });
                                final AlertDialog alertDialog;
                                alertDialog = builder.create();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.show();
                            } else {
                                showLoadingDialog();
                                getHomeData();
                                getRecommend();
                            }
                        }

                        @Override
                        public void onResultError(String msg) {

                        }
                    });
                } else {
                    //location failed: fall back to the default city
                    tv_location.setText(city_name);
                    SPConfigUtils.setCityName(city_name);
                    SPConfigUtils.setProvinceName("\u6d59\u6c5f\u7701");
                    SPConfigUtils.setCityId(city_id);
                    showLoadingDialog();
                    getHomeData();
                    getRecommend();
                }
            }
        });
        locationSDK.start();
        //unread message count updates
        initMessageReceiver();
    }

    @Override
    protected void setOnClickListener() {
        super.setOnClickListener();
        tv_location.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        ll_my_shop.setOnClickListener(this);
        ll_invent.setOnClickListener(this);
        tv_more1.setOnClickListener(this);
        btn_mark_down_all.setOnClickListener(this);
        tv_material.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        iv_gif.setOnClickListener(this);

        //Banner click
        xbanner.setOnItemClickListener((banner, model, view, position) -> {
            BannerBean banners = images.get(position);
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("id", banner.getId());
            intent.putExtra("isActivity", true);
            intent.putExtra("title", banners.getTitle());
            intent.putExtra("url", banners.getUrl());
            intent.putExtra("share_abstract", banners.getShare_abstract());
            intent.putExtra("share_img", banners.getShare_img());
            startActivity(intent);
        });
        //price filter click
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CarActivity.class);
            intent.putExtra("price_id", prices.get(position).getShaixuan_id());
            intent.putExtra("priceType", prices.get(position).getType());
            intent.putExtra("price_name", prices.get(position).getName());
            startActivity(intent);
        });
        //brand filter click
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CarActivity.class);
            intent.putExtra("brand_id", brands.get(position).getBrand_id());
            intent.putExtra("brand_name", brands.get(position).getBrand_name());
            startActivity(intent);
        });
        //flash sale item click
        seckillAdapter.setOnItemClickListener((adapter, view, position) -> {
            SeckillBean.Seckill seckillBean = seckillBeans.get(position);
            startCarDetailActivity(seckillBean.getCx_id(), seckillBean.getCity_id(), seckillBean.getId(), seckillBean.getMarket_or_special_type(), seckillBean.getVehicle_id(), seckillBean.getType());
        });
        //flash sale material / share buttons
        seckillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SeckillBean.Seckill seckillBean = seckillBeans.get(position);
            switch (view.getId()) {
                case R.id.tv_material:
                    startMaterialActivity(seckillBean.getId(), seckillBean.getReal_price(), seckillBean.getEarn_money() + "", seckillBean.getMarket_price(), seckillBean.getVehicle_name() + seckillBean.getCx_title(), seckillBean.getImage());
                    break;
                case R.id.tv_share:
                    openShare(seckillBean.getVehicle_name(), seckillBean.getCx_title(), seckillBean.getReal_price(), seckillBean.getYuegong(), seckillBean.getVehicle_id(), seckillBean.getCx_id(), seckillBean.getType(), seckillBean.getImage(), seckillBean.getId(), seckillBean.getEarn_money() + "", seckillBean.getCash_deposit());
                    break;
            }
        });
        //horizontal price drop item click
        markDownHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialPriceBean.Special specialPriceBean = markDownBeans1.get(position);
            startCarDetailActivity(specialPriceBean.getCx_id(), specialPriceBean.getCity_id(), specialPriceBean.getId(), specialPriceBean.getMarket_or_special_type(), specialPriceBean.getVehicle_id(), specialPriceBean.getType());
        });
        //price drop item click
        markDownAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialPriceBean.Special special = markDownBeans.get(position);
            startCarDetailActivity(special.getCx_id(), special.getCity_id(), special.getId(), special.getMarket_or_special_type(), special.getVehicle_id(), special.getType());
        });
        //price drop material / share buttons
        markDownAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SpecialPriceBean.Special special = markDownBeans.get(position);
            switch (view.getId()) {
                case R.id.btn_material:
                    startMaterialActivity(special.getId(), special.getReal_price(), special.getEarn_money() + "", special.getMarket_price(), special.getVehicle_name() + special.getCx_title(), special.getImage());
                    break;
                case R.id.btn_share:
                    openShare(special.getVehicle_name(), special.getCx_title(), special.getReal_price(), special.getYuegong(), special.getVehicle_id(), special.getCx_id(), special.getType(), special.getImage(), special.getId(), special.getEarn_money() + "", special.getCash_deposit());
                    break;
            }
        });
        //recommended item click
        recommendedAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendsBean.Data data = recommendedBeans.get(position);
            startCarDetailActivity(data.getCx_id(), data.getCity_id(), data.getId(), data.getMarket_or_special_type(), data.getVehicle_id(), data.getType());
        });

        //recommended material / share buttons
        recommendedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendsBean.Data data = recommendedBeans.get(position);
            switch (view.getId()) {
                case R.id.btn_material:
                    startMaterialActivity(data.getId(), data.getReal_price(), data.getEarn_money() + "", data.getMarket_price(), data.getVehicle_name() + data.getCx_title(), data.getImage());
                    break;
                case R.id.btn_share:
                    openShare(data.getVehicle_name(), data.getCx_title(), data.getReal_price(), data.getYuegong(), data.getVehicle_id(), data.getCx_id(), data.getType(), data.getImage(), data.getId(), data.getEarn_money() + "", data.getCash_deposit());
                    break;
            }
        });

        //shortcut entry click
        recyclerItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(getContext(), MyStoreActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getContext(), InventPartnerNewActivity.class));
                    break;
                case 2:
                    new QRCodeDialog(getContext(), 1).show();
                    break;
                case 3:
                    //open MainActivity on the material tab
                    FilterConstant.MAIN_FILTER_POSITION = 2;
                    startActivity(new Intent(getContext(), MainActivity.class));
                    break;
                case 4:
                    Intent intent = new Intent(getContext(), CarActivity.class);
                    intent.putExtra("orderby", 3);
                    intent.putExtra("position", 3);
                    startActivity(intent);
                    break;
                case 5:
                    startActivity(new Intent(getContext(), CarActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(getContext(), TaskActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(getContext(), TanTanPriceActivity.class));
                    break;
            }
        });


        //pull to refresh
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getHomeData();
            getRecommend();
        });
    }

    final void startCarDetailActivity(int cx_id, String city_id, int id, int type, int vehicle_id, int cashBack) {
        Intent intent = new Intent(getContext(), CarDetailActivity.class);
        intent.putExtra("cx_id", cx_id);
        intent.putExtra("city_id", city_id);
        intent.putExtra("uv_id", id);
        intent.putExtra("vehicle_id", vehicle_id);
        intent.putExtra("type", cashBack);
        intent.putExtra("market_or_special_type", type);
        startActivity(intent);
    }

    private void startMaterialActivity(int id, String realPrice, String earnMoney, String marketPrice, String vehicbleName, String image) {
        Intent intent = new Intent(getContext(), CircleMaterialActivity.class);
        intent.putExtra("uv_id", id);
        intent.putExtra("pt_price", realPrice);
        intent.putExtra("profit", earnMoney);
        intent.putExtra("guide_price", marketPrice);
        intent.putExtra("vehicle_title", vehicbleName);
        intent.putExtra("car_img", image);
        startActivity(intent);
    }

    private void openShare(String vehicleName, String cxTitle, String realPrice, String yueGong, int vehicleId, int cxId, int cashBack, String image, int uv_id, String earnMoney, String cashDeposit) {
        String title = vehicleName + cxTitle + "\u60ca\u7206\u4ef7" + realPrice + "\u4e07";
        String desc = "\u6700\u4f4e\u6708\u4f9b" + yueGong.toString().trim() + "\uff0c51\u8f66\u65e0\u9996\u4ed8\u5206\u671f\u4ed8\u6b3e\uff0c\u63d0\u8f66\u3001\u4e0a\u724c\u3001\u8d2d\u7f6e\u7a0e\u3001\u8f66\u9669\u5e2e\u60a8\u5168\u7a0b\u529e\u7406\uff0c\u53ea\u7b49\u63d0\u65b0\u8f66";
        String url = StringUtils.getShareCarDetailUrl(uv_id, cxId, vehicleId);
        List<ShareCarBean> arrayList = new ArrayList<>();
        Bitmap qrBitmap = CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null));
        ShareCarBean shareCarBean = new ShareCarBean();
        shareCarBean.setUrl(url);
        shareCarBean.setImagePath(image);
        shareCarBean.setTitle(title);
        shareCarBean.setDesc(desc);
        shareCarBean.setMoney(earnMoney);
        shareCarBean.setCodeBitmap(qrBitmap);
        shareCarBean.setVehicleName(vehicleName);
        shareCarBean.setCx_title(cxTitle);
        shareCarBean.setMonthPayMoney(yueGong);
        shareCarBean.setDepositMoney(cashDeposit);
        arrayList.add(shareCarBean);
        SharePop sharePop = new SharePop(getActivity(), url, 4);
        sharePop.setCarData(arrayList);
        sharePop.show();
    }

    private void initBanner() {
        xbanner.setBannerData(images);
        xbanner.setAutoPalyTime(3000);
        xbanner.loadImage((banner, model, view, position) -> GlideUtils.loadBanner(getContext(), images.get(position).getImg(), (ImageView) view));
        xbanner.startAutoPlay();
    }

    private void getHomeData() {

        HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        OKGOUtils.getHomeData(params, new JsonCallback<HomeBean>(HomeBean.class) {
            @Override
            public void onResultSuccess(HomeBean homeBean) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                if (homeBean.getCode() == 1) {
                    images.clear();
                    images.addAll(homeBean.getData().getBanner_lists());
                    SPUserUtils.setUserId(homeBean.getData().getUser_id());
                    //unread message badge
                    noRedNum = homeBean.getData().getNo_read_message_num();
                    if (noRedNum > 0) {
                        tv_message.setVisibility(View.VISIBLE);
                        tv_message.setText(noRedNum > 99 ? "99+" : StringUtils.strFormat("%s", noRedNum));

                    } else {
                        tv_message.setVisibility(View.INVISIBLE);
                    }
                    initBanner();
                    initSpecialPriceData(homeBean.getData().getSpecial_price_lists());
                    initSecKillData(homeBean.getData().getLimit_time_sale_lists());
                    prices.clear();
                    prices.addAll(homeBean.getData().getCondition_lists().getPrice());
                    priceAdapter.notifyDataSetChanged();
                    brands.clear();
                    brands.addAll(homeBean.getData().getCondition_lists().getBrand());
                    brandAdapter.notifyDataSetChanged();
                    //advertisement shown in the floating image
                    if (homeBean.getData().getAd_lists() != null) {
                        for (AdvertisementBean adBean : homeBean.getData().getAd_lists()) {
                            if (adBean.getBelong_position() == 4) {
                                LogUtils.e("tag", adBean.getImage() + "--");
                                if (TextUtils.isEmpty(adBean.getImage())) {
                                    iv_gif.setVisibility(View.GONE);
                                    return;
                                }
                                iv_gif.setVisibility(View.VISIBLE);
                                position4 = adBean;
                                GlideUtils.load(getContext(), adBean.getImage(), iv_gif);
                            }
                        }
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                LogUtils.e(TAG, msg);
                ToastUtils.showShortToast(msg);
            }
        });
    }

    private void initSecKillData(SeckillBean limit_time_sale_lists) {
        SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.homeCompositeDisposable);
        seckillBeans.clear();
        if (limit_time_sale_lists == null) {
            ll_secKill.setVisibility(View.GONE);
            seckillAdapter.notifyDataSetChanged();
            return;
        }
        if (limit_time_sale_lists.getLists() == null || limit_time_sale_lists.getLists().size() <= 0) {
            ll_secKill.setVisibility(View.GONE);
        } else {
            ll_secKill.setVisibility(View.VISIBLE);
            seckillAdapter.setEndTime(limit_time_sale_lists.getActive_end_time());
            seckillBeans.addAll(limit_time_sale_lists.getLists());
        }
        seckillAdapter.notifyDataSetChanged();
    }

    private void initSpecialPriceData(SpecialPriceBean specialPrice) {
        markDownBeans.clear();
        markDownBeans1.clear();
        if (specialPrice == null) {
            ll_mark_down.setVisibility(View.GONE);
            markDownAdapter.notifyDataSetChanged();
            markDownHorAdapter.notifyDataSetChanged();
            return;
        }
        int num = specialPrice.getLists() == null ? 0 : specialPrice.getLists().size();
        if (specialPrice.getLists() == null || num <= 0) {
            ll_mark_down.setVisibility(View.GONE);
        } else {
            ll_mark_down.setVisibility(View.VISIBLE);
            //up to 5 items go to the vertical list; from 6 on, the last 3 go to the horizontal list
            if (num <= 3) {
                markDownBeans.addAll(specialPrice.getLists());
                recycler_mark_down1.setVisibility(View.GONE);
            } else if (num < 6) {
                markDownBeans.addAll(specialPrice.getLists().subList(0, 3));
                recycler_mark_down1.setVisibility(View.GONE);
            } else {
                markDownBeans.addAll(specialPrice.getLists().subList(0, (num - 3)));
                markDownBeans1.addAll(specialPrice.getLists().subList((num - 3), num));
                recycler_mark_down1.setVisibility(View.VISIBLE);
            }
        }
        markDownHorAdapter.notifyDataSetChanged();
        markDownAdapter.notifyDataSetChanged();
    }

    private void getRecommend() {
        HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        OKGOUtils.homeRecommends(params, new JsonCallback<RecommendsBean>(RecommendsBean.class) {
            @Override
            public void onResultSuccess(RecommendsBean recommendsBeans) {
                if (recommendsBeans.getCode() == 1) {
                    if (recommendsBeans.getData() != null && recommendsBeans.getData().size() > 0) {
                        ll_recommended.setVisibility(View.VISIBLE);
                        recommendedBeans.clear();
                        //first item is shown in the header, the rest in the list
                        data = recommendsBeans.getData().get(0);
                        tv_revenue.setText(StringUtils.strFormat(R.string.tv_revenue2, data.getEarn_money()));
                        tv_cx_title.setText(data.getVehicle_name());
                        tv_car_type.setText(data.getCx_title());
                        tv_51_price.setText(StringUtils.strFormat(R.string.tv_51price1, data.getReal_price()));
                        GlideUtils.load(getContext(), data.getImage(), iv_image);
                        ll_recommend_head.setOnClickListener(view -> HomeFragment.this.startCarDetailActivity(data.getCx_id(), data.getCity_id(), data.getId(), data.getMarket_or_special_type(), data.getVehicle_id(), data.getType()));
                        recommendedBeans.addAll(recommendsBeans.getData().subList(1, recommendsBeans.getData().size()));
                        recommendedAdapter.notifyDataSetChanged();
                    } else {
                        ll_recommended.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onResultError(String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_location:
                intent = new Intent(getContext(), CitySelectActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("isSupport", true);
                startActivityForResult(intent, 10);
                break;
            case R.id.iv_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), CarActivity.class));
                break;
            case R.id.ll_my_shop:
                startActivity(new Intent(getContext(), MyStoreActivity.class));
                break;
            case R.id.ll_invent:
                startActivity(new Intent(getContext(), InventPartnerNewActivity.class));
                break;
            case R.id.btn_mark_down_all:
                startActivity(new Intent(getContext(), CarActivity.class));
                break;
            case R.id.tv_more1:
                if (prices.size() > 4) {
                    intent = new Intent(getContext(), CarActivity.class);
                    intent.putExtra("price_id", prices.get(4).getShaixuan_id());
                    intent.putExtra("priceType", prices.get(4).getType());
                    intent.putExtra("price_name", prices.get(4).getName());
                    startActivity(intent);
                }
                break;
            case R.id.tv_material:
                startMaterialActivity(data.getId(), data.getReal_price(), data.getEarn_money() + "", data.getMarket_price(), data.getVehicle_name() + data.getCx_title(), data.getImage());
                break;
            case R.id.tv_share:
                openShare(data.getVehicle_name(), data.getCx_title(), data.getReal_price(), data.getYuegong(), data.getVehicle_id(), data.getCx_id(), data.getType(), data.getImage(), data.getId(), data.getEarn_money() + "", data.getCash_deposit());
                break;
            case R.id.iv_gif:
                intent = new Intent(getContext(), WebViewNewActivity.class);
                intent.putExtra("url", position4.getUrl());
                intent.putExtra("shareType", 6);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 10:
                String city = data.getStringExtra("city");
                city_id = data.getIntExtra("city_id", -1);
                tv_location.setText(city);
                SPConfigUtils.setCityId(city_id);
                showLoadingDialog();
                getHomeData();
                getRecommend();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationSDK.stop();
        locationSDK.unregisterListener();
        SendMessageCodeCountDownUtils.clear(SendMessageCodeCountDownUtils.homeCompositeDisposable);
        if (messageBroadcastReceiver != null) {
            getActivity().unregisterReceiver(messageBroadcastReceiver);
        }
    }


    private void initMessageReceiver() {
        messageBroadcastReceiver = new MessageBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_count");
        getActivity().registerReceiver(messageBroadcastReceiver, intentFilter);
    }

    //decrements the unread badge when a message has been read
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            noRedNum--;
            if (noRedNum > 0) {
                tv_message.setVisibility(View.VISIBLE);
                tv_message.setText(noRedNum > 99 ? "99+" : StringUtils.strFormat("%s", noRedNum));
            } else {
                tv_message.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }
}
