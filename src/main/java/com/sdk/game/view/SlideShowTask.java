/*
 * Advances the slideshow index cyclically, for example from 4 of 5 to 0, then asks the handler to
 * show it.
 */
package com.sdk.game.view;

class SlideShowTask
    implements Runnable
{

	final SlideShowView slideShow;

	SlideShowTask(SlideShowView slideshowview)
	{
		slideShow = slideshowview;
	}

	@Override
	public void run()
	{
		synchronized (slideShow.viewPager)
		{
			slideShow.currentItem = (1 + slideShow.currentItem) % slideShow.imageViews.size();
			slideShow.handler.obtainMessage().sendToTarget();
		}
	}
}
