package com.sdk.game.view;

/**
 * The url of a tapped slide. It is never empty.
 */
public interface UrlListener
{

	/**
	 *
	 * @param s 选中的链接
	 */
	public abstract void onUrlSelected(String s);
}
