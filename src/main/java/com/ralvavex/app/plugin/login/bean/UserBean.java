/*
 * Holds the user fields that LoginLogic.loginDone reads from the login response with Gson, which
 * by default maps JSON keys to these field names. loginDone uses jwt_token, unionid and
 * cancel_logout; a cancel_logout of 1 posts the login callback event, while 0 or a missing key,
 * which leaves the int at 0, posts none.
 */
package com.ralvavex.app.plugin.login.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String unionid;

    private String jwt_token;

    private String nickname;

    private boolean is_new;

    private int cancel_logout;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getJwt_token() {
        return jwt_token;
    }

    public void setJwt_token(String jwt_token) {
        this.jwt_token = jwt_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public int getCancel_logout() {
        return cancel_logout;
    }

    public void setCancel_logout(int cancel_logout) {
        this.cancel_logout = cancel_logout;
    }

}
