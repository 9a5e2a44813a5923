package com.ralvavex.app.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvavex.app.base.res.databinding.PopupRightsBinding;

/**
 * The popup that explains one membership right: its name, description and who may use it.
 */
public class RightsPopupWindowUtils {

    /** Shows the right's popup centred over the anchor's window; a tap outside closes it. */
    public static void sharePopupWindow(Activity activity, View anchor, String name, String desc, String tips) {
        PopupRightsBinding binding = PopupRightsBinding.inflate(activity.getLayoutInflater());
        binding.rightsGiftBagTitle.setText(name);
        binding.rightsGiftBagDesc.setText(desc);
        binding.rightsGiftBagLimit.setText(tips);
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.getRoot().setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
