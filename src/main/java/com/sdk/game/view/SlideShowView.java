/*
 * Builds a paging ad banner from the ad list in SDKService.initBean. The constructor makes one
 * FIT_XY ImageView per ad, tagged with its LogoutListBean, and hands them to a ViewPager through
 * SlideShowAdapter and PageChangeListener. Both get this view and so share imageViews and
 * currentItem with it. When there is at least one ad, a single-thread scheduler runs SlideShowTask
 * every 4 seconds, first after 4 seconds. Detaching the view shuts the scheduler down.
 */
package com.sdk.game.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdk.game.SDKService;
import com.sdk.game.bean.LogoutListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Slide show of the server's ads (InitBean.adlist): one page per ad, moving on every 4 seconds; a
 * tap opens the ad's url.
 */
public class SlideShowView extends FrameLayout {

    UrlListener urlListener;
    ViewPager viewPager;
    int currentItem = 0;
    List<ImageView> imageViews = new ArrayList<>();
    Context context;
    Handler handler;

    private ScheduledExecutorService scheduler;

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handler = new SlideShowHandler(this);
        // With no init data or no ad list, the pager gets an empty list and no scheduler is made.
        if (SDKService.initBean != null && SDKService.initBean.getAdlist() != null) {
            for (LogoutListBean bean : SDKService.initBean.getAdlist()) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setTag(bean);
                imageViews.add(imageView);
            }
        }
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new SlideShowAdapter(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The scheduler is only made when there is at least one page, which is why
        // onDetachedFromWindow checks it for null.
        if (imageViews.size() > 0) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new SlideShowTask(this), 4, 4, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null) {
            // shutdownNow cancels the periodic task, so it stops running once the view leaves the
            // window.
            scheduler.shutdownNow();
        }
    }

    /**
     * Opens the url in the browser.
     */
    void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
