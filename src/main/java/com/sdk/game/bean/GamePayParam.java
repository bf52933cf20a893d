/*
 * Gathers everything one payment request needs in one serializable object: order and product
 * identity, amounts, user and channel identifiers, phone verification, a time range, server and
 * role details, WeChat extras, coupon, discount and a sign string. Every accessor stores or
 * returns its field unchanged. The only aliasing is that getZoneId/setZoneId and
 * getZoneName/setZoneName read and write serverId and serverName, so the game-side and server-side
 * names reach one value. Several fields start with defaults rather than null: the server and role
 * strings are empty, osType is "1" and couponId is 0.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class GamePayParam implements Serializable {
    /**
     * cp方订单号，服务器调用
     */
    private String cpOrderId;
    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品id
     */
    private int productId;

    /**
     * 渠道id
     */
    private int channelId;

    /**
     * 支付金额，单位元，游戏接口调用
     */
    private int realAmount;

    /**
     * 支付金额，单位分，服务器调用
     */
    private int amount;

    /**
     * 支付用户id
     */
    private int userId;

    /**
     * 扩展信息
     */
    private String exInfo;

    /**
     * 子渠道类型
     */
    private Integer subUserId;

    /**
     * 支付渠道 null 表示没有传支付渠道进来，由用户自己选。无判断，userId就是当前用户id 0表示在SDK透传支付渠道类型，进行渠道判断 非0表示使用CP支付渠道id，进行渠道判断
     */
    private Integer payChannelId;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 手机验证码
     */
    private String code;

    /**
     * 开始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 服id(游戏接口的SZone_id/服务器调用的是zoneId)
     */
    private String serverId = "";
    /**
     * 服name(游戏接口的SZone_name/服务器调用的是zoneName)
     */
    private String serverName = "";
    /**
     * 角色id
     */
    private String roleId = "";
    /**
     * 角色名称
     */
    private String roleName = "";

    /**
     * 系统1：Android 2：IOS
     */
    private String osType = "1";

    // 微信参数
    private WxParams wxParams;

    /**
     * Set to 0 explicitly, which equals the int default, so an unset coupon and an explicit 0 look
     * alike to readers of getCouponId.
     */
    private int couponId = 0;
    /**
     * ML渠道编号
     */
    private int mlChannelId;

    /**
     * WZ渠道编号
     */
    private int wzChannelId;

    /**
     * Kept apart from payChannelId. This one is a primitive int that defaults to 0, while
     * payChannelId is a nullable Integer whose null, 0 and non-zero values carry different
     * meanings per its own comment.
     */
    private int payChannelType;

    /**
     * 折扣金额
     */
    private int discount;


    /**
     * Stored and returned as given; nothing in this class computes or checks it, and toString
     * leaves it out.
     */
    private String sign;

    public int getAmount() {
        return amount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExInfo() {
        return exInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getMlChannelId() {
        return mlChannelId;
    }

    public String getOsType() {
        return osType;
    }

    /**
     * May return null when no channel was passed in; callers that unbox the result into an int
     * must check first.
     */
    public Integer getPayChannelId() {
        return payChannelId;
    }

    public int getPayChannelType() {
        return payChannelType;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public int getProductId() {
        return productId;
    }

    public int getRealAmount() {
        return realAmount;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Nullable like payChannelId; unboxing a null result into an int throws NullPointerException.
     */
    public Integer getSubUserId() {
        return subUserId;
    }

    public int getUserId() {
        return userId;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public int getWzChannelId() {
        return wzChannelId;
    }

    /**
     * Same field as getServerId: a value set through setServerId is returned here, and the other
     * way round.
     */
    public String getZoneId() {
        return serverId;
    }

    /**
     * Alias of getServerName, backed by serverName.
     */
    public String getZoneName() {
        return serverName;
    }

    /**
     * amount and realAmount are set independently; no conversion between the cent and yuan units
     * named in the field comments happens here.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExInfo(String exInfo) {
        this.exInfo = exInfo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMlChannelId(int mlChannelId) {
        this.mlChannelId = mlChannelId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * Accepts null, which the field's comment reserves for letting the user choose the channel.
     */
    public void setPayChannelId(Integer payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setPayChannelType(int payChannelType) {
        this.payChannelType = payChannelType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubUserId(Integer subUserId) {
        this.subUserId = subUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }

    public void setWzChannelId(int wzChannelId) {
        this.wzChannelId = wzChannelId;
    }

    /**
     * Writes serverId, so it overwrites whatever setServerId stored; whichever of the two runs
     * later wins.
     */
    public void setZoneId(String zoneId) {
        this.serverId = zoneId;
    }

    /**
     * Writes serverName, with the same last-call-wins rule as setZoneId.
     */
    public void setZoneName(String zoneName) {
        this.serverName = zoneName;
    }

    /**
     * Lists most fields but not payChannelType, discount or sign. wxParams is printed through its
     * own toString, which WxParams does not override, so it shows only a class name and hash.
     */
    @Override
    public String toString() {
        return "GamePayParam [cpOrderId=" + cpOrderId + ", goodsName=" + goodsName + ", productId=" + productId
                + ", channelId=" + channelId + ", realAmount=" + realAmount + ", amount=" + amount + ", userId=" + userId
                + ", exInfo=" + exInfo + ", subUserId=" + subUserId + ", payChannelId=" + payChannelId + ", payType="
                + payType + ", phone=" + phone + ", code=" + code + ", beginTime=" + beginTime + ", endTime=" + endTime
                + ", serverId=" + serverId + ", serverName=" + serverName + ", roleId=" + roleId + ", roleName=" + roleName
                + ", osType=" + osType + ", wxParams=" + wxParams + ", couponId=" + couponId + ", mlChannelId=" + mlChannelId
                + ", wzChannelId=" + wzChannelId + "]";
    }

    /**
     * Nested holder for the WeChat-specific values, an H5 web URL and an order id. It is attached
     * to the outer object through setWxParams and may be left null.
     */
    public static class WxParams implements Serializable {
        private String h5Web_url;
        private String orderId;

        public String getH5Web_url() {
            return h5Web_url;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setH5Web_url(String h5Web_url) {
            this.h5Web_url = h5Web_url;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

}
