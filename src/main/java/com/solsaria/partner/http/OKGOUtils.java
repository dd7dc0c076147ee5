/*
 * Wraps the app's HTTP calls to its backend as static helpers over OkGo. Each endpoint is a URL
 * constant built on one of two base roots. Most helpers post the caller's HttpParams to one URL
 * and hand the asynchronous reply to a JsonCallback whose type argument names the expected bean.
 * Login, register, password reset, code and cash calls also put their user_agent argument into an
 * access_token query value. gaoyuan and uploadHead are RxJava chains that upload local files
 * through PutFileToOSS on a three-thread pool, fold the remote paths into a key-to-paths map, post
 * that map with the caller's params in one blocking request, and report on the main thread. Each
 * chain creates and shuts down its own pool, and uploadHead also saves the new head path through
 * SPUserUtils on success.
 */
package com.solsaria.partner.http;

import android.util.Log;

import com.solsaria.partner.base.BaseApplication;
import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.bean.AllBuyProject;
import com.solsaria.partner.bean.BankBean;
import com.solsaria.partner.bean.BannerBean;
import com.solsaria.partner.bean.BarChartBean;
import com.solsaria.partner.bean.BaseDataBean;
import com.solsaria.partner.bean.BrandBean;
import com.solsaria.partner.bean.BuyFinanceBean;
import com.solsaria.partner.bean.BuyTypeBean;
import com.solsaria.partner.bean.CarBrandBean;
import com.solsaria.partner.bean.CarColorBean;
import com.solsaria.partner.bean.CarDetailBean;
import com.solsaria.partner.bean.CarIdDetailBean;
import com.solsaria.partner.bean.CarIntroduceBean;
import com.solsaria.partner.bean.CarItemBean;
import com.solsaria.partner.bean.CashDetailBean;
import com.solsaria.partner.bean.CashMoneyBean;
import com.solsaria.partner.bean.CircleMaterialBean;
import com.solsaria.partner.bean.CityInfoBean;
import com.solsaria.partner.bean.CustomerFileBean;
import com.solsaria.partner.bean.CustomerOrderBean;
import com.solsaria.partner.bean.DepositBean;
import com.solsaria.partner.bean.EnterCityBean;
import com.solsaria.partner.bean.ExchangeCenterBean;
import com.solsaria.partner.bean.ExchangeDetailBean;
import com.solsaria.partner.bean.ExchangePersonBean;
import com.solsaria.partner.bean.GuideImageBean;
import com.solsaria.partner.bean.HomeBean;
import com.solsaria.partner.bean.HomeSpecialBean;
import com.solsaria.partner.bean.HotBrandBean;
import com.solsaria.partner.bean.IntentionDetailBean;
import com.solsaria.partner.bean.InventInfoBean;
import com.solsaria.partner.bean.InvitationBean;
import com.solsaria.partner.bean.JobBean;
import com.solsaria.partner.bean.LoginBean;
import com.solsaria.partner.bean.MessageBean1;
import com.solsaria.partner.bean.MyTaskBean;
import com.solsaria.partner.bean.NoticesBean;
import com.solsaria.partner.bean.OrderDetailBean;
import com.solsaria.partner.bean.OrderItemBean;
import com.solsaria.partner.bean.PartnerCardBean;
import com.solsaria.partner.bean.PayPriceBean;
import com.solsaria.partner.bean.PersonCenterBean;
import com.solsaria.partner.bean.PriceBean;
import com.solsaria.partner.bean.RecentHotSpotsBean;
import com.solsaria.partner.bean.RecommendsBean;
import com.solsaria.partner.bean.RevenueBean;
import com.solsaria.partner.bean.RewardItemBean;
import com.solsaria.partner.bean.RewardItemDetailBean;
import com.solsaria.partner.bean.SelfMadeMaterialRecordBean;
import com.solsaria.partner.bean.SelfMadeMaterialRecordDetailBean;
import com.solsaria.partner.bean.ShaiXuanBean;
import com.solsaria.partner.bean.SrcEntry;
import com.solsaria.partner.bean.StoreIncomeBean;
import com.solsaria.partner.bean.TeacherDetailBean;
import com.solsaria.partner.bean.TeamEarnDetailBean;
import com.solsaria.partner.bean.TeamLogsBean;
import com.solsaria.partner.bean.TeamMemberBean;
import com.solsaria.partner.bean.TeamMemberDetailBean;
import com.solsaria.partner.bean.TeamMemberItemBean;
import com.solsaria.partner.bean.TicketBean;
import com.solsaria.partner.bean.TicketDetailBean;
import com.solsaria.partner.bean.TicketUrlBean;
import com.solsaria.partner.bean.UnionMessageBean;
import com.solsaria.partner.bean.WdUserBean;
import com.solsaria.partner.bean.WithdrawCashRecordBean;
import com.solsaria.partner.bean.empty.EmptySrcEntry;
import com.solsaria.partner.bean.empty.PathEntry;
import com.solsaria.partner.bean.tantan.AddBrandBean;
import com.solsaria.partner.bean.tantan.AddCKBean;
import com.solsaria.partner.bean.tantan.AddCXBean;
import com.solsaria.partner.bean.tantan.TanTanCXBean;
import com.solsaria.partner.bean.tantan.TantanRecordBean;
import com.solsaria.partner.oss.PutFileToOSS;
import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;

/**
 * Every member is static, so callers use the class without creating an instance. The URL constants
 * are strings joined at class load from the two roots below.
 */
public class OKGOUtils {

    /**
     * Root for nearly every endpoint constant, and for the literal paths built in get_invitation,
     * uploadFile and uploadHead. Changing it moves all of those together.
     */
    public static final String BASE_URL = "https://partner.example";
    /**
     * Second root, used in the shown code only by TICKET.
     */
    public static final String BASE_URL_CHERRY = "http://ticket.example/app/ticket";

    /**
     * Sent by getCode, which appends an access_token query to this path before posting.
     */
    public static final String GET_CODE = BASE_URL + "/api/communal/sms/app_send";
    /**
     * register appends the access_token query to this path, as login and resetPassword do with
     * theirs.
     */
    public static final String REGISTER = BASE_URL + "/api/auth/register";
    public static final String RET_PASS = BASE_URL + "/api/auth/resetPasswordByVerifyCode";
    public static final String LOGIN = BASE_URL + "/api/auth/login";
    public static final String LOGOUT = BASE_URL + "/api/auth/logout";
    /**
     * The only endpoint constant here that is reached with GET, through refreshToken.
     */
    public static final String REFRESH_TOKEN = BASE_URL + "/api/auth/refresh";

