/*
 * Shows an AlertDialog only when its owner Activity exists and is not finishing. The show is
 * posted to the Activity's decor view, so it runs on the UI thread. After showing, the code makes
 * the window background transparent and sets the dialog height to 70% of the display height.
 */
package com.ralvavex.app.acingstar;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {

    private static final String TAG = "DialogUtils";

    private DialogUtils() {

    }


    /**
     * Returns true once the show has been posted, not once it has happened; returns false for a
     * null dialog, a missing or finishing owner, or an exception while posting.
     */
    public static boolean showSelf(AlertDialog dialog) {
        if (dialog == null) {
            return false;
        }

        Activity act = dialog.getOwnerActivity();
        if (act == null) {
            Log.e(TAG, "act is null");
            return false;
        }

        if (act.isFinishing()) {
            Log.e(TAG, "activity is finishing");
            return false;
        }

        try {
            act.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    dialog.show();


                    Display d = act.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

                    WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
                    // For example, a display 2000 pixels high gives a dialog height of 1400; the
                    // int cast truncates any fraction.
                    p.height = (int) (d.getHeight() * 0.7);    //高度设置为屏幕的0.7
                    dialog.getWindow().setAttributes(p);

                }
            });
            return true;
        } catch (Exception e) {
            Log.e(TAG, "showSelf error " + e.getLocalizedMessage());
        }

        return false;
    }
}
