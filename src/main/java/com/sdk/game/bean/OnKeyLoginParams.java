/*
 * Groups the values passed together for a one-key login: channel, access token, OS type and
 * version, device id and model, company id, product id and a signature. It is a serializable bean
 * with plain accessors and no validation.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class OnKeyLoginParams implements Serializable{
	private int channelId;
	/**
	 * Stored exactly as given; this class neither checks the token nor changes it.
	 */
	private String accessToken;
	private int osType;
	private String deviceId;
	private String deviceModel;
	private String osVersion;
	/**
	 * Set by the caller; nothing here computes it from the other fields.
	 */
	private String sign;
	/**
	 * The company id is a string, while the channel and product ids are ints, so callers must
	 * supply each in its own type.
	 */
	private String companyId;
	private int productId;
	public String getAccessToken() {
		return accessToken;
	}
	public int getChannelId() {
		return channelId;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceModel() {
		return deviceModel;
	}
	public int getOsType() {
		return osType;
	}
	public String getOsVersion() {
		return osVersion;
	}

	
	public int getProductId() {
		return productId;
	}
	public String getSign() {
		return sign;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}
	public void setOsType(int osType) {
		this.osType = osType;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
}
