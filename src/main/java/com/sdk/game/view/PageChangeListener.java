/*
 * Tracks the page shown in the slideshow and wraps the pager around at either end when it comes to
 * rest.
 */
package com.sdk.game.view;

import android.support.v4.view.ViewPager;

class PageChangeListener
    implements ViewPager.OnPageChangeListener {

    final SlideShowView slideShow;
    /**
     * Set true once SETTLING is seen and reset by DRAGGING; wrapping happens only while it is
     * false.
     */
    boolean scrolling;

	PageChangeListener(SlideShowView slideshowview) {
        slideShow = slideshowview;
		scrolling = false;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
		case ViewPager.SCROLL_STATE_DRAGGING:
			scrolling = false;
            break;
		case ViewPager.SCROLL_STATE_SETTLING:
			scrolling = true;
            break;
		default:
			break;
		}
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			// Wrap around at either end when the pager comes to rest
            if(slideShow.viewPager.getCurrentItem() == slideShow.viewPager.getAdapter().getCount() -1 && !scrolling)

            {
                // With 5 pages and no settling since the last drag, resting on page 4 jumps to 0,
                // and resting on 0 jumps to 4.
                slideShow.viewPager.setCurrentItem(0);
			}
            else if (slideShow.viewPager.getCurrentItem() == 0 && !scrolling)
            {
                slideShow.viewPager.setCurrentItem(slideShow.viewPager.getAdapter().getCount() - 1);
            }
            break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int i, float f, int j) {
		
	}
	
	@Override
	public void onPageSelected(int i) {
        // Keeps SlideShowView.currentItem in step, so SlideShowTask advances from the page
        // actually shown.
        slideShow.currentItem = i;
	}
}