    public static final String GET_INFO = BASE_URL + "/api/home/get_city_info";
    public static final String ENTER_CITY = BASE_URL + "/api/home/get_enter_lists";
    public static final String HOME_LISTS = BASE_URL + "/api/home/lists";
    public static final String HOME_BANNER = BASE_URL + "/api/home/banners";
    public static final String HOME_SPECIAL_LISTS = BASE_URL + "/api/vehicle/special_area_lists";
    public static final String HOME_RECOMMENDS_LISTS = BASE_URL + "/api/vehicle/recommends";
    public static final String CAR_LISTS = BASE_URL + "/api/vehicle/lists";
    public static final String CAR_DETAIL = BASE_URL + "/api/vehicle/details";
    public static final String HOT_SEARCH = BASE_URL + "/api/vehicle/hot_search_keys";
    /**
     * Read by showBuyProjects and parsed as BuyTypeBean. BUY_ALL_TYPE below is parsed as
     * AllBuyProject instead.
     */
    public static final String BUY_TYPE = BASE_URL + "/api/vehicle/show_buy_projects";
    public static final String BUY_ALL_TYPE = BASE_URL + "/api/vehicle/show_all_buy_project";
    public static final String BUY_FINANCE = BASE_URL + "/api/order/show_finance";
    /**
     * setOrder posts here, and its reply is parsed as PayPriceBean, the same bean waitPay uses.
     */
    public static final String SET_ORDER = BASE_URL + "/api/order/set_order";
    public static final String WAIT_PAY = BASE_URL + "/api/order/wait_pay";
    public static final String GET_DEPOSIT = BASE_URL + "/api/order/get_deposit";
    public static final String WDUSER = BASE_URL + "/api/vehicle/vehicle_attention"; //车型关注点
    public static final String CAR_INTRODUCE = BASE_URL + "/api/vehicle/vehicle_model_introduce"; //车型介绍
    public static final String GET_PRICE = BASE_URL + "/api/vehicle/get_price"; //车型首付款
    public static final String GET_BRAND = BASE_URL + "/api/vehicle/get_brand";
    public static final String GET_SELECT = BASE_URL + "/api/vehicle/get_select";
    public static final String GET_GUIDE_IMAGE = BASE_URL + "/api/home/guidePageImage";
    public static final String PERSONAL_CENTER = BASE_URL + "/api/user/personal_center";//个人中心
    public static final String PARTNER_CARD = BASE_URL + "/api/user/partner_card";
    public static final String MY_COLLECTION = BASE_URL + "/api/user/collection";//我的存储
    /**
     * uploadHead posts to this same /api/user/update path through its own literal string rather
     * than this constant.
     */
    public static final String STORE_UPDATE = BASE_URL + "/api/user/update";//修改
    public static final String STORE_ADD = BASE_URL + "/api/user/collection/add";//新增
    public static final String JOB_LISTS = BASE_URL + "/api/vehicle/get_job";//所有职业
    /**
     * Posted by collectionUpdate with the caller's params.
     */
    public static final String MY_COLLECTION_IMAGE = BASE_URL + "/api/user/collection/update";
    public static final String CUSTOMER_ADD = BASE_URL + "/api/user/customer/add";//新增客户
    public static final String CUSTOMER_EDIT = BASE_URL + "/api/user/customer/update";//编辑客户

    //搜索条件
    public static final String GET_VECHILE_MODEL_ID = BASE_URL + "/api/vehicle/brand/getVechileModelId";//搜索条件
    /**
     * Read by getPriceByVehicleId, which parses the reply as CarColorBean.
     */
    public static final String GET_PRICE_BY_VEHICLEID = BASE_URL + "/api/vehicle/brand/getPriceByVehicleId";

    /**
     * Read by customerDetail, which parses the reply as CustomerOrderBean.
     */
    public static final String GET_CUTOMER_ORDER = BASE_URL + "/api/user/customer/detail";//客户订单
    public static final String GET_CUTOMER_FILE = BASE_URL + "/api/user/customer";//客户
    public static final String INTENTION_VEHILE = BASE_URL + "/api/user/customer/intentionVehicle";//新建意向车
    public static final String EDIT_INTENTION_VEHILE = BASE_URL + "/api/user/customer/editIntentionVehicle";//编辑意向车
    public static final String DEL_INTENTION_VEHILE = BASE_URL + "/api/user/customer/delIntentionVehicle";//删除意向车
    public static final String GET_INTENTION = BASE_URL + "/api/user/customer/getIntentionVehicleByid";//通过Id获取意向车的信息
    /**
     * Built on BASE_URL_CHERRY, unlike the BASE_URL constants around it.
     */
    public static final String TICKET = BASE_URL_CHERRY + "/myticket";
    /**
     * Written out in full rather than derived from BASE_URL_CHERRY, so changing that root leaves
     * this URL as it is.
     */
    public static final String TICKET_DETAIL = "http://ticket.example/app/car/ticketdetail";
    public static final String MOOK_FACE = BASE_URL + "/api/user/verify_face";
    public static final String REVENUE = BASE_URL + "/api/user/earn/logs";
    public static final String BAR_CHART = BASE_URL + "/api/user/earn/chart";
    public static final String NOTICE = BASE_URL + "/api/user/notice";
    public static final String NOTICE_READ = BASE_URL + "/api/user/notice/isread";
    public static final String MESSAGE = BASE_URL + "/api/user/notice/showlist";
    public static final String VISITOR = BASE_URL + "/api/user/visitor"; //足迹
    public static final String TEAM_LOGS = BASE_URL + "/api/user/earn/team_logs";
    public static final String TEAM_DETAIL = BASE_URL + "/api/user/earn/team_detail";
    public static final String TEAM_DETAIL_LISTS = BASE_URL + "/api/user/earn/team_detail_lists";
    /**
     * Shared by revenueDetail and revenueDetail2. They differ only in the bean the reply is parsed
     * into.
     */
    public static final String REWARD_ITEM_DETAIL = BASE_URL + "/api/user/earn/ordetail";
    public static final String KF_LISTS = BASE_URL + "/api/user/kf"; //专属讲师
    public static final String CAR_CIRCLE = BASE_URL + "/api/user/car_circle"; //车圈素材
    public static final String CAR_CIRCLE_ADD = BASE_URL + "/api/user/car_circle/add";//自建素材保存
    public static final String CAR_CIRCLE_ADD_RECORD = BASE_URL + "/api/user/car_circle/getCircleLists";//自建素材记录
    public static final String CAR_CIRCLE_ADD_RECORD_DETAIL = BASE_URL + "/api/user/car_circle/getCircleByid";//自建素材记录 详情
    public static final String GET_ALL_LIST = BASE_URL + "/api/user/exchange_wares/getAllList";//商品列表
    /**
     * Ends with a slash because exchangeDetail appends the numeric id directly after it. For
     * example, id 42 gives the path /api/user/exchange_wares/detail/42.
     */
    public static final String EXCHANGE_DETAIL = BASE_URL + "/api/user/exchange_wares/detail/";//商品详情

    public static final String EXCHANGE_PERSON_INFO = BASE_URL + "/api/user/exchange_wares/personalInfo";//我的权益
    public static final String EXCHANGE_GOOD = BASE_URL + "/api/user/exchange_wares/exchangeGoods";//兑换
    public static final String MY_TASK = BASE_URL + "/api/user/task";
    public static final String RECEING_AWARD = BASE_URL + "/api/user/task/get_reward";
    public static final String AWARD_MONEY = BASE_URL + "/api/user/get_invitation_code";
    public static final String TEAM = BASE_URL + "/api/user/team";
    public static final String TAS_TEAM = BASE_URL + "/api/user/team/details";
    public static final String TAS_TEAM_MEMBER = BASE_URL + "/api/user/team/member_lists";
    public static final String BRAND_ID = BASE_URL + "/api/vehicle/brand/getBrand"; //根据brand_id获取品牌
    public static final String ORDER_LISTS = BASE_URL + "/api/user/order";
    public static final String ORDER_DETAIL = BASE_URL + "/api/user/order/details";
    public static final String WITHDRAW_CASH = BASE_URL + "/api/user/withdraw_cash"; //提现记录
    public static final String WITHDRAW_CASH_ADD = BASE_URL + "/api/user/withdraw_cash/add";//提现
    public static final String WITHDRAW_CASH_DETAIL = BASE_URL + "/api/user/withdraw_cash/detail";//提现详情
    public static final String USE_BANK_ACCOUNT = BASE_URL + "/api/user/withdraw_cash/getUseBankAccount";
    /**
     * GET_BRAND_LIST_CX, GET_BRAND_LIST_CK and GET_BRAND_LIST_CX_ALL hold the same path.
     * getBrandList, getCKList and getCXList differ only in the params their callers send and the
     * bean each reply is parsed as.
     */
    public static final String GET_BRAND_LIST_CX = BASE_URL + "/api/vehicle/brand/getBrandVehicleChexing";//搜索条件车型
    public static final String GET_BRAND_LIST_CK = BASE_URL + "/api/vehicle/brand/getBrandVehicleChexing";//搜索条件车款
    public static final String GET_BRAND_LIST_CX_ALL = BASE_URL + "/api/vehicle/brand/getBrandVehicleChexing";//搜索条件车型 所有

