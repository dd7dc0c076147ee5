/*
 * Runs a form for adding or editing one customer's intended vehicle: brand, series, model, body
 * and interior colour, purchase plan, instalment count and self-paid amount. Brand, series, model
 * and colour pickers request their options from the server through OKGOUtils, turn the reply into
 * StringBean lists and show them in a bottom PopupWindow. A tap in that popup stores the chosen id
 * or text and clears every choice that depends on it. In edit mode initView first loads the saved
 * record into the same fields. intentionVehicle then checks the fields in cascade order and posts
 * them to the add or the edit endpoint, chosen by isAdd.
 */
package com.solsaria.partner.ui.activity.customer;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.CarBrandBean;
import com.solsaria.partner.bean.CarColorBean;
import com.solsaria.partner.bean.IntentionDetailBean;
import com.solsaria.partner.bean.StringBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作意向车型
 */
public class IntentionAddActivity extends BaseTitleRightActivity{

    /* 顶部栏目 */
    @BindView(R.id.select_brand)
    AppCompatTextView select_brand;
    /**
     * Each picker writes its chosen text into one of these views; the two colour views are also
     * read back as the submitted colour values.
     */
    @BindView(R.id.select_vehicle)
    AppCompatTextView select_vehicle;
    @BindView(R.id.select_cx)
    AppCompatTextView select_cx;
    @BindView(R.id.select_cs_color)
    AppCompatTextView select_cs_color;
    @BindView(R.id.select_ns_color)
    AppCompatTextView select_ns_color;
    @BindView(R.id.car_price)
    AppCompatTextView car_price;
    @BindView(R.id.select_car_type)
    AppCompatTextView select_car_type;
    @BindView(R.id.select_car_qishu)
    AppCompatTextView select_car_qishu;
    @BindView(R.id.self_pay_money)
    AppCompatEditText self_pay_money;
    /* 跳过与提交 */
    @BindView(R.id.jump_button)
    AppCompatButton jump_button;
    @BindView(R.id.button)
    AppCompatButton button;
    private PopupWindow pop;

    /* 品牌，车系，车型，类型，期数 */
    private List<StringBean> carBrandList = new ArrayList<>();
    /**
     * Series and model options, refilled from the server each time their picker opens; positions
     * match the rows in the popup.
     */
    private List<StringBean> carVehicleList = new ArrayList<>();
    private List<StringBean> carCxList = new ArrayList<>();
    private List<StringBean> carTypeList = new ArrayList<>();
    private List<StringBean> carQishuList = new ArrayList<>();
    /**
     * Colour option lists use the list index as the number, so colours are submitted by their
     * text, never by an id.
     */
    private List<StringBean> carWgList = new ArrayList<>();
    private List<StringBean> carNsList = new ArrayList<>();
    /**
     * Purchase plan, 0 until chosen; the plan picker offers only 2 and 3, and submission rejects
     * anything not above 0.
     */
    private int buy_type = 0;
    /**
     * Instalment count, 0 until chosen; the picker offers 12, 24, 36, 48 or 60.
     */
    private int qishu = 0;

    // 车型id，用于提交
    private int intention_user_vehicle_id = 0;
    // 车款id
    private int vehicle_id = 0;
    // 品牌id
    private int brand_id = 0;

