/*
 * Holds a payment total, an order id and a message.
 */
package com.sdk.game.bean;

public class PayBean {
	/**
	 * These initial values make the getters return 0 and empty strings rather than null until a
	 * setter stores something else.
	 */
	private double money = 0;// *总付款
	private String payID = "";// *订单号
	private String msg = "";

	public double getMoney() {
		return money;
	}

	public String getMsg() {
		return msg;
	}

	public String getPayID() {
		return payID;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPayID(String payID) {
		this.payID = payID;
	}

}
