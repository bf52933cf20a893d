/*
 * Carries one report of a user's in-game state as a mutable bean: account and channel ids, device
 * and network details, the current server and role, spending and currency, guild membership, and
 * session timing. Every field is a boxed type, so any value a caller never sets stays null and
 * reaches consumers as null rather than zero. Callers fill it through the setters in any order. No
 * setter checks, converts or links one field to another, and the class adds no constructor beyond
 * Java's implicit no-argument one. toString renders every field for logging.
 */
package com.sdk.game.bean;

/**
 * Holds no logic beyond storage. Nothing here enforces that ids exist, that levels are positive or
 * that time fields are ordered, so any validation belongs to whoever builds or reads the request.
 */
public class UserGameDataRequest {


    private Integer productId;//产品id
    private Integer channelId;//渠道id
    /**
     * Kept apart from channelId and wzChannelId. No code here derives one channel id from another,
     * so each must be set on its own.
     */
    private Integer mlChannelId;//渠道id
    private Integer wzChannelId;//渠道id
    private Integer userId;//用户id
    private String userName;//用户名称
    private Integer subUserId;//子账号id
    private Integer osType;//系统类型
    private String deviceId;//设备id
    private String ip;//ip地址
    /**
     * A bare Integer code with no constants or checks in this class, so the meaning of each value
     * is fixed wherever requests are built or handled.
     */
    private Integer opType;//发生类型
    private String serverId;//区服id
    private String serverName;//服务器名称
    private String roleId;//角色id
    private String roleName;//角色名称
    private Integer roleLevel;//角色等级
    private Integer roleGender;//角色性别
    /**
     * Point-in-time fields such as this one are Integer, while the two running totals below are
     * Long, so stamps and accumulated durations cannot be moved between fields without changing
     * types.
     */
    private Integer thisRoleLevelUpTime;//升到该等级时间戳
    private Integer lastRoleLevelUpTime;//上次角色升级时间
    /**
     * Stored as a whole-number Integer; this class fixes no unit or currency for it.
     */
    private Integer payAmount;//累计充值
    private Integer gameCoin;//游戏币
    private Integer vipLevel;//vip等级
    private String professionId;//职业id
    private String professionName;//职业名称
    /**
     * Held as a String rather than a number, so it is passed through as given with no numeric
     * parsing or comparison here.
     */
    private String power;//角色战力
    private String partyId;//帮派id
    private String partyName;//帮派名称
    private String partyMasterId;//帮主id
    private String partyMasterName;//帮主名称
    private Integer startGameTime;//进入游戏时间戳
    private Integer exitGameTime;//退出游戏时间戳
    /**
     * Long, unlike the Integer stamps around it. This class does not compute it from startGameTime
     * and exitGameTime, so callers must keep the three consistent themselves.
     */
    private Long totalGameTime;//累计在线时长
    private Integer startGameInsideTime;//本游戏内上线时间戳
    private Integer endGameInsideTime;//当本游戏内下线时间戳
    /**
     * Follows the same pattern as totalGameTime: it is stored as given and never derived from
     * startGameInsideTime and endGameInsideTime.
     */
    private Long totalGameInsideTime;//当本游戏内累计在线时长
    /**
     * Set by the caller like any other field. The bean neither computes it nor verifies it against
     * the other fields.
     */
    private String sign;//签名

