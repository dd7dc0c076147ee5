/*
 * Holds the server endpoint addresses as string constants, most built by adding a path to the URL
 * base. Some end in "access_token=" or "?", so the value is appended to the string. A separate
 * TICKET_URL host serves a few ticket paths, and two mutable fields hold license settings instead
 * of addresses.
 */
package com.solsaria.partner.api;

/**
 * Has only static members, so nothing here depends on an instance.
 */
public class API {
    public static final String URL = "http://partner.example/";
    /**
     * The trailing "?" means query parameters are added right after it, so CAR_URL + "a=1" gives
     * "...partner_cardetail.html?a=1".
     */
    public static final String CAR_URL = "http://partner.example/h5/partner_mobile/partner_cardetail.html?";

    /**
     * Module prefixes. URL is a constant, so each is a compile-time constant, and declaration
     * order cannot leave one unset.
     */
    private static final String AUTH_URL = URL + "api/auth/";
    private static final String HOME_URL = URL + "api/home/";
    private static final String ORDER_URL = URL + "api/order/";
    private static final String SHARE_URL = URL + "api/share/";
    private static final String USER_URL = URL + "api/user/";
    private static final String VEHICLE_URL = URL + "api/vehicle/";

    /**
     * Ends in "access_token=" with no value, so the token is appended directly; LOGIN + "abc"
     * gives "...api/auth/login?access_token=abc".
     */
    public static final String LOGIN = URL+"api/auth/login?access_token=";//新登录
    /**
     * Unlike LOGIN, this path has no token parameter in the string.
     */
    public static final String REFRESH_TOKEN = URL + "api/auth/refresh";//刷新token
    /**
     * Takes a token suffix like LOGIN: the token goes right after "access_token=".
     */
    public static final String REGISTER = URL+"api/auth/register?access_token=";//注册
    public static final String RESET_PASSWORD = URL+"api/auth/resetPasswordByVerifyCode?access_token=";//重置密码
    /**
     * Has no token parameter, unlike LOGIN and REGISTER.
     */
    public static final String LOGIN_OUT = URL+"api/auth/logout";//退出登录
    /**
     * Sits under api/communal instead of api/auth, but it also ends in "access_token=" so a token
     * can be appended.
     */
    public static final String SEND_CODE = URL+"api/communal/sms/app_send?access_token=";//发送验证码
    public static final String INVITATION_CODE = URL+"api/auth/get_invitation_user";//获取经纪人邀请码用户名

    /**
     * These home-screen paths write "api/home/" and "api/vehicle/" inline instead of using
     * HOME_URL or VEHICLE_URL, but the resulting strings are the same.
     */
    public static final String HOME_BANNER = URL + "api/home/banners";//首页banner
    public static final String HOME_LIST = URL + "api/home/lists";//首页车型品牌列表
    public static final String GET_SELECT = URL + "api/vehicle/get_select";//首页筛选信息
    public static final String GET_BRAND = URL + "api/vehicle/get_brand";//权限请求品牌分厂
    /**
     * GET_JOB and GET_PRICE differ only in their last segment, "get_job" versus "get_price".
     */
    public static final String GET_JOB = URL + "api/vehicle/get_job";//首页车型价格列表
    public static final String GET_PRICE = URL + "api/vehicle/get_price";//首页车型价格列表
    public static final String CAR_LIST = URL + "api/vehicle/lists";//车型列表搜索
    public static final String CAR_DETAIL = URL + "api/vehicle/details";//车型详情
    public static final String RECOMMENDS = URL + "api/vehicle/recommends";//车型推荐
    public static final String VEHICLE_MODEL_INTRODUCE = URL + "api/vehicle/vehicle_model_introduce";//车型详情新版
    public static final String HOT_SEARCH_KEYS = URL + "api/vehicle/hot_search_keys";
    /**
     * 个人中心数据接口
     */
    public static final String PERSON_CENTER = URL+"api/user/personal_center";
    /**
     * 提交认证信息
     */
    public static final String PARTNER_CARD = URL+"api/user/partner_card";
    /**
     * 审核时修改信息
     */
    public static final String CARD_EDIT = URL+"api/user/card_edit";
    /**
     * 自动变更接口
     */
    public static final String UPDATE = URL+"api/user/update";
    /**
     * 团队成员
     */
    public static final String TEAM = URL+"api/user/team";
    /**
     * 成员详情
     */
    public static final String TEAM_DETAIL = URL+"api/user/team/details";
    /**
     * 团队红包任务列表
     */
    public static final String TEAM_MEMBER_LIST = URL+"api/user/team/member_lists";
    /**
     * 转账提现
     */
    public static final String WITHDRAW_CASH = URL+"api/user/withdraw_cash";
    /**
     * 提交提现
     */
    public static final String WITHDRAW_CASH_ADD = URL+"api/user/withdraw_cash/add?access_token=";
    /**
     * 显示银行卡
     */
    public static final String WITHDRAW_CASH_BANK = URL+"api/user/withdraw_cash/getUseBankAccount";
    /**
     * 提现详情
     */
    public static final String WITHDRAW_CASH_DETAIL = URL+"api/user/withdraw_cash/detail";
    /**
     * 权限查询详情
     */
    public static final String GET_WDUSER = URL+"api/vehicle/vehicle_attention";
    /**
     * 生成订单
     */
    public static final String SET_ORDER = URL+"api/order/set_order";
    /**
     * 等待付款界面
     */
    public static final String WAIT_PAY = URL+"api/order/wait_pay";
    /**
     * 我的收益接口
     */
    public static final String EARN_LOGS = URL+"api/user/earn/logs";
    /**
     * 收益上方柱状图
     */
    public static final String EARN_BAR_CHART = URL+"api/user/earn/chart";
    /**
     * 收益详情
     */
    public static final String EARN_ORDETAIL = URL+"api/user/earn/ordetail";
    /**
     * 客户列表
     */
    public static final String CUSTOMER = URL+"api/user/customer";
    /**
     * 客户详情
     */
    public static final String CUSTOMER_DETAIL = URL+"api/user/customer/detail";
    /**
     * 添加客户
     */
    public static final String CUSTOMER_ADD = URL+"api/user/customer/add";
    /**
     * 更新客户详情
     */
    public static final String CUSTOMER_UPDATE = URL+"api/user/customer/update";
    /**
     * 我的团队收益
     */
    public static final String TEAM_LOGS = URL+"api/user/earn/team_logs";
    /**
     * 跳转下一页的团队收益
     */
    public static final String TEAM_LOGS_DETAIL = URL+"api/user/earn/team_detail";

