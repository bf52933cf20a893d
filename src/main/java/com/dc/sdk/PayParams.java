/*
 * Holds one purchase. The game fills the product, price, role, server and user fields,
 * DCPlatform.pay fills orderID from the DC server's order, and the same object then goes to
 * Rx_YGSDK.pay. Most fields can only be written here; getters exist only for the order ID, product
 * name, price, extension, role, server and channel. Setters store values as given, with no checks.
 */
package com.dc.sdk;

/**
 * A pay request from the game. DCProxy sends every field under its own name to the DC order
 * server, so add no other fields.
 */
public class PayParams {
    /**
     * Null until DCPlatform.pay copies in the server's order ID, which it does on its worker
     * thread just before the channel pay starts. A failed order leaves it null.
     */
    private String orderID;
    private String cpOrderId;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * price, buyNum and coinNum are plain ints with no unit or range enforced here, and an unset
     * one stays 0.
     */
    private int price;
    private int buyNum;
    private int coinNum;
    /**
     * Free text carried with the order; nothing here parses it.
     */
    private String extension;
    private String payNotifyUrl;
    private String signType;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String vip;
    private String serverId;
    private String serverName;
    private String userId;
    private String userName;
    private int appId;
    private int sdkId;
    private int channelId;
    private int subChannelId;
    private String sign;

    public String getOrderID() {
        return orderID;
    }

    /**
     * Called by DCPlatform.pay from a background thread, so this object changes after the game
     * hands it over. If one PayParams is used for two overlapping pays, the second order ID
     * overwrites the first.
     */
    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setSdkId(int sdkId) {
        this.sdkId = sdkId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setSubChannelId(int subChannelId) {
        this.subChannelId = subChannelId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
