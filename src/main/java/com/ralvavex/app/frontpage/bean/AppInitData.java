package com.ralvavex.app.frontpage.bean;

/**
 * The app/init answer: tishen_status 1 puts the app in review mode.
 */
public class AppInitData {
    private int tishen_status;

    public int getTishen_status() {
        return tishen_status;
    }
}
