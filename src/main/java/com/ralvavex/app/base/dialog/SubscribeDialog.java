/*
 * Shows a dialog with a game logo loaded from a URL, a close icon and a button, and both controls
 * only dismiss it. The views are looked up in onCreate, so the logo loads when the dialog is first
 * shown, not when it is constructed.
 */
package com.ralvavex.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralvavex.app.base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SubscribeDialog extends Dialog {

    private Context context;
    private String logoUrl;

    private ImageView dialogClose, dialogGameLogo;
    private Button dialogBtn;

    public SubscribeDialog(@NonNull Context context, String logoUrl) {
        super(context);

        this.context = context;
        // Stored for onCreate; the URL is not used before the dialog is shown.
        this.logoUrl = logoUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe);

        dialogClose = findViewById(R.id.dialog_games_close);
        dialogGameLogo = findViewById(R.id.dialog_game_logo);
        dialogBtn = findViewById(R.id.dialog_games_btn);


        // RoundedCorners(8) here is a radius in raw pixels, with no dp conversion as in the
        // adapter, so the rounding looks smaller on denser screens.
        Glide.with(context).load(logoUrl).transform(new RoundedCorners(8)).into(dialogGameLogo);

        dialogClose.setOnClickListener(view ->  dismiss());
        dialogBtn.setOnClickListener(view -> dismiss());
    }

}
