/*
 * Carries the order details a game passes in for payment: order id, goods name, amount, role and
 * zone ids and names, and a custom data field. It is a serializable bean with plain accessors.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class SDKGameParams implements Serializable {
	/**
	 * The string fields start as empty strings, so their getters return "" rather than null until
	 * set; goodsName alone has no initial value and starts null.
	 */
	private String orderId = "";// 订单ID
	private String goodsName;// 商品名称
	/**
	 * Plain int with no unit conversion or range check; it reads 0 until set.
	 */
	private int amount;// 支付金额
	private String roleId = "";// cp角色id
	private String roleName = "";// cp角色名称
	private String zoneId = "";// cp区服ID
	private String zoneName = "";// cp区服名称
	private String customData = "";// CP方的自定义字段

	public int getAmount() {
		return amount;
	}
	public String getCustomData() {
		return customData;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getRoleId() {
		return roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public String getZoneId() {
		return zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * The parameter is named payDesc, but the value is stored in customData.
	 */
	public void setCustomData(String payDesc) {
		this.customData = payDesc;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

}
