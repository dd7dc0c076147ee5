/*
 * Shows the partner's store screen: a header with a blurred background, avatar, name, partner
 * level and visit count, above a paged, searchable list of collected vehicles. Every load goes
 * through collection(), which sends the current page, pagesize and keyword and, on success,
 * refills the header through initDate and either replaces or appends to storeIncomeBeans, the list
 * the adapter displays. page is the shared state: search, pull-to-refresh, onResume, un-collecting
 * and a result code of 100 each reset it to 1 before reloading, while load-more increments it and
 * the error path steps it back. Item taps and child buttons open car detail, material or a share
 * popup, and the overflow menu opens batch deletion or store sharing.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.StoreIncomeAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.bean.ShareShopBean;
import com.solsaria.partner.bean.StoreIncomeBean;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.CarActivity;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.BlurTransformation;
import com.solsaria.partner.utils.glide.GlideApp;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * description：店铺列表
 */
public class MyStoreActivity extends BaseActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_bg)
    AppCompatImageView iv_bg;
    @BindView(R.id.avatar_img)
    AppCompatImageView avatar_img;
    @BindView(R.id.store_name)
    AppCompatTextView store_name;
    @BindView(R.id.store_type)
    AppCompatTextView store_type;
    @BindView(R.id.store_access_num)
    AppCompatTextView store_access_num;
    @BindView(R.id.edit_store)
    AppCompatTextView edit_store;
    @BindView(R.id.tv_search)
    AppCompatEditText tv_search;
    @BindView(R.id.recyclerView)
    RecyclerView recycler_item;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null_title)
    AppCompatTextView tv_null_title;
    @BindView(R.id.tv_null_hint)
    AppCompatTextView tv_null_hint;
    @BindView(R.id.btn_add)
    AppCompatButton btn_add;
    @BindView(R.id.btn_add_car)
    AppCompatButton btn_add_car;

    /**
     * Set by initDate from each successful response and read when sharing the store; null until
     * the first load succeeds.
     */
    private String headImageUrl;
    /**
     * Updated only when the response carries a non-empty background URL, so an empty response
     * keeps the previous value; starts as an empty string.
     */
    private String bg_store = "";
    /**
     * 1-based page number sent with every list request.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Changed only by the keyboard search action, so refreshes, load-more and reloads after
     * un-collecting keep filtering by the last submitted text.
     */
    private String keyword = "";
    private StoreIncomeAdapter storeIncomeAdapter;
    /**
     * Shared with storeIncomeAdapter and changed in place, which is why notifyDataSetChanged is
     * enough to redraw after a load.
     */
    private List<StoreIncomeBean.Data.collects> storeIncomeBeans = new ArrayList<>();

    /**
     * Configures the window before returning the layout: content is drawn under a transparent
     * status bar, and the keyboard pans the window instead of resizing it.
     */
    @Override
    protected int getResourceLayoutId() {
        // 内容延伸到状态栏下方，状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_my_store;
    }

    @Override
    protected void initView() {
        // Darkens the background image by 80 on every colour channel, so the header text stays
        // readable over it.
        changeLight(iv_bg, -80);
        collection();
        // The adapter is created here and used by setOnClickListener to attach item listeners, so
        // it must exist before those listeners are set.
        storeIncomeAdapter = new StoreIncomeAdapter(R.layout.recycler_item_store, storeIncomeBeans);
        recycler_item.setAdapter(storeIncomeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the next success clear the accumulated pages, so coming back
        // to this screen shows the list reloaded from the top.
        page = 1;
        collection();
    }

    /**
     * 设置View亮度
     */
    private void changeLight(AppCompatImageView imageView, int brightness) {
        // The 4x5 matrix keeps each channel unchanged and adds brightness as an offset on the 0 to
        // 255 scale; with -80 a red value of 200 becomes 120, values under 80 clamp to 0, and
        // alpha is untouched.
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.set(new float[]{1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0});
        imageView.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        // The search field's IME search action listener is attached below, with the other
        // listeners.
        findViewById(R.id.store_menu).setOnClickListener(this);
        findViewById(R.id.edit_store).setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_add_car.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // Only the IME search action is handled and consumed; returning false for other actions
        // leaves them to the default editor behaviour.
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is read when the search is submitted; submitting an empty field
                    // sends an empty keyword.
                    keyword = tv_search.getText().toString();
                    hideSoftKeyboard();
                    page = 1;
                    collection();
                    return true;
                }
                return false;
            }
        });

        // position indexes storeIncomeBeans directly, which holds because the adapter was built on
        // that same list.
        storeIncomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.re_collection://取消收藏
                        // Un-collects this vehicle; on success collectionUpdate reloads the list
                        // from page 1.
                        collectionUpdate(storeIncomeBeans.get(position).getUv_id());
                        break;
                    case R.id.re_share://分享
                        StoreIncomeBean.Data.collects carItemBean = storeIncomeBeans.get(position);
                        // The share URL is built from the item's uv_id, cx_id and vehicle_id, and
                        // the same URL is encoded in the QR code below.
                        String shareUrl = StringUtils.getShareCarDetailUrl(carItemBean.getUv_id(), carItemBean.getCx_id(), carItemBean.getVehicle_id());
                        List<ShareCarBean> carData = new ArrayList<>();
                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null);
                        // Produces a 400 by 400 pixel QR bitmap with the app logo decoded just
                        // above placed in it.
                        Bitmap codeBitmap = CodeCreator.createQRCode(shareUrl, 400, 400, logo);
                        ShareCarBean shareCarBean = new ShareCarBean();
                        shareCarBean.setUrl(shareUrl);
                        shareCarBean.setImagePath(carItemBean.getImg());
                        shareCarBean.setTitle(carItemBean.getVehicle_title());
                        shareCarBean.setDesc("51车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车");
                        // Appending an empty string turns the profit value into the text the share
                        // bean stores.
                        shareCarBean.setMoney(carItemBean.getProfit() + "");
                        shareCarBean.setCodeBitmap(codeBitmap);
                        shareCarBean.setVehicleName(carItemBean.getVehicle_name());
                        shareCarBean.setCx_title(carItemBean.getVehicle_title());
                        shareCarBean.setMonthPayMoney(carItemBean.getYuegong());
                        shareCarBean.setDepositMoney(carItemBean.getBzj());
                        carData.add(shareCarBean);
                        SharePop pop = new SharePop(MyStoreActivity.this, shareUrl, 4);
                        pop.setCarData(carData);
                        pop.show();
                        break;
                    case R.id.re_material://素材
                        // Hands the item's id, prices, title and image to the material screen as
                        // extras.
                        Intent intent = new Intent();
                        intent.putExtra("uv_id", storeIncomeBeans.get(position).getUv_id());
                        intent.putExtra("pt_price", storeIncomeBeans.get(position).getPt_price());
                        intent.putExtra("profit", storeIncomeBeans.get(position).getProfit());
                        intent.putExtra("guide_price", storeIncomeBeans.get(position).getGuide_price());
                        intent.putExtra("vehicle_title", storeIncomeBeans.get(position).getVehicle_title());
                        intent.putExtra("car_img", storeIncomeBeans.get(position).getImg());
                        intent.setClass(MyStoreActivity.this, CircleMaterialActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Tapping a whole row opens the car detail screen; the city id comes from the saved config
        // and is sent as a string.
        storeIncomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreIncomeBean.Data.collects collects = storeIncomeBeans.get(position);
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra("cx_id", collects.getCx_id());
            intent.putExtra("type", collects.getType());
            intent.putExtra("city_id", String.valueOf(SPConfigUtils.getCityId()));
            intent.putExtra("uv_id", collects.getUv_id());
            intent.putExtra("vehicle_id", collects.getVehicle_id());
            intent.putExtra("market_or_special_type", collects.getMarket_or_special_type());
            startActivity(intent);
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                collection();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent and is rolled back if the
                // request fails.
                page++;
                collection();
                // Ends the load-more animation after 2000 ms; the list itself is updated only when
                // the request's callback runs.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Fills the header from a successful response, so it runs on every page, load-more included.
     */
    private void initDate(StoreIncomeBean.Data data) {
        // A non-empty background URL is loaded with a blur of radius 8 and remembered for store
        // sharing; otherwise the bundled default image is shown with the same blur.
        if (data.getStore_background() != null && !data.getStore_background().equals("")) {
            bg_store = data.getStore_background();
            GlideApp.with(getApplicationContext()).load(data.getStore_background()).skipMemoryCache(false).dontAnimate()
                    .transform(new BlurTransformation(getApplicationContext(), 8)).into(iv_bg);
        }else {
            GlideApp.with(getApplicationContext()).load(R.mipmap.bg_dianpu)
                    .transform(new BlurTransformation(getApplicationContext(), 8)).into(iv_bg);
        }
        headImageUrl = data.getHead_img_url();
        GlideUtils.loadCircleHead(getApplicationContext(), headImageUrl, avatar_img);
        // The visit count is followed by a fixed suffix meaning people visited.
        store_access_num.setText(data.getSee_count() + "人访问");
        // Introduction and shop name only overwrite the view when non-empty, so an empty value
        // leaves the earlier text in place.
        if (data.getIntroduce() != null && !data.getIntroduce().equals("")) {
            edit_store.setText(data.getIntroduce());
        }
        if (data.getShop_name() != null && !data.getShop_name().equals("")) {
            store_name.setText(data.getShop_name());
        }
        // Level 3 shows diamond partner and level 2 gold partner; any other value, 0 or 1
        // included, shows silver partner.
        if (data.getLevel() == 3) {
            store_type.setText("钻石合伙人");
        } else if (data.getLevel() == 2) {
            store_type.setText("黄金合伙人");
        } else {
            store_type.setText("白银合伙人");
        }
    }

    /**
     * Sends the uv_id to drop it from the collection; on success the list is reloaded from page 1
     * because the items have shifted, and on error only the message is shown and the list is
     * unchanged.
     */
    private void collectionUpdate(int uv_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uv_id", uv_id);
        OKGOUtils.collectionUpdate(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse data) {
                ToastUtils.showShortToast("取消成功");
                page = 1;
                collection();
            }

            @Override
            public void onResultError(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Loads one page of collected vehicles using the current page, pagesize of 10 and keyword.
     */
    private void collection() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("pagesize", pagesize);
        httpParams.put("keyword", keyword);
        OKGOUtils.collection(httpParams, new JsonCallback<StoreIncomeBean>(StoreIncomeBean.class) {
            @Override
            public void onResultSuccess(StoreIncomeBean data) {
                // Called on both result paths so the pull-to-refresh indicator always stops, even
                // when the code is not 1.
                smartRefreshLayout.finishRefresh();
                // A null body or any code other than 1 leaves the list, header and views exactly
                // as they were.
                if (data != null && data.getCode() == 1) {
                    initDate(data.getData());
                    // Page 1 replaces the list and later pages append; with a page size of 10, a
                    // second page of 10 brings the list to 20 items.
                    if (page == 1) {
                        storeIncomeBeans.clear();
                    }
                    // A null collects adds nothing, but the empty-state check below still runs on
                    // the whole list.
                    if (data.getData().collects != null) {
                        storeIncomeBeans.addAll(data.getData().collects);
                    }
                    // The empty state depends on the accumulated list, not on this page alone, so
                    // an empty later page keeps earlier rows visible.
                    if (storeIncomeBeans.size() > 0) {
                        recycler_item.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                        btn_add_car.setVisibility(View.VISIBLE);
                    } else {
                        recycler_item.setVisibility(View.GONE);
                        btn_add_car.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                        tv_null_title.setText("还没有收藏的车辆呢~");
                        tv_null_hint.setText("多收藏喜欢的车辆，发给朋友挑选吧");
                        btn_add.setText("添加车辆");
                    }
                    // A full refresh is used because items may have been cleared as well as added.
                    storeIncomeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                // Undoes the increment done by load-more; e.g. a failed request for page 3 sets
                // page back to 2, and page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShortToast(errorMsg);
                LogUtils.e("error", errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // btn_add is shown in the empty state and btn_add_car beside a non-empty list, and both
        // open the same car screen; tapping the search field itself does nothing, as searching
        // runs from the keyboard action.
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.store_menu:
                showPopMenu(v);
                break;
            case R.id.edit_store://编辑店铺
                Intent intent = new Intent();
                intent.setClass(this, EditStoreActivity.class);
                // Uses request code 100, but onActivityResult checks only the result code.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_add://添加车辆
                startActivity(new Intent(this, CarActivity.class));
                break;
            case R.id.btn_add_car://添加车辆
                startActivity(new Intent(this, CarActivity.class));
                break;
            case R.id.tv_search://搜索
                break;
        }
    }

    /**
     * 弹出菜单
     */
    public void showPopMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_store, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.batch_deletion://批量删除
                        Intent intent = new Intent();
                        intent.setClass(MyStoreActivity.this, DeleteCarActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.share_store://分享店铺
                        // Shares the avatar and background from the last initDate, the saved user
                        // name instead of the shop name, and the introduction as currently shown;
                        // the share URL is filled with the user id and invite code.
                        ShareShopBean shareShopBean = new ShareShopBean();
                        shareShopBean.setHeadImage(headImageUrl);
                        shareShopBean.setShopName(SPUserUtils.getUserName());
                        shareShopBean.setShopDesc(edit_store.getText().toString().trim());
                        shareShopBean.setShopImagePath(bg_store);
                        SharePop shopPop = new SharePop(MyStoreActivity.this, StringUtils.strFormat(InventConstant.SHOP_URL, SPUserUtils.getUserId(), SPUserUtils.getUserInventCode()), 1);
                        shopPop.setShopData(shareShopBean);
                        shopPop.show();
                        break;
                }
                // Every menu click is reported as handled, including ids with no case.
                return true;
            }
        });
        // 通过反射强制显示菜单图标
        try {
            // Reads the support PopupMenu's private mPopup field to force icons to show; if the
            // field is missing or of another type the exception is caught and logged, and the menu
            // still opens without icons.
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) mPopup.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });
        popupMenu.show();
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftKeyboard() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open explicitly.
                systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sets the whole window's alpha, 1 fully opaque and 0 fully transparent, and adds the flag
     * that dims what lies behind the window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when any launched screen returns result code 100, whatever the
        // request code was.
        if (resultCode == 100) {
            page = 1;
            collection();
        }
    }
}
