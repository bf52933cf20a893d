/*
 * Dialog section that lists the logged-in user's sub accounts and lets one be chosen, added or
 * abandoned by logging out. The list comes from SDKService.userInfoBean through SubUserAdapter. A
 * row tap goes through SubUserItemClickListener to selectSubUser, which asks the server to make
 * that sub account the default and passes the reply to BindLoginCallback along with the chosen id.
 * Helper listeners read activity, dialog, subUserAdapter and loginListener, so those fields are
 * package-private. rootView is taken from the dialog before initViews binds anything inside it.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.game.CustomDialog;
import com.sdk.game.DrawableRes;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.SubUserAdapter;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnLoginListener;
import com.sdk.game.network.ApiRequestManager;

@SuppressLint("NewApi")
public class SubAccountChooser {
    private static final String TAG = SubAccountChooser.class.getSimpleName();
    Activity activity;
    private View rootView;
    CustomDialog dialog;
    private RelativeLayout contentLayout;
    SubUserAdapter subUserAdapter;
    private TextView titleView;
    OnLoginListener loginListener;

    public SubAccountChooser(CustomDialog dialog, Activity context, OnLoginListener listener) {
        this.rootView = dialog.getView(ViewIds.subAccountChooserView);
        this.dialog = dialog;
        this.activity = context;
        this.loginListener = listener;
        initViews();
    }

    private void initViews() {
        TextView logoutButton = rootView.findViewById(ViewIds.subAccountLogout);
        titleView = rootView.findViewById(ViewIds.subAccountTitle);
        contentLayout = rootView.findViewById(ViewIds.subAccountContent);
        ListView subUserListView = rootView.findViewById(ViewIds.subAccountList);

        // A transparent color drawable as the selector removes the pressed-row highlight.
        subUserListView.setSelector(new ColorDrawable(0));
        // The adapter is built from the user object current at construction time; a later change
        // to SDKService.userInfoBean does not rebuild it here.
        subUserAdapter = new SubUserAdapter(SDKService.userInfoBean, activity);
        subUserListView.setAdapter(subUserAdapter);
        titleView.setText("请选择小号进入游戏");
        // The content area gets the brand-tinted item background.
        contentLayout.setBackground(ViewUtils.getBrandDrawable(DrawableRes.itemBtnBg, activity));

        logoutButton.setOnClickListener(new LogoutClickListener(this));
        // A tap anywhere in the content area opens the add-sub-account dialog.
        contentLayout.setOnClickListener(new AddSubAccountClickListener(this));
        subUserListView.setOnItemClickListener(new SubUserItemClickListener(this));
    }
    public void showMessage(String message) {
        AppUtils.showToastOnUi(activity, message);
    }

    /**
     * Both ids are sent as decimal strings. SubUserItemClickListener passes the sub user's
     * getUserId as parentId and its getId as userId.
     */
    final void selectSubUser(int parentId, int userId) {
        ApiRequestManager.getInstance(activity).changeDefaultUser(
                parentId + "",
                userId + "",
                new BindLoginCallback(this, userId));
    }
}
