/*
 * Read-only pair of user name and password; with no setters, both stay null until filled from
 * outside.
 */
package com.sdk.game.bean;

public class QuickRegBean {
    private String userName;
    private String userPassWord;

    public String getUserName() {
        return userName;
    }

    public String getUserPassWord() {
        return userPassWord;
    }
}
