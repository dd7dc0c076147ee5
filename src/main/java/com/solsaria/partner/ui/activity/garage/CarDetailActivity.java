/*
 * Car detail screen driven by four independent requests that initView starts: details, payment
 * plan, key parameters and recommended cars. The details response fills the header and is stored
 * in detail, which clicks routed through onClick need before they act. The plan state lives in
 * buy_id and qishu. Radio buttons, the colour pop-up and MoreFanganActivity change it, and each
 * change requests the plan again, with a counter discarding answers from superseded requests. Tabs
 * scroll to their sections, a recommended car opens another instance of this screen, and the
 * chosen colours and plan go to the order form.
 */
package com.solsaria.partner.ui.activity.garage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.CanshuAdapter;
import com.solsaria.partner.adapter.FanganAdapter;
import com.solsaria.partner.adapter.TuijianAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.BuyTypeBean;
import com.solsaria.partner.bean.CanshuBean;
import com.solsaria.partner.bean.CarDetailBean;
import com.solsaria.partner.bean.CarIntroduceBean;
import com.solsaria.partner.bean.FanganBean;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideImageLoader;
import com.solsaria.partner.view.CustomScrollView;
import com.solsaria.partner.view.dialog.NoCarQRDialog;
import com.solsaria.partner.view.pop.ColorPop;
import com.solsaria.partner.view.pop.SharePop;
import com.youth.banner.Banner;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Car detail: pictures, prices, the 实惠供/省心供 plan for the chosen periods, main parameters, the H5
 * introduction and recommended cars. Follow adds the car to my shop; 立即下单 opens the order form.
 */
public class CarDetailActivity extends BaseActivity {

