/*
 * Both endpoint constants are set at class initialization by private helpers that return the same
 * value.
 */
package com.sdk.game.config;

public class ServerUrls {
  public static final String apiUrl = testApiUrl();
  public static final String apiUrlAlt = testApiUrlAlt();

  private static String testApiUrl() {
    return "https://test-sdkapi.example";
  }

  private static String testApiUrlAlt() {
    return "https://test-sdkapi.example";
  }
}
