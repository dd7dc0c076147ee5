/*
 * Screen for posting user-made material: optional text plus up to nine images or videos,
 * optionally tagged with a car model chosen in three levels (brand, then vehicle, then model).
 * Each level's list is fetched from the server using the parent level's id and shown in a bottom
 * popup. Picking an item stores its id and clears every lower level. When the screen is launched
 * with a positive model id, the brand and vehicle are prefilled from the server. On submit, a
 * plain add call is used when no media path was found; otherwise the params plus media entries go
 * to an upload call, and on success the screen returns result code 100 and closes.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.GridImageAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.CarBrandBean;
import com.solsaria.partner.bean.CarIdDetailBean;
import com.solsaria.partner.bean.SrcEntry;
import com.solsaria.partner.bean.StringBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.PictureSelectorUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelfMadeMaterialActivity extends BaseTitleRightActivity {

    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;
    @BindView(R.id.re_is_car)
    RelativeLayout re_is_car;
    @BindView(R.id.switchKhsc)
    SwitchButton switchKhsc;
    @BindView(R.id.tv_choose_msg)
    AppCompatTextView tv_choose_msg;
    @BindView(R.id.edit_content)
    AppCompatEditText edit_content;
    @BindView(R.id.select_brand)
    AppCompatButton select_brand;
    @BindView(R.id.select_vehicle)
    AppCompatButton select_vehicle;
    @BindView(R.id.select_cx)
    AppCompatButton select_cx;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;

    /**
     * Current selection popup. showPop sets it and closePopupWindow nulls it, so each list opens
     * in a new window.
     */
    private PopupWindow pop;
    /**
     * Backing list for the brand level. Like the vehicle and model lists below it, it is cleared
     * and refilled from the latest server response before its popup opens, so it holds only one
     * response's items.
     */
    private List<StringBean> carBrandList = new ArrayList<>();
    private List<StringBean> carVehicleList = new ArrayList<>();
    private List<StringBean> carCxList = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    /**
     * Media picked through the selector. onActivityResult replaces it rather than appending to it.
     * The preview click, the add-picture call and the submit loop all read it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    //车款ID
    private int vehicle_id = 0;
    //品牌ID
    private int brand_id = 0;
    //车型ID
    private int uv_id;
    //圈子ID
    private int circle_id;
    //市场/专卖店类型
    private int market_or_special_type;
    //城市ID
    private String city_id;
    //    用户是否选择车型
    private boolean isCarChecked = true;

    @Override
    protected int getResourceLayoutId() {
        // Setting this while the layout id is looked up makes the soft keyboard pan the window
        // over the text box instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_made_material;
    }

    @Override
    protected void initView() {
        setTitle("自制素材");
        setRightText("提交记录");
        button.setText("提交");
        setStatusWhiteColor();
        //默认有车型
        switchKhsc.setChecked(true);
        // The submit button is wired to the activity here; the picker buttons and the title's
        // right text are wired in setOnClickListener.
        findViewById(R.id.button).setOnClickListener(this);
        //车型ID
        uv_id = getIntent().getIntExtra("uv_id", 0);
        //圈子ID
        circle_id = getIntent().getIntExtra("circle_id", -1);
        //市场/专卖店类型
        market_or_special_type = getIntent().getIntExtra("market_or_special_type", -1);
        //城市ID
        city_id = getIntent().getStringExtra("city_id");
        // Only a positive model id from the intent triggers the prefill lookup. The default 0
        // leaves all three pickers empty and requires manual picking while the switch is on.
        if (uv_id > 0) {
            getBrandId();
        }
        // The grid shows selectList and allows at most nine items; its add tile calls
        // onAddPicClickListener.
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(9);
        recycler_item.setAdapter(gridImageAdapter);
    }


    @Override
    protected void setOnClickListener() {
        select_brand.setOnClickListener(this);
        select_vehicle.setOnClickListener(this);
        select_cx.setOnClickListener(this);
        findViewById(R.id.right_txt).setOnClickListener(this);
        // Keeps isCarChecked in step with the switch and hides the brand row when it is off. While
        // it is off, addMaterial skips the brand, vehicle and model checks.
        switchKhsc.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (view.isChecked()) {
                    switchKhsc.setChecked(true);
                    isCarChecked = true;
                    tv_choose_msg.setText("有指定车型");
                    ll_brand.setVisibility(View.VISIBLE);
                } else {
                    switchKhsc.setChecked(false);
                    isCarChecked = false;
                    tv_choose_msg.setText("无指定车型");
                    ll_brand.setVisibility(View.GONE);
                }
            }
        });
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly, so the grid's item positions must match
                // that list. The size check stops a lookup when nothing is selected.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Maps the picture type string to a media kind. A kind outside the three cases
                    // below does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SelfMadeMaterialActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SelfMadeMaterialActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SelfMadeMaterialActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker leaves the previous selection
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Opens the picker seeded with the current selection and limited to nine items. It uses 188 as
     * the request code that onActivityResult matches.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //选择图片/视频
            PictureSelectorUtils.pictureSelector(selectList, SelfMadeMaterialActivity.this, PictureMimeType.ofAll(), 9, 1, 2, 188);
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.right_txt:
                //提交记录
                startActivity(new Intent(this, SelfMadeMaterialRecordActivity.class));
                break;
            case R.id.select_brand:
                //品牌
                getVechileModelId(1, 1, 0);
                break;
            // Each lower level needs its parent id: vehicles need brand_id and models need
            // vehicle_id. If one is missing, a prompt is shown and no request is sent. Example:
            // with brand 5 and vehicle 12 chosen, a model tap requests type 3 with id 12.
            case R.id.select_vehicle:
                //车款
                if (brand_id <= 0) {
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                getVechileModelId(2, 2, brand_id);
                break;
            case R.id.select_cx:
                //车型
                if (brand_id <= 0) {
                    ToastUtils.showShortToast("请选择品牌");
                    return;
                }
                if (vehicle_id <= 0) {
                    ToastUtils.showShortToast("请选择车款");
                    return;
                }
                getVechileModelId(3, 3, vehicle_id);
                break;
            case R.id.button:
                addMaterial();
                break;
            default:
                break;
        }
    }

    /***
     *   //brand 品牌  vehicle车款   cx车型
     *
     * @param selectType 1品牌 2车款 3车型
     * @param type 获取的列表类型
     * @param id 上级ID（品牌列表时为0）
     */
    private void getVechileModelId(int selectType, int type, int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type",type);
        httpParams.put("id",id);
        // The response is used only when it is non-null and its code is 1; any other code is
        // dropped without a message. Request errors show a toast.
        OKGOUtils.getVechileModelId(httpParams, new JsonCallback<CarBrandBean>(CarBrandBean.class) {
            @Override
            public void onResultSuccess(CarBrandBean result) {
                if (result != null) {
                    if (result.getCode() == 1){
                    List<CarBrandBean.Data> carBrandList = result.getData();
                    // selectType is carried into the callback so the response fills the list of
                    // the level that was asked for.
                    initBrandDate(selectType, carBrandList);
                    }
                }
            }

            @Override
            public void onResultError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * Copies each server item's id and name into the matching level list, then opens that level's
     * popup. An unknown selectType does nothing, and an empty response still opens an empty popup.
     */
    private void initBrandDate(int selectType, List<CarBrandBean.Data> result) {
        if (selectType == 1) {
            carBrandList.clear();
            for (int i = 0; i < result.size(); i++) {
                carBrandList.add(new StringBean(result.get(i).getId(), result.get(i).getName()));
            }
            showPop(carBrandList, 1);
        } else if (selectType == 2) {
            carVehicleList.clear();
            for (int i = 0; i < result.size(); i++) {
                carVehicleList.add(new StringBean(result.get(i).getId(), result.get(i).getName()));
            }
            showPop(carVehicleList, 2);
        } else if (selectType == 3) {
            carCxList.clear();
            for (int i = 0; i < result.size(); i++) {
                carCxList.add(new StringBean(result.get(i).getId(), result.get(i).getName()));
            }
            showPop(carCxList, 3);
        }
    }



    /**
     * Looks up the brand and vehicle for the model id passed in. On code 1 it fills all three
     * button labels and the brand and vehicle ids. uv_id keeps the intent value, so the model
     * checks in addMaterial pass without any picking. Errors are only logged.
     */
    private void getBrandId() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",uv_id);
        httpParams.put("type",1);
        OKGOUtils.getBrandId(httpParams, new JsonCallback<CarIdDetailBean>(CarIdDetailBean.class) {
            @Override
            public void onResultSuccess(CarIdDetailBean result) {
                if (result.getCode() == 1) {
                    //品牌
                    select_brand.setText(result.getData().getBrand_name());
                    brand_id = result.getData().getBrand_id();
                    //车款
                    select_vehicle.setText(result.getData().getVehicle_name());
                    vehicle_id = result.getData().getVehicle_id();
                    //车型
                    select_cx.setText(result.getData().getCx_title());
                }
            }

            @Override
            public void onResultError(String msg) {
                LogUtils.e(msg);
            }
        });
    }

    private void addMaterial() {
        HttpParams httpParams = new HttpParams();
        //车型ID
        httpParams.put("uv_id",uv_id);
        // Text is sent only when it is non-blank after trimming. uv_id, however, is put into the
        // params whatever the switch state.
        if (!TextUtils.isEmpty(edit_content.getText().toString().trim())) {
            httpParams.put("content", edit_content.getText().toString().trim());
        }
        List<SrcEntry> srcEntryList = new ArrayList<>();
        // After the loop, path holds the last item's path, so it is empty when nothing is
        // selected. Below, it decides both the empty-post check and which call is used.
        String path = "";
        for (int i = 0; i < selectList.size(); i++) {
            // For compressed items, the compressed file is sent instead of the original.
            if (selectList.get(i).isCompressed()) {
                path = selectList.get(i).getCompressPath();
            } else {
                path = selectList.get(i).getPath();
            }
            // A path already on the remote media host is sent as text with the host prefix
            // removed. Paths containing mp4 go as video file entries, and the rest as image file
            // entries with the other boolean flag. Example: a local photo becomes a circle_imgs
            // file entry flagged false.
            if (path.contains("media.example")){
                String photoStr = path.replaceFirst("http://media.example","");
                srcEntryList.add(new SrcEntry("circle_imgs", photoStr));
            }else if (path.contains("mp4")) {
                srcEntryList.add(new SrcEntry("vedio_url", new File(path), true));
            } else {
                srcEntryList.add(new SrcEntry("circle_imgs", new File(path), false));
            }
        }
        //内容与图片不能同时为空
        if (path.equals("") && TextUtils.isEmpty(edit_content.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写内容或选择图片视频");
            return;
        }
        //指定车型时需选择品牌、车款和车型
        if (isCarChecked && uv_id <= 0) {
            // These checks run only while a model is required and uv_id is still 0 or less; a
            // uv_id above 0, from the intent or the popup, skips them. Prompts come in order:
            // brand, then vehicle, then model.
            if (brand_id <= 0) {
                ToastUtils.showShortToast("请选择品牌");
                return;
            }
            if (vehicle_id <= 0) {
                ToastUtils.showShortToast("请选择车款");
                return;
            }
            if (uv_id <= 0) {
                ToastUtils.showShortToast("请选择车型");
                return;
            }
        }
        // The dialog opens only after validation passes, and every callback path below closes it.
        showLoadingDialog(true,"提交中...");
        // With no media path, only the params are sent. Otherwise the params and the media entries
        // go to the car circle add endpoint.
        if (path.equals("")) {
            OKGOUtils.addCarCircle(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse result) {
                    cancelDialog();
                    if (result.getCode() == 1) {
                        ToastUtils.showShortToast("添加成功");
                        Intent intent = new Intent();
                        // Returns result code 100 to the opener before this screen closes.
                        setResult(100, intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(result.getMsg());
                    }
                }

                @Override
                public void onResultError(String msg) {
                    cancelDialog();
                    ToastUtils.showShortToast(msg);
                }
            });
        } else {
            OKGOUtils.gaoyuan("http://api.example/api/user/car_circle/add",httpParams,srcEntryList,new JsonCallback<BaseResponse>(BaseResponse.class) {
                        @Override
                        public void onResultSuccess(BaseResponse result) {
                            cancelDialog();
                            if (result.getCode() == 1) {
                                ToastUtils.showShortToast("添加成功");
                                Intent intent = new Intent();
                                setResult(100, intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(result.getMsg());
                            }
                        }

                        @Override
                        public void onResultError(String msg) {
                            cancelDialog();
                            ToastUtils.showShortToast(msg);
                        }
                    }
            );
        }
    }


    /**
     * Builds a bottom popup listing the given items; type says which level a tap sets. Each call
     * creates a new window and dims the activity to half opacity until the popup is dismissed.
     */
    private void showPop(List<StringBean> list, int type) {
        View contentView = View.inflate(this, R.layout.pop_recycleview, null);
        AppCompatTextView tv_close = contentView.findViewById(R.id.tv_close);
        RecyclerView recycler_view = contentView.findViewById(R.id.recycler_view);
        TicketAdapter ticketAdapter = new TicketAdapter(R.layout.recycler_pop_text, list);
        recycler_view.setAdapter(ticketAdapter);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        ticketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a level clears every level below it, both id and label, so a lower
                // choice can't remain under a changed parent. Example: picking a new brand sets
                // vehicle_id and uv_id to 0 and blanks the vehicle and model buttons.
                switch (type) {
                    case 1:
                        vehicle_id = 0;
                        uv_id = 0;
                        select_vehicle.setText("");
                        select_cx.setText("");
                        select_brand.setText(list.get(position).getString());
                        brand_id = list.get(position).getNumber();
                        break;
                    case 2:
                        uv_id = 0;
                        select_cx.setText("");
                        select_vehicle.setText(list.get(position).getString());
                        vehicle_id = list.get(position).getNumber();
                        break;
                    case 3:
                        select_cx.setText(list.get(position).getString());
                        uv_id = list.get(position).getNumber();
                        break;
                    default:
                        break;
                }
                closePopupWindow();
            }
        });
        //创建并显示popWindow
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //需要设置一下此参数，点击外边可消失
        pop.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击窗口外边窗口消失
        pop.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        pop.setFocusable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity behind the popup. The dismiss listener restores full opacity whether
        // the popup closes by an outside tap, the back key or closePopupWindow.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.pop_bottom_in_out_style);
        // Anchored to the decor view at the bottom of the screen, using the slide-in style set
        // just above.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    // 关闭弹窗
    public void closePopupWindow() {
        // Does nothing when no popup is showing. Clearing pop drops the old window so the next
        // showPop builds a new one.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Popup list adapter that puts each item's name into a single text view. Taps are handled by
     * the listener set in showPop.
     */
    public class TicketAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public TicketAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_select, item.getString());
        }
    }
}
