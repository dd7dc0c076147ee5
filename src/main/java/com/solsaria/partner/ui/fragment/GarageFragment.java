/*
 * Shows a paged list of cars fetched from the server, filtered and sorted by state kept in this
 * fragment's fields. Sort, car-type, price and brand popups change that state directly. A search
 * screen (result code 100) and a filter screen (result code 200) return more criteria. Each change
 * sets page back to 1, redraws the chip row of active filters through getSelect where needed, and
 * calls carList. carList replaces the list for page 1 and appends for later pages. The price and
 * brand option lists are fetched once in initView and feed the price and brand popups.
 */
package com.solsaria.partner.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.BrandAdpter;
import com.solsaria.partner.adapter.CarItemAdapter;
import com.solsaria.partner.adapter.MoRenShaiXuanAdpter;
import com.solsaria.partner.adapter.PriceAdapter;
import com.solsaria.partner.base.baseFragment.BaseFragment;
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

public class GarageFragment extends BaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.flow_layout)
    AutoLinefeedLayout flow_layout;
    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;
    @BindView(R.id.layout_cancel)
    LinearLayout layout_cancel;
    @BindView(R.id.btn_group)
    RadioGroup btn_group; //排序方式
    @BindView(R.id.rb_more)
    RadioButton rb_more; //默认排序
    @BindView(R.id.rb_car)
    RadioButton rb_car; //默认车型
    @BindView(R.id.rb_money)
    RadioButton rb_money; //默认车价
    @BindView(R.id.rb_brand)
    RadioButton rb_brand; //默认品牌
    @BindView(R.id.rb_shaixuan)
    RadioButton rb_shaixuan; //筛选列表

    private CarItemAdapter carItemAdapter;
    private List<CarItemBean.Data> carItemBeans = new ArrayList<>();
    private SelectPop paiXuPop;

    /**
     * Read once when the fragment is created and sent as a string with every list request and to
     * the filter screen.
     */
    private String city_id = "" + SPConfigUtils.getCityId(); //城市Id
    private String search = ""; //搜索框文字
    private int brand_id; //品牌ID，没有给0
    private String bzj = ""; //保证金
    private String month = "";
    /**
     * -1 means no deposit option is chosen; the value is handed to the filter screen so it can
     * show the current pick, and read back from it.
     */
    private int bzjPos = -1;
    /**
     * -1 means no monthly-payment option is chosen; it goes to and from the filter screen in the
     * same way as bzjPos.
     */
    private int monthPos = -1;
    private int price_id; //车价id
    private int bzj_id; //保证金id
    private int month_id; //月供id
    private int market_or_special_type = 0;  // 0不传全部车, 1:市场价 , 2:特价车
    private String brand_name = "";
    private String price_name = "";

    /**
     * Rebuilt on each getSelect call; keys 1 to 5 stand for search text, brand, price, deposit and
     * monthly payment.
     */
    private Map<Integer, String> selectList;
    /**
     * These popup positions are passed back to each new SelectPop as its current selection, so
     * reopening a popup shows the last pick.
     */
    private int position; //默认排序选中状态
    private int positionCar; //默认车型选中状态
    private int positionBrand; //默认品牌选中状态
    private int positionMoney; //默认车价选中状态
    private int orderby; //排序值

    /**
     * 1-based; refresh and every filter change reset it to 1, load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    private List<PriceBean.Data> priceList = new ArrayList<>();
    private List<BrandBean.Data> brandList = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.fragment_garage;
    }

    @Override
    protected void initView() {
        // The adapter wraps carItemBeans itself, so carList changes that list in place and then
        // notifies the adapter.
        carItemAdapter = new CarItemAdapter(R.layout.recycle_item_car, carItemBeans);
        recycler_item.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayout.HORIZONTAL, 2, getResources().getColor(R.color.color_f0f0f0)));
        recycler_item.setAdapter(carItemAdapter);
        // The dialog is closed by carList's success or error callback.
        showLoadingDialog();
        carList();
        // The price and brand lists load alongside the first page; a popup opened before they
        // arrive is built on the same list objects in whatever state they are in.
        getPrice();
        getBrand();
    }

    @Override
    protected void setOnClickListener() {
        tv_search.setOnClickListener(this);
        rb_more.setOnClickListener(this);
        rb_car.setOnClickListener(this);
        rb_money.setOnClickListener(this);
        rb_brand.setOnClickListener(this);
        rb_shaixuan.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, and carList clears the old rows
                // when page is 1.
                page = 1;
                carList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                carList();
                // The load-more indicator is closed here on a 2000 ms delay, because carList's
                // callbacks only close the refresh indicator.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        carItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CarDetailActivity.class);
                intent.putExtra("cx_id", carItemBeans.get(position).getCx_id());
                intent.putExtra("type", carItemBeans.get(position).getType());
                intent.putExtra("city_id", carItemBeans.get(position).getCity_id());
                intent.putExtra("uv_id", carItemBeans.get(position).getId());
                intent.putExtra("vehicle_id", carItemBeans.get(position).getVehicle_id());
                intent.putExtra("market_or_special_type", carItemBeans.get(position).getMarket_or_special_type());
                startActivity(intent);
            }
        });

        // Child clicks on the share or material buttons of a row; other child ids are ignored.
        carItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarItemBean.Data carItemBean = carItemBeans.get(position);
            switch (view.getId()) {
                case R.id.btn_share:
                    openShare(carItemBean.getVehicle_name(),carItemBean.getCx_title(),carItemBean.getPt_price(),carItemBean.getYuegong(),
                            carItemBean.getVehicle_id(),carItemBean.getCx_id(),carItemBean.getId(),carItemBean.getType(),carItemBean.getList_img(),
                            carItemBean.getEarn_money()+"",carItemBean.getBzj());
                    break;
                case R.id.btn_material:
                    startMaterialActivity(carItemBean.getId(),carItemBean.getPt_price(), carItemBean.getEarn_money(),
                            carItemBean.getGuide_price(),carItemBean.getCx_title(),carItemBean.getList_img());
                    break;
            }
        });
    }

    /**
     * Opens the material screen for one car, passing the row's earn money as "profit".
     */
    private void startMaterialActivity(int uvId, String ptPrice, String profit, String guidePrice, String vehicleTitle, String carImg) {
        Intent intent = new Intent(getContext(), CircleMaterialActivity.class);
        intent.putExtra("uv_id", uvId);
        intent.putExtra("pt_price", ptPrice);
        intent.putExtra("profit", profit);
        intent.putExtra("guide_price", guidePrice);
        intent.putExtra("vehicle_title", vehicleTitle);
        intent.putExtra("car_img",carImg);
        startActivity(intent);
    }

    /**
     * Builds one ShareCarBean for the car and opens a SharePop with it. The share URL is derived
     * from the car's uv, cx and vehicle ids. The same URL is encoded as a 400×400 QR code, with
     * the app logo bitmap passed to CodeCreator.
     */
    private void openShare(String vehicleName, String cxTitle, String ptPrice, String yuegong, int vehicleId, int cxId, int uvId, int type, String listImg, String earnMoney, String bzj) {
        String title = vehicleName + cxTitle + "惊爆价" + ptPrice + "万";
        String desc = "最低月供"+ yuegong.trim() + "，安途无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车";
        String url = StringUtils.getShareCarDetailUrl(uvId, cxId, vehicleId);
        List<ShareCarBean> list = new ArrayList<>();
        Bitmap bitmap = CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null));
        ShareCarBean shareCarBean = new ShareCarBean();
        shareCarBean.setUrl(url);
        shareCarBean.setImagePath(listImg);
        shareCarBean.setTitle(cxTitle);
        shareCarBean.setDesc(desc);
        shareCarBean.setMoney(earnMoney);
        shareCarBean.setCodeBitmap(bitmap);
        shareCarBean.setVehicleName(vehicleName);
        shareCarBean.setCx_title(cxTitle);
        shareCarBean.setMonthPayMoney(yuegong);
        shareCarBean.setDepositMoney(bzj);
        list.add(shareCarBean);
        SharePop sharePop = new SharePop(getActivity(),url,4);
        sharePop.setCarData(list);
        sharePop.show();
    }

    /**
     * Rebuilds the chip row from the current filter fields. A filter counts as active when its
     * text is non-empty or its id is above 0. The cancel bar is shown when at least one filter is
     * active. Sort order and car type are never chips; they show on their radio buttons instead.
     */
    private void getSelect() {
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

        flow_layout.removeAllViews();

        if (selectList.size() > 0) {
            layout_cancel.setVisibility(View.VISIBLE);
        } else {
            layout_cancel.setVisibility(View.GONE);
        }

        // One chip is inflated per active key, in the map's iteration order.
        for (Integer key : selectList.keySet()) {
            final FrameLayout framelayout = (FrameLayout) getLayoutInflater().inflate(R.layout.recycler_search_item, flow_layout, false);
            final AppCompatTextView tv = framelayout.findViewById(R.id.tv_select);
            // Search text and brand both get the "品牌" label, so tapping either chip clears both
            // search and brand_id in the click handler below.
            if (key == 1 || key == 2) {
                if (key == 1) {
                    tv.setText(String.format("品牌 %s", search));
                } else if (key == 2) {
                    tv.setText(String.format("品牌 %s", brand_name));
                }
            } else if (key == 3) {
                tv.setText(String.format("车价 %s", price_name));
            } else if (key == 4) {
                tv.setText(String.format("保证金 %s", bzj));
            } else if (key == 5) {
                tv.setText(String.format("月供 %s", month));
            }
            // The tag stores the filter key, but the click handler identifies the chip by its
            // label text.
            tv.setTag(key);
            flow_layout.addView(framelayout);

            // Set again on every pass of the loop with the same behaviour. It clears every chip
            // filter and reloads from page 1. Sort order and car type are left as they are.
            layout_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    page = 1;
                    flow_layout.removeAllViews();
                    layout_cancel.setVisibility(View.GONE);
                    carList();
                }
            });

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    page = 1;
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

                    // The cancel bar is hidden once no chip filter is left.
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
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CarSearchActivity.class);
                // The search screen's answer arrives in onActivityResult, which checks its result
                // code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.rb_more: //默认排序
                List<StringBean> moreList = new ArrayList<>();
                moreList.add(new StringBean(0, "默认排序"));
                moreList.add(new StringBean(1, "销售量"));
                moreList.add(new StringBean(2, "上新"));
                moreList.add(new StringBean(3, "促销"));
                // The sort popup is anchored on the whole radio group, while the other popups are
                // anchored on the tapped button.
                paiXuPop = new SelectPop(getActivity(), moreList, btn_group, new MoRenShaiXuanAdpter.SelectType() {
                    @Override
                    public void getData(StringBean data, int type) {
                        page = 1;
                        position = type;
                        // orderby takes the StringBean number (0 to 3), and position keeps the
                        // index that SelectPop passes back.
                        orderby = data.getNumber();
                        rb_more.setText(data.getString());
                        carList();
                        paiXuPop.dismiss();
                    }
                }, position);
                break;
            case R.id.rb_car: //默认车型
                List<StringBean> carList = new ArrayList<>();
                carList.add(new StringBean(0, "全部车辆"));
                carList.add(new StringBean(2, "特价车"));
                // The list is ordered 0, 2, 1, so the list position and the number differ. For
                // example, picking "市场价车" stores positionCar 2 but sends market_or_special_type 1.
                carList.add(new StringBean(1, "市场价车"));
                paiXuPop = new SelectPop(getActivity(), carList, v, new MoRenShaiXuanAdpter.SelectType() {
                    @Override
                    public void getData(StringBean data, int type) {
                        page = 1;
                        positionCar = type;
                        market_or_special_type = data.getNumber();
                        rb_car.setText(data.getString());
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionCar);
                break;
            case R.id.rb_money: //默认车价
                paiXuPop = new SelectPop(getActivity(), priceList, v, new PriceAdapter.SelectType() {
                    @Override
                    public void getData(PriceBean.Data data, int type) {
                        page = 1;
                        positionMoney = type;
                        // type is used as an index into priceList, so the chosen entry's
                        // shaixuan_id becomes the vehicle_price request parameter.
                        price_id = priceList.get(type).getShaixuan_id();
                        price_name = priceList.get(type).getName();
                        getSelect();
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionMoney);
                break;
            case R.id.rb_brand: //品牌
                paiXuPop = new SelectPop(getActivity(), brandList, v, new BrandAdpter.SelectType() {
                    @Override
                    public void getData(BrandBean.Data data, int type) {
                        page = 1;
                        positionBrand = type;
                        brand_id = brandList.get(type).getBrand_id();
                        brand_name = brandList.get(type).getBrand_name();
                        // A brand choice clears any search text, so the chip row shows the brand
                        // chip but not a search chip.
                        search = "";
                        getSelect();
                        carList();
                        paiXuPop.dismiss();
                    }
                }, positionBrand);
                break;
            case R.id.rb_shaixuan: //筛选
                Intent intent1 = new Intent();
                // Every current filter value and saved position is sent, so the filter screen can
                // open with the present choices and return them under result code 200.
                intent1.putExtra("city_id", city_id);
                intent1.putExtra("market_or_special_type",market_or_special_type);
                intent1.putExtra("price_id", price_id);
                intent1.putExtra("brand_id", brand_id);
                intent1.putExtra("search", search);
                intent1.putExtra("bzj_id", bzj_id);
                intent1.putExtra("bzj", bzj);
                intent1.putExtra("bzjPos",bzjPos);
                intent1.putExtra("month_id", month_id);
                intent1.putExtra("month", month);
                intent1.putExtra("monthPos",monthPos);
                intent1.setClass(getActivity(), ShaiXuanActivity.class);
                startActivityForResult(intent1, 200);
                break;
        }
    }

    //车源列表
    private void carList() {
        HttpParams params = new HttpParams();
        params.put("city_id", city_id);
        params.put("search", search);
        params.put("brand_id", brand_id);
        params.put("deposit", bzj_id);
        params.put("monthpay", month_id);
        params.put("vehicle_price", price_id);
        params.put("orderby", orderby);
        params.put("market_or_special_type", market_or_special_type);
        params.put("page", page);
        // Captures which page this request asked for, so its callbacks can tell whether the
        // fragment has moved on since.
        final int requestPage = page;

        OKGOUtils.carList(params, new JsonCallback<CarItemBean>(CarItemBean.class) {

            @Override
            public void onResultSuccess(CarItemBean model) {
                // If page dropped below the requested page while the request was in flight, the
                // response is stale and is discarded. For example, load-more requests page 3, then
                // a filter resets page to 1; the late page-3 response is dropped.
                if (page < requestPage) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                cancelDialog();
                // Code 1 marks a successful response; page 1 replaces the rows and any later page
                // appends to them.
                if (model.getCode() == 1 && model != null) {
                    if (page == 1) {
                        carItemBeans.clear();
                    }
                    carItemBeans.addAll(model.getData());
                    carItemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String value) {
                // Only a failed load-more for the current page is rolled back. For example, if
                // page 2 fails, page returns to 1, so the next load-more asks for page 2 again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                cancelDialog();
                smartRefreshLayout.finishRefresh();
                ToastUtils.showShortToast(value);
            }
        });
    }

    //车价列表
    private void getPrice() {
        HttpParams params = new HttpParams();

        // Appends, not replaces, into priceList, so this relies on being called once; it also ends
        // the refresh indicator started with the first carList.
        OKGOUtils.getPrice(params, new JsonCallback<PriceBean>(PriceBean.class) {
            @Override
            public void onResultSuccess(PriceBean model) {
                smartRefreshLayout.finishRefresh();
                if (model.getCode() == 1 && model != null) {
                    priceList.addAll(model.getData());
                }
            }

            @Override
            public void onResultError(String value) {
                smartRefreshLayout.finishRefresh();
                ToastUtils.showShortToast(value);
            }
        });
    }

    //品牌列表
    private void getBrand() {
        HttpParams params = new HttpParams();

        // Appends into brandList, which the brand popup indexes with the position the user picks.
        OKGOUtils.getBrand(params, new JsonCallback<BrandBean>(BrandBean.class) {
            @Override
            public void onResultSuccess(BrandBean model) {
                if (model.getCode() == 1 && model != null) {
                    brandList.addAll(model.getData());
                }
            }

            @Override
            public void onResultError(String value) {
                ToastUtils.showShortToast(value);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);
        // The branches test resultCode, not requestCode. Result 100 means the search screen
        // returned text, which replaces any brand filter.
        if (resultCode == 100) {
            search = results.getExtras().getString("search");
            brand_id = 0;
            page = 1;
            getSelect();
            carList();
        }
        if (resultCode == 200) {
            // Missing int extras default to -1. An id of -1 fails the greater-than-0 test in
            // getSelect, so it gets no chip, but it is still sent as-is as the deposit or monthpay
            // parameter.
            bzj_id = results.getExtras().getInt("bzj_id", -1);
            bzjPos = results.getExtras().getInt("bzjPos", -1);
            month_id = results.getExtras().getInt("month_id", -1);
            monthPos = results.getExtras().getInt("monthPos",-1);
            bzj = results.getExtras().getString("bzj");
            month = results.getExtras().getString("month");
            page = 1;
            getSelect();
            carList();
        }
    }

}
