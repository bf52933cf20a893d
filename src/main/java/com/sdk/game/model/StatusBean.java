/*
 * Serializable record of a code, title and message; the constructor's text argument becomes
 * message.
 */
package com.sdk.game.model;

import java.io.Serializable;

public class StatusBean implements Serializable {

  public int code;
  public String title;
  public String message;

  public StatusBean(int code, String title, String text) {
    this.code = code;
    this.title = title;
    this.message = text;
  }
}