    public Integer getProductId() {
        return productId;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getMlChannelId() {
        return mlChannelId;
    }

    public Integer getWzChannelId() {
        return wzChannelId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getSubUserId() {
        return subUserId;
    }

    public Integer getOsType() {
        return osType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIp() {
        return ip;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleLevel() {
        return roleLevel;
    }

    public Integer getRoleGender() {
        return roleGender;
    }

    public Integer getThisRoleLevelUpTime() {
        return thisRoleLevelUpTime;
    }

    public Integer getLastRoleLevelUpTime() {
        return lastRoleLevelUpTime;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public Integer getGameCoin() {
        return gameCoin;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getPower() {
        return power;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPartyMasterId() {
        return partyMasterId;
    }

    public String getPartyMasterName() {
        return partyMasterName;
    }

    public Integer getStartGameTime() {
        return startGameTime;
    }

    public Integer getExitGameTime() {
        return exitGameTime;
    }

    public Long getTotalGameTime() {
        return totalGameTime;
    }

    public Integer getStartGameInsideTime() {
        return startGameInsideTime;
    }

    public Integer getEndGameInsideTime() {
        return endGameInsideTime;
    }

    public Long getTotalGameInsideTime() {
        return totalGameInsideTime;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Each setter stores the given reference as is, including null, with no trimming or range
     * checks.
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setMlChannelId(Integer mlChannelId) {
        this.mlChannelId = mlChannelId;
    }

    public void setWzChannelId(Integer wzChannelId) {
        this.wzChannelId = wzChannelId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSubUserId(Integer subUserId) {
        this.subUserId = subUserId;
    }

    public void setOsType(Integer osType) {
        this.osType = osType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(Integer roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleGender(Integer roleGender) {
        this.roleGender = roleGender;
    }

    public void setThisRoleLevelUpTime(Integer thisRoleLevelUpTime) {
        this.thisRoleLevelUpTime = thisRoleLevelUpTime;
    }

    public void setLastRoleLevelUpTime(Integer lastRoleLevelUpTime) {
        this.lastRoleLevelUpTime = lastRoleLevelUpTime;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public void setGameCoin(Integer gameCoin) {
        this.gameCoin = gameCoin;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyMasterId(String partyMasterId) {
        this.partyMasterId = partyMasterId;
    }

    public void setPartyMasterName(String partyMasterName) {
        this.partyMasterName = partyMasterName;
    }

    public void setStartGameTime(Integer startGameTime) {
        this.startGameTime = startGameTime;
    }

    public void setExitGameTime(Integer exitGameTime) {
        this.exitGameTime = exitGameTime;
    }

    public void setTotalGameTime(Long totalGameTime) {
        this.totalGameTime = totalGameTime;
    }

    public void setStartGameInsideTime(Integer startGameInsideTime) {
        this.startGameInsideTime = startGameInsideTime;
    }

    public void setEndGameInsideTime(Integer endGameInsideTime) {
        this.endGameInsideTime = endGameInsideTime;
    }

    public void setTotalGameInsideTime(Long totalGameInsideTime) {
        this.totalGameInsideTime = totalGameInsideTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        // Builds one line in declaration order. String fields are wrapped in single quotes except
        // sign, which is printed bare, and null fields print as null. For example, productId 7,
        // channelId unset and userName "bob" start the text as UserGameDataRequest{productId=7,
        // channelId=null, mlChannelId=null, wzChannelId=null, userId=null, userName='bob'.
        return "UserGameDataRequest{" +
                "productId=" + productId +
                ", channelId=" + channelId +
                ", mlChannelId=" + mlChannelId +
                ", wzChannelId=" + wzChannelId +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", subUserId=" + subUserId +
                ", osType=" + osType +
                ", deviceId='" + deviceId + '\'' +
                ", ip='" + ip + '\'' +
                ", opType=" + opType +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel=" + roleLevel +
                ", roleGender=" + roleGender +
                ", thisRoleLevelUpTime=" + thisRoleLevelUpTime +
                ", lastRoleLevelUpTime=" + lastRoleLevelUpTime +
                ", payAmount=" + payAmount +
                ", gameCoin=" + gameCoin +
                ", vipLevel=" + vipLevel +
                ", professionId='" + professionId + '\'' +
                ", professionName='" + professionName + '\'' +
                ", power='" + power + '\'' +
                ", partyId='" + partyId + '\'' +
                ", partyName='" + partyName + '\'' +
                ", partyMasterId='" + partyMasterId + '\'' +
                ", partyMasterName='" + partyMasterName + '\'' +
                ", startGameTime=" + startGameTime +
                ", exitGameTime=" + exitGameTime +
                ", totalGameTime=" + totalGameTime +
                ", startGameInsideTime=" + startGameInsideTime +
                ", endGameInsideTime=" + endGameInsideTime +
                ", totalGameInsideTime=" + totalGameInsideTime +
                ", sign=" + sign +
                '}';
    }
}
