/*
 * Carries one game gift package (its id, name, content, gift code, game name and an int end time)
 * as plain fields with unchecked getters and setters.
 */
package com.sdk.game.bean;

public class GameGiftPackageBean {

	/**
	 * An int, so an unset end time reads 0; the getter returns it raw with no date conversion.
	 */
	private int endTime;
	private String gameName;
	private String giftCode;
	private String giftContent;
	private String giftName;
	private int id;

	public int getEndTime() {
		return endTime;
	}

	public String getGameName() {
		return gameName;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public String getGiftContent() {
		return giftContent;
	}

	public String getGiftName() {
		return giftName;
	}

	public int getId() {
		return id;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public void setGiftContent(String giftContent) {
		this.giftContent = giftContent;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setId(int id) {
		this.id = id;
	}

}
