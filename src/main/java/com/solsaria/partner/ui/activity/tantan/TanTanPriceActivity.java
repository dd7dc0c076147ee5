/*
 * Lets the user pick a brand, then a 车款 of that brand, then a 车型 of that 车款. Each pick comes from
 * a bottom list whose items are fetched from the server after the previous pick. The picked 车型 is
 * checked against the server before it is added. A check whose first data item reports is_exist 1
 * moves the returned rows into the exist list and records the id in exist_cx_ids; any other
 * successful answer queues a TanTanNoExistBean, up to three. Submitting sends the queued ids
 * joined by commas and, on success, resets the pickers and the queue. updateAddButton and
 * updateExist must be rerun after every change to the ids or the two lists, because the add
 * button's state and the sections' visibility are derived from them.
 */
package com.solsaria.partner.ui.activity.tantan;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.tantan.AddBrandAdapter;
import com.solsaria.partner.adapter.tantan.AddCKAdapter;
import com.solsaria.partner.adapter.tantan.AddCXAdapter;
import com.solsaria.partner.adapter.tantan.TanTanCxAdapter;
import com.solsaria.partner.adapter.tantan.TanTanNoExistAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.tantan.AddBrandBean;
import com.solsaria.partner.bean.tantan.AddCKBean;
import com.solsaria.partner.bean.tantan.AddCXBean;
import com.solsaria.partner.bean.tantan.TanTanCXBean;
import com.solsaria.partner.bean.tantan.TanTanNoExistBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.solsaria.partner.view.pop.ListBottomPop;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TanTanPriceActivity extends BaseToolbarActivity {

    @BindView(R.id.btn_add)
    AppCompatButton btn_add;
    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.tv_brand)
    AppCompatTextView tv_brand;
    @BindView(R.id.tv_vehicle)
    AppCompatTextView tv_vehicle;
    @BindView(R.id.tv_cx)
    AppCompatTextView tv_cx;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_exist)
    LinearLayout ll_exist;
    @BindView(R.id.recycler_exist)
    RecyclerView recycler_exist;
    @BindView(R.id.recycler_no_exist)
    RecyclerView recycler_no_exist;
    @BindView(R.id.ll_no_exist)
    LinearLayout ll_no_exist;

    private AddBrandAdapter addBrandAdapter;
    private AddCKAdapter addCKAdapter;
    private AddCXAdapter addCXAdapter;
    private TanTanCxAdapter tanTanCxAdapter;
    private TanTanNoExistAdapter tanTanNoExistAdapter;

    /**
     * -1 means nothing chosen. updateAddButton enables add only when none of the three is -1, and
     * onClick uses -1 in brand_Id and ck_id to keep the later lists from opening.
     */
    private int brand_Id = -1;
    private int ck_id = -1;
    private int cx_id = -1;
    /**
     * cx_ids is rebuilt from tanTanNoExistBeans by updateIds, so queued ids 12 and 34 give
     * "12,34". exist_cx_ids only grows, when a check reports is_exist 1. The submit success path
     * leaves it untouched, so a 车型 found to exist stays blocked from being added again.
     */
    private String cx_ids = "";
    private String exist_cx_ids = "";

    private ListBottomPop brandPop;
    private ListBottomPop ckPop;
    private ListBottomPop cxPop;

    /**
     * These lists are shared with the adapters built in initView. The fetch callbacks clear and
     * refill them in place, so each adapter keeps showing the same list object.
     */
    private List<AddBrandBean.Data> brands = new ArrayList<>();
    private List<AddCKBean.Data> ckBeans = new ArrayList<>();
    private List<AddCXBean.Data> cxBeans = new ArrayList<>();

    /**
     * tantanList holds the rows of 车型 found to exist, shown in recycler_exist. tanTanNoExistBeans
     * is the queue for submission, held to at most three by the checks in getCXIsExist.
     */
    private List<TanTanCXBean.Data> tantanList = new ArrayList<>();
    private List<TanTanNoExistBean> tanTanNoExistBeans = new ArrayList<>();

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_tantan_price;
    }

    @Override
    protected void initView() {
        initToolbar("探探低价");

        setStatusWhiteColor();

        this.button.setText("提交意向车型");

        // Both are run with all ids at -1 and both lists empty, so the add button starts disabled
        // and every section starts hidden.
        updateAddButton();
        updateExist();

        addBrandAdapter = new AddBrandAdapter(R.layout.recycler_item_tantan_brand, brands);
        addCKAdapter = new AddCKAdapter(R.layout.recycler_item_tantan_brand, ckBeans);
        addCXAdapter = new AddCXAdapter(R.layout.recycler_item_tantan_brand, cxBeans);

        brandPop = new ListBottomPop(this);
        brandPop.setTitle("选择品牌");
        brandPop.setAdapter(addBrandAdapter);

        ckPop = new ListBottomPop(this);
        ckPop.setTitle("选择车款");
        ckPop.setAdapter(addCKAdapter);

        cxPop = new ListBottomPop(this);
        cxPop.setTitle("选择车型");
        cxPop.setAdapter(addCXAdapter);

        tanTanCxAdapter = new TanTanCxAdapter(R.layout.recycler_item_tantan_cx,tantanList);
        recycler_exist.setAdapter(tanTanCxAdapter);

        tanTanNoExistAdapter = new TanTanNoExistAdapter(R.layout.recycler_item_tantan_cx_no_exist, tanTanNoExistBeans);
        recycler_no_exist.setAdapter(tanTanNoExistAdapter);

        // Only brands load at start; the 车款 and 车型 lists are fetched when a brand or 车款 is picked.
        getBrand();
    }

    @Override
    protected void setOnClickListener() {
        tv_brand.setOnClickListener(this);
        tv_vehicle.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        button.setOnClickListener(this);

        // Picking the brand that is already selected only closes the list and keeps the current 车款
        // and 车型.
        addBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddBrandBean.Data data = brands.get(position);
            if (brand_Id != data.getId()) {
                tv_brand.setText(data.getName());
                brand_Id = data.getId();

                // A new brand invalidates the 车款 and the 车型 text. ckBeans is emptied here so ckPop
                // cannot offer 车款 of the previous brand while getCK is still running.
                ck_id = -1;
                tv_vehicle.setText("");
                tv_cx.setText("");
                ckBeans.clear();

                getCK();
            }
            brandPop.dismiss();
            updateAddButton();
        });

        // A new 车款 resets cx_id to -1, so add stays disabled until a 车型 is chosen from the
        // refetched list.
        addCKAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddCKBean.Data data = ckBeans.get(position);
            if (ck_id != data.getId()) {
                ck_id = data.getId();

                cx_id = -1;
                tv_vehicle.setText(data.getName());
                tv_cx.setText("");
                cxBeans.clear();

                getCx();
            }
            ckPop.dismiss();
            updateAddButton();
        });

        // The 车型 pick overwrites cx_id and the title without a change check, because no later list
        // depends on it.
        addCXAdapter.setOnItemClickListener((adapter, view, position) -> {
            tv_cx.setText(cxBeans.get(position).getName());
            cx_id = cxBeans.get(position).getId();
            cxPop.dismiss();

            updateAddButton();

        });

        tanTanCxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                List<TanTanCXBean.Data.Vehicle> vehicles = tantanList.get(position).getUser_vehicle();
                // The detail screen is opened from the first vehicle in the row's user_vehicle
                // list only.
                TanTanCXBean.Data.Vehicle vehicle = vehicles.get(0);

                Intent intent = new Intent(this, CarDetailActivity.class);
                intent.putExtra("cx_id", vehicle.getCx_id());
                // The city id comes from stored config and is passed as a string.
                intent.putExtra("city_id", String.valueOf(SPConfigUtils.getCityId()));
                intent.putExtra("uv_id", vehicle.getId());
                intent.putExtra("vehicle_id", vehicle.getVehicle_id());
                intent.putExtra("market_or_special_type", vehicle.getMarket_or_special_type());
                startActivity(intent);
            }
        });

        tanTanNoExistAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                // Removing a queued 车型 takes it out of cx_ids at the next updateIds call. It can
                // also hide the no-exist section through updateExist.
                tanTanNoExistBeans.remove(position);
                tanTanNoExistAdapter.notifyDataSetChanged();

                updateExist();
            }
        });
    }

    /**
     * Type "1" asks for brands. Errors are ignored, so with no brands loaded onClick never opens
     * brandPop.
     */
    private void getBrand() {
        HttpParams params = new HttpParams();
        params.put("type", "1");

        OKGOUtils.getBrandList(params, new JsonCallback<AddBrandBean>(AddBrandBean.class) {
            @Override
            public void onResultSuccess(AddBrandBean addBrandBean) {
                // The list is cleared before the code check, so a reply whose code is not 1
                // empties the list instead of keeping old entries.
                brands.clear();
                if (addBrandBean.getCode() == 1) {
                    brands.addAll(addBrandBean.getData());
                }
                addBrandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String errorMsg) {

            }
        });
    }

    /**
     * Type "2" with the brand id asks for that brand's 车款.
     */
    private void getCK() {
        HttpParams params = new HttpParams();
        params.put("type", "2");
        params.put("id", brand_Id);
        // This guards against a late reply for an earlier brand. Pick brand 5, then brand 7 before
        // 5's reply arrives: 5's reply sees requestBrandId 5 != brand_Id 7 and returns without
        // touching ckBeans.
        final int requestBrandId = brand_Id;

        OKGOUtils.getCKList(params, new JsonCallback<AddCKBean>(AddCKBean.class) {
            @Override
            public void onResultSuccess(AddCKBean addCKBean) {
                if (requestBrandId != brand_Id) {
                    return;
                }
                ckBeans.clear();
                if (addCKBean.getCode() == 1) {
                    ckBeans.addAll(addCKBean.getData());
                }
                addCKAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String errorMsg) {

            }
        });
    }

    /**
     * Type "3" with ck_id asks for that 车款's 车型, and each reply replaces cxBeans.
     */
    private void getCx() {
        HttpParams params = new HttpParams();
        params.put("type", "3");
        params.put("id", ck_id);

        OKGOUtils.getCXList(params, new JsonCallback<AddCXBean>(AddCXBean.class) {
            @Override
            public void onResultSuccess(AddCXBean addCXBean) {
                cxBeans.clear();
                if (addCXBean.getCode() == 1) {
                    cxBeans.addAll(addCXBean.getData());
                }
                addCXAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResultError(String errorMsg) {

            }
        });
    }

    /**
     * The checks run in order before any request, each ending with a toast: no 车型 chosen, already
     * queued, already found to exist, queue full. cx_ids is rebuilt first so it matches the
     * current queue.
     */
    private void getCXIsExist() {
        updateIds();
        if (cx_id == -1) {
            ToastUtils.showShortToast("请选择车型");
            return;
        }

        // containsId wraps the values in commas, so id 12 does not match inside "112,5".
        if (containsId(cx_ids, cx_id)) {
            ToastUtils.showShortToast("该车型已经添加");
            return;
        }

        if (containsId(exist_cx_ids, cx_id)) {
            ToastUtils.showShortToast("该车型已经添加");
            return;
        }

        if (tanTanNoExistBeans.size() >= 3) {
            ToastUtils.showShortToast("最多提交三款车型");
            return;
        }

        // The id and title are captured at send time because the user may change the 车型 before the
        // reply arrives.
        final int checkId = cx_id;
        final String checkTitle = tv_cx.getText().toString().trim();

        HttpParams params = new HttpParams();
        params.put("cx_id", checkId);

        OKGOUtils.getTantanCX(params, new JsonCallback<TanTanCXBean>(TanTanCXBean.class) {
            @Override
            public void onResultSuccess(TanTanCXBean tanTanCXBean) {
                if (tanTanCXBean.getCode() == 1) {
                    // The checks are repeated on reply because an earlier check for the same 车型
                    // may have returned in the meantime, for example after two quick taps on add.
                    updateIds();
                    if (containsId(cx_ids, checkId) || containsId(exist_cx_ids, checkId)) {
                        ToastUtils.showShortToast("该车型已经添加");
                        return;
                    }

                    if (tanTanCXBean.getData() != null && tanTanCXBean.getData().size() > 0) {
                        // Only the first data item's is_exist decides the branch, but every
                        // returned row is appended to tantanList.
                        if (tanTanCXBean.getData().get(0).getIs_exist() == 1) {
                            // A comma goes only between ids: appending 12 to "" gives "12", then
                            // appending 34 gives "12,34".
                            if (!TextUtils.isEmpty(exist_cx_ids)) {
                                exist_cx_ids = exist_cx_ids + "," + checkId;
                            } else {
                                exist_cx_ids = exist_cx_ids + checkId;
                            }

                            tantanList.addAll(tanTanCXBean.getData());
                            tanTanCxAdapter.notifyDataSetChanged();
                        } else {
                            // The queue may have filled while this request was in flight, so the
                            // limit of three is checked again.
                            if (tanTanNoExistBeans.size() >= 3) {
                                ToastUtils.showShortToast("最多提交三款车型");
                                return;
                            }
                            TanTanNoExistBean bean = new TanTanNoExistBean();
                            bean.setCx_id(checkId);
                            // Both the id and this title were taken when the check was sent.
                            bean.setCx_title(checkTitle);
                            tanTanNoExistBeans.add(bean);
                            tanTanNoExistAdapter.notifyDataSetChanged();
                        }

                        updateExist();

                    } else {
                        if (tanTanNoExistBeans.size() >= 3) {
                            ToastUtils.showShortToast("最多提交三款车型");
                            return;
                        }
                        TanTanNoExistBean bean = new TanTanNoExistBean();
                        bean.setCx_id(checkId);
                        bean.setCx_title(checkTitle);
                        tanTanNoExistBeans.add(bean);
                        tanTanNoExistAdapter.notifyDataSetChanged();

                        updateExist();
                    }
                }

            }

            @Override
            public void onResultError(String errorMsg) {

            }
        });

    }

    /**
     * Sends cx_ids, rebuilt from the queue, as one comma-separated value. On code 1 it clears the
     * fields, the ids and the queue. tantanList and exist_cx_ids are kept, so the exist section
     * stays shown.
     */
    public void addTanTanCx() {
        if (tanTanNoExistBeans == null || tanTanNoExistBeans.size() <= 0) {
            ToastUtils.showShortToast("请添加意向车型");
            return;
        }

        updateIds();

        LogUtils.e("ids", cx_ids);

        HttpParams params = new HttpParams();
        params.put("cx_id", cx_ids);

        OKGOUtils.addTantanCX(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse baseResponse) {
                // Any other code, or an error, leaves the queue and the selection as they were, so
                // the user can submit again.
                if (baseResponse.getCode() == 1) {
                    ToastUtils.showShortToast("提交成功");

                    tv_brand.setText("");
                    tv_vehicle.setText("");
                    tv_cx.setText("");

                    // With brand_Id back at -1, the add button disables. The old 车款 and 车型 lists
                    // cannot be opened until a brand is picked again, because onClick checks
                    // brand_Id.
                    brand_Id = -1;
                    ck_id = -1;
                    cx_id = -1;

                    tanTanNoExistBeans.clear();
                    tanTanNoExistAdapter.notifyDataSetChanged();

                    updateAddButton();
                    updateExist();
                }
            }

            @Override
            public void onResultError(String errorMsg) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_add:
                getCXIsExist();
                break;
            case R.id.button:
                if(tanTanNoExistBeans.size() > 0) {
                    addTanTanCx();
                } else {
                    ToastUtils.showShortToast("请添加车型");
                }
                break;
            case R.id.tv_brand:
                if (brands.size() > 0) {
                    brandPop.show();
                }
                break;
            case R.id.tv_cx:
                // A 车型 needs both a brand and a 车款. The list opens only once it has loaded items;
                // until then a tap does nothing.
                if (brand_Id == -1) {
                    ToastUtils.showShortToast("请先选择品牌");
                } else if(ck_id == -1) {
                    ToastUtils.showShortToast("请先选择车款");
                } else {
                    if (cxBeans.size() > 0) {
                        cxPop.show();
                    }
                }
                break;
            case R.id.tv_vehicle:
                if (brand_Id == -1) {
                    ToastUtils.showShortToast("请先选择品牌");
                } else {
                    if (ckBeans.size() > 0) {
                        ckPop.show();
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The record item opens TanTanRecordActivity; every item still falls through to the
        // superclass.
        if (item.getItemId() == R.id.item_record) {
            startActivity(new Intent(this, TanTanRecordActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置确定添加的状态
     */
    private void updateAddButton() {
        // For example, brand 5, 车款 8 and 车型 -1 give a disabled button.
        btn_add.setEnabled(brand_Id != -1 && ck_id != -1 && cx_id != -1);
    }

    /**
     * 设置存在不提交的view状态
     */
    private void updateExist() {

        // ll_all wraps both sections and is shown if either list has items.
        if (tantanList.size() > 0 || tanTanNoExistBeans.size() > 0) {
            ll_all.setVisibility(View.VISIBLE);
        } else {
            ll_all.setVisibility(View.GONE);
        }

        ll_exist.setVisibility(tantanList.size() > 0 ? View.VISIBLE : View.GONE);

        ll_no_exist.setVisibility(tanTanNoExistBeans.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新拼接提交车型id
     */
    private void updateIds() {
        // cx_ids is reset first so each call rebuilds it from the queue instead of appending, and
        // the ids follow queue order.
        cx_ids = "";
        for (TanTanNoExistBean bean : tanTanNoExistBeans) {
            if (TextUtils.isEmpty(cx_ids)) {
                cx_ids = cx_ids + bean.getCx_id();
            } else {
                cx_ids = cx_ids + "," + bean.getCx_id();
            }
        }

    }

    /**
     * For ids "12,34", id 3 checks whether ",12,34," contains ",3,", which it does not. Empty ids
     * become ",,", which matches no id.
     */
    private boolean containsId(String ids, int id) {
        return ("," + ids + ",").contains("," + id + ",");
    }
}
