/*
 * Holds the URL strings the app uses to reach its servers: API endpoints made by appending a path
 * to one base host, web page routes appended to a hash-routed web base, a separate data collection
 * host, and fixed agreement page addresses. Every value is a compile-time constant built by string
 * concatenation, so changing HOST moves every API and web route at once. The agreement pages and
 * GATHER do not follow HOST; they keep their own hosts.
 */
package com.ralvavex.app.base.data.remote;

/**
 * Has no methods; callers read the public fields statically, and the private hosts are visible
 * only through the constants built from them.
 */
public class Consts {
    private static final String HOST = "https://app.host.example/";
    /**
     * Has no trailing slash, so the GATHER path must start with "/".
     */
    private static final String GATHER_HOST = "https://gather.host.example";
    /**
     * Everything after '#' is a URL fragment, so routes appended here are resolved by the web page
     * itself and not by the server; routes start with "/", giving for example
     * ".../static/h5/#/welfare/center".
     */
    private static final String WEB_HOST = HOST + "static/h5/#";

    /**
     * These three addresses are absolute and independent of HOST, so moving the API server does
     * not move them.
     */
    public static final String H5_SERVICE = "http://agreement.host.example/sup/service.html";
    public static final String H5_PRIVACY = "http://agreement.host.example/sup/privacy.html";
    public static final String H5_LOGOUT = "http://agreement.host.example/sup/offline.html";

    /**
     * Routes without a trailing slash are complete pages. The goods detail, game and article
     * routes end in "/" and need an id appended by the caller; for example, H5_GAME + 42 gives
     * ".../#/game/42".
     */
    public static final String H5_WELFARE_CENTER = WEB_HOST + "/welfare/center";
    public static final String H5_LUCKY_DRAW = WEB_HOST + "/activity/luckyDraw";
    public static final String H5_GOODS_DETAIL = WEB_HOST + "/mall/detail/";        // 后缀 ：商品goods_id
    public static final String H5_NOOB = WEB_HOST + "/activity/noob";
    public static final String H5_ORDER_LIST = WEB_HOST + "/mall/order/list";
    public static final String H5_MALL = WEB_HOST + "/mall/index";
    public static final String H5_MALL_GAME = WEB_HOST + "/mall/game";
    public static final String H5_START_BOY = WEB_HOST + "/activity/starBoy";
    public static final String H5_INVITE_FRIENDS = WEB_HOST + "/activity/inviteFriends";
    public static final String H5_SUPER_WELFARE = WEB_HOST + "/activity/superWelfare";
    public static final String H5_MY_POWER = WEB_HOST + "/my/power";
    public static final String H5_MY_POWER_INFO = WEB_HOST + "/my/power-info";
    public static final String H5_GIF_LOG = WEB_HOST + "/my/gift-log";
    public static final String H5_MY_INTEGRAL = WEB_HOST + "/my/integral";
    public static final String H5_TASK_CENTER = WEB_HOST + "/task/center";
    public static final String H5_GAME = WEB_HOST + "/game/";                       // + game_id
    public static final String H5_ARTICLE = WEB_HOST + "/article/";                 // + article_id



    //发送 验证码
    public static final String SEND_CAPTCHA = HOST + "send_captcha";
    //初始化
    public static final String INIT = HOST + "app/init";
    //验证token是否失效
    public static final String VALIDATE_TOKEN = HOST + "validate_token";
    //登录 and 注册 接口
    public static final String LOGIN = HOST + "login";
    //注销接口
    public static final String LOGOUT = HOST + "myinfo/setting/canceled";
    //文章列表
    public static final String ARTICLES = HOST + "articles";
    //游戏列表
    public static final String GAMES    = HOST + "games";
    //我
    public static final String MY_INFO = HOST + "myinfo/info";
    //首页
    public static final String INDEX = HOST + "index";
    //首页 我的游戏 / 文章
    public static final String INDEX_GAMES = HOST + "index/my_games";
    public static final String INDEX_ARTICLES = HOST + "index/articles";
    //我 主页
    public static final String MY_INFO_MAIN = HOST + "myinfo/main";
    //获取券列表
    public static final String VOUCHER_LIST = HOST + "myinfo/coupons";
    //礼券列表
    public static final String COUPON_LIST = HOST + "myinfo/coupon/list";
    //我的邮件
    public static final String EMAIL = HOST + "myinfo/email";
    //我的邮件详情
    public static final String EMAIL_DETAIL = HOST + "myinfo/email/detail";
    // 发送注销 验证码
    public static final String SEND_CANCEL_ACCOUNT_CAPTCHA = HOST + "cancel_account/send_captcha";
    // 统一上传接口
    public static final String UPLOAD = HOST + "upload";
    //反馈
    public static final String FEEDBACK = HOST + "myinfo/feedback";
    //礼券详情
    public static final String COUPON_DETAIL = HOST + "myinfo/rights/coupon_detail";
    //领取 礼券
    public static final String COUPON_RECEIVE = HOST + "myinfo/rights/coupon_receive";
    //游戏下载
    public static final String GAME_DOWNLOAD = HOST + "game/download";
    //点击分享
    public static final String GAME_SHARE = HOST + "task/complete";
    //获取礼券信息
    public static final String RIGHTS_INFO = HOST + "myinfo/rights";
    //版本号检测
    public static final String VERSION_CHECK = HOST + "myinfo/setting/version_check";
    //点击预约游戏
    public static final String GAME_APPOINTMENT = HOST + "game/appointment";
    //修改信息
    public static final String UPDATE_BIRTHDAY = HOST + "myinfo/info/update_birthday";
    /**
     * Like birthday, each of these profile fields has its own endpoint under myinfo/info rather
     * than one shared update call.
     */
    public static final String UPDATE_ICON = HOST + "myinfo/info/update_icon";
    public static final String UPDATE_QQ_WECHAT = HOST + "myinfo/info/update_qq_wechat";
    public static final String UPDATE_SEX = HOST + "myinfo/info/update_sex";
    //关于我们
    public static final String ABOUT = HOST + "myinfo/setting/about";
    //实名认证
    public static final String AUTH = HOST + "myinfo/info/auth";
    /**
     * Sits in the real-name authentication group, but uses its own path, separate from AUTH.
     */
    public static final String AUTH_DETAIL = HOST + "myinfo/info/auth_detail";

    //地址创建
    public static final String ADDRESS_ADD = HOST + "myinfo/info/address_add";
    //地址删除
    public static final String ADDRESS_DELETE = HOST + "myinfo/info/address_delete";
    //地址列表
    public static final String ADDRESS_LIST = HOST + "myinfo/info/address_list";
    //地址更新
    public static final String ADDRESS_UPDATE = HOST + "myinfo/info/address_update";

    //文章详情推荐文章
    public static final String ARTICLE_RECOMMEND = HOST + "article/recommend";

    //商品列表
    public static final String GET_PRODUCT_LIST = HOST + "get_product_list";
    //道具商品列表
    public static final String GET_PROPS_PRODUCT_LIST = HOST + "get_props_product_list";
    //数据收集
    public static final String  GATHER = GATHER_HOST +"/gather/superstar";

}
