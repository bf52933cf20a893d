/*
 * Serializable token holder. The token is fixed at construction, while secret and flag are set
 * afterwards and stay null and false until then.
 */
package com.sdk.game.model;

import java.io.Serializable;

public class TokenBean implements Serializable {

  private String token;
  private String secret;

  private boolean flag;

  public TokenBean(String token) {
    this.token = token;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }


  public boolean isFlag() {
    return flag;
  }

  public String getToken() {
    return token;
  }
  public String getSecret() {
    return secret;
  }

}
