/*
 * Two checks for whether pulling down or pulling up is allowed.
 */
package com.sdk.game.view;

public interface PullCondition {
    boolean canPullDown();

    boolean canPullUp();
}
