/*
 * Describes one menu entry: an action string with a URL, its text, an icon given as a numeric id
 * or a URL, background and text colour strings for the normal and the selected look, a state
 * string and a selected flag. It is a plain serializable bean so that it can be held in InitBean's
 * public mainitem list and serialized with it.
 */
package com.sdk.game.bean;

import java.io.Serializable;

public class LeftMainBean implements Serializable {

	private String action;
	private String actionurl;
	private String content;
	private int iconId;
	private String iconUrl;
	private String normalbg;
	private String nortextcolor;
	private String selectbg;
	private String seltextcolor;
	private String state;
	/**
	 * Written out as false, which matches the primitive default; only setSelected changes it.
	 */
	private boolean selected = false;

	/**
	 * The no-argument constructor creates an empty entry that is then filled field by field
	 * through the setters.
	 */
	public LeftMainBean () {}

	public String getAction() {
		return action;
	}

	public String getActionurl() {
		return actionurl;
	}

	public String getContent() {
		return content;
	}

	public int getIconId() {
		return iconId;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public String getNormalbg() {
		return normalbg;
	}

	public String getNortextcolor() {
		return nortextcolor;
	}

	public String getSelectbg() {
		return selectbg;
	}

	public String getSeltextcolor() {
		return seltextcolor;
	}

	public String getState() {
		return state;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setActionurl(String actionurl) {
		this.actionurl = actionurl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setNormalbg(String normalbg) {
		this.normalbg = normalbg;
	}

	public void setNortextcolor(String nortextcolor) {
		this.nortextcolor = nortextcolor;
	}

	public void setSelectbg(String selectbg) {
		this.selectbg = selectbg;
	}	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSeltextcolor(String seltextcolor) {
		this.seltextcolor = seltextcolor;
	}

	public void setState(String state) {
		this.state = state;
	}
}