    public static final String ADD_TAN_CX = BASE_URL + "/api/tantan/add";//探探添加
    public static final String ADD_TAN_CX_RECORD = BASE_URL + "/api/tantan/lists";//探探添加记录
    /**
     * Read by getTantanCX, which parses the reply as TanTanCXBean.
     */
    public static final String TAN_CX = BASE_URL + "/api/vehicle/brand/getVehicleByCx_id";//根据车型ID获取所有车款
    public static final String INVENT = BASE_URL + "/api/user/get_invite";
    public static final String MY_BANK = BASE_URL + "/api/bank/getBank";//我的银行卡
    public static final String SHARE_SUCCESS = BASE_URL + "/api/share/success";//分享成功领取豆子
    /**
     * Posted by taskVisitTime with the caller's params.
     */
    public static final String VISIT_TIME = BASE_URL + "/api/user/task/userWatchContentTaskLogs"; //观看时间记录

    //==========================验证码登录============================================
    public static void getLoginCode(HttpParams params, JsonCallback<String> loginCallback) {
    }

    //==========================验证码注册============================================
    public static void getRegisterCode(HttpParams params, JsonCallback<String> loginCallback) {
    }

    //==========================登录============================================
    public static void login(HttpParams params, String user_agent, JsonCallback<LoginBean> loginCallback) {
        // The user_agent argument is concatenated unencoded as the access_token query value, so a
        // null argument sends the literal text null. Form fields come from params, and the
        // LoginBean arrives later on loginCallback.
        OkGo.<LoginBean>post(LOGIN + "?access_token=" + user_agent).params(params).execute(loginCallback);
    }

    //==========================重置密码============================================
    public static void resetPassword(HttpParams params, String user_agent, JsonCallback<BaseResponse> callback) {
        // Uses the same access_token query pattern as login. The reply is parsed as a plain
        // BaseResponse.
        OkGo.<BaseResponse>post(RET_PASS + "?access_token=" + user_agent).params(params).execute(callback);
    }

    //==========================获取 验证码============================================
    public static void getCode(HttpParams params, String user_agent, JsonCallback<BaseResponse> callback) {
        // Uses the same query pattern as login. The fields sent are only those the caller put into
        // params.
        OkGo.<BaseResponse>post(GET_CODE + "?access_token=" + user_agent).params(params).execute(callback);
    }


    //==========================获取个人中心 信息============================================
    public static void personalCenter(HttpParams params, JsonCallback<PersonCenterBean> callback) {
        // Asynchronous POST: execute(callback) returns at once and the PersonCenterBean arrives
        // later on the callback, so callers must not read results right after this method returns.
        OkGo.<PersonCenterBean>post(PERSONAL_CENTER).params(params).execute(callback);
    }

    //==========================获取 我的收藏============================================
    public static void collection(HttpParams params, JsonCallback<StoreIncomeBean> callback) {
        // Posts the caller's params and parses the reply as StoreIncomeBean.
        OkGo.<StoreIncomeBean>post(MY_COLLECTION).params(params).execute(callback);
    }

    //==========================修改 用户信息============================================
    public static void updateStore(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to STORE_UPDATE, the same path uploadHead uses after its upload step, but sends
        // only the fields already in params.
        OkGo.<BaseResponse>post(STORE_UPDATE).params(params).execute(callback);
    }

    //==========================收藏 新增============================================
    public static void collectionAdd(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts the caller's fields to STORE_ADD and reports only a BaseResponse, with no typed
        // payload.
        OkGo.<BaseResponse>post(STORE_ADD).params(params).execute(callback);
    }

    //==========================收藏 修改============================================
    public static void collectionUpdate(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to MY_COLLECTION_IMAGE. The reply carries no bean beyond BaseResponse.
        OkGo.<BaseResponse>post(MY_COLLECTION_IMAGE).params(params).execute(callback);
    }

    //==========================获取职业列表============================================
    public static void getJob(HttpParams params, JsonCallback<JobBean> callback) {
        // Parses the reply as JobBean so the caller receives the job list.
        OkGo.<JobBean>post(JOB_LISTS).params(params).execute(callback);
    }

    //==========================客户 新增============================================
    public static void customerAdd(HttpParams params, JsonCallback<BaseDataBean> callback) {
        // Unlike customerEdit, the reply is parsed as BaseDataBean, so the caller gets a data
        // payload back from the add.
        OkGo.<BaseDataBean>post(CUSTOMER_ADD).params(params).execute(callback);
    }

    //==========================客户 编辑============================================
    public static void customerEdit(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Returns only a BaseResponse, which the callback receives as is.
        OkGo.<BaseResponse>post(CUSTOMER_EDIT).params(params).execute(callback);
    }

    //==========================获取 客户详情============================================
    public static void customerDetail(HttpParams params, JsonCallback<CustomerOrderBean> callback) {
        // Parses the reply as CustomerOrderBean.
        OkGo.<CustomerOrderBean>post(GET_CUTOMER_ORDER).params(params).execute(callback);
    }

    //==========================获取客户============================================
    public static void customerFile(HttpParams params, JsonCallback<CustomerFileBean> callback) {
        // Posts to the bare customer path and parses the reply as CustomerFileBean.
        OkGo.<CustomerFileBean>post(GET_CUTOMER_FILE).params(params).execute(callback);
    }

    //==========================添加意向车============================================
    public static void intentionVehicle(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Create call; the callback sees only a BaseResponse.
        OkGo.<BaseResponse>post(INTENTION_VEHILE).params(params).execute(callback);
    }

    //==========================编辑意向车============================================
    public static void editIntentionVehicle(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Edit counterpart of intentionVehicle, posting to its own endpoint.
        OkGo.<BaseResponse>post(EDIT_INTENTION_VEHILE).params(params).execute(callback);
    }

    //==========================删除意向车============================================
    public static void delIntentionVehicle(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Delete call; which vehicle is removed is decided entirely by the params the caller
        // supplies.
        OkGo.<BaseResponse>post(DEL_INTENTION_VEHILE).params(params).execute(callback);
    }

    //==========================通过Id获取意向车的信息============================================
    public static void getByIdIntentionVehicle(HttpParams params, JsonCallback<IntentionDetailBean> callback) {
        // Parses the reply as IntentionDetailBean.
        OkGo.<IntentionDetailBean>post(GET_INTENTION).params(params).execute(callback);
    }

    //==========================搜索条件 车型============================================
    public static void getVechileModelId(HttpParams params, JsonCallback<CarBrandBean> callback) {
        // Posts to GET_VECHILE_MODEL_ID and parses the reply as CarBrandBean.
        OkGo.<CarBrandBean>post(GET_VECHILE_MODEL_ID).params(params).execute(callback);
    }

