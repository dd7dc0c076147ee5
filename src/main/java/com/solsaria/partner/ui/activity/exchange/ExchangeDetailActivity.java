/*
 * Shows one exchangeable item, lets the user pick a quantity and submits an exchange request
 * priced from the item's data. The item id arrives as an intent extra. exchangeDetail fills in the
 * image, name and price and stores the per-item num in scores, while exchangePersonInfo shows the
 * user's current score and runs again on every onResume. The quantity is kept in maxSelectNum and
 * changed by the minus and plus buttons. exchangeGoods sends the id, the quantity and the quantity
 * times scores, and closes the screen when the server answers with code 1.
 */
package com.solsaria.partner.ui.activity.exchange;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.ExchangeDetailBean;
import com.solsaria.partner.bean.ExchangePersonBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.user.TaskActivity;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;

public class ExchangeDetailActivity extends BaseTitleRightActivity {
    /**
     * Item id taken from the intent. It is -1 when the extra is missing, and that value is still
     * sent to the server.
     */
    private int exchange_id;
    /**
     * Per-item price taken from the num in the detail response. It stays 0 until that response
     * succeeds, so a submit made before then sends a total_price of 0.
     */
    private int scores;
    /**
     * Chosen quantity. It starts at 1, the minus button never takes it below 1, and the plus
     * button has no upper bound.
     */
    private int maxSelectNum = 1;
    @BindView(R.id.button)
    AppCompatButton button;
    @BindView(R.id.tv_select_num)
    AppCompatTextView tv_select_num;
    @BindView(R.id.exchange_image)
    AppCompatImageView exchange_image;
    @BindView(R.id.exchange_name)
    AppCompatTextView exchange_name;
    @BindView(R.id.exchange_price)
    AppCompatTextView exchange_price;
    @BindView(R.id.present_stock)
    AppCompatTextView present_stock;

    @Override
    protected void initView() {
        setTitle("兑换中心");
        button.setText("立即兑换");
        setStatusWhiteColor();
        exchange_id = getIntent().getIntExtra("exchange_id", -1);
        exchangeDetail();
        exchangePersonInfo();
    }

    @Override
    protected void setOnClickListener() {
        findViewById(R.id.minus).setOnClickListener(this);
        findViewById(R.id.plus).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.earn_points).setOnClickListener(this);
    }

    private void exchangeDetail() {
        OKGOUtils.exchangeDetail(exchange_id, new JsonCallback<ExchangeDetailBean>(ExchangeDetailBean.class) {

            @Override
            public void onResultSuccess(ExchangeDetailBean exchangeDetailBean) {
                if (exchangeDetailBean != null && exchangeDetailBean.getCode() == 1) {
                    // An image value that contains http is loaded as it is; any other value is
                    // treated as a relative path.
                    if (exchangeDetailBean.getData().getImage().contains("http")) {
                        GlideUtils.loadCard(ExchangeDetailActivity.this,
                                exchangeDetailBean.getData().getImage(), exchange_image);
                    } else {
                        // Relative image paths are resolved against the image host
                        GlideUtils.loadCard(ExchangeDetailActivity.this, "http://images.example" +
                                exchangeDetailBean.getData().getImage(), exchange_image);
                    }
                    exchange_name.setText(exchangeDetailBean.getData().getName());
                    // Kept for exchangeGoods, which multiplies it by the quantity.
                    scores = exchangeDetailBean.getData().getNum();
                    exchange_price.setText(String.format("兑换车厘子：%d 车厘子", exchangeDetailBean.getData().getNum()));
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    private void exchangePersonInfo() {
        OKGOUtils.exchangePersonInfo(new JsonCallback<ExchangePersonBean>(ExchangePersonBean.class) {

            @Override
            public void onResultSuccess(ExchangePersonBean exchangePersonBean) {
                if (exchangePersonBean != null && exchangePersonBean.getCode() == 1) {
                    // The score is joined onto the label text directly, unlike the formatted text
                    // on the list screen.
                    present_stock.setText("当前车厘子：" + exchangePersonBean.getData().getScores());
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_exchange_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        exchangePersonInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.minus:
                // At 1 a minus press leaves the value unchanged but still rewrites the label.
                if (maxSelectNum > 1) {
                    maxSelectNum = maxSelectNum - 1;
                }
                // Adding the int to an empty string turns it into text; setText given a bare int
                // would treat it as a resource id.
                tv_select_num.setText("" + maxSelectNum);
                break;
            case R.id.plus:
                maxSelectNum = maxSelectNum + 1;
                tv_select_num.setText("" + maxSelectNum);
                break;
            case R.id.button:
                exchangeGoods();
                break;
            case R.id.earn_points:
                startActivity(new Intent(this, TaskActivity.class));
                break;
        }
    }

    private void exchangeGoods() {
        HttpParams params = new HttpParams();
        params.put("exchange_wares_id", exchange_id);
        params.put("num", maxSelectNum);
        // Example: a quantity of 3 with a per-item num of 50 sends a total_price of 150.
        params.put("total_price", maxSelectNum * scores);
        // Both callbacks dismiss this dialog, so it is cleared on success, on a server refusal and
        // on a transport error.
        showLoadingDialog(true, "兑换中...");
        OKGOUtils.exchangeGoods(params, new JsonCallback<BaseResponse>(BaseResponse.class) {

            @Override
            public void onResultSuccess(BaseResponse baseResponse) {
                cancelDialog();
                // Only code 1 closes the screen; in both branches the server's message is shown.
                if (baseResponse.getCode() == 1) {
                    ToastUtils.showShortToast(baseResponse.getMsg());
                    // Finishing returns the user to the previous screen.
                    finish();
                } else {
                    ToastUtils.showShortToast(baseResponse.getMsg());
                }
            }

            @Override
            public void onResultError(String error) {
                cancelDialog();
                ToastUtils.showShortToast(error);
            }
        });
    }

}
