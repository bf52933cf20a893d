/*
 * Serializable record of an id, a text and a user id.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class TurmpetBean implements Serializable {
	private int id;// *公告ID
	private String subName;// *公告内容
	private int userId;// *用户ID
	public int getId() {
		return id;
	}
	public String getSubName() {
		return subName;
	}
	public int getUserId() {
		return userId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setSubName(String subName) {
		this.subName = subName;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	/**
	 * Joins the three fields into one line: for id 3, subName "hi" and userId 7 it returns
	 * TurmpetBean [id=3, subName=hi, userId=7], and a null subName prints as null.
	 */
	@Override
	public String toString() {
		return "TurmpetBean [id=" + id + ", subName=" + subName + ", userId="
				+ userId + "]";
	}

}
