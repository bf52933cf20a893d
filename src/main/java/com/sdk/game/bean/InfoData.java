/*
 * Plain holder of four string fields, filled through setters, with no checks. Each field stays
 * null until it is set. userPhone has a setter but no getter, so it cannot be read back through
 * this class.
 */
package com.sdk.game.bean;

/**
 * Login result handed to OnLoginListener.onLoginSuccess.
 */
public class InfoData {
    private String userId;
    private String userName;
    private String realUserInfo;
    private String userPhone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealUserInfo() {
        return realUserInfo;
    }

    public void setRealUserInfo(String realUserInfo) {
        this.realUserInfo = realUserInfo;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
