/*
 * Handles a tap on a slideshow image using its bean's URL. With a urlListener set, only a
 * non-empty URL is passed on; otherwise openUrl receives the URL as is, even if it is empty.
 */
package com.sdk.game.view;

import android.text.TextUtils;
import android.view.View;

import com.sdk.game.bean.LogoutListBean;

class ItemClickListener implements android.view.View.OnClickListener {

    final SlideShowAdapter adapter;
	final LogoutListBean bean;

	ItemClickListener(SlideShowAdapter adapter, LogoutListBean bean) {
        this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		String url = bean.url;
		if(adapter.slideShow.urlListener != null)
        {
			if (!TextUtils.isEmpty(url))
                adapter.slideShow.urlListener.onUrlSelected(url);
		} else {
            adapter.slideShow.openUrl(url);
		}
	}
}
