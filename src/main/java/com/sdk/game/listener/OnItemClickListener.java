/*
 * Item click callback carrying the clicked view id, the row position and any extra items.
 */
package com.sdk.game.listener;

public interface OnItemClickListener {
    void onItemClick(int viewId, int position, Object... items);
}
