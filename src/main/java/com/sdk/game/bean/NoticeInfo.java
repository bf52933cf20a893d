/*
 * Holds three int values named notice, coupon and gift together with a notice title, explanation
 * and content, all set and read through plain accessors.
 */
package com.sdk.game.bean;

public class NoticeInfo {
	/**
	 * Primitive ints, so each reads 0 until set, and no range is enforced on them.
	 */
	private int notice;
	private int coupon;
	private int gift;
	private String noticeTitle;
	private String noticeExplain;
	private String noticeContent;
	public int getCoupon() {
		return coupon;
	}
	public int getGift() {
		return gift;
	}
	public int getNotice() {
		return notice;
	}
	public String getNoticeContent() {
		return noticeContent;
	}
	public String getNoticeExplain() {
		return noticeExplain;
	}
	public String getNoticeTitle() {
		return noticeTitle;
	}
	public void setCoupon(int coupon) {
		this.coupon = coupon;
	}
	public void setGift(int gift) {
		this.gift = gift;
	}
	public void setNotice(int notice) {
		this.notice = notice;
	}
	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}
	public void setNoticeExplain(String noticeExplain) {
		this.noticeExplain = noticeExplain;
	}
	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}
}
