/*
 * Fills the account login form from a saved account, or deletes a saved account, when a row of the
 * history dropdown is tapped. Tapping a name copies the phone (or the user name when there is no
 * phone) and, with one exception, the password into AccountLoginForm's fields, then closes the
 * popup. Tapping the icon first needs storage permission. It then removes the account from the
 * LitePal store and from the form's accountHistory list and refreshes the adapter, which
 * toggleHistoryPopup built over that list.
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

class AccountDropdownCallback implements UserActionListener {
    final AccountLoginForm form;
    final UserListAdapter adapter;

    AccountDropdownCallback(AccountLoginForm loginForm, UserListAdapter userListAdapter) {
        form = loginForm;
        adapter = userListAdapter;
    }

    @Override
    public void onNameClicked(UserInfoBean historyItem) {
        if (TextUtils.isEmpty(historyItem.getUserPhone())) {
            form.accountField.setText(historyItem.getUserName());
        } else {
            form.accountField.setText(historyItem.getUserPhone());
        }

        // A stored password of exactly 32 characters is not shown; the password field is cleared
        // instead of keeping whatever was typed before.
        if (historyItem.getUserPassword().length() != 32) {
            form.passwordField.setText(historyItem.getUserPassword());
        } else {
            form.passwordField.setText("");
        }
        form.historyPopup.dismiss();
    }

    @Override
    public void onIconClicked(UserInfoBean historyItem) {
        if (!DeviceUtils.hasStoragePermission(form.activity)) {
            Toast.makeText(form.activity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
            DeviceUtils.requestStoragePermission(form.activity, 456);
            return;
        }

        // Fields are cleared only when the account field, once trimmed, equals the deleted user
        // name. An account field filled from the phone number is left as it is.
        if (form.accountField.getText().toString().trim().equals(historyItem.getUserName())) {
            form.accountField.setText("");
            form.passwordField.setText("");
        }

        // Every saved row with this user name is deleted, not only the tapped record.
        LitePal.deleteAll(UserInfoBean.class, "userName=?", historyItem.getUserName());
        form.accountHistory.remove(historyItem);

        // Example: with 4 saved accounts, one deletion leaves 3, and the popup's height switches
        // to WRAP_CONTENT so it shrinks to its rows.
        if (form.historyPopup != null && form.accountHistory.size() == 3) {
            form.historyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        adapter.notifyDataSetChanged();

        // Once the last entry is removed, the empty dropdown is closed.
        if (form.accountHistory.size() == 0) {
            form.historyPopup.dismiss();
        }
    }
}