    /**
     * 收藏列表
     */
    public static final String COLLECTION = URL+"api/user/collection";
    /**
     * 收藏添加
     */
    public static final String COLLECTION_ADD = URL+"api/user/collection/add";
    /**
     * 更新收藏状态
     */
    public static final String COLLECTION_UPDATE = URL+"api/user/collection/update";
    /**
     * 获取车辆价格信息
     */
    public static final String GET_PRICE_VEHICLE = URL+"api/vehicle/brand/getPriceByVehicleId";
    /**
     * 客资列表
     */
    public static final String INTENTIONVEHICLE = URL+"api/user/customer/intentionVehicle";
    /**
     * 删除客资
     */
    public static final String DELINTENTIONVEHICLE = URL+"api/user/customer/delIntentionVehicle";
    /**
     * 根据id获取客资
     */
    public static final String BYIDINTENTIONVEHICLE = URL+"api/user/customer/getIntentionVehicleByid";
    /**
     * 编辑客资
     */
    public static final String EDITINTENTIONVEHICLE = URL+"api/user/customer/editIntentionVehicle";
    /**
     * 获取团队贡献收益汇总数据
     */
      public static final String TEAM_NUMBER_CONTRIBUTE = URL+"api/user/earn/team_detail_lists";
    /**
     * 查询显示
     */
    public static final String CITY_INFO = URL+"api/home/get_city_info";
    /**
     * 推广详情
     */
    public static final String ORDER_DETAIL = URL+"api/user/order/details";
    /**
     * 获取本月各个城市的入口数量
     */
    public static final String ENTER_CITY = URL+"api/home/get_enter_lists";
    /**
     * 招募页获取邀请记录图片地址
     */
    public static final String GET_INVENT_INFO = URL + "api/user/get_invite";
    /**
     * 取商务微信账号
     */
    public static final String GET_INVENT_CODE = URL + "api/user/get_invitation_code";

    /**
     * 新手任务
     */
    public static final String MY_TASK = URL + "api/user/task";
    /**
     * 获取奖励
     */
    public static final String RECEIVE_AWARD = URL + "api/user/task/get_reward";
    /**
     * 最热门商品
     */
    public static final String RECENT_HOT_SPOTS = URL + "api/user/visitor";
    /**
     * 月榜
     */
    public static final String MONTH_HOT_SPOTS = URL + "api/user/visitor";
    /**
     * 介绍页图片
     */
    public static final String GUIDEPAGEIMAGE = URL + "api/home/guidePageImage";
    /**
     * 金额说明
     */
    public static final String SHOW_FINANCE = URL + "api/order/show_finance";
    /**
     * 假分享成功
     */
    public static final String SHARE_SUCCESS = URL + "api/share/success";
    /**
     * 佣金明细记录
     */
    public static final String EARN_TEAM_DETAIL = URL + "api/user/earn/team_detail";
    /**
     * 获取团队佣金汇总
     */
    public static final String EARN_TEAM_DETAIL_LISTS = URL + "api/user/earn/team_detail_lists";
    /***
     * 公告
     */
    public static final String NOTICE = URL+ "api/user/notice";
    public static final String NOTICE_READ = URL+ "api/user/notice/isread";

