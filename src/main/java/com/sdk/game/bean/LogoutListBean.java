/*
 * Serializable, so it can be passed in a Bundle or an Intent extra.
 */
package com.sdk.game.bean;

import java.io.Serializable;

/**
 * One slideshow ad of InitBean.adlist.
 */
public class LogoutListBean implements Serializable {
    public String img;
    public String url;
}
