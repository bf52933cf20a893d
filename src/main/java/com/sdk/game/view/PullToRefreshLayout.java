/*
 * Works as a touch-driven state machine: dispatchTouchEvent turns finger movement into pullDownY
 * or pullUpY, onLayout shifts all three children by that offset, and changeState updates the head
 * and foot views. Releasing in a release state starts REFRESHING or LOADING and calls the
 * listener, which must end the work with finishRefresh or finishLoadMore; these set DONE.
 * RefreshTimer and RefreshHandler receive this layout, hide() schedules the timer, and each new
 * touch cancels it.
 */
package com.sdk.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.game.AnimRes;
import com.sdk.game.DrawableRes;
import com.sdk.game.ViewIds;

/**
 * Holds three children in this order: the head shown on pull-down, the pullable content (a
 * PullCondition) and the foot shown on pull-up. Pulling past the head's height and letting go
 * refreshes; pulling up past the foot's height loads more.
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * Values stored in state: dragging moves between INIT and the two release states and from DONE
     * back to INIT, a release turns a release state into REFRESHING or LOADING, and only the
     * finish methods set DONE.
     */
    static final int INIT = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    static final int RELEASE_TO_LOAD = 3;
    static final int LOADING = 4;
    static final int DONE = 5;

    int state = INIT;
    /**
     * Pull distances in pixels; the touch code clamps pullDownY to between 0 and the layout
     * height, and pullUpY to between minus that height and 0.
     */
    float pullDownY = 0;
    float pullUpY = 0;
    /**
     * Release thresholds; on first layout, the 200 defaults are replaced by the head and foot
     * heights.
     */
    float refreshDist = 200;
    float loadMoreDist = 200;
    float moveSpeed = 8;
    /**
     * Set when the user drags during a running refresh or load; cleared on a release beyond a
     * threshold.
     */
    boolean isTouch = false;
    RefreshTimer timer;
    View pullView;
    View pullUpView;

    private RefreshListener listener;
    private float lastY;
    /**
     * Divisor between finger movement and pull distance, recomputed after every move; it starts at
     * 2.
     */
    private float radio = 2;
    /**
     * 0 for normal moves; -1 after a second finger goes down or up, so that the next move is
     * skipped instead of reading the jump in y as a pull.
     */
    private int events;
    /**
     * Permissions for this gesture, reset on each ACTION_DOWN; pushing a pull back past zero turns
     * that direction off and the other on until the next reset.
     */
    private boolean canPullDown = true;
    private boolean canPullUp = true;
    private boolean upEnabled = true;
    /**
     * Guards the one-time child lookup in onLayout.
     */
    private boolean isLayout = false;

    private View refreshView;
    private View pullableView;
    private View loadMoreView;
    private View refreshingView;
    private View loadingView;
    private TextView refreshStateText;
    private TextView loadStateText;
    private ImageView refreshStateImage;
    private ImageView loadStateImage;

    public PullToRefreshLayout(Context context) {
        super(context);
        timer = new RefreshTimer(this, new RefreshHandler(this));
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        timer = new RefreshTimer(this, new RefreshHandler(this));
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Turns pull-up loading on or off.
     */
    public void setUp(boolean enabled) {
        upEnabled = enabled;
    }

    /**
     * Ends a refresh; 0 shows success, anything else failure.
     */
    public void finishRefresh(int result) {
        // The views exist only after the first layout; before then, only the state changes.
        if (refreshingView != null) {
            refreshingView.clearAnimation();
            refreshingView.setVisibility(View.GONE);
            refreshStateImage.setVisibility(View.VISIBLE);
            refreshStateImage.setImageResource(result == 0 ? DrawableRes.refreshSucceed : DrawableRes.refreshFailed);
            refreshStateText.setText(result == 0 ? "刷新成功" : "刷新失败");
        }
        changeState(DONE);
        hide();
    }

    /**
     * Ends a load-more; 0 shows success, anything else failure.
     */
    public void finishLoadMore(int result) {
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
            loadStateImage.setVisibility(View.VISIBLE);
            loadStateImage.setImageResource(result == 0 ? DrawableRes.loadSucceed : DrawableRes.loadFailed);
            loadStateText.setText(result == 0 ? "加载成功" : "加载失败");
        }
        changeState(DONE);
        hide();
    }

    /**
     * state is stored before the null check, so calls before the first layout still record it;
     * DONE changes no view, which is why the finish methods set their result image and text first.
     */
    void changeState(int to) {
        state = to;
        if (refreshView == null) {
            return;
        }
        switch (state) {
            case INIT:
                refreshStateImage.setVisibility(View.GONE);
                refreshStateText.setText("下拉刷新");
                pullView.clearAnimation();
                pullView.setVisibility(View.VISIBLE);
                loadStateImage.setVisibility(View.GONE);
                loadStateText.setText("上拉加载更多");
                pullUpView.clearAnimation();
                pullUpView.setVisibility(View.VISIBLE);
                break;
            case RELEASE_TO_REFRESH:
                refreshStateText.setText("释放立即刷新");
                pullView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes.reverseAnimId));
                break;
            case REFRESHING:
                pullView.clearAnimation();
                pullView.setVisibility(View.INVISIBLE);
                refreshingView.setVisibility(View.VISIBLE);
                refreshingView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes.rotatingAnimId));
                refreshStateText.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                loadStateText.setText("释放立即加载");
                pullUpView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes.reverseAnimId));
                break;
            case LOADING:
                pullUpView.clearAnimation();
                pullUpView.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes.rotatingAnimId));
                loadStateText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    private void hide() {
        // A new ACTION_DOWN cancels whatever this schedules.
        timer.schedule(5);
    }

    private void releasePull() {
        canPullDown = true;
        canPullUp = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                timer.cancelTask();
                events = 0;
                releasePull();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                events = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (events == 0) {
                    // pullableView must implement PullCondition and onLayout must already have
                    // run, or this cast or the calls below fail.
                    PullCondition pullable = (PullCondition) pullableView;
                    // Once the content is pulled down, movement keeps feeding pullDownY; starting
                    // a new pull-down needs the content at its top, this gesture allowing it, and
                    // no load running.
                    if (pullDownY > 0 || (pullable.canPullDown() && canPullDown && state != LOADING)) {
                        // Example: with radio 2, a finger move of 30px adds 15px.
                        pullDownY = pullDownY + (ev.getY() - lastY) / radio;
                        // Pushing back past zero ends the pull-down for this gesture and lets
                        // further movement go to pull-up.
                        if (pullDownY < 0) {
                            pullDownY = 0;
                            canPullDown = false;
                            canPullUp = true;
                        }
                        // Clamped to the layout height, where the tangent below makes further
                        // pulling almost ineffective.
                        if (pullDownY > getMeasuredHeight()) {
                            pullDownY = getMeasuredHeight();
                        }
                        if (state == REFRESHING) {
                            isTouch = true;
                        }
                    } else if (pullUpY < 0 || (pullable.canPullUp() && canPullUp && upEnabled && state != REFRESHING)) {
                        pullUpY = pullUpY + (ev.getY() - lastY) / radio;
                        if (pullUpY > 0) {
                            pullUpY = 0;
                            canPullDown = true;
                            canPullUp = false;
                        }
                        if (pullUpY < -getMeasuredHeight()) {
                            pullUpY = -getMeasuredHeight();
                        }
                        if (state == LOADING) {
                            isTouch = true;
                        }
                    } else {
                        // Neither direction applies, so both are re-enabled for the next move.
                        releasePull();
                    }
                } else {
                    // One move is skipped after a pointer change; lastY is still updated below, so
                    // the next move measures from this point.
                    events = 0;
                }
                lastY = ev.getY();
                // The further it is pulled, the harder it pulls
                radio = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownY + Math.abs(pullUpY))));
                if (pullDownY > 0 || pullUpY < 0) {
                    // A relayout moves the children to the new offset in onLayout.
                    requestLayout();
                }
                if (pullDownY > 0) {
                    // With refreshDist 200, pulling from INIT to 250 gives RELEASE_TO_REFRESH and
                    // dragging back to 150 returns INIT; at exactly 200 both checks run in turn
                    // and end in RELEASE_TO_REFRESH.
                    if (pullDownY <= refreshDist && (state == RELEASE_TO_REFRESH || state == DONE)) {
                        changeState(INIT);
                    }
                    if (pullDownY >= refreshDist && state == INIT) {
                        changeState(RELEASE_TO_REFRESH);
                    }
                } else if (pullUpY < 0) {
                    if (-pullUpY <= loadMoreDist && (state == RELEASE_TO_LOAD || state == DONE)) {
                        changeState(INIT);
                    }
                    if (-pullUpY >= loadMoreDist && state == INIT) {
                        changeState(RELEASE_TO_LOAD);
                    }
                }
                // A pull is not a tap on the content
                if (pullDownY + Math.abs(pullUpY) > 8) {
                    // Children receive ACTION_CANCEL in place of the move, which ends their
                    // pressed state and drops a pending click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
                // isTouch is cleared only for a release beyond a threshold.
                if (pullDownY > refreshDist || -pullUpY > loadMoreDist) {
                    isTouch = false;
                }
                // Work starts only on release in a release state; the listener is called after the
                // state change, so it already sees REFRESHING or LOADING.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                }
                // hide() runs on every release, including a short pull that started nothing.
                hide();
                break;
            default:
                break;
        }
        // The event, possibly rewritten to a cancel, still goes to the children.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are looked up once, by index: head at 0, pullable content at 1, foot at 2;
        // children added or reordered later are not picked up.
        if (!isLayout) {
            refreshView = getChildAt(0);
            pullableView = getChildAt(1);
            loadMoreView = getChildAt(2);
            pullView = refreshView.findViewById(ViewIds.pullIcon);
            refreshingView = refreshView.findViewById(ViewIds.refreshingIcon);
            refreshStateText = refreshView.findViewById(ViewIds.refreshStateText);
            refreshStateImage = refreshView.findViewById(ViewIds.refreshStateImage);
            pullUpView = loadMoreView.findViewById(ViewIds.pullUpIcon);
            loadingView = loadMoreView.findViewById(ViewIds.loadingIcon);
            loadStateText = loadMoreView.findViewById(ViewIds.loadStateText);
            loadStateImage = loadMoreView.findViewById(ViewIds.loadStateImage);
            isLayout = true;
            // The thresholds become the head and foot heights, so the release state is reached
            // once the head or foot is fully revealed.
            refreshDist = refreshView.getMeasuredHeight();
            loadMoreDist = loadMoreView.getMeasuredHeight();
        }
        // Example: a head 150px tall and pullDownY 60 give offset 60, which places the head from
        // -90 to 60 and the content from 60; pullUpY -80 moves the content and foot up by 80.
        int offset = (int) (pullDownY + pullUpY);
        refreshView.layout(0, offset - refreshView.getMeasuredHeight(), refreshView.getMeasuredWidth(), offset);
        pullableView.layout(0, offset, pullableView.getMeasuredWidth(), offset + pullableView.getMeasuredHeight());
        loadMoreView.layout(0, offset + pullableView.getMeasuredHeight(), loadMoreView.getMeasuredWidth(),
                offset + pullableView.getMeasuredHeight() + loadMoreView.getMeasuredHeight());
    }
}
