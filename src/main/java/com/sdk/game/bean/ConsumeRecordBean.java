/*
 * Holds one consumption (order) record as plain serializable data: order identifiers from several
 * sides, amounts, a status code and message, payment channel details, and product and user
 * details. Each getter and setter stores and returns its value unchanged. No method checks or
 * converts anything, so an instance reflects exactly what was last set. Numeric fields that were
 * never set read 0, and text fields read null.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class ConsumeRecordBean implements Serializable {

	/**
	 * Both amount and realAmount are plain ints with no unit conversion here; whoever fills the
	 * record decides which unit each one carries.
	 */
	private int amount;
	private int channelId;
	private String channelName;
	private String channelOrderId;
	private String cpOrderId;
	/**
	 * Stored as an int, not a date type; the getter hands back the raw number with no formatting.
	 */
	private int createTime;
	private String goodsName;
	private String orderId;
	private String orderMsg;
	/**
	 * A numeric status code kept alongside orderStatusMsg; the two are set independently, so
	 * nothing here keeps them consistent.
	 */
	private int orderStatus;
	private String orderStatusMsg;
	/**
	 * A primitive int, unlike the nullable Integer payChannelId in GamePayParam, so an absent
	 * channel reads as 0 here and cannot be told apart from an explicit 0.
	 */
	private int payChannelId;
	private String payChannelLabel;
	private String payChannelName;
	private int payType;
	private int productId;
	private String productName;
	private int realAmount;
	private String subName;
	/**
	 * Also a primitive int here, while GamePayParam keeps subUserId as a nullable Integer; passing
	 * a null from there into setSubUserId throws NullPointerException on unboxing.
	 */
	private int subUserId;
	private int userId;
	private String userName;

	public int getAmount() {
		return amount;
	}

	public int getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelOrderId() {
		return channelOrderId;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public int getCreateTime() {
		return createTime;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderMsg() {
		return orderMsg;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusMsg() {
		return orderStatusMsg;
	}

	public int getPayChannelId() {
		return payChannelId;
	}

	public String getPayChannelLabel() {
		return payChannelLabel;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public int getPayType() {
		return payType;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getRealAmount() {
		return realAmount;
	}

	public String getSubName() {
		return subName;
	}

	public int getSubUserId() {
		return subUserId;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setChannelOrderId(String channelOrderId) {
		this.channelOrderId = channelOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setCreateTime(int createTime) {
		this.createTime = createTime;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderMsg(String orderMsg) {
		this.orderMsg = orderMsg;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStatusMsg(String orderStatusMsg) {
		this.orderStatusMsg = orderStatusMsg;
	}

	public void setPayChannelId(int payChannelId) {
		this.payChannelId = payChannelId;
	}

	public void setPayChannelLabel(String payChannelLabel) {
		this.payChannelLabel = payChannelLabel;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRealAmount(int realAmount) {
		this.realAmount = realAmount;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public void setSubUserId(int subUserId) {
		this.subUserId = subUserId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
