/*
 * Reports whether a pull gesture may start at either end. An empty list always allows both
 * directions. Otherwise the first or last adapter row must be on screen and not cut off by the
 * list's top edge or its measured height.
 */
package com.sdk.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A list that may be pulled down at its top and pulled up at its bottom, or either way when empty.
 */
public class PullableListView extends ListView implements PullCondition {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        if (getCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
    }

    @Override
    public boolean canPullUp() {
        if (getCount() == 0) {
            return true;
        }
        // Children are numbered from the first visible row, so rows 3 to 8 on screen put the last
        // row at child 5.
        View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
        return getLastVisiblePosition() == getCount() - 1 && last != null && last.getBottom() <= getMeasuredHeight();
    }
}
