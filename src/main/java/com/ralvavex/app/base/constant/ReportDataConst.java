/*
 * Holds the fixed strings that label reported events, split into three nested holders: the kind of
 * action, the event name and the page name. No method reads or changes them, and each member is a
 * public static final String literal. A report takes one value from each holder as it needs.
 * Changing a literal changes what is sent under that label, while every caller stays the same.
 */
package com.ralvavex.app.base.constant;

public class ReportDataConst {

    /**
     * Only two actions have constants, a click and a view, both as lowercase words.
     */
    public static class EventAction {
        public static final String EVENT_ACTION_CLICK = "click";
        public static final String EVENT_ACTION_VIEW = "view";
    }

    /**
     * Event names fall into three groups: the two launch events, the exposure events ending in
     * "_view", and the trigger events for banner, download, reservation, opening and sharing. Each
     * "_view" name is a PageName value with "_view" added. For example, HOME "home" gives
     * "home_view", HOME_MYGAME "home_mygame" gives "home_mygame_view", and INFORMATION_LIST
     * "information_list" gives "information_list_view". Keep that pairing when adding a page that
     * has an exposure event.
     */
    public static class EventName {
        /**
         * 应用首次启动事件
         */
        public static final String EVENT_NAME_FIRST_OPEN_APP = "first_open_app";
        /**
         * 应用启动事件
         */
        public static final String EVENT_NAME_OPEN_APP = "open_app";
        /**
         * 轮播图触发事件
         */
        public static final String EVENT_NAME_BANNER = "banner";

        /**
         * 首页曝光
         */
        public static final String EVENT_NAME_HOME_VIEW = "home_view";
        /**
         * 首页我的游戏曝光
         */
        public static final String EVENT_NAME_HOME_MYGAME_VIEW = "home_mygame_view";
        /**
         * 游戏页面曝光
         */
        public static final String EVENT_NAME_GAME_VIEW = "game_view";
        /**
         * 福利页面曝光
         */
        public static final String EVENT_NAME_WELFARE_VIEW = "welfare_view";
        /**
         * 个人中心页面曝光
         */
        public static final String EVENT_NAME_PERSONAL_VIEW = "personal_view";
        /**
         * 快速登录页面曝光
         */
        public static final String EVENT_NAME_QUICK_LOGIN_VIEW = "quick_login_view";
        /**
         * 验证码登录页面曝光
         */
        public static final String EVENT_NAME_CODE_LOGIN_VIEW = "code_login_view";
        /**
         * 消息列表页面曝光
         */
        public static final String EVENT_NAME_MESSAGE_LIST_VIEW = "message_list_view";
        /**
         * 消息详情页面曝光
         */
        public static final String EVENT_NAME_MESSAGE_DETAIL_VIEW = "message_detail_view";
        /**
         * 活动列表页面曝光
         */
        public static final String EVENT_NAME_ACTIVITY_LIST_VIEW = "activity_list_view";
        /**
         * 攻略列表页面曝光
         */
        public static final String EVENT_NAME_INFORMATION_LIST_VIEW = "information_list_view";

        /**
         * 游戏下载触发事件
         */
        public static final String EVENT_NAME_GAME_DOWNLOAD = "game_download";
        /**
         * 游戏预约触发事件
         */
        public static final String EVENT_NAME_SUBSCRIBE = "subscribe";

        /**
         * 游戏打开触发事件
         */
        public static final String EVENT_NAME_OPEN_GAME = "open_game";
        /**
         * 游戏分享触发事件
         */
        public static final String EVENT_NAME_GAME_SHARE = "game_share";
        /**
         * 活动分享触发事件
         */
        public static final String EVENT_NAME_ACTIVITY_SHARE = "activity_share";
        /**
         * 攻略分享触发事件
         */
        public static final String EVENT_NAME_INFORMATION_SHARE = "information_share";

    }

    /**
     * Page names are lowercase words joined by underscores. ACTIVITY_004 is declared before
     * ACTIVITY_003, so pick a page by its constant and not by its position or number order.
     */
    public static class PageName {

        public static final String HOME = "home";
        public static final String HOME_MYGAME = "home_mygame";
        public static final String WELFARE = "welfare";
        public static final String GAME_WELFARE = "game_welfare";
        public static final String SUPERSTAR_ICON = "superstar_icon";
        public static final String PERSONAL = "personal";
        public static final String CODE_LOGIN = "code_login";
        public static final String QUICK_LOGIN = "quick_login";
        public static final String INFORMATION_LIST = "information_list";
        public static final String INFORMATION_DETAILS = "information_details";
        public static final String MESSAGE_LIST = "message_list";
        public static final String MESSAGE_DETAIL = "message_detail";
        //原活动列表页
        public static final String ACTIVITY_LIST = "activity_list";
        //大富翁
        public static final String ACTIVITY_001 = "activity_001";
        //超级模拟器
        public static final String ACTIVITY_002 = "activity_002";
        //币贝详情页
        public static final String ACTIVITY_004 = "activity_004";
        //币贝兑换页
        public static final String ACTIVITY_003 = "activity_003";
        //游戏签到
        public static final String ACTIVITY_005 = "activity_005";
        /**
         * GAME and GAME_DETAIL are separate values. Of the two, only GAME has a matching exposure
         * event, "game_view".
         */
        public static final String GAME = "game";
        public static final String GAME_DETAIL = "game_detail";

    }


}