    /**
     * Declared "final static" instead of "static final"; modifier order has no effect in Java.
     */
    public final static String ALL_BUY_PROGECT = URL + "api/vehicle/show_all_buy_project";
    /**
     * Differs from ALL_BUY_PROGECT only in its last segment, "show_buy_projects".
     */
    public final static String BUY_PROGECT = URL + "api/vehicle/show_buy_projects";
    /**
     * Also sits under api/user/notice, like NOTICE and NOTICE_READ, and ends in "/showlist".
     */
    public final static String MESSAGE = URL + "api/user/notice/showlist";
//任务中心……分享适合时调用
    public static final String TASK_VISIT_TIME = URL + "api/user/task/userWatchContentTaskLogs";
//客服信息
    public static final String KF = URL + "api/user/kf";
//微信实名认证
    public static final String VERIFY_FACE = URL+"api/user/verify_face";
    /**
     * Not final, unlike the URL constants, so an assignment anywhere changes the value for every
     * reader of this class. It names a file, not an endpoint.
     */
    public static String licenseFileName = "idl-license.face-android";
    /**
     * Also a mutable static. It holds an identifier instead of a URL and is not built from URL.
     */
    public static String licenseID = "YOUR_FACE_LICENSE_ID";

    private static final String EXCHANGE_WARES = URL+"api/user/exchange_wares/";
    /**
     * 兑换商品
     */
    public static final String EXCHANGE_GOODS = EXCHANGE_WARES + "exchangeGoods";
    /**
     * 兑换商品详情
     */
    public static final String EXCHANGE_DETAIL = EXCHANGE_WARES + "detail/";
    /**
     * 个人信息
     */
    public static final String EXCHANGE_PERSON_INFO = EXCHANGE_WARES + "personalInfo";
    /**
     * Built from EXCHANGE_WARES, like the three exchange constants above it.
     */
    public static final String GETALLLIST = EXCHANGE_WARES + "getAllList";
    /**
     * 获取所有的品牌、车系包含车型
     */
    public static final String BRAND_LIST = URL+"api/vehicle/brand/getBrandVehicleChexing";
    /**
     * 获取所有的品牌信息
     */
    public static final String BRAND_GETBRAND = URL+"api/vehicle/brand/getBrand";
    /**
     * 默认1、最火2、最新3、最热
     */
    public static final String CAR_CIRCLE_RECIORE = URL+"api/user/car_circle/getCircleLists";
    /**
     * 汽车圈子详情
     */
    public static final String CAR_CIRCLE_RECIORE_DETAIL = URL+"api/user/car_circle/getCircleByid";
    /**
     * 添加圈子
     */
    public static final String CAR_CIRCLE_ADD = URL+"api/user/car_circle/add";
    /**
     * 获取圈子和红人
     */
    public static final String CAR_CIRCLE = URL+"api/user/car_circle";
    /**
     * 根据品牌id获取品牌下车型
     */
    public static final String GET_VECHILE_MODEL = URL+"api/vehicle/brand/getVechileModelId";
    /**
     * TANTAN_ADD and TANTAN_ADD_RECORD sit under api/tantan, while TANTAN_CX sits under
     * api/vehicle/brand.
     */
    public static final String TANTAN_ADD = URL+"api/tantan/add";
    public static final String TANTAN_ADD_RECORD = URL+"api/tantan/lists";
    public static final String TANTAN_CX = URL+"api/vehicle/brand/getVehicleByCx_id";
    /**
     * 获取发布车辆收益情况
     */
    public static final String GET_DEPOSIT = URL+"api/order/get_deposit";
    /**
     * 根据省市获取银行
     */
    public static final String GET_BANK = URL+"api/bank/getBank";


    public static final String ORDER = URL+"api/user/order";
    public static final String HOME_SPECIAL_LIST = VEHICLE_URL + "special_area_lists";
    public static final String PAY = "";
    public static final String PAY_H5 = "";
    /**
     * A separate host with no trailing slash, so the suffixes below start with "/".
     */
    public static final String TICKET_URL = "http://ticket.example";
    public static final String SERVER_AUTO = TICKET_URL+"/51auto/51cherry/myticket";
    public static final String TICKET_DETAIL = TICKET_URL+"/51auto/51car/ticketdetail";
    public static final String UNION_MESSAGE = "";


}
