/*
 * Moves the pager to SlideShowView.currentItem on the handler's thread each time SlideShowTask
 * posts a message.
 */
package com.sdk.game.view;

import android.os.Handler;
import android.os.Message;

class SlideShowHandler extends Handler {

    final SlideShowView slideShow;
	
	SlideShowHandler(SlideShowView slideshowview) {
		slideShow = slideshowview;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		slideShow.viewPager.setCurrentItem(slideShow.currentItem);
	}
	
}
