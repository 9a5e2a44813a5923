/*
 * Starts crash reporting through one lazily made instance: callers get it from getInstance, then
 * call initBugly with any context.
 */
package com.ralvavex.app.base.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash reporting through Tencent Bugly.
 */
public class BuglyUtils {
    private static final String APP_ID = "YOUR_BUGLY_APP_ID";
    private static BuglyUtils instance;

    public static synchronized BuglyUtils getInstance() {
        if (instance == null) {
            instance = new BuglyUtils();
        }
        return instance;
    }

    public void initBugly(Context context) {
        // The application context is passed so no activity is held; the last argument turns the
        // library's debug mode off.
        CrashReport.initCrashReport(context.getApplicationContext(), APP_ID, false);
    }
}
