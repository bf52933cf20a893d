/*
 * Collects role, server, user and game statistics into one mutable record: dataType and
 * statisticType are int tags, the role and server fields describe a character, and gameId, appKey,
 * userId, userName, mlChannelId, osType and sign identify where the data comes from. Every value
 * passes through plain accessors with no validation, so an unset int reads 0 and an unset string
 * reads null. It does not implement Serializable, unlike most beans in this package.
 */
package com.sdk.game.bean;

public class MLUserExtraData {
	private int dataType;
	
	private String roleId;
	private int serverId;
	private String serverName;
	private String roleName;
	private int roleGender;
	/**
	 * Power, level, reincarnation and VIP level are kept as strings, so values are stored exactly
	 * as supplied and no numeric check or ordering is applied to them.
	 */
	private String rolePower;
	private String roleLevel;
	private String roleReincarnation;
	private String vipLevel;
	private int gameInning;
	private int gameCoins;
	private int welfare;
	private int payAmount;
	private int opType;
	private int productId;
	private int playtime;
	
	/**
	 * Identifying values for the game and the user; gameId and userId start at 0, while appKey and
	 * userName start null.
	 */
	private int gameId;
	private String appKey;
	private int userId;
	private String userName;

	private int mlChannelId;
	
	/**
	 * Holds a signature value supplied by the caller; nothing in this class computes it or checks
	 * it against the other fields.
	 */
	private String sign;
	
    private int osType;
    
    /**
     * statisticType and osType are plain ints with no range checks, and both stay 0 until set.
     */
    private int statisticType;

	public int getStatisticType() {
		return statisticType;
	}

	public void setStatisticType(int statisticType) {
		this.statisticType = statisticType;
	}

	public int getOsType() {
		return osType;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getServerId() {
		return serverId;
	}

	public int getMlChannelId() {
		return mlChannelId;
	}

	public void setMlChannelId(int mlChannelId) {
		this.mlChannelId = mlChannelId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getRoleReincarnation() {
		return roleReincarnation;
	}

	public void setRoleReincarnation(String roleReincarnation) {
		this.roleReincarnation = roleReincarnation;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleGender() {
		return roleGender;
	}

	public void setRoleGender(int roleGender) {
		this.roleGender = roleGender;
	}

	public String getRolePower() {
		return rolePower;
	}

	public void setRolePower(String rolePower) {
		this.rolePower = rolePower;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getGameInning() {
		return gameInning;
	}

	public void setGameInning(int gameInning) {
		this.gameInning = gameInning;
	}

	public int getGameCoins() {
		return gameCoins;
	}

	public void setGameCoins(int gameCoins) {
		this.gameCoins = gameCoins;
	}

	public int getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(int payAmount) {
		this.payAmount = payAmount;
	}

	public int getWelfare() {
		return welfare;
	}

	public void setWelfare(int welfare) {
		this.welfare = welfare;
	}

	public int getOpType() {
		return opType;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}

	/**
	 * The field is a primitive int, so the getter boxes it and never returns null, while
	 * setProductId unboxes its Integer argument: passing null throws a NullPointerException
	 * instead of clearing the value. For example, setProductId(42) stores 42 and getProductId()
	 * then returns Integer 42.
	 */
	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public int getPlaytime() {
		return playtime;
	}

	public void setPlaytime(int playtime) {
		this.playtime = playtime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
