/*
 * Partner invitation screen. The header adapts to the stored invite type, 1 for a personal partner
 * and any other value for a shop. It shows the shop name and a recommended-car list from the
 * server, and cycles a random partner line in and out. The invite button opens a share popup with
 * the personal or shop invite URL. Each list row can open a car-share popup with a QR code, or the
 * car detail screen. Both network callbacks fill views, and row clicks read the shared datas list
 * by adapter position.
 */
package com.solsaria.partner.ui.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.PartnerInventAdapter;
import com.solsaria.partner.base.baseActivity.BaseToolbarActivity;
import com.solsaria.partner.bean.InventInfoBean;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.bean.ShareCarBean;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.garage.CarDetailActivity;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.RandomUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.utils.sp.SPConfigUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.solsaria.partner.view.pop.SharePop;
import com.lzy.okgo.model.HttpParams;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

public class InventPartnerNewActivity extends BaseToolbarActivity {
	@BindView(R.id.btn_invent)
	AppCompatButton btn_invent;
	@BindView(R.id.btn_info)
	AppCompatButton btn_info;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ll_title)
	LinearLayout ll_title;
	@BindView(R.id.tv_shop_name)
	AppCompatTextView tv_shop_name;
	@BindView(R.id.iv_shop_hint)
	AppCompatImageView iv_shop_hint;
	@BindView(R.id.tv_invent_info)
	AppCompatTextView tv_invent_info;

	private PartnerInventAdapter partnerInventAdapter;
	/**
	 * Kept as one instance: getRecommend clears and refills it in place before notifying the
	 * adapter, and both click listeners read rows from it by position.
	 */
	private List<RecommendsBean.Data> datas = new ArrayList<>();

	private Animation inAnimation;
	private Animation outAnimation;

	/**
	 * Both invite URLs are formatted once, when the activity object is created, from the type and
	 * codes stored at that moment; later changes to the stored values show only in a new instance.
	 */
	private String personUrl = StringUtils.strFormat(InventConstant.INVENT_URL, SPUserUtils.getUserInventType(),
			SPUserUtils.getUserInventCode());
	private String shopUrl = StringUtils.strFormat(InventConstant.INVENT_URL, SPUserUtils.getUserInventType(),
			SPUserUtils.getShopInventCode());

	@Override
	protected void initView() {
		initToolbar("好友邀请");
		setStatusWhiteColor();
		// Type 1 selects the personal header; any other value falls through to the shop header.
		if (SPUserUtils.getUserInventType() == 1) {
			changePersonStatu();
		} else {
			changeShopStatu();
		}

		// The adapter has to exist before getRecommend starts, because that request's success
		// callback calls notifyDataSetChanged on it.
		partnerInventAdapter = new PartnerInventAdapter(R.layout.recycler_item_partner_invent, datas);
		recyclerView.setAdapter(partnerInventAdapter);
		getInventInfo();
		getRecommend();

		initAnimation();

		// A first random line is set before the first slide-in, so the opening animation already
		// shows text.
		tv_invent_info.setText(RandomUtils.getPartners());
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startInAnim();
			}
		});
	}

	/**
	 * The two listeners chain into a loop: the in-animation ends, the line stays 5000 ms, the
	 * out-animation runs, then a new random line is set and the in-animation starts again. One
	 * cycle thus takes 5 s plus both animation durations.
	 */
	private void initAnimation() {
		inAnimation = AnimationUtils.loadAnimation(this, R.anim.set_in);
		outAnimation = AnimationUtils.loadAnimation(this, R.anim.set_out);

		inAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The 5000 ms delay is how long each line stays readable before it slides out.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						startOutAnim();
					}
				}, 5000);
			}

			@Override public void onAnimationRepeat(Animation animation) {}
		});

		outAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The text is swapped only after the old line has finished animating out, and
				// before the next slide-in begins.
				tv_invent_info.setText(RandomUtils.getPartners());
				startInAnim();
			}

			@Override public void onAnimationRepeat(Animation animation) {}
		});
	}

	@Override
	protected void setOnClickListener() {
		btn_invent.setOnClickListener(this);
		btn_info.setOnClickListener(this);

		partnerInventAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			RecommendsBean.Data data = datas.get(position);

			// Only the share button reacts. The earn money value is turned into text with + "" and
			// becomes the share card's money field.
			if (view.getId() == R.id.btn_share_car) {
				//合伙人邀请分享
				openShare(data.getVehicle_name(), data.getCx_title(), data.getReal_price(), data.getYuegong(),
						data.getVehicle_id(), data.getCx_id(), data.getType(), data.getImage(),
						data.getId(), data.getEarn_money() + "", data.getCash_deposit());
			}
		});

		partnerInventAdapter.setOnItemClickListener((adapter, view, position) -> {
			RecommendsBean.Data data = datas.get(position);
			// The row's own id is passed as uv_id, together with its model, city, special-type,
			// vehicle and type fields.
			startCarDetailActivity(data.getCx_id(), data.getCity_id(), data.getId(), data.getMarket_or_special_type(),
					data.getVehicle_id(), data.getType());
		});
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.btn_invent://邀请合伙人
			//当前是个人合伙人
			if (SPUserUtils.getUserInventType() == 1) {
				// Type 1 shares personUrl with code type 1; any other type shares shopUrl with
				// code type 2, matching the two values in showPop's doc.
				showPop(personUrl, 1);
			} else {
				showPop(shopUrl, 2);
			}
			break;
		case R.id.btn_info://说明
			startActivity(new Intent(this, InventPartnerExplainActivity.class));
			break;
		}
	}

	/**
	 * 显示邀请Pop
	 *
	 * @param url  链接
	 * @param type 类型 1：个人合伙人 2：门店合伙人
	 */
	private void showPop(String url, int type) {
		// The URL is logged, then passed to the popup with mode 3; the partner type is set before
		// show, so it is in place when the popup appears.
		LogUtils.e(url);
		SharePop sharePop = new SharePop(this, url, 3);
		sharePop.setInventCodeType(type);
		sharePop.show();
	}

	/**
	 * Used for every invite type other than 1; the shop name shown here is filled later by
	 * getInventInfo.
	 */
	private void changeShopStatu() {
		//改变title为店铺合伙人的图片
		ll_title.setBackgroundResource(R.mipmap.bg_partner_shop);
		//改为门店合伙人，显示门店名称
		tv_shop_name.setVisibility(View.VISIBLE);
		//设置门店标签的图片
		iv_shop_hint.setBackgroundResource(R.mipmap.bg_shop_hint);
	}

	/**
	 * INVISIBLE rather than GONE keeps the shop-name space, so the header layout stays the same
	 * size for both types.
	 */
	private void changePersonStatu() {
		//改变title为个人合伙人的图片
		ll_title.setBackgroundResource(R.mipmap.bg_partner_person);
		//改为个人合伙人，隐藏门店名称
		tv_shop_name.setVisibility(View.INVISIBLE);
		//设置个人标签的图片
		iv_shop_hint.setBackgroundResource(R.mipmap.bg_person_hint);
	}

	/**
	 * Sends null params. Only a response with code 1 sets the shop name; errors are only logged,
	 * and the text stays as laid out.
	 */
	private void getInventInfo() {
		OKGOUtils.getInventInfo(null, new JsonCallback<InventInfoBean>(InventInfoBean.class) {
			@Override
			public void onResultSuccess(InventInfoBean bean) {
				if (bean.getCode() == 1) {
					tv_shop_name.setText(bean.getData().getShop_name());
				}
			}

			@Override
			public void onResultError(String message) {
				LogUtils.e(TAG, message);
			}
		});
	}

	/**
	 * Requests recommendations for the configured city. On success the list is cleared first, so a
	 * non-1 code or empty data shows an empty list. An error leaves the previous rows in place.
	 */
	private void getRecommend() {
		HttpParams params = new HttpParams();
		params.put("city_id", SPConfigUtils.getCityId());

		OKGOUtils.homeRecommends(params, new JsonCallback<RecommendsBean>(RecommendsBean.class) {
			@Override
			public void onResultSuccess(RecommendsBean bean) {
				datas.clear();
				if (bean.getCode() == 1 && bean.getData() != null && bean.getData().size() > 0) {
					datas.addAll(bean.getData());
				}

				partnerInventAdapter.notifyDataSetChanged();
			}

			@Override
			public void onResultError(String message) {}
		});
	}

	/**
	 * Builds one ShareCarBean for the tapped car and opens the share popup in mode 4 with it. The
	 * description trims the monthly payment: yueGong " 3500 " gives 最低月供3500 followed by the fixed
	 * text.
	 */
	private void openShare(String vehicle_name, String title, String real_price, String yueGong, int vehicle_id,
						   int cx_id, int type, String image, int carId, String carVipPrice, String deposit) {
		String shareTitle = vehicle_name + title + "惊爆价" + real_price + "万";
		String shareInfo = "最低月供" + yueGong.toString().trim()
				+ "，51车无首付分期付款，提车、上牌、购置税、车险帮您全程办理，只等提新车";

		String shareUrl = StringUtils.getShareCarDetailUrl(carId, cx_id, vehicle_id);
		List<ShareCarBean> shareCarBeans = new ArrayList<>();
		Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo, null);

		// The QR code encodes the same detail URL stored on the card, at 400 by 400 pixels, with
		// the app logo bitmap passed in.
		Bitmap bitmap = CodeCreator.createQRCode(shareUrl, 400, 400, logoBitmap);
		ShareCarBean shareCarBean = new ShareCarBean();
		shareCarBean.setUrl(shareUrl);
		shareCarBean.setImagePath(image);
		shareCarBean.setTitle(title);
		shareCarBean.setDesc(shareInfo);
		shareCarBean.setMoney(carVipPrice);
		shareCarBean.setCodeBitmap(bitmap);
		shareCarBean.setVehicleName(vehicle_name);
		shareCarBean.setCx_title(title);
		shareCarBean.setMonthPayMoney(yueGong);
		shareCarBean.setDepositMoney(deposit);
		shareCarBeans.add(shareCarBean);

		SharePop pop = new SharePop(this, shareUrl, 4);
		pop.setCarData(shareCarBeans);
		pop.show();
	}

	private void startCarDetailActivity(int cx_id, String city_id, int uv_id, int market_or_special_type,
			int vehicle_id, int type) {
		// Extras use the parameter names as keys, with uv_id carrying the recommendation's id.
		Intent intent = new Intent(this, CarDetailActivity.class);
		intent.putExtra("cx_id", cx_id);
		intent.putExtra("city_id", city_id);
		intent.putExtra("uv_id", uv_id);
		intent.putExtra("vehicle_id", vehicle_id);
		intent.putExtra("type", type);
		intent.putExtra("market_or_special_type", market_or_special_type);
		startActivity(intent);
	}

	private void startInAnim() {
		tv_invent_info.startAnimation(inAnimation);
	}

	private void startOutAnim() {
		tv_invent_info.startAnimation(outAnimation);
	}

	@Override
	protected int getResourceLayoutId() {
		return R.layout.activity_invent_partner_new;
	}
}
