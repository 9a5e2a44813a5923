/*
 * Opens a full-screen translucent dialog that lists, in a vertical list with a close button, which
 * of a comma-separated set of package names are installed, each with its app name and icon. The
 * constructor sets the content view and builds the bean list right away. onCreate runs later, when
 * the dialog is first shown, and wires the close button and the adapter to views from that
 * content.
 */
package com.ralvavex.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.R;
import com.ralvavex.app.base.bean.LauchGameBean;
import com.ralvavex.app.base.utils.ApkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 展示已安装游戏列表的 Dialog
 *
 */
public class LauchGamesDialog  extends Dialog {

    private static final String TAG = "Ralvavex-GamesDialog";

    private LauchGamesAdapter adapter;
    private List<LauchGameBean> beans;

    public LauchGamesDialog(@NonNull Context context, String packageNames) {
        // Theme_Translucent_NoTitleBar makes the window background see-through and removes the
        // title area.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_games);

       initData(packageNames);
    }

    private void initData(String packageNames) {
        Log.d(TAG, "initData: ");

        beans = new ArrayList<>();

        // Splits without trimming, so "a, b" yields " b", which will not match an installed
        // package; a null argument throws here.
        String[] packages = packageNames.split(",");

        for (int i=0; i<packages.length; i++) {
            // Only installed packages are kept; a package named twice in the input appears twice
            // in the list.
            if (ApkUtils.isAvilible(getContext(), packages[i])) {

                Log.d(TAG, "isInstallAPk: isAvailable  true " + packages[i]);

                String packageName = packages[i];

                LauchGameBean bean = new LauchGameBean(ApkUtils.getAppName(getContext(), packageName), packageName, ApkUtils.getAppIcon(getContext(), packageName));

                beans.add(bean);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");

        findViewById(R.id.img_dialog_games_close).setOnClickListener((view) -> {
            dismiss();
        });

        // The constructor has normally filled beans already; this only ensures the adapter never
        // receives null.
        if (beans == null) {
            beans = new ArrayList<>();
        }

        adapter = new LauchGamesAdapter(getContext(), beans);

        RecyclerView recyclerView = findViewById(R.id.rlv_dialog_game_list);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
