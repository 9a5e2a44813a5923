package com.ralvavex.app.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvavex.app.base.bean.ShareBean;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.res.databinding.PopupShareBinding;

/**
 * The share sheet of the web pages (layout popup_share). No share SDK is in the app, so every
 * target hands the page's title, description and link to the system share chooser.
 */
public class SharePopupWindowUtils {

    /** Shows the sheet at the bottom of anchor; eventType/pageName name the "<eventType>_share" click report. */
    public static void sharePopupWindow(Activity activity, View anchor, ShareBean bean, String eventType, String pageName) {
        // The page's JS bridge calls this off the UI thread.
        activity.runOnUiThread(() -> {
            PopupShareBinding binding = PopupShareBinding.inflate(activity.getLayoutInflater());
            PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            View.OnClickListener share = v -> {
                popup.dismiss();
                if (!TextUtils.isEmpty(eventType)) {
                    ReportDataUtils.getInstance().pageClick(eventType + "_share", pageName);
                }
                activity.startActivity(Intent.createChooser(shareIntent(bean), null));
            };
            binding.layoutShareQq.setOnClickListener(share);
            binding.layoutShareQzone.setOnClickListener(share);
            binding.layoutShareWechat.setOnClickListener(share);
            binding.layoutShareWxcircle.setOnClickListener(share);
            binding.shareCancel.setOnClickListener(v -> popup.dismiss());
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        });
    }

    private static Intent shareIntent(ShareBean bean) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{bean.getTitle(), bean.getDec(), bean.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, bean.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
    }
}
