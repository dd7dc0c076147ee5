/*
 * Shows a paged, filterable list of cars and lets the user narrow it by text search, brand, price
 * band, deposit, monthly payment, sort order and car type. Every filter lives in fields of this
 * activity. Each control that changes a filter resets page to 1 and calls carList, which sends the
 * whole current filter state to the server; choices that appear as tags are redrawn through
 * getSelect. Price and brand options are loaded once at start into lists that the dropdown popups
 * read. The search and filter screens are started for a result and hand their choices back through
 * onActivityResult, keyed by result code 100 or 200.
 */
package com.solsaria.partner.ui.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BrandAdpter;
import com.solsaria.partner.adapter.CarItemAdapter;
import com.solsaria.partner.adapter.MoRenShaiXuanAdpter;
import com.solsaria.partner.adapter.PriceAdapter;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.BrandBean;
import com.solsaria.partner.bean.CarItemBean;
import com.solsaria.partner.bean.PriceBean;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.bean.StringBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.ui.activity.garage.CarSearchActivity;
import com.solsaria.partner.ui.activity.garage.ShaiXuanActivity;
import com.solsaria.partner.ui.activity.myshop.CircleMaterialActivity;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.solsaria.partner.view.AutoLinefeedLayout;
import com.solsaria.partner.view.pop.SelectPop;
import com.solsaria.partner.view.pop.SharePop;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.flow_layout)
    AutoLinefeedLayout flow_layout;
    @BindView(R.id.rb_more)
    RadioButton rb_more;
    @BindView(R.id.rb_car)
    RadioButton rb_car;
    @BindView(R.id.rb_money)
    RadioButton rb_money;
    @BindView(R.id.rb_brand)
    RadioButton rb_brand;
    @BindView(R.id.rb_shaixuan)
    RadioButton rb_shaixuan;
    @BindView(R.id.layout_cancel)
    LinearLayout layout_cancel;
    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sort code sent as orderby, taken from the rb_more popup: 0 default, 1 sales volume, 2
     * newest, 3 promotion. It starts from the orderby extra.
     */
    private int orderby;
    private CarItemAdapter carItemAdapter;
    private List<CarItemBean.Data> carItemBeans = new ArrayList<>();
    /**
     * Read once, when the activity object is created, so a city saved later is not seen by this
     * screen's requests.
     */
    private String city_id = "" + SPConfigUtils.getCityId();
    private String search = "";      //搜索
    /**
     * bzj_id and month_id are the deposit and monthly-payment ids from the filter screen; 0 means
     * no choice, and only values above 0 produce a tag.
     */
    private int bzj_id;
    private int brand_id;
    private int price_id;
    /**
     * Decides how price_id is sent in carList: 1 sends it as vehicle_price, and 3 sends it as
     * monthpay while no month is chosen. Any other value sends it in neither way.
     */
    private int priceType;
    private int month_id;

    /**
     * Display texts for the deposit and monthly-payment tags, returned by the filter screen.
     */
    private String bzj = "";
    private String month = "";

    private int bzjPos = -1;    //保证金 暂存筛选结果用于再次打开页面
    private int monthPos = -1;  //月供 暂存筛选结果用于再次打开页面
    private int positionBrand;  //暂存品牌位置
    private int positionCar;    //暂存车辆位置
    private int positionMoney;  //暂存价位位置
    private int position;       //暂存排序位置

    /**
     * Car type sent as market_or_special_type. It is set only from the rb_car popup, and it is
     * kept when all tags are cleared because it has no tag.
     */
    private int market_or_special_type = 0;

    private String brand_name = "";
    private String price_name = "";
    /**
     * 1-based page for carList. Refresh and every filter change reset it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * Holds the most recently opened dropdown so that its select callback can dismiss it; each
     * click builds a new one.
     */
    private SelectPop paiXuPop;
    private List<PriceBean.Data> priceList = new ArrayList<>();
    private List<BrandBean.Data> brandList = new ArrayList<>();
    /**
     * Current tags, keyed 1 for search text, 2 for brand, 3 for price, 4 for deposit and 5 for
     * monthly payment; rebuilt on each getSelect.
     */
    private Map<Integer, String> selectList;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_garage;
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.colorPrimary);
        iv_back.setVisibility(View.VISIBLE);

        // The click listeners read rows from carItemBeans by adapter position, so that list must
        // change only together with notifyDataSetChanged, as carList does.
        carItemAdapter = new CarItemAdapter(R.layout.recycle_item_car, carItemBeans);
        recycler_item.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_f0f0f0)));
        recycler_item.setAdapter(carItemAdapter);

        // Extras from the caller preselect a price, a brand and a sort order; an absent int falls
        // back to 0, which getSelect treats as no filter.
        price_id = getIntent().getIntExtra("price_id", 0);
        // A missing priceType gives -1. carList() then sends month_id as monthpay and sends no
        // vehicle_price until a price is picked in the popup.
        priceType = getIntent().getIntExtra("priceType", -1);
        // price_name and brand_name are null when the caller did not send them; they are shown
        // only when the matching id is above 0.
        price_name = getIntent().getStringExtra("price_name");
        brand_id = getIntent().getIntExtra("brand_id", 0);
        brand_name = getIntent().getStringExtra("brand_name");
        orderby = getIntent().getIntExtra("orderby", 0);
        position = getIntent().getIntExtra("position", 0);

        // Tags are drawn before the first request so that preselected filters are visible at once.
        getSelect();
        // The dialog is closed by cancelDialog in either carList callback. getPrice and getBrand
        // run alongside and only fill the popup lists.
        showLoadingDialog();
        carList();
        getPrice();
        getBrand();
    }

    @Override
    protected void setOnClickListener() {
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        rb_more.setOnClickListener(this);
        rb_car.setOnClickListener(this);
        rb_money.setOnClickListener(this);
        rb_brand.setOnClickListener(this);
        rb_shaixuan.setOnClickListener(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page. carList clears the rows only when this page-1 response
                // arrives, so the old rows stay visible until then.
                page = 1;
                carList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed after 2000 ms whether or not the request has returned. The
                // page counter moves back if the request fails.
                page++;
                carList();
                smartRefreshLayout.finishLoadMore(2000);
            }
        });

        carItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's identifiers to the detail screen; position indexes
                // carItemBeans directly.
                Intent intent = new Intent();
                intent.setClass(CarActivity.this, CarDetailActivity.class);
                intent.putExtra("cx_id", carItemBeans.get(position).getCx_id());
                intent.putExtra("type", carItemBeans.get(position).getType());
                intent.putExtra("city_id", carItemBeans.get(position).getCity_id());
                intent.putExtra("uv_id", carItemBeans.get(position).getId());
                intent.putExtra("vehicle_id", carItemBeans.get(position).getVehicle_id());
                intent.putExtra("market_or_special_type", carItemBeans.get(position).getMarket_or_special_type());
                startActivity(intent);
            }
        });
        carItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen when the row's title view is tapped, with the same
                // extras as a row tap.
                if (view.getId() == R.id.cx_title) {
                    Intent intent = new Intent();
                    intent.setClass(CarActivity.this, CarDetailActivity.class);
                    intent.putExtra("cx_id", carItemBeans.get(position).getCx_id());
                    intent.putExtra("type", carItemBeans.get(position).getType());
                    intent.putExtra("city_id", carItemBeans.get(position).getCity_id());
                    intent.putExtra("uv_id", carItemBeans.get(position).getId());
                    intent.putExtra("vehicle_id", carItemBeans.get(position).getVehicle_id());
                    intent.putExtra("market_or_special_type", carItemBeans.get(position).getMarket_or_special_type());
                    startActivity(intent);
                }
            }
        });

        // Handles the share and material buttons inside a row; any other child view id matches no
        // case and does nothing.
        carItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarItemBean.Data data = carItemBeans.get(position);
            switch (view.getId()) {
                case R.id.btn_share:
                    // Sends the row's name, prices, monthly payment, ids, image and deposit;
                    // openShare turns them into the share text and the QR code.
                    openShare(data.getVehicle_name(), data.getCx_title(), data.getPt_price(), data.getYuegong(), data.getVehicle_id(), data.getCx_id(), data.getId(), data.getType(), data.getList_img(), "" + data.getEarn_money(), data.getBzj());
                    break;
                case R.id.btn_material:
                    startMaterialActivity(data.getId(), data.getPt_price(), data.getEarn_money(), data.getGuide_price(), data.getCx_title(), data.getList_img());
                    break;
            }
        });
    }

    //    跳转至圈素材页面
    private void startMaterialActivity(int uv_id, String pt_price, String profit, String guide_price, String vehicle_title, String car_img) {
        // The material screen gets the row id as uv_id and the row's earn money as profit.
        Intent intent = new Intent(this, CircleMaterialActivity.class);
        intent.putExtra("uv_id", uv_id);            //车款ID
        intent.putExtra("pt_price", pt_price);      //平台价
        intent.putExtra("profit", profit);          //利润
        intent.putExtra("guide_price", guide_price);//厂商指导价
        intent.putExtra("vehicle_title", vehicle_title);    //车辆车型
        intent.putExtra("car_img", car_img);        //素材图
        startActivity(intent);
    }

    /**
     * 打开分享弹窗
     *
     * @param vehicle_name
     * @param cx_title
     * @param pt_price      平台价
     * @param yuegong       月供
     * @param vehicle_id
     * @param cx_id
     * @param uv_id
     * @param type
     * @param image_paths
     * @param money         利润
     * @param deposit       保证金
     */
    private void openShare(String vehicle_name, String cx_title, String pt_price, String yuegong, int vehicle_id, int cx_id, int uv_id, int type, String image_paths, String money, String deposit) {
        String title = vehicle_name + cx_title + "惊爆价" + pt_price + "万";

        // The trimmed monthly payment follows the lowest-monthly-payment label, so yuegong must
        // not be null here.
        String desc = "最低月供" + yuegong.trim() + "，51车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等" + "提新车";

        // The same URL serves as the share link and as the QR code content. It is built from the
        // row id, the trim id and the vehicle id.
        String url = StringUtils.getShareCarDetailUrl(uv_id, cx_id, vehicle_id);

        List<ShareCarBean> list = new ArrayList<>();
        // Encodes the URL as a 400 by 400 QR bitmap, passing the decoded app logo resource as the
        // logo argument.
        Bitmap bitmap = CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null));
        ShareCarBean shareCarBean = new ShareCarBean();
        shareCarBean.setUrl(url);
        shareCarBean.setImagePath(image_paths);
        shareCarBean.setTitle(cx_title);
        shareCarBean.setDesc(desc);
        shareCarBean.setMoney(money);
        shareCarBean.setCodeBitmap(bitmap);
        shareCarBean.setVehicleName(vehicle_name);
        shareCarBean.setCx_title(cx_title);
        shareCarBean.setMonthPayMoney(yuegong);
        shareCarBean.setDepositMoney(deposit);
        // The popup takes a list, which here holds a single card for this row.
        list.add(shareCarBean);

        SharePop pop = new SharePop(this, url, 4);
        pop.setCarData(list);
        pop.show();
    }

    /**
     * 获取展示标签
     */
    private void getSelect() {
        // Built fresh on each call from the current fields, so a filter that was set to 0 or empty
        // since the last call loses its tag.
        selectList = new HashMap<>();

        if (search != null && !search.equals("")) {
            selectList.put(1, search);
        }

        if (brand_id > 0) {
            selectList.put(2, brand_id + "");
        }

        if (price_id > 0) {
            selectList.put(3, price_id + "");
        }

        if (bzj_id > 0) {
            selectList.put(4, bzj_id + "");
        }

        if (month_id > 0) {
            selectList.put(5, month_id + "");
        }

        // Old tag views are removed first so that redrawing never duplicates tags. The clear-all
        // link shows only when at least one tag exists.
        flow_layout.removeAllViews();
        if (selectList.size() > 0) {
            layout_cancel.setVisibility(View.VISIBLE);
        } else {
            layout_cancel.setVisibility(View.GONE);
        }

        for (Integer i : selectList.keySet()) {
            final FrameLayout fl = (FrameLayout) getLayoutInflater().inflate(R.layout.recycler_search_item, flow_layout, false);
            AppCompatTextView tv = fl.findViewById(R.id.tv_select);
            // Keys 1 and 2 both get the brand label, so a free-text search shows as a brand tag
            // and is removed in the same way.
            if (i == 1 || i == 2) {
                if (i == 1)
                    tv.setText(String.format("品牌 %s", search));
                else if (i == 2)
                    tv.setText(String.format("品牌 %s", brand_name));
            } else if (i == 3) {
                tv.setText(String.format("车价 %s", price_name));
            } else if (i == 4) {
                tv.setText(String.format("保证金 %s", bzj));
            } else if (i == 5) {
                tv.setText(String.format("月供 %s", month));
            }
            tv.setTag(i);

            flow_layout.addView(fl);

//            清除全部标签
            layout_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    search = "";
                    brand_name = "";
                    brand_id = 0;
                    price_id = 0;
                    bzj_id = 0;
                    bzj = "";
                    month_id = 0;
                    month = "";
                    bzjPos = -1;
                    monthPos = -1;
                    flow_layout.removeAllViews();
                    layout_cancel.setVisibility(View.GONE);
                    carList();
                }
            });

            //清除对应标签
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    // Chooses the filter from the words in the label text, not from the tag key. A
                    // brand label clears both search and brand_id because keys 1 and 2 share it. A
                    // value that itself contains another label word also clears that filter, and
                    // the list reloads once per match.
                    if ((tv.getText() + "").contains("品牌")) {
                        tv.setVisibility(View.GONE);
                        search = "";
                        brand_id = 0;
                        carList();
                    }
                    if ((tv.getText() + "").contains("车价")) {
                        tv.setVisibility(View.GONE);
                        price_id = 0;
                        carList();
                    }
                    if ((tv.getText() + "").contains("保证金")) {
                        tv.setVisibility(View.GONE);
                        bzj_id = 0;
                        bzj = "";
                        bzjPos = -1;
                        carList();
                    }
                    if ((tv.getText() + "").contains("月供")) {
                        tv.setVisibility(View.GONE);
                        month_id = 0;
                        month = "";
                        monthPos = -1;
                        carList();
                    }
                    // Hides clear-all once no filter is left. The hidden labels stay in
                    // flow_layout until getSelect redraws it.
                    if ((search == null || search.equals("")) && brand_id == 0 && price_id == 0 && bzj_id == 0 && month_id == 0) {
                        layout_cancel.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

//            搜索
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.setClass(CarActivity.this, CarSearchActivity.class);
                // Request code 100. onActivityResult picks up the result by result code 100, not
                // by this request code.
                startActivityForResult(intent, 100);
                break;

//            更多
            case R.id.rb_more:
                List<StringBean> moreList = new ArrayList<>();
                moreList.add(new StringBean(0, "默认排序"));
                moreList.add(new StringBean(1, "销售量"));
                moreList.add(new StringBean(2, "上新"));
                moreList.add(new StringBean(3, "促销"));
                // The last argument marks the row chosen before. The chosen index is kept in
                // position, the option number becomes orderby, and the button shows the option
                // text. No tag is drawn because sort order has no tag.
                paiXuPop = new SelectPop(this, moreList, v, new MoRenShaiXuanAdpter.SelectType() {
                    @Override
                    public void getData(StringBean posotion, int index) {
                        page = 1;
                        position = index;
                        orderby = posotion.getNumber();
                        rb_more.setText(posotion.getString());
                        carList();
                        paiXuPop.dismiss();
                    }
                }, position);
                break;

//                车辆类型
            case R.id.rb_car:

                // Options are listed as 0, 2, 1, so the list index and the type code differ. For
                // example, picking the second row (index 1, special-price cars) stores positionCar
                // 1 and market_or_special_type 2.
                List<StringBean> carList = new ArrayList<>();
                carList.add(new StringBean(0, "全部车辆"));
                carList.add(new StringBean(2, "特价车"));
                carList.add(new StringBean(1, "市场价车"));
                paiXuPop = new SelectPop(this, carList, v, new MoRenShaiXuanAdpter.SelectType() {
                    @Override
                    public void getData(StringBean posotion, int index) {
                        page = 1;
                        positionCar = index;
                        market_or_special_type = posotion.getNumber();
                        rb_car.setText(posotion.getString());
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionCar);
                break;

//                价位
            case R.id.rb_money:
                paiXuPop = new SelectPop(this, priceList, v, new PriceAdapter.SelectType() {
                    @Override
                    public void getData(PriceBean.Data posotion, int index) {
                        page = 1;
                        positionMoney = index;
                        // Takes the id and the name from priceList at the chosen index, so the
                        // popup depends on getPrice having filled the list.
                        price_id = priceList.get(index).getShaixuan_id();
                        price_name = priceList.get(index).getName();
                        // The popup lists vehicle prices, so the pick goes out as vehicle_price.
                        priceType = 1;
                        getSelect();
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionMoney);
                break;

//                品牌
            case R.id.rb_brand:
                paiXuPop = new SelectPop(this, brandList, v, new BrandAdpter.SelectType() {
                    @Override
                    public void getData(BrandBean.Data bean, int position) {
                        page = 1;
                        positionBrand = position;
                        brand_id = brandList.get(position).getBrand_id();
                        brand_name = brandList.get(position).getBrand_name();
                        // Choosing a brand drops the text search, because both share the brand tag
                        // slot.
                        search = "";
                        getSelect();
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionBrand);
                break;

//            筛选
            case R.id.rb_shaixuan:
                // Hands the whole current filter state, stored positions included, to the filter
                // screen so that it can reopen with the same choices. Request code 200 pairs with
                // result code 200 in onActivityResult.
                Intent intentShaiXuan = new Intent();
                intentShaiXuan.putExtra("city_id", city_id);
                intentShaiXuan.putExtra("market_or_special_type", market_or_special_type);
                intentShaiXuan.putExtra("price_id", price_id);
                intentShaiXuan.putExtra("brand_id", brand_id);
                intentShaiXuan.putExtra("search", search);
                intentShaiXuan.putExtra("bzj_id", bzj_id);
                intentShaiXuan.putExtra("bzj", bzj);                    //保证金数值
                intentShaiXuan.putExtra("bzjPos", bzjPos);              //保证金选中位置
                intentShaiXuan.putExtra("month_id", month_id);
                intentShaiXuan.putExtra("month", month);                //月供数值
                intentShaiXuan.putExtra("monthPos", monthPos);          //月供选中位置
                intentShaiXuan.setClass(CarActivity.this, ShaiXuanActivity.class);
                startActivityForResult(intentShaiXuan, 200);
                break;
        }
    }

    /**
     * 获取车型列表数据
     */
    private void carList() {
        // Sends every filter on each call; zero ids and an empty search are sent as they are, not
        // left out.
        HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        params.put("search", search);
        params.put("brand_id", brand_id);
        params.put("deposit", bzj_id);

        // Example: priceType 3, price_id 7 and month_id 0 send monthpay 7. Once a month id such as
        // 4 is chosen, monthpay is 4.
        if (month_id > 0 || priceType != 3) {
            params.put("monthpay", month_id);
        } else {
            params.put("monthpay", price_id);
        }
        // vehicle_price is sent for priceType 1: a Home price chip of that type or a pick in the
        // price popup.
        if (price_id != -1 && priceType == 1) {
//            传入价格
            params.put("vehicle_price", price_id);
        }

        params.put("orderby", orderby);
        params.put("market_or_special_type", market_or_special_type);  //0=全部车辆|1=市场价车|2=特价车

        params.put("page", page);
        // Captured so that the callbacks can tell whether page has moved since this request was
        // sent.
        final int requestPage = page;

        OKGOUtils.carList(params, new JsonCallback<CarItemBean>(CarItemBean.class) {
            @Override
            public void onResultSuccess(CarItemBean bean) {
                // Drops a response for a page the user has left behind. For example, load-more
                // sends page 3, then a refresh sets page to 1, so the late page-3 rows are
                // discarded. A response for a lower page that arrives after page has risen is
                // still applied, and its rows are appended.
                if (page < requestPage) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                cancelDialog();
                if (bean.getCode() == 1) {
                    if (null != bean) {
                        // Page 1 replaces the rows; later pages append to them.
                        if (page == 1) {
                            carItemBeans.clear();
                        }
                        carItemBeans.addAll(bean.getData());
                        carItemAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                // Undoes the load-more step only if no later change has moved page, so the next
                // load-more asks for the same page again. For example, page 3 fails and page
                // returns to 2. A failed first page leaves page at 1.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                cancelDialog();
                ToastUtils.showShortToast(msg);

            }
        });
    }

    /**
     * 获取价位列表
     */
    private void getPrice() {
        // Called once, from initView. The entries are appended to priceList, which the rb_money
        // popup reads, so that popup is empty until this request returns.
        OKGOUtils.getPrice(new HttpParams(), new JsonCallback<PriceBean>(PriceBean.class) {
            @Override
            public void onResultSuccess(PriceBean bean) {
                smartRefreshLayout.finishRefresh();
                if (bean.getCode() == 1) {
                    if (null != bean) {
                        priceList.addAll(bean.getData());
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                smartRefreshLayout.finishRefresh();
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * 获取品牌列表
     */
    private void getBrand() {
        // Called once, from initView. The entries are appended to brandList, which the rb_brand
        // popup reads.
        OKGOUtils.getBrand(new HttpParams(), new JsonCallback<BrandBean>(BrandBean.class) {
            @Override
            public void onResultSuccess(BrandBean bean) {
                if (bean.getCode() == 1) {
                    if (null != bean) {
                        brandList.addAll(bean.getData());

                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        从搜索页面返回更新筛选标签
        if (resultCode == 100) {
            search = data.getExtras().getString("search");
            brand_id = 0;
            page = 1;
            getSelect();
            carList();
        }

//        从筛选页面完成筛选
        if (resultCode == 200) {
            // A missing key gives -1 for an id or a position. getSelect treats -1 as no choice
            // because it shows only ids above 0.
            bzj_id = data.getExtras().getInt("bzj_id", -1);
            bzjPos = data.getExtras().getInt("bzjPos", -1);
            month_id = data.getExtras().getInt("month_id", -1);
            monthPos = data.getExtras().getInt("monthPos", -1);

            bzj = data.getExtras().getString("bzj");
            month = data.getExtras().getString("month");
            page = 1;
            // Tags and list are refreshed together, so the tag row matches the query just sent.
            getSelect();
            carList();
        }
    }
}
