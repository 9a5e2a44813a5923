package com.ralvavex.app.base.constant;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class RalvavexConst {

    /**
     * Value returned by RalvavexSP.getNoticeSize when no count has been saved.
     */
    public final static int DEFAULT_NOTICE_SIZE = 0;
    public final static String STANDARD_TEXT_COLOR_STRING = "#999999";
    public final static String KEY_NOTICE_UPDATE = "KEY_NOTICE_UPDATE";
    public final static String KEY_NOTICE_SIZE = "KEY_NOTICE_SIZE";
    public final static String KEY_NOTICE_SIZE_UPDATE = "KEY_NOTICE_SIZE_UPDATE";
    public final static String KEY_FIRST_OPEN = "KEY_FIRST_OPEN";
    /**
     * Stored key text differs in case from the constant name. Changing it orphans values already
     * saved.
     */
    public final static String KEY_PRIVACY_AGREEMENT = "KEY_Privacy_Agreement";
    public final static String KEY_AGREE_PRIVACY_POLICY = "KEY_AGREE_PRIVACY_POLICY";
    public final static String KEY_CLICK_FIRST = "KEY_CLICK_FIRST";
    public final static String KEY_SHOW_UPDATE_DIALOG_TIME = "KEY_SHOW_UPDATE_DIALOG_TIME";

    /**
     * This file is wiped by SharedPreferenceUtil.clear(). Keys stored under RALVAVEX_BASE_SP, such as
     * device id and phone list, survive it.
     */
    public static String RALVAVEX_SP = "RalvavexInfo";
    public static String RALVAVEX_BASE_SP = "RalvavexBaseInfo";
    //存储登录token
    public static String TOKEN = "ralvavex_token";
    public static String PHONE_LIST = "ralvavex_phone_list";
    public static String UNION_ID_LIST = "ralvavex_union_id_list";
    public static String DEVICE_ID = "device_id";
    public static final String UNION_ID = "union_id";
    public static String UER_PHONE = "ralvavex_uer_phone";
    public static String ARTICLES_TYPE_INFOR = "INFORMATION";
    public static String ARTICLES_TYPE_STRATEGY = "STRATEGY";

    /**
     * Accepts "1" plus exactly 10 digits, 11 in all. "13800000000" matches; a "+86" prefix does
     * not.
     */
    public static String Regular_phone = "^1\\d{10}$";
    /**
     * Accepts 4 to 6 digits only: "1234" and "123456" match, "123" does not.
     */
    public static String Regular_code = "^[0-9]{4,6}$";
    public static String URL_LOGOUT_SERVICE = "http://agreement.app-docs.example/sup/offline.html";
    public static String URL_SERVICE = "http://agreement.app-docs.example/sup/service.html";
    public static String URL_PRIVACY = "http://agreement.app-docs.example/sup/privacy.html";
    public static String TISHEN_STATUS = "tishen_status";

    /**
     * Hosts of the app's own H5 pages. Only an https page on one of them gets the token and device
     * data from the web bridge (action 20000).
     */
    public final static List<String> H5_HOSTS = Arrays.asList("h5.example", "h5.app.example", "app.example",
            "h5host.example", "app.host.example", "games.example");

    public static boolean isH5Page(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return uri != null && "https".equals(uri.getScheme()) && H5_HOSTS.contains(uri.getHost());
    }

}
