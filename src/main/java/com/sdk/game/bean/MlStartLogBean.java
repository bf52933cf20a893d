/*
 * Holds product, channel, operating system and device details in one record. Its numeric fields
 * are boxed Integers, so an unset value reads as null rather than 0.
 */
package com.sdk.game.bean;

public class MlStartLogBean {
	private Integer productId;
	private Integer channelId;//渠道标识
	private Integer osType;//操作系统id
	private String osVersion;//操作系统版本
	private String deviceId;//设备唯一识别码
	private String deviceModel;//手机型号
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceModel() {
		return deviceModel;
	}
	/**
	 * getMlPlatformId and setMlPlatformId read and write the channelId field; no accessor uses the
	 * field's own name.
	 */
	public Integer getMlPlatformId() {
		return channelId;
	}
	public Integer getOsType() {
		return osType;
	}
	public String getOsVersion() {
		return osVersion;
	}
	public Integer getProductId() {
		return productId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}
	public void setMlPlatformId(Integer mlPlatformId) {
		this.channelId = mlPlatformId;
	}
	public void setOsType(Integer osType) {
		this.osType = osType;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	public void setProductId(Integer productId) {
		this.productId = productId;
	}
}
