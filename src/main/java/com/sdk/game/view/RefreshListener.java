package com.sdk.game.view;

/**
 * Callbacks for pull-down refresh and pull-up load-more.
 */
public interface RefreshListener
{

	/**
	 * 刷新操作 ---> 下拉刷新
	 * @param pullToRefreshLayout 当前刷新栏
	 */
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);

	/**
	 * 加载操作 ---> 上拉加载
	 * @param pullToRefreshLayout 当前加载栏
	 */
    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
