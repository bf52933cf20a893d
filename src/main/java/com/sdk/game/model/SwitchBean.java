/*
 * Serializable, read-only boolean flag set once through the constructor.
 */
package com.sdk.game.model;

import java.io.Serializable;

public class SwitchBean implements Serializable {

  private boolean enabled;

  public SwitchBean(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
