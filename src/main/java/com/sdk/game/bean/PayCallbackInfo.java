/*
 * Serializable pair of an order amount held as a double and a text describing success or failure.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class PayCallbackInfo implements Serializable{
	private double money;//订单金额
	private String msg;//成功或者失败描述 
	public double getMoney() {
		return money;
	}
	public String getMsg() {
		return msg;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
