/*
 * Mutable holder for share details, with plain getters and setters. No field has a default, so
 * each one stays null until it is set.
 */
package com.ralvavex.app.base.bean;

/**
 * What a web page shares: its title, link and description.
 */
public class ShareBean {
    private String title;
    private String url;
    private String dec;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