    @BindView(R.id.tv_guanzhu)
    AppCompatCheckBox tvGuanzhu;
    @BindView(R.id.tv_guanzhu1)
    AppCompatCheckBox tvGuanzhu1;
    @BindView(R.id.tv_show_collection)
    AppCompatTextView tv_show_collection;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.scroller)
    CustomScrollView scrollView;
    @BindView(R.id.ll_canshu)
    LinearLayout ll_canshu;
    @BindView(R.id.ll_chexing)
    LinearLayout ll_chexing;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_shuoming)
    LinearLayout ll_shuoming;
    @BindView(R.id.iv_shuoming)
    AppCompatImageView iv_shuoming;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.earn_money)
    AppCompatTextView earn_money;
    @BindView(R.id.tv_market_or_special_type)
    AppCompatTextView tv_market_or_special_type;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.tv_cheshen)
    AppCompatTextView tv_cheshen;
    @BindView(R.id.tv_neishi)
    AppCompatTextView tv_neishi;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    @BindView(R.id.tv_marketPrice)
    AppCompatTextView tv_marketPrice;
    @BindView(R.id.tv_sold)
    AppCompatTextView tv_sold;
    @BindView(R.id.tv_baozhengjin)
    AppCompatTextView tv_baozhengjin;
    @BindView(R.id.tv_yuegong)
    AppCompatTextView tv_yuegong;
    @BindView(R.id.tv_qishu)
    AppCompatTextView tv_qishu;
    @BindView(R.id.tv_select_qishu)
    AppCompatTextView tv_select_qishu;
    @BindView(R.id.tv_select_canshu)
    AppCompatTextView tv_select_canshu;
    @BindView(R.id.recycler_fangan)
    RecyclerView recycler_fangan;
    @BindView(R.id.recycler_canshu)
    RecyclerView recycler_canshu;
    @BindView(R.id.recycler_tuijian)
    RecyclerView recycler_tuijian;
    @BindView(R.id.tv_xinghao)
    AppCompatTextView tv_xinghao;
    @BindView(R.id.tv_order_now)
    AppCompatTextView tv_order_now;
    @BindView(R.id.iv_comparison)
    AppCompatImageView iv_comparison;
    @BindView(R.id.fab)
    AppCompatImageView fab;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rg_buy_type)
    RadioGroup rg_buy_type;
    @BindView(R.id.rb_shg)
    RadioButton rb_shg;
    @BindView(R.id.rb_sxg)
    RadioButton rb_sxg;
    @BindView(R.id.tv_buy_type_name)
    AppCompatTextView tv_buy_type_name;
    @BindView(R.id.tv_buy_type_sh)
    AppCompatTextView tv_buy_type_sh;
    @BindView(R.id.tv_chaoezifu)
    AppCompatTextView tv_chaoezifu;
    @BindView(R.id.ll_buy_type_bg)
    LinearLayout ll_buy_type_bg;
    /**
     * The view with id tv_hint; carDetail writes the vehicle name into it.
     */
    @BindView(R.id.tv_hint)
    AppCompatTextView tv_title;

    /**
     * Identify the car and its model; each is 0 when the intent lacks it, and all three go into
     * the detail request and the shared and H5 URL.
     */
    private int cx_id, uv_id, vehicle_id;
    /**
     * City as a string; sent with the detail, plan and recommendation requests and passed on to
     * MoreFanganActivity.
     */
    private String city_id;
    private String buy_id = "2"; // 2 实惠供, 3 省心供
    /**
     * Number of periods as text; it stays 36 until MoreFanganActivity or the colour pop-up picks
     * another value.
     */
    private String qishu = "36";
    /**
     * Indexes into the body-colour and interior-colour lists; 0 selects the first entry of each
     * until the colour pop-up changes them.
     */
    private int cheshenPos, neishiPos;
    /**
     * Whether the plan rows are expanded; tv_buy_type_sh toggles it and passes it to
     * FanganAdapter.
     */
    private boolean expand;
    /**
     * Counts plan requests so that getBuyProject can ignore answers that do not belong to the
     * latest one.
     */
    private int buyProjectRequest;
    /**
     * Null until carDetail succeeds; onClick returns early while it is null.
     */
    private CarDetailBean.Data detail;

    private FanganAdapter fanganAdapter;
    private CanshuAdapter canshuAdapter;
    private TuijianAdapter tuijianAdapter;
    /**
     * The lists are shared with the adapters and refilled in place, so the adapters always see the
     * same list objects.
     */
    private List<FanganBean> fanganBeans = new ArrayList<>();
    private List<CanshuBean> canshuBeans = new ArrayList<>();
    private List<RecommendsBean.Data> tuijianBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected void initView() {
        setStatusWhiteColor();
        // Missing int extras read as 0, and a missing city_id reads as null.
        cx_id = getIntent().getIntExtra("cx_id", 0);
        uv_id = getIntent().getIntExtra("uv_id", 0);
        vehicle_id = getIntent().getIntExtra("vehicle_id", 0);
        city_id = getIntent().getStringExtra("city_id");

        // FanganAdapter always shows two rows when collapsed, so it is attached once its rows exist.
        fanganAdapter = new FanganAdapter(R.layout.recycler_item_fangan_intro, fanganBeans);
        canshuAdapter = new CanshuAdapter(R.layout.recycler_item_canshu, canshuBeans);
        recycler_canshu.setAdapter(canshuAdapter);
        tuijianAdapter = new TuijianAdapter(R.layout.recycle_item_car, tuijianBeans);
        recycler_tuijian.setAdapter(tuijianAdapter);
        // Tab order must match the section array in onTabSelected: 0 scrolls to ll_chexing, 1 to
        // ll_canshu, 2 to ll_shuoming and 3 to ll_tuijian.
        for (String title : new String[]{"车型", "参数", "说明", "推荐"}) {
            tab.addTab(tab.newTab().setText(title));
        }
        // Matches the default buy_id of 2; setChecked does not fire click listeners, so it starts
        // no extra plan request.
        rb_shg.setChecked(true);
        // The introduction page uses the same URL that openShare shares.
        webView.loadUrl(StringUtils.getShareCarDetailUrl(uv_id, cx_id, vehicle_id));

        // The four requests run independently: only the plan request is guarded against stale
        // answers, and only carDetail shows the loading dialog.
        carDetail();
        getBuyProject();
        getIntroduce();
        getRecommends();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvGuanzhu.setOnClickListener(this);
        tvGuanzhu1.setOnClickListener(this);
        rb_shg.setOnClickListener(this);
        rb_sxg.setOnClickListener(this);
        tv_select_qishu.setOnClickListener(this);
        tv_buy_type_sh.setOnClickListener(this);
        tv_select_canshu.setOnClickListener(this);
        ll_shuoming.setOnClickListener(this);
        tv_xinghao.setOnClickListener(this);
        tv_order_now.setOnClickListener(this);
        fab.setOnClickListener(this);
        // A picture of the car opens the pictures with the invite code, to save or share.
        banner.setOnBannerListener(position -> {
            // Shows the full list of pictures whichever picture was tapped; the position is not
            // used.
            NoCarQRDialog dialog = new NoCarQRDialog(this);
            dialog.setData(detail.getVehicle_img());
            dialog.show();
        });
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // Maps the tab position to its section and scrolls to that section's top offset;
                // position 2, for example, scrolls to ll_shuoming.
                View section = new View[]{ll_chexing, ll_canshu, ll_shuoming, ll_tuijian}[t.getPosition()];
                scrollView.smoothScrollTo(0, section.getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
                // Reselecting a tab scrolls again, because the user may have scrolled away since
                // choosing it.
                onTabSelected(t);
            }
        });
        tuijianAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendsBean.Data data = tuijianBeans.get(position);
            // Stacks a new instance of this screen for the chosen car, so back returns to the
            // current car.
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra("cx_id", data.getCx_id());
            intent.putExtra("type", data.getType());
            intent.putExtra("city_id", data.getCity_id());
            intent.putExtra("uv_id", data.getId());
            intent.putExtra("vehicle_id", data.getVehicle_id());
            intent.putExtra("market_or_special_type", data.getMarket_or_special_type());
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, whether or not the details have loaded.
        super.onClick(v);
        // Everything below needs the car's details.
        if (detail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_guanzhu:
            case R.id.tv_guanzhu1:
                collectionAdd();
                break;
            case R.id.rb_shg:
                // Switching the plan type keeps qishu and requests the plan again; the counter in
                // getBuyProject means rapid switching shows only the last answer.
                buy_id = "2";
                getBuyProject();
                break;
            case R.id.rb_sxg:
                buy_id = "3";
                getBuyProject();
                break;
            case R.id.tv_select_qishu:
                // Opened with request code 10; onActivityResult reacts when the answer carries
                // result code 10 with the chosen periods and type.
                Intent intent = new Intent(this, MoreFanganActivity.class);
                intent.putExtra("id", uv_id);
                intent.putExtra("city_id", city_id);
                intent.putExtra("guide_price", detail.getGuide_price());
                intent.putExtra("price", detail.getPt_price());
                intent.putExtra("buy_id", buy_id);
                // Type name derived from buy_id: 2 gives 实惠供, and any other value gives 省心供.
                intent.putExtra("car_buy_type", buy_id.equals("2") ? "实惠供" : "省心供");
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_buy_type_sh:
                // Flips the expanded state; FanganAdapter decides how many rows to show for it.
                expand = !expand;
                fanganAdapter.isExpand(expand);
                tv_buy_type_sh.setText(expand ? "收起" : "展开");
                break;
            case R.id.tv_select_canshu:
                Intent canshu = new Intent(this, MoreCanshuActivity.class);
                canshu.putExtra("title", detail.getVehicle_title());
                canshu.putExtra("cx_id", cx_id);
                startActivity(canshu);
                break;
            case R.id.ll_shuoming:
                startActivity(new Intent(this, ShuomingActivity.class));
                break;
            case R.id.tv_xinghao:
                showColorPop();
                break;
            case R.id.tv_order_now:
                Intent order = new Intent(this, OrderNowActivity.class);
                order.putExtra("uv_id", uv_id);
                order.putExtra("car_name", detail.getVehicle_title());
                order.putExtra("tv_price", detail.getPt_price());
                // Colours are read at the indexes chosen last, where 0 means the first entry of
                // each list.
                order.putExtra("wg_coloe", detail.getA_wg_color().get(cheshenPos));
                order.putExtra("ns_color", detail.getA_ns_color().get(neishiPos));
                order.putExtra("c_buytype", buy_id);
                // Plan type and periods go as strings, as they are held in buy_id and qishu.
                order.putExtra("c_buy_qishu", qishu);
                startActivity(order);
                break;
            case R.id.fab:
                openShare();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MoreFanganActivity answers with result code 10.
        if (resultCode == 10) {
            // Both values replace the current plan selection; checking the matching radio button
            // keeps the UI in line before the plan is requested again.
            qishu = data.getStringExtra("qishu");
            buy_id = data.getStringExtra("buy_id");
            (buy_id.equals("2") ? rb_shg : rb_sxg).setChecked(true);
            getBuyProject();
        }
    }

    /**
     * Plan type, periods and colours; 确定 reloads the plan.
     */
    private void showColorPop() {
        // The pop-up opens at the current selection: type index 0 for buy_id 2 and 1 otherwise,
        // qishu's index in the a_fa_color list (-1 when it is absent) and the two colour indexes.
        ColorPop colorPop = new ColorPop(this, "选择方案颜色", detail, buy_id.equals("2") ? 0 : 1,
                detail.getA_fa_color().indexOf(qishu), cheshenPos, neishiPos);
        // A one-element array, so the anonymous listener can set the flag that tells onDismiss
        // whether 确定 has already requested the plan.
        final boolean[] sure = {false};
        colorPop.setListener(new ColorPop.Listener() {
            @Override
            public void onDismiss() {
                // Closing without 确定 still reloads the plan, because the pop-up may already have
                // changed buy_id or qishu.
                if (!sure[0]) {
                    getBuyProject();
                }
            }

            @Override
            public void selecteFanType(int position) {
                // Index 0 means 实惠供 (2) and any other index 省心供 (3); the plan is not requested
                // until the pop-up closes.
                buy_id = position == 0 ? "2" : "3";
                (position == 0 ? rb_shg : rb_sxg).setChecked(true);
            }

            @Override
            public void selecteFangan(int position) {
                // The periods value is taken from a_fa_color at the chosen index.
                qishu = detail.getA_fa_color().get(position);
            }

            @Override
            public void selecteCheshen(int position) {
                // Colour choices update their labels at once and need no request.
                cheshenPos = position;
                tv_cheshen.setText(String.format("车身：%s", detail.getA_wg_color().get(position)));
            }

            @Override
            public void selecteNeishi(int position) {
                neishiPos = position;
                tv_neishi.setText(String.format("内饰：%s", detail.getA_ns_color().get(position)));
            }

            @Override
            public void clickSure() {
                // Set before dismiss, so that if dismissing calls onDismiss, the plan is not
                // requested a second time.
                sure[0] = true;
                colorPop.dismiss();
                getBuyProject();
            }
        });
        colorPop.show();
    }

    /**
     * Shares this car as the car list does (type 4).
     */
    private void openShare() {
        // The same URL as the introduction page, also encoded into a 400 by 400 QR code that
        // carries the app logo.
        String url = StringUtils.getShareCarDetailUrl(uv_id, cx_id, vehicle_id);
        ShareCarBean shareCarBean = new ShareCarBean();
        shareCarBean.setUrl(url);
        shareCarBean.setImagePath(detail.getList_img());
        shareCarBean.setTitle(detail.getVehicle_title());
        // trim removes surrounding whitespace from the monthly payment before it goes into the
        // description.
        shareCarBean.setDesc("最低月供" + detail.getYuegong().trim() + "，安途无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车");
        shareCarBean.setMoney(detail.getEarn_money());
        shareCarBean.setCodeBitmap(CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null)));
        shareCarBean.setVehicleName(detail.getVehicle_name());
        shareCarBean.setCx_title(detail.getVehicle_title());
        shareCarBean.setMonthPayMoney(detail.getYuegong());
        shareCarBean.setDepositMoney(detail.getBzj());
        List<ShareCarBean> list = new ArrayList<>();
        list.add(shareCarBean);
        SharePop sharePop = new SharePop(this, url, 4);
        sharePop.setCarData(list);
        sharePop.show();
    }

    private void carDetail() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("cx_id", cx_id);
        params.put("vehicle_id", vehicle_id);
        params.put("city_id", city_id);
        showLoadingDialog();
        OKGOUtils.carDetail(params, new JsonCallback<CarDetailBean>(CarDetailBean.class) {
            @Override
            public void onResultSuccess(CarDetailBean bean) {
                // The dialog closes first on every outcome.
                cancelDialog();
                // Code 1 means success; any other code shows the server message and leaves detail
                // unchanged.
                if (bean.getCode() != 1) {
                    ToastUtils.showShortToast(bean.getMsg());
                    return;
                }
                detail = bean.getData();
                banner.setImages(detail.getVehicle_img()).setImageLoader(new GlideImageLoader()).start();
                tv_title.setText(detail.getVehicle_name());
                name.setText(detail.getVehicle_title());
                tv_price.setText(String.format("%s万", detail.getPt_price()));
                tv_marketPrice.setText(String.format("指导价 %s万", detail.getGuide_price()));
                // The strike-through flag is ORed in, so the view's existing paint flags are kept.
                tv_marketPrice.setPaintFlags(tv_marketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_sold.setText(String.format("已售 %s", detail.getSales()));
                earn_money.setText(StringUtils.strFormat(R.string.tv_revenue, detail.getEarn_money()));
                // A value of 1 shows 市场价车; any other value shows 特价车.
                tv_market_or_special_type.setText(detail.getMarket_or_special_type() == 1 ? "市场价车" : "特价车");
                // cheshenPos and neishiPos are still 0 on the first load, because the colour
                // pop-up needs detail, so the first colour of each list shows.
                tv_cheshen.setText(String.format("车身：%s", detail.getA_wg_color().get(cheshenPos)));
                tv_neishi.setText(String.format("内饰：%s", detail.getA_ns_color().get(neishiPos)));
                // The follow state comes from the server, where 1 means followed.
                showCollection(detail.getCollection_status() == 1);
            }

            @Override
            public void onResultError(String msg) {
                cancelDialog();
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Keeps both follow checkboxes and the followed label in step; the label's visibility also
     * serves as the follow state that collectionAdd reads.
     */
    private void showCollection(boolean collected) {
        tvGuanzhu.setChecked(collected);
        tvGuanzhu1.setChecked(collected);
        tv_show_collection.setVisibility(collected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 关注: adds the car to my shop (removing it is done in the shop).
     */
    private void collectionAdd() {
        // Remembers the state shown before the tap, read from the label's visibility, so that a
        // failure can restore it.
        final boolean wasCollected = tv_show_collection.getVisibility() == View.VISIBLE;
        // Shows the car as followed at once, before the server answers; a code other than 1 or a
        // failed request restores the earlier state.
        showCollection(true);
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        OKGOUtils.collectionAdd(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                if (response.getCode() != 1) {
                    showCollection(wasCollected);
                }
                // The server message is shown both on success and on refusal.
                ToastUtils.showShortToast(response.getMsg());
            }

            @Override
            public void onResultError(String msg) {
                showCollection(wasCollected);
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * The plan of the checked type for qishu periods.
     */
    private void getBuyProject() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("city_id", city_id);
        params.put("buy_type", buy_id);
        params.put("qishu", qishu);
        // Each call takes a new number, and an answer whose number is no longer the latest is
        // dropped. For example, tapping 省心供 and then 实惠供 quickly makes requests 3 and 4; if
        // request 3 answers last, it is ignored.
        final int request = ++buyProjectRequest;
        // Type and periods are copied at request time, because the colour pop-up changes buy_id
        // and qishu before it requests, so the labels describe the plan that was actually asked
        // for.
        final String type = buy_id;
        final String periods = qishu;
        OKGOUtils.showBuyProjects(params, new JsonCallback<BuyTypeBean>(BuyTypeBean.class) {
            @Override
            public void onResultSuccess(BuyTypeBean bean) {
                if (request != buyProjectRequest) {
                    return;
                }
                if (bean.getCode() != 1) {
                    ToastUtils.showShortToast(bean.getMsg());
                    return;
                }
                BuyTypeBean.Data data = bean.getData();
                tv_buy_type_name.setText(type.equals("2") ? "实惠供" : "省心供");
                // %.0f rounds the deposit to whole yuan; 5000.6, for example, shows as 5001.
                tv_baozhengjin.setText(String.format("保证金 %.0f元", data.getDeposit()));
                tv_yuegong.setText(String.format("月供 %s元", data.getMonth_pay()));
                tv_qishu.setText(String.format("%s期", periods));
                tv_chaoezifu.setText(String.format("尾款 %d元", data.getOverpay_money()));
                // The five rows are rebuilt in place (purchase tax, insurance, registration,
                // service fee and total), and the service fee is rounded like the deposit.
                fanganBeans.clear();
                fanganBeans.add(new FanganBean(R.mipmap.icon_sel, "购置税", data.getPurchase_money() + "元"));
                fanganBeans.add(new FanganBean(R.mipmap.icon_sel, "保险", data.getInsurance_money() + "元"));
                fanganBeans.add(new FanganBean(R.mipmap.icon_sel, "上牌费", data.getTrading_money() + "元"));
                fanganBeans.add(new FanganBean(R.mipmap.icon_sel, "服务费", String.format("%.0f元", data.getService_money())));
                fanganBeans.add(new FanganBean(R.mipmap.icon_sel, "合计", data.getTotal_money() + "元"));
                // Setting the adapter instead of notifying it attaches the adapter on the first
                // answer and rebinds it on later ones.
                recycler_fangan.setAdapter(fanganAdapter);
            }

            @Override
            public void onResultError(String msg) {
                // Failures are not checked against the counter, so any failed plan request shows
                // its message.
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * The main parameters; 全部参数 opens the full list.
     */
    private void getIntroduce() {
        HttpParams params = new HttpParams();
        params.put("cx_id", cx_id);
        OKGOUtils.getCarIntroduce(params, new JsonCallback<CarIntroduceBean>(CarIntroduceBean.class) {
            @Override
            public void onResultSuccess(CarIntroduceBean bean) {
                if (bean.getCode() == 1) {
                    // names and keys are parallel arrays: names[i] labels the params value stored
                    // under keys[i], so 级别, for example, goes with a_rank.
                    String[] names = {"厂商", "级别", "发动机", "变速箱", "车身结构", "综合油耗(L/100km)"};
                    String[] keys = {"a_manufacturer", "a_rank", "a_engine", "a_gearbox", "a_csjiegou", "a_youhao"};
                    canshuBeans.clear();
                    for (int i = 0; i < keys.length; i++) {
                        canshuBeans.add(new CanshuBean(names[i], bean.getData().getParams().get(keys[i])));
                    }
                    canshuAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored and the parameter list stays as it was.
            @Override
            public void onResultError(String msg) {
            }
        });
    }

    /**
     * Recommended cars for the city: a successful answer replaces the list, while other codes and
     * failures leave it unchanged.
     */
    private void getRecommends() {
        HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        OKGOUtils.homeRecommends(params, new JsonCallback<RecommendsBean>(RecommendsBean.class) {
            @Override
            public void onResultSuccess(RecommendsBean bean) {
                if (bean.getCode() == 1) {
                    tuijianBeans.clear();
                    tuijianBeans.addAll(bean.getData());
                    tuijianAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String msg) {
            }
        });
    }
}
