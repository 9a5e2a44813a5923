/*
 * Upgrade notice dialog with a description text, a button and a close icon. The constructor copies
 * the given vouchers into the dialog's own list. onCreate sets up the window the same way as the
 * gift-bag dialog and inflates its layout, and initView wires both clickable views to onClick,
 * where the close icon dismisses the dialog.
 */
package com.ralvavex.app.my.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.data.myInfo.Voucher;

import java.util.ArrayList;
import java.util.List;

public class RightsUpgradeDialog extends Dialog implements View.OnClickListener {
    private ImageView ic_close;
    private TextView tv_desc;
    private Button btn;
    private List<Voucher> voucherList = new ArrayList<>();
    private Context context;

    public RightsUpgradeDialog(Context context, List<Voucher> list) {
        super(context);
        this.context = context;
        voucherList.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Back dismisses the dialog but a touch outside it does not; the transparent background
        // leaves only the layout's own drawing visible.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rights_upgrade);
        initView();
    }

    private void initView() {
        ic_close = findViewById(R.id.ic_close);
        tv_desc = findViewById(R.id.tv_upgrade_desc);
        btn = findViewById(R.id.btn_upgrade_receive);
        ic_close.setOnClickListener(this);
        btn.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ic_close.getId()){
            this.dismiss();
        } else if (v.getId() == btn.getId()){
        }
    }
}
