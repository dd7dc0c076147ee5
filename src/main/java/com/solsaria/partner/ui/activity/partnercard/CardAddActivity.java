/*
 * Edits the user's card: a name, a phone number and one WeChat QR image. The image grid opens the
 * picker with request code 188, onActivityResult replaces selectList with the result, and tapping
 * a picked image previews it. The title's right-hand save action runs submit, which checks the
 * three inputs and turns each image into either a relative path string or a file to upload. It
 * then posts these with the name and number. On success the screen closes, and when it was started
 * with isNo it first opens PartnerCardActivity and closes UnPartnerCardActivity.
 */
package com.solsaria.partner.ui.activity.partnercard;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.GridImageAdapter;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.SrcEntry;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ActivityManager;
import com.solsaria.partner.utils.PictureSelectorUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CardAddActivity extends BaseTitleRightActivity {

    @BindView(R.id.recycler_item)
    RecyclerView recycler_item;
    @BindView(R.id.card_name)
    AppCompatEditText card_name;
    @BindView(R.id.card_mobile)
    AppCompatEditText card_mobile;
    private GridImageAdapter gridImageAdapter;
    /**
     * From the "isNo" extra, false when absent; when true, a successful save also swaps
     * UnPartnerCardActivity for PartnerCardActivity.
     */
    private boolean isNo;
    private List<LocalMedia> selectList = new ArrayList<>();  //图片，视频，音频选择结果回调

    @Override
    protected int getResourceLayoutId() {
        // Pan mode shifts the window instead of resizing it when the keyboard covers the name or
        // phone field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_card_add;
    }

    @Override
    protected void initView() {
        setTitle("编辑信息");
        setRightText("保存");
        setStatusWhiteColor();
        isNo = getIntent().getBooleanExtra("isNo", false);

        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        // Caps the grid at one image.
        gridImageAdapter.setSelectMax(1);
        recycler_item.setAdapter(gridImageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous selection; 188 is
        // the request code passed in onAddPicClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelectorUtils.pictureSelector(selectList, CardAddActivity.this, PictureMimeType.ofImage(), 1, 1, 1, 188);
        }
    };

    @Override
    protected void setOnClickListener() {
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips an empty selection; pictureToVideo yields 1 for image types, and only
                // those open the full-screen preview at the tapped position.
                if (selectList.size() > 0) {
                    int type = PictureMimeType.pictureToVideo(selectList.get(position).getPictureType());
                    if (type == 1) {
                        // 预览图片
                        PictureSelector.create(CardAddActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // No ids are matched here, so clicks get only the base handling.
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void submit() {
        // Inputs are trimmed, so a whitespace-only name or number counts as empty and stops
        // submission with a toast.
        if (TextUtils.isEmpty(card_name.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(card_mobile.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入您的号码");
            return;
        }
        if (selectList.size() <= 0) {
            ToastUtils.showShortToast("请选择微信二维码");
            return;
        }
        // Both callbacks below close this dialog; each early return above happens before it is
        // shown.
        showLoadingDialog(true, "提交中...");
        HttpParams params = new HttpParams();
        params.put("card_name", card_name.getText().toString().trim());
        params.put("card_mobile", card_mobile.getText().toString().trim());

        List<SrcEntry> list = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            String img_url;

            // Uses the compressed file when the picker produced one, falling back to the original
            // path.
            if (selectList.get(i).isCompressed()) {
                img_url = selectList.get(i).getCompressPath();
            } else {
                img_url = selectList.get(i).getPath();
            }
            // 已上传的图片只提交相对路径，本地图片作为文件上传
            if (img_url.contains("images.example")) {
                // E.g. a URL made of the image host prefix plus /q/1.png is sent as the string
                // /q/1.png.
                img_url = img_url.replaceFirst("http://images.example", "");
                list.add(new SrcEntry("wechat_code", img_url));
            } else {
                list.add(new SrcEntry("wechat_code", new File(img_url), false));
            }
        }

        OKGOUtils.gaoyuan("http://api.example/api/user/card_edit", params, list, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                cancelDialog();
                // Code 1 means saved; any other code shows the server's message and keeps the
                // screen open for another try.
                if (response.getCode() == 1) {
                    ToastUtils.showShortToast("添加成功");
                    if (isNo) {
                        startActivity(new Intent(CardAddActivity.this, PartnerCardActivity.class));
                        ActivityManager.getAppManager().finishActivity(UnPartnerCardActivity.class);
                    }
                    finish();
                } else {
                    ToastUtils.showShortToast(response.getMsg());
                }
            }

            @Override
            public void onResultError(String message) {
                cancelDialog();
                ToastUtils.showShortToast(message);
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        submit();
    }
}