    // 客户ID
    private int customer_id = 0;
    // 意向记录ID
    private int intention_id = 0;
    // 是否是添加
    private boolean isAdd;
    // 添加类型，为1时显示跳过按钮
    private int addType;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_intention_vehicle_add;
    }

    @Override
    protected void initView() {
        // Extras missing from the Intent fall back to -1, or false for isAdd, so a launch without
        // isAdd opens edit mode and loads the record for intention_id.
        customer_id = getIntent().getIntExtra("customer_id", -1);
        addType = getIntent().getIntExtra("addType", -1);
        intention_id = getIntent().getIntExtra("intention_id", -1);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        // The skip button is made visible only when adding with addType 1; otherwise it keeps the
        // visibility the layout gives it, except in edit mode where it is hidden.
        if(isAdd){
            if(addType == 1){
                jump_button.setVisibility(View.VISIBLE);
            }
            setTitle("添加意向车型信息");
        } else {
            jump_button.setVisibility(View.GONE);
            setTitle("编辑意向车型信息");
            // Prefills the form so an edit can be submitted without picking everything again.
            getByIdIntentionVehicle(intention_id);
        }
        setStatusWhiteColor();
    }

    /**
     * Fetches one saved intention by id and hands its data to initIntention; a failure only shows
     * the error text.
     */
    private void getByIdIntentionVehicle(int intention_id) {
        HttpParams params = new HttpParams();
        params.put("id", intention_id);
        OKGOUtils.getByIdIntentionVehicle(params, new JsonCallback<IntentionDetailBean>(IntentionDetailBean.class) {
            @Override
            public void onResultSuccess(IntentionDetailBean responseData) {
                // Only code 1 fills the form; any other code leaves the form empty and shows
                // nothing.
                if (responseData.getCode() == 1 && responseData != null){
                    initIntention(responseData.getData());
                }
            }

            @Override
            public void onResultError(String failData) {
                ToastUtils.showShortToast(failData);
            }
        });
    }

    /**
     * Copies the saved titles into the views and the saved ids into the fields, so the cascade
     * guards in onClick and the checks in intentionVehicle pass without reselecting.
     */
    private void initIntention(IntentionDetailBean.Data data) {
        select_brand.setText(data.getBrand_id_title());
        select_vehicle.setText(data.getVehicle_id_title());
        select_cx.setText(data.getVehicle_title());
        select_cs_color.setText(data.getWg_color());
        select_ns_color.setText(data.getNs_color());
        // Appends the unit suffix, e.g. a guide price of "12.5" shows as "12.5万".
        car_price.setText(String.format("%s万", data.getGuide_price()));
        // A buy_type other than 2 or 3 leaves the plan label unchanged, although the field below
        // still takes that value.
        switch (data.getBuy_type()){
            case 2:
                select_car_type.setText("实惠供");
                break;
            case 3:
                select_car_type.setText("省心供");
                break;
        }
        // For example, qishu 36 is shown as "36期".
        select_car_qishu.setText(String.format("%d期", data.getQishu()));
        self_pay_money.setText(data.getSelf_pay_money());

        buy_type = data.getBuy_type();
        qishu = data.getQishu();
        intention_user_vehicle_id = data.getIntention_user_vehicle_id();
        vehicle_id = data.getVehicle_id();
        brand_id = data.getBrand_id();
    }

    /**
     * 获取品牌、车系、车型数据
     * @param type 1获取品牌，2获取车系，3获取车型
     * @param parent_id 父ID
     */
    private void getVechileModelId(final int selectType, int type, int parent_id){
        // selectType only tells initDate which list to fill, while type and parent_id go to the
        // server; brands are requested with parent 0.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("id", parent_id);
        OKGOUtils.getVechileModelId(params, new JsonCallback<CarBrandBean>(CarBrandBean.class) {
            @Override
            public void onResultSuccess(CarBrandBean responseData) {
                // The picker opens only when the reply has code 1.
                if (responseData.getCode() == 1 && responseData != null){
                    initDate(selectType, responseData.getData());
                }
            }
            @Override
            public void onResultError(String failData) {
                ToastUtils.showShortToast(failData);
            }
        });
    }

    /**
     * Replaces the list for the requested level with (id, name) pairs and opens the picker with
     * the same number 1 to 3, so the click handler in showPop reads from the matching list. An
     * empty reply still opens an empty popup, and any other type does nothing.
     */
    private void initDate(int type, List<CarBrandBean.Data> data) {
        if(type == 1){
            carBrandList.clear();
            for(int i = 0; i < data.size(); i ++){
                carBrandList.add(new StringBean(data.get(i).getId(), data.get(i).getName()));
            }
            showPop(carBrandList, 1);
        } else if(type == 2){
            carVehicleList.clear();
            for(int i = 0; i < data.size(); i ++){
                carVehicleList.add(new StringBean(data.get(i).getId(), data.get(i).getName()));
            }
            showPop(carVehicleList, 2);
        } else if(type == 3){
            carCxList.clear();
            for(int i = 0; i < data.size(); i ++){
                carCxList.add(new StringBean(data.get(i).getId(), data.get(i).getName()));
            }
            showPop(carCxList, 3);
        }
    }

    /**
     * Requests the price and the colour lists for a model id. selectType 1 opens the body colour
     * picker, 2 opens the interior picker, and 0, used right after a model is picked, only
     * refreshes the price.
     */
    private void getPriceByVehicleId(final int selectType, int id){
        HttpParams params = new HttpParams();
        params.put("id", id);
        OKGOUtils.getPriceByVehicleId(params, new JsonCallback<CarColorBean>(CarColorBean.class) {
            @Override
            public void onResultSuccess(CarColorBean responseData) {
                if (responseData.getCode() == 1 && responseData != null){
                    initColorDate(selectType, responseData.getData());
                }
            }
            @Override
            public void onResultError(String failData) {
                ToastUtils.showShortToast(failData);
            }
        });
    }

    /**
     * The price view is updated on every reply, before any colour list is built.
     */
    private void initColorDate(int type, CarColorBean.Data data) {
        car_price.setText(String.format("%s万", data.getPrice()));
        if(type == 1){
            carWgList.clear();
            for(int i = 0; i < data.getWg_color().size(); i ++){
                carWgList.add(new StringBean(i, data.getWg_color().get(i)));
            }
            showPop(carWgList, 6);
        } else if(type == 2){
            carNsList.clear();
            for(int i = 0; i < data.getNs_color().size(); i ++){
                carNsList.add(new StringBean(i, data.getNs_color().get(i)));
            }
            showPop(carNsList, 7);
        }
    }

    /**
     * All pickers and both buttons go through the single onClick switch.
     */
    @Override
    protected void setOnClickListener() {
        select_brand.setOnClickListener(this);
        select_vehicle.setOnClickListener(this);
        select_cx.setOnClickListener(this);
        select_cs_color.setOnClickListener(this);
        select_ns_color.setOnClickListener(this);
        select_car_type.setOnClickListener(this);
        select_car_qishu.setOnClickListener(this);
        jump_button.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    /**
     * Checks the choices in cascade order and stops at the first missing one with a toast. Colours
     * are checked by their view text because they have no id. It then sends the shared fields and,
     * for an edit, adds the record id.
     */
    private void intentionVehicle(){
        if (brand_id <= 0){
            ToastUtils.showShortToast("请选择品牌");
            return;
        }
        if (vehicle_id <= 0){
            ToastUtils.showShortToast("请选择车款");
            return;
        }
        if (intention_user_vehicle_id <= 0){
            ToastUtils.showShortToast("请选择车型");
            return;
        }
        if(TextUtils.isEmpty(select_cs_color.getText().toString())){
            ToastUtils.showShortToast("请选择车身颜色");
            return;
        }
        if(TextUtils.isEmpty(select_ns_color.getText().toString())){
            ToastUtils.showShortToast("请选择内饰颜色");
            return;
        }
        if (buy_type <= 0){
            ToastUtils.showShortToast("请选择购车方案");
            return;
        }
        if (qishu <= 0){
            ToastUtils.showShortToast("请选择分期期数");
            return;
        }
        // The loading dialog is cancelled in both the success and the error callback of either
        // request.
        showLoadingDialog(true, "提交中...");

        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        params.put("intention_user_vehicle_id", intention_user_vehicle_id);
        params.put("ns_color", select_ns_color.getText().toString());
        params.put("wg_color", select_cs_color.getText().toString());
        params.put("buy_type", buy_type);
        params.put("qishu", qishu);
        // Sent as the raw text of the input field, including when it is empty.
        params.put("self_pay_money", self_pay_money.getText().toString());
        if(isAdd){
            OKGOUtils.intentionVehicle(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse responseData) {
                    cancelDialog();
                    // Code 1 closes the screen; any other code shows the server message and keeps
                    // the form open for another try.
                    if (responseData.getCode() == 1){
                        ToastUtils.showShortToast("添加成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast(responseData.getMsg());
                    }
                }
                @Override
                public void onResultError(String failData) {
                    cancelDialog();
                    ToastUtils.showShortToast(failData);
                }
            });
        } else {
            // Only the edit request carries the record id; the add request does not.
            params.put("id", intention_id);
            OKGOUtils.editIntentionVehicle(params, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse responseData) {
                    cancelDialog();
                    if (responseData.getCode() == 1){
                        ToastUtils.showShortToast("编辑成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast(responseData.getMsg());
                    }
                }
                @Override
                public void onResultError(String failData) {
                    cancelDialog();
                    ToastUtils.showShortToast(failData);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first, so its own click handling still works.
        super.onClick(v);
        switch(v.getId()){
            case R.id.select_brand:
                // The brand list has no parent, so it is requested with parent_id 0.
                getVechileModelId(1,1, 0);
                break;
            case R.id.select_vehicle:
                // These guards keep the cascade order: series needs a brand, model needs a series,
                // and the colours need a model.
                if (brand_id <= 0){
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                getVechileModelId(2,2, brand_id);
                break;
            case R.id.select_cx:
                if (brand_id <= 0){
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                if (vehicle_id <= 0){
                    ToastUtils.showShortToast("请选择车款");
                    return;
                }
                getVechileModelId(3,3, vehicle_id);
                break;
            case R.id.select_cs_color:
                if (brand_id <= 0){
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                if (vehicle_id <= 0){
                    ToastUtils.showShortToast("请选择车款");
                    return;
                }
                if (intention_user_vehicle_id <= 0){
                    ToastUtils.showShortToast("请选择车型");
                    return;
                }
                // Both colour pickers reuse the price request; the first argument picks body (1)
                // or interior (2).
                getPriceByVehicleId(1, intention_user_vehicle_id);
                break;
            case R.id.select_ns_color:
                if (brand_id <= 0){
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                if (vehicle_id <= 0){
                    ToastUtils.showShortToast("请选择车款");
                    return;
                }
                if (intention_user_vehicle_id <= 0){
                    ToastUtils.showShortToast("请选择车型");
                    return;
                }
                getPriceByVehicleId(2, intention_user_vehicle_id);
                break;
            case R.id.select_car_type:
                // Plan options are built locally, and their numbers 2 and 3 are the buy_type
                // values that initIntention maps back to labels.
                carTypeList.clear();
                carTypeList.add(new StringBean(2, "实惠供"));
                carTypeList.add(new StringBean(3, "省心供"));
                showPop(carTypeList, 4);
                break;
            case R.id.select_car_qishu:
                carQishuList.clear();
                // i runs from 1 to 5, which gives 12, 24, 36, 48 and 60 instalments.
                for (int i = 1; i < 6; i++) {
                    carQishuList.add(new StringBean(12*i, String.format("%d期", 12*i)));
                }
                showPop(carQishuList, 5);
                break;
            case R.id.button:
                intentionVehicle();
                break;
            case R.id.jump_button:
                // Skip closes the screen without sending anything.
                finish();
                break;
        }
    }

    /**
     * type tells the click handler which member list and which field the tapped position belongs
     * to. Each caller passes the same member list that the handler reads, so position i maps to
     * the row that was shown.
     */
    private void showPop(List<StringBean> data, final int type) {
        View view = View.inflate(this, R.layout.pop_recycleview, null);
        AppCompatTextView tv_close = view.findViewById(R.id.tv_close);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        final TicketAdapter adapter = new TicketAdapter(R.layout.recycler_pop_text, data);
        recycler_view.setAdapter(adapter);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Picking a level resets the ids and texts below it, so children of the old parent
                // cannot be submitted and validation fails until they are picked again.
                switch (type){
                    case 1:
                        vehicle_id = 0;
                        intention_user_vehicle_id = 0;
                        select_vehicle.setText("");
                        select_cx.setText("");
                        select_cs_color.setText("");
                        select_ns_color.setText("");
                        car_price.setText("");
                        select_brand.setText(carBrandList.get(i).getString());
                        brand_id = carBrandList.get(i).getNumber();
                        break;
                    case 2:
                        intention_user_vehicle_id = 0;
                        select_cx.setText("");
                        select_cs_color.setText("");
                        select_ns_color.setText("");
                        car_price.setText("");
                        select_vehicle.setText(carVehicleList.get(i).getString());
                        vehicle_id = carVehicleList.get(i).getNumber();
                        break;
                    case 3:
                        select_cs_color.setText("");
                        select_ns_color.setText("");
                        car_price.setText("");
                        select_cx.setText(carCxList.get(i).getString());
                        intention_user_vehicle_id = carCxList.get(i).getNumber();
                        // selectType 0 refreshes the price for the new model without opening a
                        // colour picker.
                        getPriceByVehicleId(0, intention_user_vehicle_id);
                        break;
                    case 4:
                        select_car_type.setText(carTypeList.get(i).getString());
                        buy_type = carTypeList.get(i).getNumber();
                        break;
                    case 5:
                        select_car_qishu.setText(carQishuList.get(i).getString());
                        qishu = carQishuList.get(i).getNumber();
                        break;
                    // Colours are stored only as view text; the StringBean number is not used.
                    case 6:
                        select_cs_color.setText(carWgList.get(i).getString());
                        break;
                    case 7:
                        select_ns_color.setText(carNsList.get(i).getString());
                        break;
                }
                // The popup closes after any pick, including types that match no case.
                closePopupWindow();
            }
        });
        // Dismisses any popup that is still open before pop is replaced, so only one is shown at a
        // time.
        closePopupWindow();
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, outside touch and focus are set so the popup can be dismissed by a tap
        // outside it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup shows; the dismiss listener below
        // restores full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //添加pop窗口关闭事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.pop_bottom_in_out_style);
        // Anchored to the window's decor view at the bottom edge, with the slide style set above.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭弹窗
     */
    public void closePopupWindow() {
        // Clearing pop after dismissal lets the next showPop build a new popup, and the dismissal
        // runs onDismiss, which brings the window back to full opacity.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Renders each StringBean's text into the tv_select view of one row.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public TicketAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            holder.setText(R.id.tv_select, item.getString());
        }
    }
}
