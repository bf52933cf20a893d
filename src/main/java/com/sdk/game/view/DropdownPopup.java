/*
 * Builds the popup once from the given adapter: it inflates a layout whose root must be a
 * ListView, sizes the height by the row count at construction time, and matches the anchor's width
 * each time it is shown.
 */
package com.sdk.game.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.adapter.UserListAdapter;

/**
 * Saved-account popup shown under the account field. It lists the adapter's rows; with more than
 * three rows its height is capped at three rows and the list scrolls.
 */
public class DropdownPopup extends PopupWindow {

    public DropdownPopup(Activity activity, UserListAdapter adapter) {
        super(activity);
        // The cast fails if the layout's root is anything other than a ListView.
        ListView listView = (ListView) LayoutInflater.from(activity).inflate(SdkLayoutIds.sdkDialogLoginAccountList, null, false);
        listView.setAdapter(adapter);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The count is read only here, so rows added to the adapter later do not change the
        // height.
        if (adapter.getCount() > 3) {
            // Each row is taken as 40dp; at density 3 that is 120px, so four or more accounts give
            // a list 360px tall.
            int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics());
            setHeight(rowHeight * 3);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A background plus outside-touchable and focusable lets a touch outside the popup, or the
        // back key, dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // As wide as the field it drops from.
        setWidth(anchor.getWidth());
        super.showAsDropDown(anchor);
    }
}