    //================================搜索条件 车款ID==================================================
    public static void getPriceByVehicleId(HttpParams params, JsonCallback<CarColorBean> callback) {
        // Parses the reply as CarColorBean.
        OkGo.<CarColorBean>post(GET_PRICE_BY_VEHICLEID).params(params).execute(callback);
    }

    //==========================获取金牌伙伴============================================
    public static void partnerCard(HttpParams params, JsonCallback<PartnerCardBean> callback) {
        // Parses the reply as PartnerCardBean.
        OkGo.<PartnerCardBean>post(PARTNER_CARD).params(params).execute(callback);
    }

    //==========================获取 tiket============================================
    public static void ticket(HttpParams params, JsonCallback<TicketBean> callback) {
        // The only helper posting to TICKET, the URL built on BASE_URL_CHERRY.
        OkGo.<TicketBean>post(TICKET).params(params).execute(callback);
    }

    //==========================获取tiket 详情============================================
    public static void ticketDetail(HttpParams params, JsonCallback<TicketDetailBean> callback) {
        // Posts to the fully written TICKET_DETAIL URL.
        OkGo.<TicketDetailBean>post(TICKET_DETAIL).params(params).execute(callback);
    }

    public static void ticketUrl(String url, HttpParams params, JsonCallback<TicketUrlBean> callback) {
        // Posts to whatever URL the caller passes, with no base root prepended, so url must
        // already be absolute.
        OkGo.<TicketUrlBean>post(url).params(params).execute(callback);
    }

    //==========================验证邀请码============================================
    public static void get_invitation(HttpParams params, JsonCallback<InvitationBean> callback) {
        // Builds its path inline from BASE_URL instead of using a named constant, and parses the
        // reply as InvitationBean.
        OkGo.<InvitationBean>post(BASE_URL + "/api/auth/get_invitation_user").params(params).execute(callback);
    }

    //==========================注册============================================
    public static void register(HttpParams params, String user_agent, JsonCallback<BaseResponse> registerCallback) {
        // Uses the same unencoded access_token query pattern as login, with a null argument
        // becoming the text null.
        OkGo.<BaseResponse>post(REGISTER + "?access_token=" + user_agent).params(params).execute(registerCallback);
    }

    //==========================登出============================================
    public static void logout(JsonCallback<BaseResponse> logout) {
        // Sends no form fields of its own; only the URL and whatever OkGo adds to every request go
        // out.
        OkGo.<BaseResponse>post(LOGOUT).execute(logout);
    }

    //==========================刷新 token============================================
    public static void refreshToken(JsonCallback<LoginBean> loginCallback) {
        // Uses GET rather than POST and sends no params, unlike every other named endpoint helper.
        OkGo.<LoginBean>get(REFRESH_TOKEN).execute(loginCallback);
    }


    //==========================获取城市信息============================================
    public static void getCityInfo(HttpParams params, JsonCallback<CityInfoBean> callback) {
        // Parses the reply as CityInfoBean.
        OkGo.<CityInfoBean>post(GET_INFO).params(params).execute(callback);
    }

    //==========================获取入驻城市============================================
    public static void getEnterCity(HttpParams params, JsonCallback<EnterCityBean> callback) {
        // Parses the reply as EnterCityBean.
        OkGo.<EnterCityBean>post(ENTER_CITY).params(params).execute(callback);
    }

    //==========================首页================================================================
    public static void getHomeData(HttpParams params, JsonCallback<HomeBean> callback) {
        // Parses the reply as HomeBean.
        OkGo.<HomeBean>post(HOME_LISTS).params(params).execute(callback);
    }

    //==========================首页================================================================
    public static void homeBanner(JsonCallback<BannerBean> callback) {
        // Sends no params and parses the reply as BannerBean.
        OkGo.<BannerBean>post(HOME_BANNER).execute(callback);
    }

    //==========================首页================================================================
    public static void homeSpecialList(HttpParams params, JsonCallback<HomeSpecialBean> callback) {
        // Parses the reply as HomeSpecialBean.
        OkGo.<HomeSpecialBean>post(HOME_SPECIAL_LISTS).params(params).execute(callback);
    }

    //==========================首页================================================================
    public static void homeRecommends(HttpParams params, JsonCallback<RecommendsBean> callback) {
        // Parses the reply as RecommendsBean.
        OkGo.<RecommendsBean>post(HOME_RECOMMENDS_LISTS).params(params).execute(callback);
    }

    //==========================获取启动 引导页================================================================
    public static void guidePageImage(HttpParams params, JsonCallback<GuideImageBean> callback) {
        // Parses the reply as GuideImageBean.
        OkGo.<GuideImageBean>post(GET_GUIDE_IMAGE).params(params).execute(callback);
    }

    //==========================车型列表================================================================
    public static void carList(HttpParams params, JsonCallback<CarItemBean> callback) {
        // Parses the reply as CarItemBean.
        OkGo.<CarItemBean>post(CAR_LISTS).params(params).execute(callback);
    }

    //==========================车型详情================================================================
    public static void carDetail(HttpParams params, JsonCallback<CarDetailBean> callback) {
        // Parses the reply as CarDetailBean.
        OkGo.<CarDetailBean>post(CAR_DETAIL).params(params).execute(callback);
    }

    //==========================搜索 热词================================================================
    public static void hotSearchKeys(HttpParams params, JsonCallback<HotBrandBean> callback) {
        // Parses the reply as HotBrandBean.
        OkGo.<HotBrandBean>post(HOT_SEARCH).params(params).execute(callback);
    }

    //==========================购车方案 类型返回 首页显示================================================================
    public static void showBuyProjects(HttpParams params, JsonCallback<BuyTypeBean> callback) {
        // Parses the reply as BuyTypeBean.
        OkGo.<BuyTypeBean>post(BUY_TYPE).params(params).execute(callback);
    }

    //==========================购车方案 类型返回 挂着头像================================================================
    public static void showAllBuyProjects(HttpParams params, JsonCallback<AllBuyProject> callback) {
        // Parses the reply as AllBuyProject.
        OkGo.<AllBuyProject>post(BUY_ALL_TYPE).params(params).execute(callback);
    }

    //==========================购车 金融计算器 确认金额================================================================
    public static void financeCalc(HttpParams params, JsonCallback<BuyFinanceBean> callback) {
        // Posts to BUY_FINANCE and parses the reply as BuyFinanceBean.
        OkGo.<BuyFinanceBean>post(BUY_FINANCE).params(params).execute(callback);
    }

    //==========================购车 获取购车 首付款================================================================
    public static void setOrder(HttpParams params, JsonCallback<PayPriceBean> callback) {
        // Posts to SET_ORDER. The PayPriceBean reply type is shared with waitPay.
        OkGo.<PayPriceBean>post(SET_ORDER).params(params).execute(callback);
    }

    //==========================购车 获取购车 头款金额================================================================
    public static void waitPay(HttpParams params, JsonCallback<PayPriceBean> callback) {
        // Same PayPriceBean reply type as setOrder, but posted to WAIT_PAY.
        OkGo.<PayPriceBean>post(WAIT_PAY).params(params).execute(callback);
    }

    //==========================购车 信息 三 获取定金 金额================================================================
    public static void getDeposit(HttpParams params, JsonCallback<DepositBean> callback) {
        // Parses the reply as DepositBean.
        OkGo.<DepositBean>post(GET_DEPOSIT).params(params).execute(callback);
    }

    //==========================获取车型关注点================================================================
    public static void getWduser(HttpParams params, JsonCallback<WdUserBean> callback) {
        // Parses the reply as WdUserBean.
        OkGo.<WdUserBean>post(WDUSER).params(params).execute(callback);
    }

