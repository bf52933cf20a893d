/*
 * Read-only holder of one module's icon, title, url and left and right strings. It has no setters,
 * so each getter returns null until the fields are filled from outside this class.
 */
package com.sdk.game.bean;

/**
 * One module parsed from the JSON strings of InitBean.CompanyBrand.
 */
public class MainModuleBean {
    private String icon;
    private String title;
    private String url;
    private String left;
    private String right;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
