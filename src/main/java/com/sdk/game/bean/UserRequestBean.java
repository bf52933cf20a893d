/*
 * Mutable request body whose fields are all object types. The numeric ids are Integer rather than
 * int, so a field the caller never sets stays null instead of 0. Callers set only the fields one
 * request needs; the setters take primitive ints and box them.
 */
package com.sdk.game.bean;

/**
 * Body of the user requests (login, register, find password, bind phone, real name). It is signed
 * by reflection over its own fields, so it holds no static field; unset fields stay null and are
 * neither sent nor signed.
 */
public class UserRequestBean {
    /**
     * Boxed so that an absent value can be told apart from 0; of all the fields, only handleType
     * has a getter.
     */
    private Integer handleType;
    private Integer channelId;
    private Integer productId;
    private Integer mlProductId;
    private String deviceId;
    private String osType;
    private String osVersion;
    private String deviceModel;
    private String password;
    private String phone;
    private String userName;
    private String code;
    private String companyId;
    private String idCard;
    private String realName;
    private String userId;
    private String sign;

    /**
     * Unboxes the field, so setHandleType must have been called first; on a fresh instance the
     * field is null.
     */
    public int getHandleType() {
        return handleType;
    }

    /**
     * A later call overwrites the earlier value; there is no way to reset a field to null through
     * the setters.
     */
    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setMlProductId(int mlProductId) {
        this.mlProductId = mlProductId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
