package com.sdk.game.bean;

/**
 * One slideshow ad of InitBean.adlist.
 */
public class LogoutListBean {
    public String img;
    public String url;
}