    //==========================获取车型介绍================================================================
    public static void getCarIntroduce(HttpParams params, JsonCallback<CarIntroduceBean> callback) {
        // Parses the reply as CarIntroduceBean.
        OkGo.<CarIntroduceBean>post(CAR_INTRODUCE).params(params).execute(callback);
    }

    //==========================获取车型首付款================================================================
    public static void getPrice(HttpParams params, JsonCallback<PriceBean> callback) {
        // Parses the reply as PriceBean.
        OkGo.<PriceBean>post(GET_PRICE).params(params).execute(callback);
    }

    //==========================获取品牌返回================================================================
    public static void getBrand(HttpParams params, JsonCallback<BrandBean> callback) {
        // Parses the reply as BrandBean.
        OkGo.<BrandBean>post(GET_BRAND).params(params).execute(callback);
    }

    //==========================获取筛选返回================================================================
    public static void getSelect(HttpParams params, JsonCallback<ShaiXuanBean> callback) {
        // Parses the reply as ShaiXuanBean.
        OkGo.<ShaiXuanBean>post(GET_SELECT).params(params).execute(callback);
    }

    //==========================提现记录================================================================
    public static void getCashRecord(HttpParams params, JsonCallback<WithdrawCashRecordBean> callback) {
        // Parses the reply as WithdrawCashRecordBean.
        OkGo.<WithdrawCashRecordBean>post(WITHDRAW_CASH).params(params).execute(callback);
    }

    //==========================提现================================================================
    public static void cash(HttpParams params, String user_agent, JsonCallback<BaseResponse> callback) {
        // Uses the same unencoded access_token query pattern as login, appended to
        // WITHDRAW_CASH_ADD.
        OkGo.<BaseResponse>post(WITHDRAW_CASH_ADD + "?access_token=" + user_agent).params(params).execute(callback);
    }

    //==========================提现详情================================================================
    public static void cashDetail(HttpParams params, JsonCallback<CashDetailBean> callback) {
        // Parses the reply as CashDetailBean.
        OkGo.<CashDetailBean>post(WITHDRAW_CASH_DETAIL).params(params).execute(callback);
    }

    //==========================提现获取银行卡================================================================
    public static void cashBank(HttpParams params, JsonCallback<BaseResponse> callback) {
        // The reply is typed as BaseResponse only, so any bank data must be read from that base
        // type.
        OkGo.<BaseResponse>post(USE_BANK_ACCOUNT).params(params).execute(callback);
    }

    //==========================人脸验证================================================================
    public static void verifyFace(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to MOOK_FACE. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(MOOK_FACE).params(params).execute(callback);
    }

    //==========================收益================================================================
    public static void revenue(HttpParams params, JsonCallback<RevenueBean> callback) {
        // Parses the reply as RevenueBean.
        OkGo.<RevenueBean>post(REVENUE).params(params).execute(callback);
    }

    //==========================收益================================================================
    public static void barChart(HttpParams params, JsonCallback<BarChartBean> callback) {
        // Parses the reply as BarChartBean.
        OkGo.<BarChartBean>post(BAR_CHART).params(params).execute(callback);
    }

    //==========================站内消息================================================================
    public static void notice(HttpParams params, JsonCallback<NoticesBean> callback) {
        // Parses the reply as NoticesBean.
        OkGo.<NoticesBean>post(NOTICE).params(params).execute(callback);
    }

    //==========================站内消息 已读================================================================
    public static void noticeRead(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to NOTICE_READ. Which notice is affected is decided by the caller's params.
        OkGo.<BaseResponse>post(NOTICE_READ).params(params).execute(callback);
    }

    //==========================信息================================================================
    public static void message(HttpParams params, JsonCallback<MessageBean1> callback) {
        // Parses the reply as MessageBean1.
        OkGo.<MessageBean1>post(MESSAGE).params(params).execute(callback);
    }

    //==========================信息 收益明细================================================================
    public static void revenueDetail(HttpParams params, JsonCallback<RewardItemBean> callback) {
        // Parses the reply from REWARD_ITEM_DETAIL as RewardItemBean.
        OkGo.<RewardItemBean>post(REWARD_ITEM_DETAIL).params(params).execute(callback);
    }


    //==========================信息 收益明细================================================================
    public static void revenueDetail2(HttpParams params, JsonCallback<RewardItemDetailBean> callback) {
        // Posts to the same URL as revenueDetail but parses the reply as RewardItemDetailBean.
        OkGo.<RewardItemDetailBean>post(REWARD_ITEM_DETAIL).params(params).execute(callback);
    }

    //==========================信息 团队 收益================================================================
    public static void earnTeamLogs(HttpParams params, JsonCallback<TeamLogsBean> callback) {
        // Parses the reply as TeamLogsBean.
        OkGo.<TeamLogsBean>post(TEAM_LOGS).params(params).execute(callback);
    }

    //==========================信息 团队 收益 团队明细================================================================
    public static void earnTeamDetail(HttpParams params, JsonCallback<TeamEarnDetailBean> callback) {
        // Parses the reply as TeamEarnDetailBean.
        OkGo.<TeamEarnDetailBean>post(TEAM_DETAIL).params(params).execute(callback);
    }

    //==========================信息 团队 收益 团队明细================================================================
    public static void earnTeamDetailLists(HttpParams params, JsonCallback<TeamEarnDetailBean> callback) {
        // Shares TeamEarnDetailBean with earnTeamDetail but posts to TEAM_DETAIL_LISTS.
        OkGo.<TeamEarnDetailBean>post(TEAM_DETAIL_LISTS).params(params).execute(callback);
    }

    //==========================获取专有讲师================================================================
    public static void kf(HttpParams params, JsonCallback<TeacherDetailBean> callback) {
        // Parses the reply as TeacherDetailBean.
        OkGo.<TeacherDetailBean>post(KF_LISTS).params(params).execute(callback);
    }

    //==========================获取 车圈素材================================================================
    public static void carCircle(HttpParams params, JsonCallback<CircleMaterialBean> callback) {
        // Parses the reply as CircleMaterialBean.
        OkGo.<CircleMaterialBean>post(CAR_CIRCLE).params(params).execute(callback);
    }

    //==========================添加 自建素材================================================================
    public static void addCarCircle(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to CAR_CIRCLE_ADD. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(CAR_CIRCLE_ADD).params(params).execute(callback);
    }

    //==========================获取 自建素材 列表================================================================
    public static void addCarCircleRecord(HttpParams params, JsonCallback<SelfMadeMaterialRecordBean> callback) {
        // Parses the reply as SelfMadeMaterialRecordBean.
        OkGo.<SelfMadeMaterialRecordBean>post(CAR_CIRCLE_ADD_RECORD).params(params).execute(callback);
    }

    //==========================获取 自建素材 列表详情================================================================
    public static void addCarCircleRecordDetail(HttpParams params, JsonCallback<SelfMadeMaterialRecordDetailBean> callback) {
        // Parses the reply as SelfMadeMaterialRecordDetailBean.
        OkGo.<SelfMadeMaterialRecordDetailBean>post(CAR_CIRCLE_ADD_RECORD_DETAIL).params(params).execute(callback);
    }

    //==========================根据品牌ID获取品牌================================================================
    public static void getBrandId(HttpParams params, JsonCallback<CarIdDetailBean> callback) {
        // Parses the reply as CarIdDetailBean.
        OkGo.<CarIdDetailBean>post(BRAND_ID).params(params).execute(callback);
    }

    //==========================获取 订单列表================================================================
    public static void orderList(HttpParams params, JsonCallback<OrderItemBean> callback) {
        // Parses the reply as OrderItemBean.
        OkGo.<OrderItemBean>post(ORDER_LISTS).params(params).execute(callback);
    }

