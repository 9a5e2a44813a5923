/*
 * Confirmation dialog for claiming the chosen gift-bag vouchers. The constructor copies the chosen
 * vouchers, the required count and the membership level; onCreate sets up the window and inflates
 * the layout, and initView lists the vouchers with the same adapter type used for picking. The
 * receive button checks the count again, sends the voucher ids with the level to the server, and
 * on success closes both the dialog and the Activity that opened it. The close and cancel controls
 * only dismiss the dialog.
 */
package com.ralvavex.app.my.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.my.R;
import com.ralvavex.app.my.adapter.RightGiftBagAdapter;
import com.ralvavex.app.my.data.myInfo.Voucher;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightsGiftBagDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "Ralvavex-RightsGiftBag";
    private ImageView ic_close;
    private RecyclerView rights_gift_bag_rv_dialog;
    private Button btn_cancel;
    private Button btn_receive;
    private RightGiftBagAdapter adapter;
    private List<Voucher> voucherList = new ArrayList<>();
    boolean result;
    private Context context;
    private int num;
    private int vip_level;

    /**
     * context must be an Activity, because a successful claim casts it to one to finish it. The
     * list is copied into the dialog's own list, so adding to or removing from the caller's list
     * later doesn't change what is sent.
     */
    public RightsGiftBagDialog(Context context, List<Voucher> list,int num,int vip_level) {
        super(context);
        this.context = context;
        voucherList.addAll(list);
        this.num = num;
        this.vip_level = vip_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Back still dismisses the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rights_gift_bag);
        initView();
    }

    private void initView() {
        ic_close = findViewById(R.id.ic_close);
        rights_gift_bag_rv_dialog = findViewById(R.id.rights_gift_bag_rv_dialog);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_receive = findViewById(R.id.btn_receive);
        ic_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_receive.setOnClickListener(this);

        adapter = new RightGiftBagAdapter(context);
        adapter.enableClick(false);
        adapter.setList(voucherList);
        rights_gift_bag_rv_dialog.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        rights_gift_bag_rv_dialog.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ic_close.getId()){
            this.dismiss();
        }else if (v.getId() == btn_cancel.getId()){
            this.dismiss();
        }else if (v.getId() == btn_receive.getId()){
            // The count is checked again here because the dialog holds its own copy. With num 3
            // and three vouchers whose ids are 4, 9 and 15, coupon_ids is sent as [4, 9, 15];
            // otherwise the "selection incomplete" toast appears and nothing is sent.
            if (voucherList.size() == num){
                Integer[] idList = new Integer[voucherList.size()];
                for (int i = 0;i<voucherList.size();i++){
                    idList[i] = voucherList.get(i).getId();
                }

                Map<String,Object> params = new HashMap<>();
                params.put("coupon_ids",idList);
                params.put("vip_level",vip_level);
                RemoteData.couponReceive(params, new RequestCallback() {
                    @Override
                    public void onSuccess(String from, Object data) {
                        Log.d(TAG, "getCouponReceive onSuccess: ");
                        ToastUtils.showToast(context, "领取成功");
                        // On success the dialog is dismissed before the host Activity finishes,
                        // which takes the user back past the picking screen.
                        RightsGiftBagDialog.this.dismiss();
                        ((Activity) context).finish();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // On failure the server's message is shown and the dialog stays open, so
                        // receive can be pressed again.
                        ToastUtils.showToast(context, msg);
                    }
                });
            }else {
                ToastUtils.showToast(context, "选中的券包不全");
            }
        }
    }
}
