/*
 * Lazily created singleton that opens the login and agreement screens through the router, turns a
 * server login response into a UserBean whose token and union id go to RalvavexSP, and keeps a
 * most-recent-first phone list in the same store. showLoginAct records the context that
 * showAgreementAct later navigates with, so it has to run first.
 */
package com.ralvavex.app.plugin.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralvavex.app.base.app.RalvavexApplication;
import com.ralvavex.app.base.app.Event;
import com.ralvavex.app.base.app.SingleLiveEvent;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.plugin.login.bean.UserBean;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance, created on the first getInstance call. It keeps the context last passed
 * to showLoginAct, weakly, for later navigation.
 */
public class LoginLogic {

    private static final String TAG = "Ralvavex-LoginLogic";

    private static LoginLogic instance;

    private WeakReference<Context> context;

    private LoginLogic() {

    }

    public static LoginLogic getInstance() {
        if (instance == null) {
            instance = new LoginLogic();
        }
        return instance;
    }

    /**
     * AuthLogic passes isBack true from its custom page's other-login link, and false when the SDK
     * returns no token and a result code other than 200020.
     */
    public void showLoginAct(boolean isBack, Context context) {
        this.context = new WeakReference<>(context);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBack", isBack);
        Router.build("act_login").with(bundle).go(context);
    }

    public void loginDone(Object data) {
        // data.toString() must be the response JSON; when parsing yields null nothing is stored
        // and no event fires.
        UserBean bean = new Gson().fromJson(data.toString(), UserBean.class);
        if (bean == null) return;
        RalvavexSP.saveTokenId(bean.getJwt_token());
        RalvavexSP.saveUnionId(bean.getUnionid());

        // 0 false 正常登录, 1 true 恢复注销
        if (bean != null && 1 == bean.getCancel_logout()) {
            ((RalvavexApplication) ContextUtils.getApp()).getEvent().setValue(new SingleLiveEvent<>(new Event.LoginCallback(bean.getCancel_logout())));
        }
    }

    public void showAgreementAct() {
        // Uses the context weakly kept by the last showLoginAct call, so get() returns null once
        // that context is collected.
        Router.build("act_agreement").go(context.get());
    }

    /**
     * 把号码保存到号码列表的第一位
     * @param phone
     */
    public void savePhone(String phone) {
        Log.d(TAG, "savePhone: " + phone);
        //  获取缓存的数据
        List<String> phoneList = getUserList();

        // An entry counts as a match when it contains phone as a substring.
        for (int i = 0; i < phoneList.size(); i++) {
            if (phoneList.get(i).contains(phone)) {
                phoneList.remove(i);
                Log.d(TAG, "安装后已经存在了手机号码列表，如果列表里面有这个号码，先删掉");
            }
        }

        //  最新的号码先添加到末尾
        phoneList.add(phone);
        // 整体后移一位，把该号码放在第一位
        for (int i = phoneList.size() - 1; i > 0; i--) {
            // Example: stored [A, B, C] and phone B: removal gives [A, C], appending gives [A, C,
            // B], this shift gives [A, A, C], and setting index 0 gives [B, A, C].
            phoneList.set(i, phoneList.get(i - 1));
        }
        phoneList.set(0, phone);

        //  最多保存7条数据
        if (phoneList.size() > 7) {
            // Only one entry is dropped, from the end, so a list that held seven before the call
            // holds seven again.
            phoneList.remove(phoneList.size() - 1);
        }

        savePhoneList(phoneList);
    }

    public void savePhoneList(List<String> list) {
        Log.d(TAG, "savePhoneList getPhoneList : " + list);
        RalvavexSP.savePhoneList(list);
    }

    public List<String> getUserList() {
        // Returns a new empty list when nothing is stored, so savePhone can add to the result
        // without a null check.
        List<String> result = RalvavexSP.getPhoneList();
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void saveUnionIdList(List<String> list) {
        Log.d(TAG, "saveUnionIdList getUnionIdList : " + list);
        RalvavexSP.saveUnionIDList(list);
    }

    public List<String> getUnionList() {
        List<String> result = RalvavexSP.getUnionIDList();
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }


}
