/*
 * Has no setters, so its values are not set through this class's methods. The callers shown branch
 * on getCode rather than isSuccess, and they cast getData to the type they expect.
 */
package com.sdk.game.bean;

/**
 * Envelope of every server reply: code 200 means success.
 */
public class JsonResult<T> {
    private int code;
    private String message;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
