/*
 * Declares an empty package-private class with no members.
 */
package com.sdk.game;

class Placeholder {}
