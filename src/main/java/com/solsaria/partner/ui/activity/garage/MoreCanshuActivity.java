/*
 * Shows every parameter of one car model as a list of expanded, non-collapsible groups with a
 * pinned header. initView reads the model id and display name from the launching intent, then
 * calls postPeizhi, which sends the id through OKGOUtils.getWduser. On success the callback fills
 * two index-aligned lists: parents holds the group titles and childs holds one row list per group,
 * each row a ChildBean made from a label and a value from the response. Both lists go to
 * MyExtendableListViewAdapter and every group is expanded. The activity is also the list's header
 * listener, which reads group titles back through the adapter, so it is registered only after the
 * adapter exists.
 */
package com.solsaria.partner.ui.activity.garage;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solsaria.partner.R;
import com.solsaria.partner.adapter.MyExtendableListViewAdapter;
import com.solsaria.partner.base.baseActivity.BaseTitleRightActivity;
import com.solsaria.partner.bean.ChildBean;
import com.solsaria.partner.bean.WdUserBean;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.StringUtils;
import com.solsaria.partner.view.PinnedHeaderExpandableListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MoreCanshuActivity extends BaseTitleRightActivity implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    /**
     * Group titles, in display order; entry i titles the rows in childs entry i.
     */
    private List<String> parents = new ArrayList<>();
    /**
     * One row list per group, added in the same order as parents so the two lists stay
     * index-aligned; the adapter receives this same list instance.
     */
    private List<List<ChildBean>> childs = new ArrayList<>();
    /**
     * Stays null until a successful response arrives, so the pinned-header callbacks must not be
     * registered before it is assigned.
     */
    private MyExtendableListViewAdapter myExtendableListViewAdapter;
    /**
     * Model id from the intent extra "cx_id"; it is 0 when the extra is absent and is sent to the
     * server unchanged.
     */
    private int cx_id;
    /**
     * Model name from the intent extra "title"; it may be null when the extra is absent.
     */
    private String title;

    PinnedHeaderExpandableListView expandable_canshu;
    private AppCompatTextView tv_name;

    /**
     * The ids looked up in initView, expandable_canshu and tv_name, must exist in this layout.
     */
    @Override
    protected int getResourceLayoutId() {
        return R.layout.activity_more_canshu;
    }

    @Override
    protected void initView() {
        setTitle("全部参数");
        setStatusWhiteColor();
        title = getIntent().getStringExtra("title");
        // Both extras are read before postPeizhi runs, because the request takes cx_id from this
        // field.
        cx_id = getIntent().getIntExtra("cx_id", 0);
        expandable_canshu = findViewById(R.id.expandable_canshu);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(title);
        // This is the only call site, so the request runs once per activity instance and parents
        // and childs start empty when its result arrives.
        postPeizhi();
    }

    /**
     * 车辆配置列表
     */
    private void postPeizhi() {
        // The request carries only the model id.
        HttpParams params = new HttpParams();
        params.put("cx_id", cx_id);
        // The callback is built with WdUserBean.class, and its result reaches onResultSuccess as a
        // WdUserBean; inside that method the parameter named params hides the outer HttpParams of
        // the same name.
        OKGOUtils.getWduser(params, new JsonCallback<WdUserBean>(WdUserBean.class) {
            @Override
            public void onResultSuccess(WdUserBean params) {
                // Every case below reads one sub-object of this single data object, for example
                // getCar_body for group 1 and getConditioner for group 14.
                WdUserBean.Data data = params.getData();
                // Only 14 titles are added here; the gearbox title is inserted later, inside the
                // loop, so that the position of each title in parents matches the case number that
                // builds its rows.
                parents.add("基本配置");
                parents.add("车身");
                parents.add("发送机");
                parents.add("底盘转向");
                parents.add("车轮制动");
                parents.add("安全装备");
                parents.add("操控配置");
                parents.add("防盗配置");
                parents.add("内部配置");
                parents.add("座椅配置");
                parents.add("多媒体配置");
                parents.add("灯光配置");
                parents.add("玻璃、后视镜配置");
                parents.add("空调配置");

                // The bound is re-read on every pass, and case 3 grows parents from 14 to 15
                // entries, so the loop runs i = 0 through 14 and each case builds exactly one
                // group. Trace: when i is 3, the gearbox title is inserted at index 3, which moves
                // the chassis title from index 3 to 4 and the air-conditioning title from 13 to
                // 14; case 4 then builds the chassis rows and case 14 builds the air-conditioning
                // rows. Without the insert the loop would stop at 13 and every title from index 3
                // on would sit above the wrong rows.
                for (int i =0 ;i<parents.size();i++){
                   switch (i){
                       case 0:
                           // Each case adds exactly one list to childs, which keeps childs.size()
                           // equal to the loop index after every pass.
                           List<ChildBean> parent0 = new ArrayList<>();
                           parent0.add(new ChildBean("车型名称",data.getParameter().getA_cx_title()));
                           parent0.add(new ChildBean("厂商指导价（元）",data.getParameter().getA_guide_price_number()));
                           parent0.add(new ChildBean("指导价单位",data.getParameter().getA_guide_price_unit()));
                           parent0.add(new ChildBean("级别",data.getParameter().getA_rank()));
                           parent0.add(new ChildBean("上市时间",data.getParameter().getA_market_time()));
                           parent0.add(new ChildBean("厂商",data.getParameter().getA_manufacturer()));
                           parent0.add(new ChildBean("发动机",data.getParameter().getA_engine()));
                           parent0.add(new ChildBean("变速箱",data.getParameter().getA_gearbox()));
                           parent0.add(new ChildBean("工信部综合油耗(L/100km)",data.getParameter().getA_youhao()));
                           parent0.add(new ChildBean("车身结构",data.getParameter().getA_csjiegou()));
                           parent0.add(new ChildBean("最高车速(km/h)",data.getParameter().getA_max_speed()));
                           parent0.add(new ChildBean("整车质保",data.getParameter().getA_zhibao()));
                           parent0.add(new ChildBean("外观颜色",data.getParameter().getA_wg_color()));
                           parent0.add(new ChildBean("内饰颜色",data.getParameter().getA_ns_color()));
                           childs.add(parent0);
                           break;
                       case 1:
                           List<ChildBean> parent1 = new ArrayList<>();
                           parent1.add(new ChildBean("车身结构",data.getCar_body().getB_jiegou()));
                           parent1.add(new ChildBean("车门数(个)",data.getCar_body().getB_door()));
                           parent1.add(new ChildBean("座位数(个)",data.getCar_body().getB_seat()));
                           parent1.add(new ChildBean("/油箱容积(L)",data.getCar_body().getB_yxrongliang()));
                           parent1.add(new ChildBean("行李厢容积(L)",data.getCar_body().getB_xlxrongliang()));
                           parent1.add(new ChildBean("长度(mm)",data.getCar_body().getB_lenght()));
                           parent1.add(new ChildBean("轴距(mm)",data.getCar_body().getB_zhouju()));
                           parent1.add(new ChildBean("宽度(mm)",data.getCar_body().getB_width()));
                           parent1.add(new ChildBean("整备质量(kg)",data.getCar_body().getB_weight()));
                           parent1.add(new ChildBean("高度(mm)",data.getCar_body().getB_height()));
                           childs.add(parent1);
                           break;
                       case 2:
                           List<ChildBean> parent2 = new ArrayList<>();
                           parent2.add(new ChildBean("发动机型号",data.getCar_engine().getC_engine_type()));
                           parent2.add(new ChildBean("排量",data.getCar_engine().getC_output_volume()));
                           parent2.add(new ChildBean("进气形式",data.getCar_engine().getC_jqmoshi()));
                           parent2.add(new ChildBean("气缸数(个)",data.getCar_engine().getC_qigang()));
                           parent2.add(new ChildBean("最大马力(Ps)",data.getCar_engine().getC_max_horsepower()));
                           parent2.add(new ChildBean("最大功率(kW)",data.getCar_engine().getC_gonglv()));
                           parent2.add(new ChildBean("最大扭矩(N·m)",data.getCar_engine().getC_niuju()));
                           parent2.add(new ChildBean("发动机特有技术",data.getCar_engine().getC_teyoujishu()));
                           parent2.add(new ChildBean("燃料形式",data.getCar_engine().getC_fuel()));
                           parent2.add(new ChildBean("燃油标号",data.getCar_engine().getC_rybh()));
                           parent2.add(new ChildBean("供油方式",data.getCar_engine().getC_gyfs()));
                           parent2.add(new ChildBean("缸盖材料",data.getCar_engine().getC_ganggaicailiao()));
                           parent2.add(new ChildBean("缸体材料",data.getCar_engine().getC_gangticailiao()));
                           parent2.add(new ChildBean("环保标准",data.getCar_engine().getC_hbbiaozhun()));
                           childs.add(parent2);
                           break;
                       case 3:
                           // the gearbox group sits at index 3, matching its children
                           parents.add(3, "变速箱");
                           // The row list is built after the insert, and its add to childs falls
                           // at index 3, next to the inserted title.
                           List<ChildBean> parent3 = new ArrayList<>();
                           parent3.add(new ChildBean("简称",data.getCar_box().getD_for_short()));
                           parent3.add(new ChildBean("变速箱类型",data.getCar_box().getD_bsx_type()));
                           childs.add(parent3);
                           break;
                       case 4:
                           List<ChildBean> parent4 = new ArrayList<>();
                           parent4.add(new ChildBean("驱动方式",data.getCar_classis().getE_drive()));
                           parent4.add(new ChildBean("前悬架类型",data.getCar_classis().getE_q_xuanjia()));
                           parent4.add(new ChildBean("后悬架类型",data.getCar_classis().getE_h_xuanjia()));
                           parent4.add(new ChildBean("助力类型",data.getCar_classis().getE_zhuli()));
                           childs.add(parent4);
                           break;
                       // From here on, case i pairs with the title at parents index i, counted
                       // after the insert; for example, index 5 is the wheel-and-brake group.
                       case 5:
                           List<ChildBean> parent5 = new ArrayList<>();
                           parent5.add(new ChildBean("前制动器类型",data.getCarriage().getF_q_zhidong()));
                           parent5.add(new ChildBean("后制动器类型",data.getCarriage().getF_h_zhidong()));
                           parent5.add(new ChildBean("驻车制动类型",data.getCarriage().getF_z_zhidong()));
                           parent5.add(new ChildBean("前轮胎规格",data.getCarriage().getF_q_luntai()));
                           parent5.add(new ChildBean("后轮胎规格",data.getCarriage().getF_h_luntai()));
                           parent5.add(new ChildBean("备胎规格",data.getCarriage().getF_beitai()));
                           childs.add(parent5);
                           break;
                       case 6:
                           List<ChildBean> parent6 = new ArrayList<>();
                           parent6.add(new ChildBean("主/副驾驶座安全气囊",data.getSafety().getG_qilan1()));
                           parent6.add(new ChildBean("前/后排侧气囊",data.getSafety().getG_qilan2()));
                           parent6.add(new ChildBean("前/后排头部气囊(气帘)",data.getSafety().getG_qilan3()));
                           parent6.add(new ChildBean("胎压监测装置",data.getSafety().getG_taiya()));
                           parent6.add(new ChildBean("ABS防抱死",data.getSafety().getG_abs()));
                           parent6.add(new ChildBean("制动力分配(EBD/CBC等)",data.getSafety().getG_zhidongli()));
                           parent6.add(new ChildBean("刹车辅助(EBA/BAS/BA等)",data.getSafety().getG_shache()));
                           parent6.add(new ChildBean("牵引力控制(ASR/TCS/TRC等)",data.getSafety().getG_qianyinli()));
                           parent6.add(new ChildBean("车身稳定控制(ESC/ESP/DSC等)",data.getSafety().getG_cs_wending()));
                           childs.add(parent6);
                           break;
                       case 7:
                           List<ChildBean> parent7 = new ArrayList<>();
                           parent7.add(new ChildBean("前/后驻车雷达",data.getConfig().getH_zc_leida()));
                           parent7.add(new ChildBean("倒车视频影像",data.getConfig().getH_dcyx()));
                           parent7.add(new ChildBean("全景摄像头",data.getConfig().getH_qj_sxt()));
                           parent7.add(new ChildBean("自动泊车入位",data.getConfig().getH_zdpc()));
                           parent7.add(new ChildBean("发动机启停技术",data.getConfig().getH_qiting()));
                           parent7.add(new ChildBean("上坡辅助",data.getConfig().getH_shangpofz()));
                           parent7.add(new ChildBean("自动驻车",data.getConfig().getH_zd_zhuche()));
                           parent7.add(new ChildBean("陡坡缓降",data.getConfig().getH_dphj()));
                           childs.add(parent7);
                           break;
                       case 8:
                           List<ChildBean> parent8 = new ArrayList<>();
                           parent8.add(new ChildBean("电动天窗",data.getPrevention().getI_tianchuang1()));
                           parent8.add(new ChildBean("全景天窗",data.getPrevention().getI_tianchuang2()));
                           parent8.add(new ChildBean("运动外观套件",data.getPrevention().getI_lunquan()));
                           parent8.add(new ChildBean("电动后备厢",data.getPrevention().getI_hbx()));
                           parent8.add(new ChildBean("发动机电子防盗",data.getPrevention().getI_fdjfd()));
                           parent8.add(new ChildBean("车内中控锁",data.getPrevention().getI_zksuo()));
                           parent8.add(new ChildBean("遥控钥匙",data.getPrevention().getI_qidong()));
                           parent8.add(new ChildBean("无钥匙启动系统",data.getPrevention().getI_ykys()));
                           parent8.add(new ChildBean("无钥匙进入系统",data.getPrevention().getI_xitong()));
                           childs.add(parent8);
                           break;
                       case 9:
                           List<ChildBean> parent9 = new ArrayList<>();
                           parent9.add(new ChildBean("真皮方向盘",data.getInterior().getJ_fxp1()));
                           parent9.add(new ChildBean("多功能方向盘",data.getInterior().getJ_fxp2()));
                           parent9.add(new ChildBean("行车电脑显示屏",data.getInterior().getJ_interior1()));
                           parent9.add(new ChildBean("全液晶仪表盘",data.getInterior().getJ_interior2()));
                           parent9.add(new ChildBean("内置行车记录仪",data.getInterior().getJ_interior3()));
                           childs.add(parent9);
                           break;
                       case 10:
                           List<ChildBean> parent10 = new ArrayList<>();
                           parent10.add(new ChildBean("座椅材质",data.getSeat().getK_zuoyi1()));
                           parent10.add(new ChildBean("座椅高低调节",data.getSeat().getK_zuoyi2()));
                           parent10.add(new ChildBean("副驾驶座电动调节",data.getSeat().getK_zuoyi3()));
                           parent10.add(new ChildBean("后排座椅电动调节",data.getSeat().getK_zuoyi4()));
                           parent10.add(new ChildBean("电动座椅记忆",data.getSeat().getK_zuoyi5()));
                           parent10.add(new ChildBean("前/后排座椅加热",data.getSeat().getK_zuoyi6()));
                           parent10.add(new ChildBean("前/后排座椅通风",data.getSeat().getK_zuoyi7()));
                           parent10.add(new ChildBean("前/后排座椅按摩",data.getSeat().getK_zuoyi8()));
                           parent10.add(new ChildBean("后排座椅放倒方式",data.getSeat().getK_zuoyi9()));
                           parent10.add(new ChildBean("/前/后中央扶手",data.getSeat().getK_zuoyi10()));
                           parent10.add(new ChildBean("座椅后排杯架材质",data.getSeat().getK_zuoyi11()));
                           childs.add(parent10);
                           break;
                       case 11:
                           List<ChildBean> parent11 = new ArrayList<>();
                           parent11.add(new ChildBean("GPS导航系统",data.getMultimedia().getL_duomeiti1()));
                           parent11.add(new ChildBean("中控台彩色大屏",data.getMultimedia().getL_duomeiti2()));
                           parent11.add(new ChildBean("中控台彩色大屏尺寸",data.getMultimedia().getL_duomeiti3()));
                           parent11.add(new ChildBean("中控液晶屏分屏显示",data.getMultimedia().getL_duomeiti4()));
                           parent11.add(new ChildBean("蓝牙/车载电话",data.getMultimedia().getL_duomeiti5()));
                           parent11.add(new ChildBean("后排液晶屏",data.getMultimedia().getL_duomeiti6()));
                           parent11.add(new ChildBean("外接音源接口",data.getMultimedia().getL_duomeiti7()));
                           parent11.add(new ChildBean("CD/DVD",data.getMultimedia().getL_duomeiti8()));
                           parent11.add(new ChildBean("扬声器品牌",data.getMultimedia().getL_duomeiti9()));
                           parent11.add(new ChildBean("扬声器数量",data.getMultimedia().getL_duomeiti10()));
                           childs.add(parent11);
                           break;
                       case 12:
                           List<ChildBean> parent12 = new ArrayList<>();
                           parent12.add(new ChildBean("近光灯",data.getLamplight().getM_lights1()));
                           parent12.add(new ChildBean("远光灯",data.getLamplight().getM_lights2()));
                           parent12.add(new ChildBean("LED日间行车灯",data.getLamplight().getM_lights3()));
                           parent12.add(new ChildBean("自动头灯",data.getLamplight().getM_lights4()));
                           parent12.add(new ChildBean("转向辅助灯",data.getLamplight().getM_lights5()));
                           parent12.add(new ChildBean("转向头灯",data.getLamplight().getM_lights6()));
                           parent12.add(new ChildBean("前雾灯",data.getLamplight().getM_lights7()));
                           parent12.add(new ChildBean("大灯高度可调",data.getLamplight().getM_lights8()));
                           parent12.add(new ChildBean("大灯清洗装置",data.getLamplight().getM_lights9()));
                           childs.add(parent12);
                           break;
                       case 13:
                           List<ChildBean> parent13 = new ArrayList<>();
                           parent13.add(new ChildBean("前/后电动车窗",data.getGlass().getN_blhs1()));
                           parent13.add(new ChildBean("车窗一键升降",data.getGlass().getN_blhs2()));
                           parent13.add(new ChildBean("车窗防夹手功能",data.getGlass().getN_blhs3()));
                           parent13.add(new ChildBean("后视镜电动调节",data.getGlass().getN_blhs4()));
                           parent13.add(new ChildBean("后视镜加热",data.getGlass().getN_blhs5()));
                           parent13.add(new ChildBean("内/外后视镜自动防眩目",data.getGlass().getN_blhs6()));
                           parent13.add(new ChildBean("后视镜电动折叠",data.getGlass().getN_blhs7()));
                           parent13.add(new ChildBean("遮阳板化妆镜",data.getGlass().getN_blhs8()));
                           parent13.add(new ChildBean("后雨刷",data.getGlass().getN_blhs9()));
                           parent13.add(new ChildBean("感应雨刷",data.getGlass().getN_blhs10()));
                           childs.add(parent13);
                           break;
                       case 14:
                           List<ChildBean> parent14 = new ArrayList<>();
                           parent14.add(new ChildBean("空调控制方式",data.getConditioner().getO_kongtiao1()));
                           parent14.add(new ChildBean("后座出风口",data.getConditioner().getO_kongtiao2()));
                           parent14.add(new ChildBean("温度分区控制",data.getConditioner().getO_kongtiao3()));
                           childs.add(parent14);
                           break;
                       // No index reaches this branch, because the loop ends at 14 and cases 0 to
                       // 14 are all handled.
                       default:

                           break;
                   }

                }
                // Both lists are complete at this point, with 15 titles and 15 row lists.
                myExtendableListViewAdapter = new MyExtendableListViewAdapter(parents,childs);
                expandable_canshu.setAdapter(myExtendableListViewAdapter);
                // A null indicator removes the default expand/collapse arrow drawn beside each
                // group row.
                expandable_canshu.setGroupIndicator(null);
                // parents.size() is 15 here, so every group, including the inserted gearbox group,
                // starts expanded.
                for (int i = 0; i < parents.size(); i++) {
                    expandable_canshu.expandGroup(i);
                }
                // Returning true tells ExpandableListView that the click is handled, so the
                // default expand or collapse never runs and the groups opened above stay open.
                expandable_canshu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        v.setClickable(true);
                        return true;
                    }
                });
                // Registered last because updatePinnedHeader reads group titles through
                // myExtendableListViewAdapter, which has only just been assigned.
                expandable_canshu.setOnHeaderUpdateListener(MoreCanshuActivity.this);
            }

            @Override
            public void onResultError(String msg) {

            }
        });
    }
    /**
     * Inflated with a null root, so any layout params from the XML root are dropped; the params
     * are therefore set here, with full width and a height of StringUtils.dp2px(this, 30).
     */
    @Override
    public View getPinnedHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.expend_item_canshu_parent, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.dp2px(this, 30)));
        return headerView;
    }

    /**
     * Fills the header with the title of groupPosition, read back from the adapter and cast to
     * String, because the adapter was given parents as its group list. firstCharacter holds the
     * whole title, not a single character.
     */
    @Override
    public void updatePinnedHeader(View headerView, int groupPosition) {
        String firstCharacter = (String) myExtendableListViewAdapter.getGroup(groupPosition);
        TextView hcAtion = headerView.findViewById(R.id.tv_title);
        hcAtion.setText(firstCharacter);
    }

    /**
     * Adds no handlers; the only listeners on this screen are the group-click and header listeners
     * installed in postPeizhi once data arrives.
     */
    @Override
    protected void setOnClickListener() {

    }
}
