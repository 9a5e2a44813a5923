package com.ralvavex.app.plugin.login.bean;

import androidx.databinding.BaseObservable;

/**
 * The login screen's phone field. phone is not a bindable property, so a change is announced to
 * the whole object.
 */
public class LoginBean extends BaseObservable {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }
}
