/*
 * Carries the three string fields of a verification-code request, a template flag, the phone
 * number text and the SMS template code, through plain accessors with no validation, so each may
 * be null.
 */
package com.sdk.game.bean;

/**
 * 获取验证码请求参数
 * 
 */
public class CodeRequestBean {

	/**
	 * 模板标识
	 */
	private String flag;

	/**
	 * 手机号码
	 */
	private String phoneNumbers;

	/**
	 * 短信模板CODE
	 */
	private String templateCode;

	public String getFlag() {
		return flag;
	}

	public String getPhoneNumbers() {
		return phoneNumbers;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setPhoneNumbers(String phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}
}
