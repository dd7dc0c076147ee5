/*
 * Binds a feed of material posts: avatar, nickname, text, time, an optional video player and an
 * optional grid of images. Each row builds its own ImgMaterialAdapter over the post's image list.
 * Tapping an image opens PreviewMaterialActivity with all the post's images, the tapped index and,
 * for posts tied to a vehicle, one share record per image. Share and repost buttons are registered
 * as child clicks, so the hosting screen handles them through the adapter's child-click listener.
 */
package com.solsaria.partner.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.bean.CircleMaterialBean;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.ui.activity.common.PreviewMaterialActivity;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.SystemUtils;
import com.solsaria.partner.utils.glide.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 素材界面
 */
public class CircleMaterialAdapter extends BaseQuickAdapter<CircleMaterialBean.Data.circle, BaseViewHolder> {

    /**
     * Points at the image adapter created by the most recent bind that had images; each such bind
     * replaces it.
     */
    private ImgMaterialAdapter imgMaterialAdapter;

    public CircleMaterialAdapter(int layoutResId, @Nullable List<CircleMaterialBean.Data.circle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleMaterialBean.Data.circle item) {

        // Clicks on these two views reach the outer adapter's item-child click listener rather
        // than being handled here.
        helper.addOnClickListener(R.id.re_share);
        helper.addOnClickListener(R.id.re_hair_ring);

        // A null or empty avatar URL falls back to the bundled red head icon. Both branches set
        // the image, so a recycled row does not keep another post's avatar.
        if (item.getHead_img_url() != null && !item.getHead_img_url().equals("")) {

            AppCompatImageView headImg = helper.getView(R.id.head_img);

            GlideUtils.loadCircleHead(mContext, item.getHead_img_url(),
                    R.mipmap.my_redhead_icon, headImg);
        } else {
            AppCompatImageView headImg = helper.getView(R.id.head_img);
            Glide.with(mContext).load(R.mipmap.my_redhead_icon).into(headImg);
        }

        // Both branches set text, so a recycled row is cleared when the nickname is missing; the
        // time below follows the same rule.
        if (item.getNick_name() != null && !item.getNick_name().equals("")) {
            helper.setText(R.id.nick_name, item.getNick_name());
        } else {
            helper.setText(R.id.nick_name, "");
        }

        // Empty content hides the text view entirely rather than leaving a blank line.
        if (item.getContent() != null && !item.getContent().equals("")) {

            helper.setText(R.id.content, item.getContent());

            helper.setGone(R.id.content, true);

        } else {

            helper.setGone(R.id.content, false);

        }

        if (item.getCtime() != null && !item.getCtime().equals("")) {
            helper.setText(R.id.ctime, item.getCtime());
        } else {
            helper.setText(R.id.ctime, "");
        }

        // A video URL shows the player; without one the player is hidden for this row.
        if (!TextUtils.isEmpty(item.getVedio_url())) {

            helper.setGone(R.id.videoplayer, true);

            JzvdStd jzvdStd = helper.getView(R.id.videoplayer);

            LinkedHashMap map = new LinkedHashMap();

            // Playback goes through the application's proxy URL, while the thumbnail below is
            // loaded from the direct URL.
            String proxyUrl = BaseApplication.getProxy(mContext).getProxyUrl(item.getVedio_url());

            // All three quality labels map to the same proxied address, so switching quality plays
            // the same stream.
            map.put("高清", proxyUrl);
            map.put("标清", proxyUrl);
            map.put("普清", proxyUrl);

            JZDataSource jzDataSource = new JZDataSource(map, SystemUtils.getAPPName());
            jzDataSource.looping = false;
            // Index 2 selects the third inserted entry, since LinkedHashMap keeps insertion order.
            jzDataSource.currentUrlIndex = 2;
            jzDataSource.headerMap.put("key", "value");
            jzvdStd.setUp(jzDataSource, 0);
            Glide.with(mContext).load(item.getVedio_url()).into(jzvdStd.thumbImageView);

        } else {

            helper.setGone(R.id.videoplayer, false);

        }

        // The image grid shows only when the list is non-empty and its first URL is non-empty; a
        // blank first entry hides the grid even if later entries exist.
        if(item.circle_imgs.size() >0 && !item.circle_imgs.get(0).equals("")) {

            helper.setGone(R.id.recycler_img, true);

            // A fresh adapter per bind ties the click listener below to this row's final item.
            imgMaterialAdapter = new ImgMaterialAdapter(R.layout.recycler_item_img, item.circle_imgs);
            RecyclerView recycler_img = helper.getView(R.id.recycler_img);

            recycler_img.setAdapter(imgMaterialAdapter);

            imgMaterialAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    List<ShareCarBean> listBean = new ArrayList<>();

                    // A non-zero uv_id marks a post tied to a vehicle. Every image then gets a
                    // share record with the same title, description and detail link, differing
                    // only in image path; a title X and price 12.5 build X惊爆价12.5万.
                    if (item.getUv_id() != 0) {

                        String title = item.getVehicle_title() + "惊爆价" + item.getPt_price() + "万";
                        String mDesc = "最低月供" + item.getYuegong() + "，悦行车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车";
                        String url = StringUtils.getShareCarDetailUrl(
                                item.getUv_id(),
                                item.getCx_id(),
                                item.getVehicle_id());

                        for (int i = 0; i < item.circle_imgs.size(); i++) {

                            ShareCarBean shareCarBean = new ShareCarBean();

                            shareCarBean.setUrl(url);
                            shareCarBean.setImagePath(item.circle_imgs.get(i));
                            shareCarBean.setTitle(title);
                            shareCarBean.setDesc(mDesc);
                            shareCarBean.setVehicleName(item.getVehicle_name());
                            shareCarBean.setCx_title(item.getVehicle_title());
                            shareCarBean.setMonthPayMoney(item.getYuegong());
                            shareCarBean.setDepositMoney(item.getBzj());
                            listBean.add(shareCarBean);
                        }
                    } else {
                        // Posts without a vehicle send a null listBean, which the preview screen
                        // receives under the same key.
                        listBean = null;
                    }

                    Intent intent = new Intent(mContext, PreviewMaterialActivity.class);
                    intent.putStringArrayListExtra("list", item.circle_imgs);
                    intent.putExtra("position", position);
                    Bundle bundle = new Bundle();

                    // The cast works because the list built above is an ArrayList, which is
                    // Serializable; a null value passes through unchanged.
                    bundle.putSerializable("listBean", (Serializable) listBean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        } else {

            helper.setGone(R.id.recycler_img, false);

        }
    }

}
