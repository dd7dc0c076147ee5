/*
 * Shows the purchase plans available for one vehicle and returns the one the user taps to the
 * calling activity. initView reads the vehicle id, city, prices and purchase type from the
 * launching Intent, checks one of the two radio buttons from buy_id, and calls getByTypeReturn.
 * That call loads every plan group for the city and vehicle, then fills the list with the group
 * whose name equals car_buy_type. Switching the radio group rebuilds the list from the groups
 * already loaded, without a new request. Tapping a row highlights it and finishes with result code
 * 10, carrying that row's values, selectPos and buy_id.
 */
package com.solsaria.partner.ui.activity.garage;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.partner.R;
import com.solsaria.partner.adapter.MoreFanganAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.AllBuyProject;
import com.solsaria.partner.bean.MoreFanganBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MoreFanganActivity extends BaseTitleRightActivity {

    @BindView(R.id.tv_marketPrice)
    AppCompatTextView tv_marketPrice;

    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;

    @BindView(R.id.recycler_fangan)
    RecyclerView recycler_fangan;

    @BindView(R.id.rg_buy_type)
    RadioGroup rg_buy_type;

    @BindView(R.id.rb_shg)
    RadioButton rb_shg;

    @BindView(R.id.rb_sxg)
    RadioButton rb_sxg;

    /**
     * Backing list shared with moreFanganAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<MoreFanganBean> moreFanganBeans = new ArrayList<>();
    private MoreFanganAdapter moreFanganAdapter;
    private String bzj,yuegong,qishu;
    /**
     * All plan groups from the last successful response; radio changes choose from here without
     * another network call.
     */
    private List<AllBuyProject.Data> allBuyProjects = new ArrayList<>();
    /**
     * Plans of the group currently shown; it keeps its previous contents when no group name
     * matches.
     */
    private List<AllBuyProject.Data.projectBean> buyProjects = new ArrayList<>();
    private int id;
    private String city_id = "";
    private String price = "", guide_price = "",buy_id;
    private String car_buy_type;
    /**
     * Adapter position of the highlighted row, or -1 before any row has been tapped.
     */
    private int selectPos = -1;

    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_more_fangan;
    }


    @Override
    protected void initView() {
        setTitle("更多方案");
        setStatusWhiteColor();
        // id defaults to 0 when the caller passes none, while the string extras stay null if
        // absent.
        id = getIntent().getIntExtra("id",0);
        city_id = getIntent().getStringExtra("city_id");
        guide_price = getIntent().getStringExtra("guide_price");
        price = getIntent().getStringExtra("price");
        buy_id = getIntent().getStringExtra("buy_id");
        car_buy_type = getIntent().getStringExtra("car_buy_type");

        tv_price.setText(String.format("实际售价   %s万", price));
        tv_marketPrice.setText(String.format("厂方指导价  %s万", guide_price));

        moreFanganAdapter = new MoreFanganAdapter(R.layout.recycler_item_fangan, moreFanganBeans);
        recycler_fangan.setAdapter(moreFanganAdapter);

        // Any buy_id other than "2", including null, falls back to the second option and is
        // normalised to "3".
        if(buy_id != null && buy_id.equals("2")){
            rb_shg.setChecked(true);
            buy_id = "2";
        }else{
            rb_sxg.setChecked(true);
            buy_id = "3";
        }

        // The list stays empty until this request returns successfully.
        getByTypeReturn();
    }

    /**
     * Reads the checked button's label into car_buy_type and maps it to buy_id: "实惠供" gives "2"
     * and "省心供" gives "3", while any other label leaves buy_id unchanged.
     */
    private void selectRadioButton(){
        int radioButtonId = rg_buy_type.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
        RadioButton rb = (RadioButton)findViewById(radioButtonId);
        car_buy_type = rb.getText().toString().trim();
        if(car_buy_type.equals("实惠供")){
            buy_id = "2";
        }else if(car_buy_type.equals("省心供")){
            buy_id = "3";
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void setOnClickListener() {

        rg_buy_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //更新UI
                selectRadioButton();

                // Cleared before matching, so the rows come only from the newly chosen group.
                moreFanganBeans.clear();

                if(checkedId == rb_shg.getId()){
                    // Scans every group and keeps the last one whose name matches; if none
                    // matches, buyProjects keeps the group shown before.
                    for(int i = 0;i < allBuyProjects.size();i++){
                        if(allBuyProjects.get(i).getName().equals("实惠供")){
                            buyProjects = allBuyProjects.get(i).getProjects();
                        }
                    }

                }else if(checkedId ==rb_sxg.getId()){
                    for(int i = 0;i < allBuyProjects.size();i++){
                        if(allBuyProjects.get(i).getName().equals("省心供")){
                            buyProjects = allBuyProjects.get(i).getProjects();
                        }
                    }
                }
                for(int i = 0;i < buyProjects.size();i++){
                    moreFanganBeans.add(new MoreFanganBean(0, false,""+buyProjects.get(i).getDeposit(),"" +buyProjects.get(i).getMonth_pay(), ""+buyProjects.get(i).getValue(), buyProjects.get(i).getOverpay_money()));
                }
                moreFanganAdapter.notifyDataSetChanged();
            }
        });

        moreFanganAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the highlighted row again skips the refresh; otherwise the new row is
                // marked and the old one unmarked, each redrawn with a payload so only those two
                // items rebind.
                if(selectPos != position) {
                    moreFanganBeans.get(position).setSelect(true);
                    if (selectPos != -1) {
                        moreFanganBeans.get(selectPos).setSelect(false);
                        //局部刷新
                        moreFanganAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = position;
                    //局部刷新
                    moreFanganAdapter.notifyItemChanged(position, 0);
                }

                bzj = moreFanganBeans.get(position).getBaozhegjin();
                yuegong = moreFanganBeans.get(position).getYuegong();
                qishu = moreFanganBeans.get(position).getQishu();

                Intent intent = new Intent();
                intent.putExtra("bzj",bzj);
                intent.putExtra("yuegong",yuegong);
                intent.putExtra("qishu",qishu);
                // selectPos equals position on every path here, because it was either just set or
                // already matched.
                intent.putExtra("position",selectPos);
                intent.putExtra("buy_id",buy_id);
                // The caller receives these extras with result code 10 in onActivityResult, and
                // finish() runs at once, so the highlight is barely seen.
                setResult(10, intent);
                finish();
            }
        });

    }



    //派金方案
    private void getByTypeReturn(){
        // Asks the server for the plan groups of this city and vehicle id.
        HttpParams params = new HttpParams();
        params.put("city_id",city_id);
        params.put("id",id);
        showLoadingDialog();
        OKGOUtils.showAllBuyProjects(params, new JsonCallback<AllBuyProject>(AllBuyProject.class) {
            @Override
            public void onResultSuccess(AllBuyProject s) {

                // The dialog is dismissed on both success and error; an error leaves the list
                // empty and shows no message.
                cancelDialog();
                if(s.getCode() == 1 && s!=null){
                    // Copied into a fresh list, so later radio changes read this snapshot.
                    allBuyProjects = new ArrayList<>();
                    for(int i = 0;i < s.getData().size();i++){
                        allBuyProjects.add(s.getData().get(i));
                    }
                    buyProjects = new ArrayList<>();
                    for(int i = 0;i < allBuyProjects.size();i++){
                        // The first group shown is chosen by the car_buy_type passed in the
                        // Intent; if it was absent or names no group, no rows appear until a radio
                        // button changes.
                        if(allBuyProjects.get(i).getName().equals(car_buy_type)){
                            buyProjects = allBuyProjects.get(i).getProjects();
                        }
                    }
                    for(int i = 0;i < buyProjects.size();i++){
                        moreFanganBeans.add(new MoreFanganBean(0, false,""+buyProjects.get(i).getDeposit(),"" +buyProjects.get(i).getMonth_pay(), ""+buyProjects.get(i).getValue(), buyProjects.get(i).getOverpay_money()));
                    }
                    moreFanganAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onResultError(String s) {
                cancelDialog();
            }
        });
    }
}
