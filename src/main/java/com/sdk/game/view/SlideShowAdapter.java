/*
 * Pages a SlideShowView's image list, one ImageView per page, each tagged with its LogoutListBean.
 * When a page is created, Picasso loads the bean's image into it, the view is added to the pager,
 * and it gets an ItemClickListener.
 */
package com.sdk.game.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.sdk.game.bean.LogoutListBean;
import com.squareup.picasso.Picasso;

class SlideShowAdapter extends PagerAdapter {

    final SlideShowView slideShow;
	
	SlideShowAdapter(SlideShowView slideshowview) {
        slideShow = slideshowview;
	}
	
	@Override
	public void destroyItem(View view, int i, Object obj) {
		((ViewPager)view).removeView(slideShow.imageViews.get(i));
	}
	
	@Override
	public void finishUpdate(View view) {
		
	}
	
	@Override
	public int getCount() {
        return slideShow.imageViews.size();
	}
	
	@Override
	public Object instantiateItem(View view, int i) {
    	ImageView img = slideShow.imageViews.get(i);
        LogoutListBean slide = (LogoutListBean)img.getTag();
        Picasso.with(slideShow.context).load(slide.img).into(img);
        ((ViewPager)view).addView(slideShow.imageViews.get(i));
        img.setOnClickListener(new ItemClickListener(this, slide));
        // The ImageView itself is the page key, so isViewFromObject can compare by identity.
        return slideShow.imageViews.get(i);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
	
	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classloader) {
		
	}
	
	@Override
	public Parcelable saveState() {
		// No page state is saved, and restoreState ignores what it is given.
		return null;
	}
	
	@Override
	public void startUpdate(View view) {
		
	}
}
