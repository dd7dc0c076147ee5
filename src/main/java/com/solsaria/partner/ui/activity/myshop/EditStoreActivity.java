/*
 * Lets the user edit a store's introduction text and pick one background picture, then submits
 * them. The injected views are filled by the matching view binding before setOnClickListener wires
 * the clicks. A pick goes out through the picker with request code 188 and returns in
 * onActivityResult, which stores the selection in selectList and the file in path and shows the
 * picture. submit() reads that shared state to choose between a multipart upload with the file and
 * a text-only update, and on success returns result 100 to the caller and finishes.
 */
package com.solsaria.partner.ui.activity.myshop;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseActivity;
import com.solsaria.partner.bean.SrcEntry;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.PictureSelectorUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 编辑店铺简介
 */
public class EditStoreActivity extends BaseActivity {
    @BindView(R.id.edit_store_introduce)
    AppCompatEditText edit_store_introduce;
    @BindView(R.id.add_img)
    AppCompatImageView add_img;
    @BindView(R.id.iv_del)
    AppCompatImageView iv_del;
    @BindView(R.id.iv_add)
    AppCompatImageView iv_add;

    /**
     * Current picker selection. It is replaced on each successful pick, and its first entry is
     * removed on delete; a non-empty list makes the image tap open a preview instead of the
     * picker.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local file of the chosen picture, or null when none is chosen; submit() attaches a file only
     * when this is non-null and non-empty.
     */
    private String path;

    @Override
    protected void initView() {
        setStatusWhiteColor();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        findViewById(R.id.right_txt).setOnClickListener(this);
        findViewById(R.id.add_img).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.iv_del).setOnClickListener(this);

        // Shows a length warning once the text reaches 18 characters or more; the check runs in
        // both onTextChanged and afterTextChanged, and the text is not truncated here.
        edit_store_introduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(18 <= edit_store_introduce.getText().length())
                    Toast.makeText(EditStoreActivity.this, "超出字数限制", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(18 <= edit_store_introduce.getText().length())
                    Toast.makeText(EditStoreActivity.this, "超出字数限制", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_edit_store;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to PictureSelectorUtils.pictureSelector in
                // onClick.
                case 188:
                    //图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    boolean isCompress = false;

                    // isCompress ends up holding the flag of the last item in the list; with a
                    // single selection that is the item later read at index 0.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        isCompress = media.isCompressed();
                    }

                    if (selectList != null && selectList.size() > 0) {

                        // A compressed pick is shown and uploaded from its compressed copy rather
                        // than the original path.
                        if (isCompress) {
                            path = selectList.get(0).getCompressPath();
                        } else {
                            path = selectList.get(0).getPath();
                        }
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f2f2f2)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(getApplicationContext())
                                .load(path)
                                .apply(options)
                                .into(add_img);

                        // Swaps the add icon for the delete icon so the UI reflects that a picture
                        // is now set.
                        iv_del.setVisibility(View.VISIBLE);
                        iv_add.setVisibility(View.GONE);

                    }

                    break;
            }
        }
    }

    /**
     * 提交店铺简介和背景图
     */
    private void submit() {
        // Rejects only when both the trimmed text and the selection are empty; either one alone is
        // enough to submit.
        if (TextUtils.isEmpty(edit_store_introduce.getText().toString().trim()) && selectList.size() <= 0) {
            ToastUtils.showShortToast("请填写店铺简介或选择店铺背景");
            return;
        }

        showLoadingDialog(true, "提交中...");
        HttpParams httpParams = new HttpParams();
        List<SrcEntry> srcEntryList = new ArrayList<>();
        // The introduction is always sent, even when empty, so a submit with only a picture also
        // sends a blank introduce value.
        httpParams.put("introduce", edit_store_introduce.getText().toString().trim(), new boolean[0]);


        // With a picture, the same params go out together with the file under the store_background
        // key; without one, updateStore sends the text only.
        if (path != null && !path.equals("")) {
            File file = new File(path);
            srcEntryList.add(new SrcEntry("store_background", file, false));

            OKGOUtils.gaoyuan("http://shop-service.example/api/user/update", httpParams, srcEntryList, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse baseResponse) {
                    cancelDialog();
                    // Only code 1 counts as success; any other code shows the server message and
                    // keeps the screen open for another try.
                    if (baseResponse.getCode() == 1) {
                        ToastUtils.showShortToast("添加成功");
                        Intent mIntent = new Intent();
                        //设置结果，并进行传送
                        EditStoreActivity.this.setResult(100, mIntent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(baseResponse.getMsg());
                    }
                }

                @Override
                public void onResultError(String baseResponse) {
                    // The loading dialog is closed on both success and error, so the user is never
                    // left behind it.
                    cancelDialog();
                    ToastUtils.showShortToast(baseResponse);
                }
            });
        } else {
            OKGOUtils.updateStore(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
                @Override
                public void onResultSuccess(BaseResponse baseResponse) {
                    cancelDialog();
                    if (baseResponse.getCode() == 1) {
                        ToastUtils.showShortToast("添加成功");

                        Intent mIntent = new Intent();
                        //设置结果，并进行传送
                        EditStoreActivity.this.setResult(100, mIntent);
                        finish();
                    } else {
                        ToastUtils.showShortToast(baseResponse.getMsg());
                    }
                }

                @Override
                public void onResultError(String baseResponse) {
                    cancelDialog();
                    ToastUtils.showShortToast(baseResponse);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_back:
                //返回键
                finish();
                break;
            case R.id.right_txt:
                //提交
                submit();
                break;
            case R.id.add_img:
            // Both the picture area and the add icon share this handler.
            case R.id.iv_add:
                //添加背景图
                if (selectList != null && selectList.size() > 0) {
                    //图片回显
                    PictureSelector.create(EditStoreActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(0, selectList);
                } else {
                    // Opens the picker for images only, seeded with the current selection, and its
                    // result arrives in onActivityResult under request code 188.
                    PictureSelectorUtils.pictureSelector(selectList, this, PictureMimeType.ofImage(), 1, 1, 1, 188);

                }

                break;
            case R.id.iv_del:
                //删除图片
                if (selectList != null && selectList.size() > 0) {
                    // Clearing path as well as the list entry makes the next submit take the
                    // text-only branch.
                    selectList.remove(0);
                    path = null;
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.color_f2f2f2)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // A new Glide request into add_img replaces the earlier one, so the previously
                    // shown picture is dropped.
                    Glide.with(getApplicationContext())
                            .load("")
                            .apply(options)
                            .into(add_img);

                    iv_del.setVisibility(View.GONE);
                    iv_add.setVisibility(View.VISIBLE);

                }
                break;
        }
    }
}
