/*
 * Describes a menu-style item with an action, action URL, text, a numeric icon id, normal and
 * selected background and text colours, a state string and a selected flag. It mirrors
 * LeftMainBean but has no icon URL, keeps its icon in actionIconId, and does not implement
 * Serializable.
 */
package com.sdk.game.bean;

public class OtherItemBean {

	private String action;
	private int actionIconId;
	private String actionurl;
	private String content;
	private String normalbg;
	private String nortextcolor;
	private String selectbg;
	private String state;
	/**
	 * Primitive boolean that starts false; only setSelected changes it.
	 */
	private boolean selected;
	private String seltextcolor;
	/**
	 * The empty constructor lets callers create the item first and then fill it step by step
	 * through the setters.
	 */
	public OtherItemBean () {}
	public String getAction() {
		return action;
	}
	public int getActionIconId() {
		return actionIconId;
	}
	public String getActionurl() {
		return actionurl;
	}
	public String getContent() {
		return content;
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
	public void setActionIconId(int actionIconId) {
		this.actionIconId = actionIconId;
	}
	public void setActionurl(String actionurl) {
		this.actionurl = actionurl;
	}
	public void setContent(String content) {
		this.content = content;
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