    //==========================获取 订单详情================================================================
    public static void orderDetail(HttpParams params, JsonCallback<OrderDetailBean> callback) {
        // Parses the reply as OrderDetailBean.
        OkGo.<OrderDetailBean>post(ORDER_DETAIL).params(params).execute(callback);
    }

    //==========================获取 团队================================================================
    public static void teamList(HttpParams params, JsonCallback<TeamMemberBean> callback) {
        // Posts to TEAM and parses the reply as TeamMemberBean.
        OkGo.<TeamMemberBean>post(TEAM).params(params).execute(callback);
    }

    //==========================获取 团队详情================================================================
    public static void teamDetails(HttpParams params, JsonCallback<TeamMemberDetailBean> callback) {
        // Parses the reply as TeamMemberDetailBean.
        OkGo.<TeamMemberDetailBean>post(TAS_TEAM).params(params).execute(callback);
    }

    //==========================获取 团队成员列表================================================================
    public static void teamMemberList(HttpParams params, JsonCallback<TeamMemberItemBean> callback) {
        // Parses the reply as TeamMemberItemBean.
        OkGo.<TeamMemberItemBean>post(TAS_TEAM_MEMBER).params(params).execute(callback);
    }

    //==========================获取 近期热点================================================================
    public static void recentHotSpots(HttpParams params, JsonCallback<RecentHotSpotsBean> callback) {
        // Posts to VISITOR and parses the reply as RecentHotSpotsBean.
        OkGo.<RecentHotSpotsBean>post(VISITOR).params(params).execute(callback);
    }

    //==========================获取 商品列表================================================================
    public static void getAllList(HttpParams params, JsonCallback<ExchangeCenterBean> callback) {
        // Parses the reply as ExchangeCenterBean.
        OkGo.<ExchangeCenterBean>post(GET_ALL_LIST).params(params).execute(callback);
    }

    //==========================获取 商品详情================================================================
    public static void exchangeDetail(int id, JsonCallback<ExchangeDetailBean> callback) {
        // The id travels only in the path, with no form fields. For example, 42 is appended after
        // the trailing slash of EXCHANGE_DETAIL.
        OkGo.<ExchangeDetailBean>post(EXCHANGE_DETAIL + id).execute(callback);
    }

    //==========================获取 兑换================================================================
    public static void exchangeGoods(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to EXCHANGE_GOOD. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(EXCHANGE_GOOD).params(params).execute(callback);
    }

    //==========================获取 我的权益================================================================
    public static void exchangePersonInfo(JsonCallback<ExchangePersonBean> callback) {
        // Sends no params and parses the reply as ExchangePersonBean.
        OkGo.<ExchangePersonBean>post(EXCHANGE_PERSON_INFO).execute(callback);
    }

    //==========================获取 我的任务================================================================
    public static void myTask(HttpParams params, JsonCallback<MyTaskBean> callback) {
        // Parses the reply as MyTaskBean.
        OkGo.<MyTaskBean>post(MY_TASK).params(params).execute(callback);
    }

    //==========================领取奖励================================================================
    public static void receiveAward(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to RECEING_AWARD. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(RECEING_AWARD).params(params).execute(callback);
    }

    //==========================获取 邀请码领取奖励后返回金额================================================================
    public static void getAwardMoney(HttpParams params, JsonCallback<CashMoneyBean> callback) {
        // Posts to AWARD_MONEY and parses the reply as CashMoneyBean.
        OkGo.<CashMoneyBean>post(AWARD_MONEY).params(params).execute(callback);
    }

    //==========================获取品牌列表================================================================
    public static void getBrandList(HttpParams params, JsonCallback<AddBrandBean> callback) {
        // Uses the shared getBrandVehicleChexing path and parses the reply as AddBrandBean.
        OkGo.<AddBrandBean>post(GET_BRAND_LIST_CX).params(params).execute(callback);
    }

    //==========================获取车款列表================================================================
    public static void getCKList(HttpParams params, JsonCallback<AddCKBean> callback) {
        // Uses the same path as getBrandList but parses the reply as AddCKBean.
        OkGo.<AddCKBean>post(GET_BRAND_LIST_CK).params(params).execute(callback);
    }

    //==========================获取车型列表================================================================
    public static void getCXList(HttpParams params, JsonCallback<AddCXBean> callback) {
        // Uses the same path again and parses the reply as AddCXBean.
        OkGo.<AddCXBean>post(GET_BRAND_LIST_CX_ALL).params(params).execute(callback);
    }

    //==========================获取TanTanCX列表================================================================
    public static void getTantanCX(HttpParams params, JsonCallback<TanTanCXBean> callback) {
        // Parses the reply as TanTanCXBean.
        OkGo.<TanTanCXBean>post(TAN_CX).params(params).execute(callback);
    }

    //==========================探探添加================================================================
    public static void addTantanCX(HttpParams params, JsonCallback<BaseResponse> callback) {
        // Posts to ADD_TAN_CX. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(ADD_TAN_CX).params(params).execute(callback);
    }

    //==========================探探添加记录================================================================
    public static void addTantanCXRecord(HttpParams params, JsonCallback<TantanRecordBean> callback) {
        // Parses the reply as TantanRecordBean.
        OkGo.<TantanRecordBean>post(ADD_TAN_CX_RECORD).params(params).execute(callback);
    }


    //==========================我的银行卡================================================================
    public static void getBank(JsonCallback<BankBean> callback) {
        // Sends no params and parses the reply as BankBean.
        OkGo.<BankBean>post(MY_BANK).execute(callback);
    }

    /**
     * 上传文件
     */
    public static void uploadFile(HttpParams httpParams, String filConfName, File file, StringCallback updateCallback) {
        // Posts to the base root with the caller's fields and the file attached under the form
        // name filConfName. The raw reply text goes to the StringCallback without bean parsing.
        OkGo.<String>post(BASE_URL + "/").params(httpParams).params(filConfName, file).execute(updateCallback);
    }

    /**
     * 上传文件
     */
    public static void uploadFile(String filConfName, File file, StringCallback updateCallback) {
        // Same as the overload above but sends only the file part, with no other fields.
        OkGo.<String>post(BASE_URL + "/").params(filConfName, file).execute(updateCallback);
    }

    /**
     * 下载文件
     */
    public static void downloadFile(String url, FileCallback updateCallback) {
        // GET of an absolute caller URL with no base root prepended. Where the file is written and
        // how progress is reported are up to the FileCallback.
        OkGo.<File>get(url).execute(updateCallback);
    }

    /**
     * 支付方式
     */
    public static void getPayInfo(HttpParams httpParams, JsonCallback<PayPriceBean> callback) {
        OkGo.<PayPriceBean>post("").params(httpParams).execute(callback);
    }

    /**
     * H5支付方式
     */
    public static void getH5PayiInfo(HttpParams httpParams, JsonCallback<PayPriceBean> callback) {
        OkGo.<PayPriceBean>post("").params(httpParams).execute(callback);
    }

    /**
     * 获取关联信息
     */
    public static void getUnionMessage(HttpParams httpParams, JsonCallback<UnionMessageBean> callback) {
        OkGo.<UnionMessageBean>post("").params(httpParams).execute(callback);
    }

    /**
     * 分享成功
     */
    public static void shareSuccess(HttpParams httpParams, JsonCallback<BaseResponse> callback) {
        // Posts to SHARE_SUCCESS. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(SHARE_SUCCESS).params(httpParams).execute(callback);
    }

