/*
 * Shows the vouchers a member may pick from a rights gift bag and passes the picked ones to a
 * confirmation dialog. onCreate reads the vip_level extra, wires the views, then asks the server
 * for that level's coupon detail. The success callback stores the result, writes the allowed count
 * into the header text and fills the adapter. The confirm button runs receive, which checks the
 * adapter's selection against that count before opening RightsGiftBagDialog, which sends the
 * actual claim request.
 */
package com.ralvavex.app.my.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.my.R;
import com.ralvavex.app.my.adapter.RightGiftBagAdapter;
import com.ralvavex.app.my.data.myInfo.CouponDetail;
import com.ralvavex.app.my.ui.widget.RightsGiftBagDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RightsGiftBagActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "Ralvavex-RightsGiftBag";
    private MaterialToolbar rightsGiftBagToolbar;
    private RecyclerView rightsGiftBagRv;
    private TextView rightsGiftBagNum;
    private Button rightsGiftBagBtn;
    private RightGiftBagAdapter adapter;
    /**
     * Membership level from the launching intent, -1 when the extra is absent; it is sent with the
     * detail request and later with the claim.
     */
    private int vip_level;
    /**
     * The server reply for this level; it is set only in the detail success callback, and receive
     * reads it for the required count.
     */
    private CouponDetail couponDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights_gift_bag);
        vip_level = getIntent().getIntExtra("vip_level",-1);
        Log.d(TAG, "onCreate vip_level : "+vip_level);
        initView();
        // initView must run first, because the request callback writes into rightsGiftBagNum and
        // adapter, which are created there.
        initData();
    }

    private void initView(){
        rightsGiftBagToolbar = findViewById(R.id.rights_gift_bag_toolbar);
        rightsGiftBagRv = findViewById(R.id.rights_gift_bag_rv);
        rightsGiftBagNum = findViewById(R.id.rights_gift_bag_num);
        rightsGiftBagBtn = findViewById(R.id.rights_gift_bag_btn);
        rightsGiftBagBtn.setOnClickListener(this);

        rightsGiftBagToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new RightGiftBagAdapter(RightsGiftBagActivity.this);
        rightsGiftBagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rightsGiftBagRv.setAdapter(adapter);
        rightsGiftBagRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData(){
        getCouponDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == rightsGiftBagBtn.getId()){
            receive();
        }
    }

    private void getCouponDetail(){
        Map<String,Object> params = new HashMap<>();
        params.put("vip_level",vip_level);
        RemoteData.couponDetail(params, new RequestCallback() {
            @Override
            public void onSuccess(String from, Object data) {
                Log.d(TAG, "getCouponDetail onSuccess: "+data);
                // The reply is turned into text and reparsed into a JsonElement before Gson maps
                // it onto CouponDetail, so data only needs a toString that is valid JSON.
                JsonParser jsonParser = new JsonParser();
                JsonElement je = jsonParser.parse(data.toString());
                CouponDetail couponDetail = new Gson().fromJson(je, CouponDetail.class);
                if (couponDetail != null){
                    RightsGiftBagActivity.this.couponDetail = couponDetail;
                    // The header tells the user they may choose getNum vouchers from the list
                    // below; with num 2 it says two may be chosen.
                    rightsGiftBagNum.setText("根据权益礼包说明，您将可以在以下代金券中选择 "+RightsGiftBagActivity.this.couponDetail.getNum()+" 张，请您自行选择");
                    adapter.setList(couponDetail.getList());
                    // The adapter gets the count as well as the list, and notifyDataSetChanged
                    // then redraws every row.
                    adapter.setNum(couponDetail.getNum());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // On failure only a log line is written, so the list stays empty and couponDetail
                // stays null.
                Log.d(TAG, "getArticlesInfor onFail: "+msg);
            }
        });
    }

    /**
     * Opens the dialog only when the selection is non-empty and its size equals the server count.
     * With num 3, picking 2 or 4 shows the "only N vouchers" toast, picking none shows the "please
     * choose" toast, and picking 3 opens the dialog with the selection, count and level.
     */
    private void receive(){
        if (adapter.getSelectedList().size() > 0){
            if (adapter.getSelectedList().size() == couponDetail.getNum()){
                RightsGiftBagDialog dialog = new RightsGiftBagDialog(this, adapter.getSelectedList(),couponDetail.getNum(),vip_level);
                dialog.show();
            }else {
                ToastUtils.showToast(this, "您只能选择"+couponDetail.getNum()+"张代金券");
            }
        }else {
            ToastUtils.showToast(this, "请选择代金券");
        }
    }
}
