/*
 * Shows one ticket's details and, when allowed, a button that fetches a page URL and opens it in a
 * web view. initView reads ticket_id and ticket_status from the Intent and requests the details.
 * initData fills the views and stores orderNo, ticketSource and ticketThreeUrl, which onClick
 * later sends or passes on. The button's visibility and label depend on ticket_exchange, the
 * passed ticket_status, the ticket source code and the exchange status. For all but one source
 * code, card number and password come from a JSON string in the ticket data.
 */
package com.solsaria.partner.ui.activity.myticket;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.TicketDetailBean;
import com.solsaria.partner.bean.TicketThreeBean;
import com.solsaria.partner.bean.TicketUrlBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.ui.activity.common.WebViewNoRefreshActivity;
import com.solsaria.partner.utils.DateUtils;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.ToastUtils;
import com.solsaria.partner.utils.glide.GlideUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTicketDetailActivity extends BaseTitleRightActivity {


    @BindView(R.id.ticket_img)
    AppCompatImageView ticket_img;
    @BindView(R.id.button)
    AppCompatButton button;

    @BindView(R.id.tv_coupon_name)
    AppCompatTextView tv_coupon_name;

    @BindView(R.id.card_number)
    AppCompatTextView card_number;
    @BindView(R.id.source)
    AppCompatTextView source;
    @BindView(R.id.password)
    AppCompatTextView password;


    @BindView(R.id.get_date)
    AppCompatTextView get_date;
    @BindView(R.id.tv_ticket_expire)
    AppCompatTextView tv_ticket_expire;
    @BindView(R.id.ticket_des)
    AppCompatTextView ticket_des;

    private String ticketid;
    private String orderNo;
    /**
     * Full URL for the button's request; stays null when the data has no third-party URL.
     */
    private String ticketThreeUrl;
    /**
     * -1 when the extra is missing; a value of 2 hides the button whatever the ticket data says.
     */
    private int ticket_status;
    private String ticketSource;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    protected void setOnClickListener() {


    }

    @Override
    protected void initView() {
        setTitle("使用说明");
        setStatusWhiteColor();
        ticketid = getIntent().getStringExtra("ticket_id");
        ticket_status = getIntent().getIntExtra("ticket_status", -1);
        button.setOnClickListener(this);
        ticketDetail();
    }

    /**
     * Sends ticketid, and on a reply whose code is 1 passes its data to initData; errors show a
     * toast and are logged.
     */
    protected void ticketDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ticketid", ticketid);
        OKGOUtils.ticketDetail(httpParams, new JsonCallback<TicketDetailBean>(TicketDetailBean.class) {
            @Override
            public void onResultSuccess(TicketDetailBean ticketDetailBean) {
                if (ticketDetailBean.getCode() == 1) {
                    if (ticketDetailBean != null) {
                        initData(ticketDetailBean.getData());
                    }
                }
            }

            @Override
            public void onResultError(String error) {
                ToastUtils.showShortToast(error);
                LogUtils.e("error", error);
            }
        });
    }


    private void initData(TicketDetailBean.Data data) {
        orderNo = data.getOrder_no();

        //如果包含http
        if(data.getTicket_images()!=null&&data.getTicket_images().contains("http")){
            // A value containing "http" is loaded as it is; any other value is treated as a path
            // and appended to a fixed image host.
            GlideUtils.loadCard(this,data.getTicket_images() ,ticket_img);
        }else {
            GlideUtils.loadCard(this, "http://images.example" + data.getTicket_images(), ticket_img);
        }
        tv_coupon_name.setText(data.getTicket_name());
        ticket_des.setText(data.getTicket_des());


        // Both dates go through DateUtils.stampToDate2 on the raw values from the reply.
        get_date.setText(String.format("获得时间：%s", DateUtils.stampToDate2(data.getTicket_order_time())));
        source.setText(String.format("来源：%s", data.getTicket_source()));
        // Kept for onClick, where it becomes the web page title.
        ticketSource = data.getTicket_source();
        // Card number and password start hidden and are shown only when the third-party text
        // parses.
        card_number.setVisibility(View.GONE);
        password.setVisibility(View.GONE);

        // Shows the button only when ticket_exchange is 1 and the status passed in is not 2; the
        // branches below may still hide it or change its label.
        if (data.getTicket_exchange() == 1&&ticket_status!=2) {
            //显示
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        tv_ticket_expire.setText(String.format("到期时间：%s", DateUtils.stampToDate2(data.getTicket_expire())));
        // A non-empty URL starting with "http" is kept; any other non-empty value is appended to a
        // fixed host, and null or empty leaves ticketThreeUrl as it was.
        if (data.getTicket_thrid_url() != null&&!data.getTicket_thrid_url().equals("")) {
            if (data.getTicket_thrid_url().startsWith("http")) {
                ticketThreeUrl = data.getTicket_thrid_url();
            } else {
                ticketThreeUrl = "http://tickets.example" + data.getTicket_thrid_url();
            }
        }
        // For this source code the button label depends on exchange status 1 versus any other
        // value, and card details stay hidden.
        if (data.getTicket_source_code().equals("ZHANGFU")) {
            if (data.getTicket_exchange_status() == 1) {
                button.setText("查看");
            } else {
                button.setText("兑换");
            }
            card_number.setVisibility(View.GONE);
            password.setVisibility(View.GONE);
        } else {
            // Other sources hide the button once exchange status is 1.
            if (data.getTicket_exchange_status() == 1) {
                button.setVisibility(View.GONE);
            }
            //从third text中获取卡号和密码
            if (data.getTicket_thrid_text() != null&&!data.getTicket_thrid_text().equals("")) {
                try {
                    TicketThreeBean ticketThreeBean = new TicketThreeBean();
                    // The text must be a JSON object with code, password and expire keys; a
                    // missing key throws before any text is set, so both rows stay hidden and the
                    // trace is printed.
                    JSONObject objectThird = new JSONObject(data.getTicket_thrid_text());
                    ticketThreeBean.setCode(objectThird.getString("code"));
                    ticketThreeBean.setPassword(objectThird.getString("password"));
                    ticketThreeBean.setExpire(objectThird.getString("expire"));
                    card_number.setText(String.format("卡号：%s", ticketThreeBean.getCode()));
                    password.setText(String.format("密码：%s", ticketThreeBean.getPassword()));
                    card_number.setVisibility(View.VISIBLE);
                    password.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                card_number.setVisibility(View.GONE);
                password.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Relies on initData having run: sends orderNo to ticketThreeUrl, and a reply with code 1
        // opens WebViewNoRefreshActivity with the reply data as url and ticketSource as title.
        if (view.getId() == R.id.button) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("orderno", orderNo);
            OKGOUtils.ticketUrl(ticketThreeUrl, httpParams, new JsonCallback<TicketUrlBean>(TicketUrlBean.class) {
                @Override
                public void onResultSuccess(TicketUrlBean ticketUrlBean) {
                    if (ticketUrlBean.getCode() == 1) {
                        if (ticketUrlBean != null) {
                            Intent intent = new Intent();
                            intent.setClass(MyTicketDetailActivity.this, WebViewNoRefreshActivity.class);
                            intent.putExtra("title", ticketSource);
                            intent.putExtra("url", ticketUrlBean.getData());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onResultError(String error) {
                    ToastUtils.showShortToast(error);
                    LogUtils.e("error", error);
                }
            });
        }
    }
}
