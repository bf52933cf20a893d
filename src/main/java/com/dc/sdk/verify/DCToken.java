/*
 * Holds the DC server's login auth result. PRILELOR checks isSuc, stores a successful token for
 * getUToken and hands it to the listener.
 */
package com.dc.sdk.verify;

/**
 * The DC server's answer to a login auth. A default token (suc false) means the auth failed.
 */
public class DCToken {
    /**
     * isSuc alone decides whether PRILELOR keeps the token; userID, userName and sign are not
     * checked there.
     */
    private boolean suc;
    private String userID;
    private String userName;
    private String sign;
    private String exInfo;
    private String realNameInfo;

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExInfo(String exInfo) {
        this.exInfo = exInfo;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }
}
