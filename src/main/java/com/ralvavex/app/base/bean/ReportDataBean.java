/*
 * Mutable record of one analytics event. Every field is a String with a plain getter and setter.
 * Nothing is validated or defaulted, so a field that is never set stays null. Callers fill it one
 * setter at a time before it is sent.
 */
package com.ralvavex.app.base.bean;

/**
 * One analytics event as the log endpoint reads it; the field names are its JSON keys.
 */
public class ReportDataBean {
    private String event_name;
    private String event_action;
    private String page_name;
    private String device_id;
    private String os;
    private String user_id;
    private String app_version;
    /**
     * Held as text, so the format and zone of the time are whatever the caller sets; nothing here
     * parses it.
     */
    private String log_time;
    private String ip;
    /**
     * Also a String, so a numeric game id has to be turned into text before it is set.
     */
    private String game_id;

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_action() {
        return event_action;
    }

    public void setEvent_action(String event_action) {
        this.event_action = event_action;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getLog_time() {
        return log_time;
    }

    public void setLog_time(String log_time) {
        this.log_time = log_time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
}