    /**
     * 获取邀请信息
     */
    public static void getInventInfo(HttpParams httpParams, JsonCallback<InventInfoBean> callback) {
        // Posts to INVENT and parses the reply as InventInfoBean.
        OkGo.<InventInfoBean>post(INVENT).params(httpParams).execute(callback);
    }

    /**
     * 观看时间记录
     */
    public static void taskVisitTime(HttpParams httpParams, JsonCallback<BaseResponse> callback) {
        // Posts to VISIT_TIME. The callback receives only a BaseResponse.
        OkGo.<BaseResponse>post(VISIT_TIME).params(httpParams).execute(callback);
    }

    public static void uploadImage2OSS(List<SrcEntry> srcEntries, JsonCallback<BaseResponse> callback) {
        Schedulers.from(Executors.newFixedThreadPool(3));
    }


    /**
     * Uploads each entry in srcEntries that has no remote path yet, then posts params plus one
     * field per entry key to url. The parsed BaseResponse is delivered on the main thread. For
     * example, two new photos keyed imgs and one entry keyed cover with a remote path already set
     * give imgs=/partner/app/img/<day>/<sec>-<nnn>.jpg,/partner/app/img/... and cover=<that path>.
     * Any failed upload aborts the post and calls onResultError instead.
     */
    public static void gaoyuan(final String url, final HttpParams params, final List<SrcEntry> srcEntries, final JsonCallback<BaseResponse> callback) {
        // A fresh three-thread pool per call limits this call to three concurrent uploads. It is
        // shut down in both onError and onSuccess, so every call releases its own pool when the
        // chain ends.
        final ExecutorService executor = Executors.newFixedThreadPool(3);
        final Scheduler scheduler = Schedulers.from(executor);
        Observable
                .create(new ObservableOnSubscribe<SrcEntry>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SrcEntry> emitter) throws Exception {
                        // An empty list still emits the one entry returned by EmptySrcEntry.get(),
                        // so the per-file stage runs once instead of never.
                        if (srcEntries.size() == 0) {
                            emitter.onNext(EmptySrcEntry.get());
                        } else {
                            for (SrcEntry src : srcEntries) {
                                emitter.onNext(src);
                            }
                        }
                        // Completing the source lets flatMap complete once its inner uploads
                        // finish, and collectInto emits its map only on that completion. Without
                        // it the final post would never be sent.
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<SrcEntry, ObservableSource<PathEntry>>() {
                    @Override
                    public ObservableSource<PathEntry> apply(@NonNull final SrcEntry src) throws Exception {
                        return Observable
                                .create(new ObservableOnSubscribe<PathEntry>() {
                                    // Default extension kept when the path gives none. It is a
                                    // field of this per-entry ObservableOnSubscribe, so each entry
                                    // starts with its own copy.
                                    String ext = ".jpeg";
                                    // A new uploader is built for each entry from
                                    // BaseApplication.instance, which must already be set when
                                    // this line runs.
                                    PutFileToOSS putFileToOSS = new PutFileToOSS(BaseApplication.instance.getApplicationContext(), null);

                                    @Override
                                    public void subscribe(ObservableEmitter<PathEntry> emitter) {
                                        final String existedPath = src.getRemotePath();
                                        String key = src.getKey();
                                        File file = src.getValue();
                                        boolean video = src.isVideo();
                                        // An entry that already carries a remote path is passed
                                        // through with that path and its file is not read, so only
                                        // new files are uploaded.
                                        if (existedPath != null) {
                                            emitter.onNext(new PathEntry(key, existedPath));
                                            emitter.onComplete();
                                        } else {
                                            try {
                                                String type = "image";
                                                if (video) {
                                                    type = "video";
                                                }
                                                // Takes the last dot in the absolute path. For
                                                // example, /x/clip.mp4 gives .mp4, while a path with
                                                // no dot (-1) or with a dot only at index 0 keeps
                                                // .jpeg.
                                                int extPos = file.getAbsolutePath().lastIndexOf(".");
                                                if (extPos > 0) {
                                                    ext = file.getAbsolutePath().substring(extPos);
                                                }
                                                // nextInt(900) returns 0 to 899, so adding 100 gives
                                                // a three-digit suffix from 100 to 999. The suffix
                                                // separates files that share the same epoch second.
                                                int randomNum = (new Random()).nextInt(900) + 100;
                                                // Formats the current day as yyyyMMdd for the folder
                                                // segment of the object key. Building a new
                                                // formatter for each entry keeps pool threads from
                                                // sharing one SimpleDateFormat.
                                                final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                                String objectKey = null;
                                                if (type.equals("video")) {
                                                    // Key shape is partner/app/video/<yyyyMMdd>/<epoch
                                                    // seconds>-<100..999><ext>. For example, second 1700
                                                    // with suffix 345 and .mp4 gives
                                                    // partner/app/video/<day>/1700-345.mp4.
                                                    objectKey = "partner/app/video/" + sdf.format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + randomNum + ext;
                                                    // Blocking upload on a pool thread. Only whether the
                                                    // result is null is checked; the form later receives
                                                    // the object key with a leading slash, not this
                                                    // returned value.
                                                    String path = putFileToOSS.putObject(file.getAbsolutePath(), objectKey);
                                                    if (path != null) {
                                                        emitter.onNext(new PathEntry(key, "/" + objectKey));
                                                    } else {
                                                        // Thrown inside the try, so the catch below passes
                                                        // it to tryOnError. That ends the whole chain, and
                                                        // onResultError receives this message.
                                                        throw new IllegalStateException("upload failed: " + objectKey);
                                                    }
                                                }
                                                // type is exactly one of image or video, so only one
                                                // of these two independent ifs uploads, and each
                                                // entry emits one path.
                                                if (type.equals("image")) {
                                                    objectKey = "partner/app/img/" + sdf.format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + randomNum + ext;
                                                    String path = putFileToOSS.putObject(file.getAbsolutePath(), objectKey);
                                                    if (path != null) {
                                                        emitter.onNext(new PathEntry(key, "/" + objectKey));
                                                    } else {
                                                        throw new IllegalStateException("upload failed: " + objectKey);
                                                    }
                                                }
                                                // Completes the inner Observable after its single
                                                // onNext, which lets flatMap count this entry as
                                                // finished.
                                                emitter.onComplete();
                                            } catch (Throwable e) {
                                                // Unlike onError, tryOnError skips delivery when the
                                                // downstream is already disposed or terminated. A
                                                // second failing upload after the chain has errored
                                                // therefore is not raised as an undeliverable error.
                                                emitter.tryOnError(e);
                                            }
                                        }
                                    }
                                })
                                .subscribeOn(scheduler);
                    }
                })
                .collectInto(new HashMap<String, String>(), new BiConsumer<HashMap<String, String>, PathEntry>() {
                    @Override
                    public void accept(HashMap<String, String> map, PathEntry pathEntry) throws Exception {
                        String key1 = pathEntry.key;
                        String path = pathEntry.path;
                        if (map.containsKey(key1)) {
                            String str = map.get(key1);
                            map.put(key1, str + "," + path);
                        } else {
                            map.put(key1, path);
                        }
                    }
                })
                .map(new Function<HashMap<String, String>, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull HashMap<String, String> map) throws Exception {
                        // Starts from the caller's params, then adds each collected key and its
                        // joined path string as a further form field.
                        PostRequest postRequest = (PostRequest) OkGo.post(url).params(params);
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            postRequest.params(entry.getKey(), entry.getValue());
                            LogUtils.e("tag", entry.getKey() + "---" + entry.getValue());
                        }
                        // Synchronous execute() blocks until the HTTP reply arrives. This only
                        // works off the main thread, which holds because this map sits upstream of
                        // observeOn.
                        Response response = postRequest.execute();
                        // Parses the raw response into BaseResponse. Any throwable from the
                        // conversion is rethrown as IllegalStateException carrying only its
                        // message, and that message then reaches onError.
                        JsonConvert<BaseResponse> convert = new JsonConvert<>(BaseResponse.class);
                        try {
                            return convert.convertResponse(response);
                        } catch (Throwable throwable) {
                            throw new IllegalStateException(throwable.getMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Releases the pool before reporting. The callback receives only
                        // e.getMessage(), which is null for a throwable built without a message.
                        executor.shutdown();
                        Log.e("ServicePro_: ", e.getMessage(), e);
                        callback.onResultError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse body) {
                        // Success means the post returned and parsed. Any status carried inside
                        // BaseResponse is left for the callback to inspect.
                        executor.shutdown();
                        callback.onResultSuccess(body);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Same upload-then-post chain as gaoyuan, always posting to the /api/user/update path. On
     * success it also stores the last collected path as the user's head image through SPUserUtils.
     */
    public static void uploadHead(final HttpParams params, final List<SrcEntry> srcEntries, final JsonCallback<BaseResponse> callback) {
        final ExecutorService executor = Executors.newFixedThreadPool(3);
        final Scheduler scheduler = Schedulers.from(executor);
        // A one-element array lets the anonymous collector write a path that onSuccess reads
        // later. It ends up holding the path of the last PathEntry collected, including a
        // passed-through remote path.
        final String[] headPath = new String[1];
        Observable
                .create(new ObservableOnSubscribe<SrcEntry>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SrcEntry> emitter) throws Exception {
                        // As in gaoyuan, an empty list emits the EmptySrcEntry.get() entry so the
                        // upload stage runs once.
                        if (srcEntries.size() == 0) {
                            emitter.onNext(EmptySrcEntry.get());
                        } else {
                            for (SrcEntry src : srcEntries) {
                                emitter.onNext(src);
                            }
                        }
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<SrcEntry, ObservableSource<PathEntry>>() {
                    @Override
                    public ObservableSource<PathEntry> apply(@NonNull final SrcEntry src) throws Exception {
                        return Observable
                                .create(new ObservableOnSubscribe<PathEntry>() {
                                    String ext = ".jpeg";
                                    // A new uploader per entry, which needs
                                    // BaseApplication.instance to be set before the chain runs.
                                    PutFileToOSS putFileToOSS = new PutFileToOSS(BaseApplication.instance.getApplicationContext(), null);

                                    @Override
                                    public void subscribe(ObservableEmitter<PathEntry> emitter) {
                                        final String existedPath = src.getRemotePath();
                                        String key = src.getKey();
                                        File file = src.getValue();
                                        boolean video = src.isVideo();
                                        // An entry with an existing remote path skips the upload,
                                        // and that path still becomes headPath[0] if it is
                                        // collected last.
                                        if (existedPath != null) {
                                            emitter.onNext(new PathEntry(key, existedPath));
                                            emitter.onComplete();
                                        } else {
                                            try {
                                                String type = "image";
                                                if (video) {
                                                    type = "video";
                                                }
                                                // Same extension rule as gaoyuan: for example,
                                                // /x/face.png gives .png, and a path without a dot
                                                // keeps .jpeg.
                                                int extPos = file.getAbsolutePath().lastIndexOf(".");
                                                if (extPos > 0) {
                                                    ext = file.getAbsolutePath().substring(extPos);
                                                }
                                                // Three-digit suffix from 100 to 999, as in gaoyuan.
                                                int randomNum = (new Random()).nextInt(900) + 100;
                                                final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                                String objectKey = null;
                                                if (type.equals("video")) {
                                                    objectKey = "partner/app/video/" + sdf.format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + randomNum + ext;
                                                    String path = putFileToOSS.putObject(file.getAbsolutePath(), objectKey);
                                                    // A null upload result emits nothing for this entry,
                                                    // so its key is left out of the posted form and the
                                                    // chain still ends in onSuccess.
                                                    if (path != null) {
                                                        emitter.onNext(new PathEntry(key, "/" + objectKey));
                                                    }
                                                }
                                                if (type.equals("image")) {
                                                    objectKey = "partner/app/img/" + sdf.format(new Date()) + "/" + System.currentTimeMillis() / 1000 + "-" + randomNum + ext;
                                                    String path = putFileToOSS.putObject(file.getAbsolutePath(), objectKey);
                                                    // Same as the video branch: on a null result nothing
                                                    // is emitted and no error is raised for this entry.
                                                    if (path != null) {
                                                        emitter.onNext(new PathEntry(key, "/" + objectKey));
                                                    }
                                                }
                                                // Completes whether or not a path was emitted, so
                                                // one skipped entry does not stall collectInto.
                                                emitter.onComplete();
                                            } catch (Throwable e) {
                                                // Exceptions from reading the path or from putObject
                                                // still end the whole chain through onError.
                                                emitter.tryOnError(e);
                                            }
                                        }
                                    }
                                })
                                .subscribeOn(scheduler);
                    }
                })
                .collectInto(new HashMap<String, String>(), new BiConsumer<HashMap<String, String>, PathEntry>() {
                    @Override
                    public void accept(HashMap<String, String> map, PathEntry pathEntry) throws Exception {
                        String key1 = pathEntry.key;
                        String path = pathEntry.path;

                        // Overwritten for every entry collected, so with several entries the saved
                        // head path is whichever arrives last, in completion order.
                        headPath[0] = pathEntry.path;

                        if (map.containsKey(key1)) {
                            String str = map.get(key1);
                            map.put(key1, str + "," + path);
                        } else {
                            map.put(key1, path);
                        }
                    }
                })
                .map(new Function<HashMap<String, String>, BaseResponse>() {
                    @Override
                    public BaseResponse apply(@NonNull HashMap<String, String> map) throws Exception {
                        // This literal path equals STORE_UPDATE. The caller's params go first, and
                        // the uploaded key fields are added after them.
                        PostRequest postRequest = (PostRequest) OkGo.post(BASE_URL + "/api/user/update").params(params);
                        LogUtils.e("tag", postRequest.toString());
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            postRequest.params(entry.getKey(), entry.getValue());
                            LogUtils.e("tag", entry.getKey() + "---" + entry.getValue());
                        }
                        // Blocking call, made off the main thread because observeOn comes later in
                        // the chain.
                        Response response = postRequest.execute();

                        JsonConvert<BaseResponse> convert = new JsonConvert<>(BaseResponse.class);
                        try {
                            // Conversion failures reach onError as IllegalStateException carrying
                            // only the original message.
                            return convert.convertResponse(response);
                        } catch (Throwable throwable) {
                            throw new IllegalStateException(throwable.getMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Releases this call's pool, then passes only the error message to the
                        // callback.
                        executor.shutdown();
                        Log.e("ServicePro_: ", e.getMessage(), e);
                        callback.onResultError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse body) {
                        // Shuts the pool down before touching SPUserUtils and the callback.
                        executor.shutdown();
                        // Skipped when nothing was collected. Otherwise the stored value is a
                        // fixed URL prefix followed by the path. For example,
                        // /partner/app/img/<day>/1700-345.jpg is appended directly after that
                        // prefix.
                        if (headPath[0] != null) {
                            SPUserUtils.setUserHeadImage("http://oss.example" + headPath[0]);
                        }
                        callback.onResultSuccess(body);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
