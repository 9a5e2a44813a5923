/*
 * Builds analytics event records and hands them to the remote log report call. Each public method
 * fills a ReportDataBean with an event name, an action and a page name, plus the same context
 * fields: device id, the OS string "android", the stored union id, app version, a timestamp in
 * seconds and the IP address. postLog serializes the bean with Gson and passes the JSON under the
 * key "body", together with the page name, to RemoteData.logReport. Every context lookup goes
 * through ContextUtils.getApp, so that must return the application before any event is reported.
 */
package com.ralvavex.app.base.data.report;

import android.util.Log;

import com.ralvavex.app.base.bean.ReportDataBean;
import com.ralvavex.app.base.constant.ReportDataConst;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.PhoneUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ReportDataUtils {

    private static ReportDataUtils reportDataUtils = null;

    /**
     * Created on the first call and reused afterwards; the class keeps no other instance state, so
     * each call builds a fresh bean.
     */
    public static ReportDataUtils getInstance() {
        if (reportDataUtils == null) {
            reportDataUtils = new ReportDataUtils();
        }
        return reportDataUtils;
    }

    private String getUnionId() {
        return RalvavexSP.getUnionId();
    }

    private static final String os = "android";

    private long getTime() {
        // Integer division drops the milliseconds, so 12345678 ms becomes 12345.
        return System.currentTimeMillis() / 1000;
    }

    //首次打开app保存的数据
    public void firstOpenApp() {
        ReportDataBean bean = new ReportDataBean();
        // Differs from openApp only in the event name; both report a click on the same page name.
        bean.setEvent_name(ReportDataConst.EventName.EVENT_NAME_FIRST_OPEN_APP);
        bean.setEvent_action(ReportDataConst.EventAction.EVENT_ACTION_CLICK);
        bean.setPage_name(ReportDataConst.PageName.SUPERSTAR_ICON);
        bean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
        bean.setOs(os);
        bean.setUser_id(getUnionId());
        bean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
        bean.setLog_time(String.valueOf(getTime()));
        bean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));
        postLog(bean);

    }

    //打开app保存数据
    public void openApp() {
        ReportDataBean bean = new ReportDataBean();
        bean.setEvent_action(ReportDataConst.EventAction.EVENT_ACTION_CLICK);
        bean.setEvent_name(ReportDataConst.EventName.EVENT_NAME_OPEN_APP);
        bean.setPage_name(ReportDataConst.PageName.SUPERSTAR_ICON);
        bean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
        bean.setOs(os);
        // Appending "" turns a null union id into the text "null". Gson leaves null fields out by
        // default, so here the field is sent as "null" instead of being omitted, unlike the other
        // methods.
        bean.setUser_id(getUnionId() + "");
        bean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
        bean.setLog_time(String.valueOf(getTime()));
        bean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));
        postLog(bean);
    }

    //页面显示 上报数据接口
    public void pageView(String event_name, String page_name) {
        ReportDataBean bean = new ReportDataBean();
        // Uses the view action; the pageClick methods use the click action.
        bean.setEvent_action(ReportDataConst.EventAction.EVENT_ACTION_VIEW);
        bean.setEvent_name(event_name);
        bean.setPage_name(page_name);
        bean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
        bean.setOs(os);
        bean.setUser_id(getUnionId());
        bean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
        bean.setLog_time(String.valueOf(getTime()));
        bean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));
        postLog(bean);
    }

    //页面点击 上报数据接口
    public void pageClick(String event_name, String page_name) {
        // Passes 0, which the overload below treats as "no game", so no game_id is set.
        pageClick(event_name, page_name, 0);
    }

    //页面点击 上报数据接口
    public void pageClick(String event_name, String page_name, int game_id) {
        ReportDataBean bean = new ReportDataBean();
        bean.setEvent_action(ReportDataConst.EventAction.EVENT_ACTION_CLICK);
        bean.setEvent_name(event_name);
        bean.setPage_name(page_name);
        bean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
        bean.setOs(os);
        bean.setUser_id(getUnionId());
        bean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
        bean.setLog_time(String.valueOf(getTime()));
        bean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));
        // 0 is the "no game" marker, so a game id of 0 is never sent and the field stays unset.
        if (game_id != 0) {
            bean.setGame_id(String.valueOf(game_id));
        }
        postLog(bean);
    }

    private void postLog(ReportDataBean reportDataBean) {
        Map<String, String> params = new HashMap<>();
        String jsonstr = new Gson().toJson(reportDataBean);
        // The whole event travels as one JSON string in a single "body" parameter; the page name
        // is passed to logReport separately.
        params.put("body", jsonstr);
        Log.d("xxx", "params: " + jsonstr + "map:" + params.get("body"));
        RemoteData.logReport(params, reportDataBean.getPage_name());
    }
}
