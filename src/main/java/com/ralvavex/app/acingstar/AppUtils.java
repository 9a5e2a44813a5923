/*
 * Static helpers that keep a weak handle on whichever Activity last called updateActivity, and use
 * it to post long toasts on that Activity's UI thread. It also builds a privacy dialog that cannot
 * be cancelled and shows a web page inside a ScrollView. showToast does nothing before the first
 * updateActivity call, or after the registered Activity has been garbage collected.
 */
package com.ralvavex.app.acingstar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class AppUtils {

    /**
     * Weak, so holding the last Activity here does not keep it alive after it is destroyed; null
     * until the first updateActivity call.
     */
    private static WeakReference<Activity> sActivityRef;

    public static void updateActivity(Activity act) {
        // Each call replaces the previous reference; passing null gives a reference whose get()
        // returns null.
        sActivityRef = new WeakReference<>(act);
    }


    public static Activity getCurActivity() {
        if (sActivityRef == null) {
            return null;
        }
        // Returns null once the Activity has been collected, so callers must null-check the
        // result.
        return sActivityRef.get();
    }



    public static void showToast(String msg) {
        Activity act = getCurActivity();
        if (act != null) {
            // Posting to the UI thread lets showToast be called from any thread.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Shows a dialog that cannot be cancelled. The positive button runs command and the negative
     * button finishes ctx.
     */
    public static void showPrivacyDialog(Activity ctx, Runnable command) {
        ScrollView sv = new ScrollView(ctx);

        WebView webView = new WebView(ctx);
        String url = "http://agreement.example/sup/privacy.html";
        webView.loadUrl(url);
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so the page is not shown.
                handler.cancel();
            }
        };

        webView.setWebViewClient(client);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);

        sv.addView(webView);

        // Because cancelable is false, back and outside taps do nothing; the dialog closes only
        // through the positive button, which runs command, or the negative button, which finishes
        // ctx.
        new AlertDialog.Builder(ctx, R.style.AlertDialogTheme).setTitle("隐私协议")


                .setView(sv)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        command.run();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ctx.finish();
                    }
                })
                .setCancelable(false)
                .show().setOwnerActivity(ctx);
    }
}
