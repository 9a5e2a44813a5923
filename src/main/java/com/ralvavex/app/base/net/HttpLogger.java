/*
 * Sends each line that OkHttp's logging interceptor produces to Android's debug log under a fixed
 * tag.
 */
package com.ralvavex.app.base.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

// 新建一个日志打印类
class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("Ralvavex-HttpLogger",message);
    }
}
