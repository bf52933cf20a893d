/*
 * Reacts to taps on LoginView's saved-account rows by writing into the view's own accountInput,
 * passwordInput, historyUsers and historyPopup fields. It holds no state beyond the view and the
 * adapter it refreshes. The name path only changes input fields and closes the popup. The icon
 * path changes persistent data, so it is gated on storage permission and ends with an adapter
 * refresh.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sdk.game.adapter.UserActionListener;
import com.sdk.game.adapter.UserListAdapter;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.DeviceUtils;

import org.litepal.LitePal;

/**
 * Handles taps in LoginView's history list with the same rules as AccountDropdownCallback, applied
 * to accountInput and passwordInput.
 */
class AccountHistoryCallback implements UserActionListener {
    final LoginView loginView;
    final UserListAdapter adapter;

    AccountHistoryCallback(LoginView loginView, UserListAdapter userListAdapter) {
        this.loginView = loginView;
        adapter = userListAdapter;
    }

    @Override
    public void onNameClicked(UserInfoBean historyItem) {
        // A saved phone number wins over the user name. For example, a record with the name "abc"
        // and a phone number puts the phone number in accountInput.
        if (TextUtils.isEmpty(historyItem.getUserPhone())) {
            loginView.accountInput.setText(historyItem.getUserName());
        } else {
            loginView.accountInput.setText(historyItem.getUserPhone());
        }

        // A password exactly 32 characters long is never put into passwordInput; the field is
        // emptied instead.
        if (historyItem.getUserPassword().length() != 32) {
            loginView.passwordInput.setText(historyItem.getUserPassword());
        } else {
            loginView.passwordInput.setText("");
        }
        loginView.historyPopup.dismiss();
    }

    @Override
    public void onIconClicked(UserInfoBean historyItem) {
        if (!DeviceUtils.hasStoragePermission(loginView.activity)) {
            Toast.makeText(loginView.activity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
            DeviceUtils.requestStoragePermission(loginView.activity, 456);
            return;
        }

        // The comparison uses the user name only, so inputs showing the record's phone number stay
        // filled after the delete.
        if (loginView.accountInput.getText().toString().trim().equals(historyItem.getUserName())) {
            loginView.accountInput.setText("");
            loginView.passwordInput.setText("");
        }
        // The database delete matches on userName, so every stored row for that name goes, even if
        // historyUsers held only one of them.
        LitePal.deleteAll(UserInfoBean.class, "userName=?", historyItem.getUserName());
        loginView.historyUsers.remove(historyItem);

        // When the list drops to exactly 3 entries, the popup height is reset to WRAP_CONTENT, so
        // it shrinks to fit the remaining rows.
        if (loginView.historyPopup != null && loginView.historyUsers.size() == 3) {
            loginView.historyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Must run after the remove so the list rows match historyUsers.
        adapter.notifyDataSetChanged();
        if (loginView.historyUsers.size() == 0) {
            loginView.historyPopup.dismiss();
        }
    }
}
