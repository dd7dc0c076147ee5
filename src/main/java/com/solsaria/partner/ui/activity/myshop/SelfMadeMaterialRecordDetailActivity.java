/*
 * Shows one submitted record, fetched by the id passed in the "circle_id" extra. initView creates
 * the image adapter and starts loadDetail behind a loading dialog. The response then decides
 * whether a video player or an image grid is shown, and sets the review status badge, the text
 * content and an optional vehicle card. The images list feeds both the grid adapter and
 * PreviewActivity, which a tap opens with the whole list and the tapped index.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.SelfMadeMaterialRecordDetailAdapter;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.SelfMadeMaterialRecordDetailBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.PreviewActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SelfMadeMaterialRecordDetailActivity extends BaseToolbarActivity {

    /**
     * Record id sent with the detail request. It is -1 when the launching intent carried no int
     * extra under that key.
     */
    private int circle_id;

    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;
    @BindView(R.id.tv_evaluate)
    AppCompatTextView tv_evaluate;
    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;
    @BindView(R.id.recycler_image)
    RecyclerView recycler_image;
    @BindView(R.id.linear_list)
    LinearLayout linear_list;
    @BindView(R.id.iv_icon)
    AppCompatImageView iv_icon;
    @BindView(R.id.profit)
    AppCompatTextView profit;
    @BindView(R.id.vehicle_title)
    AppCompatTextView vehicle_title;
    @BindView(R.id.pt_price)
    AppCompatTextView pt_price;
    @BindView(R.id.tv_market_price)
    AppCompatTextView tv_market_price;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;

    private SelfMadeMaterialRecordDetailAdapter selfMadeMaterialRecordDetailAdapter;
    private SelfMadeMaterialRecordDetailBean.Data data;
    /**
     * URLs shown in the grid and handed to the preview screen. It is rebuilt on each successful
     * load.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected void initView() {
        initToolbar("提交记录");
        setStatusWhiteColor();

        circle_id = getIntent().getIntExtra("circle_id", -1);
        selfMadeMaterialRecordDetailAdapter = new SelfMadeMaterialRecordDetailAdapter(R.layout.recycler_item_image, images);
        recycler_image.setAdapter(selfMadeMaterialRecordDetailAdapter);
        showLoadingDialog();
        loadDetail();
    }

    @Override
    protected void setOnClickListener() {
        // The preview receives the whole list plus the tapped position, so that position must
        // index into images as it was last shown.
        selfMadeMaterialRecordDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SelfMadeMaterialRecordDetailActivity.this, PreviewActivity.class);
            intent.putStringArrayListExtra("list", images);
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    /**
     * Fetches the record named by circle_id. Success rebuilds the screen from the response. An
     * error only dismisses the dialog and logs the code, leaving every view as it was.
     */
    private void loadDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("circle_id", circle_id);
        OKGOUtils.addCarCircleRecordDetail(httpParams, new JsonCallback<SelfMadeMaterialRecordDetailBean>(SelfMadeMaterialRecordDetailBean.class) {
            @Override
            public void onResultSuccess(SelfMadeMaterialRecordDetailBean selfMadeMaterialRecordDetailBean) {
                cancelDialog();
                // Cleared before the null check, so a response without data also empties the grid.
                images.clear();
                // When getData() is null, the views keep their layout defaults.
                data = selfMadeMaterialRecordDetailBean.getData();
                if (data == null) {
                    selfMadeMaterialRecordDetailAdapter.notifyDataSetChanged();
                    return;
                }
                // A null or empty video URL selects the image grid. Any other value hides the grid
                // and sets up the player instead.
                if (TextUtils.isEmpty(data.getVedio_url())) {
                    recycler_image.setVisibility(View.VISIBLE);
                    videoplayer.setVisibility(View.GONE);
                } else {
                    recycler_image.setVisibility(View.GONE);
                    videoplayer.setVisibility(View.VISIBLE);
                    // The same proxied URL is stored under three quality labels, so switching
                    // quality in the player plays the same stream. LinkedHashMap keeps the
                    // insertion order that the player's index refers to.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    String proxyUrl = BaseApplication.getProxy(SelfMadeMaterialRecordDetailActivity.this).getProxyUrl(data.getVedio_url());
                    linkedHashMap.put("高清", proxyUrl);
                    linkedHashMap.put("标清", proxyUrl);
                    linkedHashMap.put("普清", proxyUrl);
                    JZDataSource jzDataSource = new JZDataSource(linkedHashMap, SystemUtils.getAPPName());
                    jzDataSource.looping = false;
                    // Index 2 makes the third label inserted above the starting entry.
                    jzDataSource.currentUrlIndex = 2;
                    jzDataSource.headerMap.put("key", "value");
                    videoplayer.setUp(jzDataSource, 0);
                    // The thumbnail is loaded from the original video URL rather than the proxied
                    // one.
                    Glide.with(SelfMadeMaterialRecordDetailActivity.this)
                            .load(data.getVedio_url())
                            .into(videoplayer.thumbImageView);
                }

                // With no images, a non-empty video URL becomes the single list entry, and the
                // list is hidden anyway because the video is shown.
                if (data.getCircle_imgs() != null && data.getCircle_imgs().size() > 0) {
                    images.addAll(data.getCircle_imgs());
                } else if (!TextUtils.isEmpty(data.getVedio_url())) {
                    images.add(data.getVedio_url());
                }
                selfMadeMaterialRecordDetailAdapter.notifyDataSetChanged();

                // The evaluation text is hidden only while status is 0.
                tv_evaluate.setVisibility(data.getStatus() == 0 ? View.GONE : View.VISIBLE);

                // A status other than 0, 1 or 2 matches no case, so the badge keeps whatever text
                // and background it already had.
                switch (data.getStatus()) {
                    case 0:
                        tv_status.setText("审核中");
                        tv_status.setBackgroundResource(R.color.color_feb921);
                        break;
                    case 1:
                        tv_status.setText("已通过");
                        tv_status.setBackgroundResource(R.color.color_00af68);
                        break;
                    case 2:
                        tv_status.setText("未通过");
                        tv_status.setBackgroundResource(R.color.color_e6162e);
                        break;
                }

                tv_content.setText(data.getContent());

                // The vehicle card is shown only when a vehicle title is present. Prices are
                // inserted into fixed format strings through StringUtils.strFormat.
                if (!TextUtils.isEmpty(data.getVehicle_title())) {
                    linear_list.setVisibility(View.VISIBLE);
                    vehicle_title.setText(data.getVehicle_title());
                    pt_price.setText(StringUtils.strFormat("销售价：%s万", data.getPt_price()));
                    tv_market_price.setText(StringUtils.strFormat("%s万", data.getGuide_price()));
                    // show the guide price struck through
                    tv_market_price.getPaint().setFlags(tv_market_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    GlideUtils.loadCard(SelfMadeMaterialRecordDetailActivity.this, data.getVehicle_img(), iv_icon);
                } else {
                    linear_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultError(String errorCode) {
                cancelDialog();
                LogUtils.e(errorCode);
            }
        });
    }

    /**
     * Delegates to the base class without handling any view of its own.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_self_made_material_record_detail;
    }
}
