/*
 * A plain holder whose setters store values as given and whose getters return them, with no checks
 * or conversion. The object reaches the channel plugin through DCPlatform.submitExtraData.
 */
package com.dc.sdk;

/**
 * Role data the game submits (PRILELOR_UserInfo); Rx_YGSDK copies it to the YG SDK's own bean.
 */
public class UserExtraData {
    /**
     * dataType, serverID and moneyNum are ints, so the string values Unity sends must be parsed to
     * whole numbers before they are set here.
     */
    private int dataType;
    private String roleID;
    private String roleName;
    /**
     * Stays a String while the other counts are ints, so a level can be stored as the text it
     * arrives in, without parsing.
     */
    private String roleLevel;
    private int serverID;
    private String serverName;
    private int moneyNum;
    /**
     * The two times are longs, so values beyond the int range still fit; an unset time stays 0.
     */
    private long roleCreateTime;
    private long roleLevelUpTime;
    private String vip;
    private int roleGender;
    private String professionID;
    private String professionName;
    private String power;
    private String partyID;
    private String partyName;
    private String partyMasterID;
    private String partyMasterName;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    /**
     * An int, so a balance above 2147483647 cannot be stored; any check for that belongs to the
     * caller.
     */
    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public long getRoleLevelUpTime() {
        return roleLevelUpTime;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public String getVip() {
        return vip;
    }

    public int getRoleGender() {
        return roleGender;
    }

    public String getProfessionID() {
        return professionID;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getPower() {
        return power;
    }

    public String getPartyID() {
        return partyID;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPartyMasterID() {
        return partyMasterID;
    }

    public String getPartyMasterName() {
        return partyMasterName;
    }
}
