/*
 * Serializable holder of one int fixed at construction, with no setter.
 */
package com.sdk.game.model;

import java.io.Serializable;

public class CounterBean implements Serializable {

  private int value;

  public CounterBean(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

}
