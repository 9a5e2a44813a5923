/*
 * Base activity that makes the window draw edge to edge. On creation it sets a translucent
 * navigation bar and a transparent status bar with dark (light-mode) icons, and tells the window
 * not to fit system insets. Subclass layouts therefore start beneath the system bars and must
 * leave room for them themselves.
 */
package com.ralvavex.app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public class BaseMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        //沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // With decor fitting turned off, content is no longer inset below the status bar or above
        // the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("BaseMainActivity", "onResume: ");
    }
}
