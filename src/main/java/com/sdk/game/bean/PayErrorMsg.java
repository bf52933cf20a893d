/*
 * Mutable public holder of a pay failure: a code, a message and the money amount.
 */
package com.sdk.game.bean;

public class PayErrorMsg {
    public int code;
    public String msg;
    public double money;
}
