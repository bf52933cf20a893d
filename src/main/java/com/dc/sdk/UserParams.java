/*
 * Carries a channel login to DCProxy.auth, which PRILELOR.onLoginResult calls on a worker thread.
 * The plugin fills it and hands it over, so it must not be changed after onLoginResult is called.
 */
package com.dc.sdk;

/**
 * A channel login, sent to the DC server for auth. DCProxy sends every field under its own name,
 * so add no other fields.
 */
public class UserParams {
    private int channelId;
    private int subChannelId;
    private String deviceId;
    private String userName;
    private String userId;
    private String token;
    private String exInfo;
    private String realUserInfo;
    private String sign;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(int subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Stored as given. GUtils.getDeviceID offers the device's ANDROID_ID, but nothing here
     * requires that source.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getExInfo() {
        return exInfo;
    }

    public String getRealUserInfo() {
        return realUserInfo;
    }

    public void setRealUserInfo(String realUserInfo) {
        this.realUserInfo = realUserInfo;
    }

    /**
     * sign has a setter only; its value is stored as given, and nothing here computes or checks
     * it.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }
}
