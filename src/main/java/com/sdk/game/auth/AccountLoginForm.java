/*
 * Runs the account-and-password login screen inside a given root view. The constructor stores its
 * arguments and then binds views. That step prefills the fields from the last saved LitePal
 * account and can start a login at once. Package-private listener classes receive this form and
 * call back into toggleHistoryPopup and submitLogin, or reach loginCallback directly. They also
 * read and write shared fields: passwordVisible, the two EditTexts, accountHistory and
 * historyPopup. submitLogin checks for empty input, and attemptLogin then checks the network, the
 * password format and the account form before handing off to loginCallback.login.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.adapter.UserListAdapter;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.NetworkUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.view.DropdownPopup;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class AccountLoginForm {
    private static final String TAG = AccountLoginForm.class.getSimpleName();

    private View rootView;
    Activity activity;
    LoginPresenter loginCallback;
    /**
     * Flipped by PasswordVisibilityListener; false means the password field is masked.
     */
    boolean passwordVisible;
    private boolean quickLoginEnabled;
    private ImageView closeButton;
    private TextView loginButton;

    EditText accountField;
    EditText passwordField;
    private TextView phoneLoginButton;
    private TextView forgotPasswordButton;
    /**
     * Rebuilt from the database on each toggleHistoryPopup and shrunk by AccountDropdownCallback
     * when a saved account is deleted.
     */
    List<UserInfoBean> accountHistory = new ArrayList<UserInfoBean>();
    /**
     * Stays null until the first toggle that finds saved accounts, and is replaced by a new popup
     * on each later opening.
     */
    DropdownPopup historyPopup;
    LinearLayout historyAnchor;

    /**
     * Fields are assigned before initViews because the prefill step reads quickLoginEnabled and
     * loginCallback.
     */
    public AccountLoginForm(View view, Activity context, boolean isQuickLoginAllowed, LoginPresenter presenter) {
        this.rootView = view;
        this.activity = context;
        this.quickLoginEnabled = isQuickLoginAllowed;
        this.loginCallback = presenter;
        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {

        closeButton = rootView.findViewById(ViewIds.accountPasswordToggle);
        accountField = rootView.findViewById(ViewIds.accountInput);
        passwordField = rootView.findViewById(ViewIds.accountPasswordInput);
        phoneLoginButton = rootView.findViewById(ViewIds.accountPhoneLogin);
        forgotPasswordButton = rootView.findViewById(ViewIds.accountForgotPassword);
        loginButton = rootView.findViewById(ViewIds.accountLoginButton);
        TextView thirdPartyLoginButton = rootView.findViewById(ViewIds.accountThirdPartyLogin);
        TextView titleView = rootView.findViewById(ViewIds.accountLoginTitle);
        ImageView historyToggle = rootView.findViewById(ViewIds.accountHistoryToggle);
        ImageView passwordIcon = rootView.findViewById(ViewIds.accountPasswordIcon);
        historyAnchor = rootView.findViewById(ViewIds.accountHistoryAnchor);

        Drawable background = ViewUtils.getBrandButtonBackground(activity);
        thirdPartyLoginButton.setBackground(background);
        loginButton.setBackground(background);

        // Attached before the prefill setText calls, so the watcher also sees the text written
        // from the saved account.
        accountField.addTextChangedListener(new AccountTextWatcher(this));

        // Only the record LitePal returns as last is used for prefill and quick login.
        UserInfoBean lastUser = LitePal.findLast(UserInfoBean.class);
        if (lastUser != null) {
            if (TextUtils.isEmpty(lastUser.getUserPhone())) {
                accountField.setText(lastUser.getUserName());
            } else {
                accountField.setText(lastUser.getUserPhone());
            }
            // A 32-character stored password is left out of the field, though it is still used for
            // quick login below.
            if (lastUser.getUserPassword().length() != 32) {
                passwordField.setText(lastUser.getUserPassword());
            }
            // Quick login needs all four conditions. It sends the user name (never the phone) and
            // the stored password, even one kept out of the field.
            if (quickLoginEnabled && PreferencesUtil.getisShowQuikLogin(activity) && loginCallback != null && !TextUtils.isEmpty(lastUser.getUserPassword())) {
                this.loginCallback.login(activity, lastUser.getUserName(), lastUser.getUserPassword(), "0000", 1);
            }
        }

        titleView.setText("账号登录");

        // closeButton, phoneLoginButton and forgotPasswordButton call loginCallback.close(),
        // showPhoneRegister() and showForgotPassword() respectively.
        passwordIcon.setOnClickListener(new PasswordVisibilityListener(this, passwordIcon));
        closeButton.setOnClickListener(new AccountCloseClickListener(this));
        phoneLoginButton.setOnClickListener(new PhoneLoginClickListener(this));
        forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this));
        loginButton.setOnClickListener(new LoginButtonClickListener(this));
        thirdPartyLoginButton.setOnClickListener(new ThirdPartyLoginClickListener(this));
        historyToggle.setOnClickListener(new HistoryToggleClickListener(this));
    }

    /**
     * All messages on this screen go through here, so they are shown as toasts via AppUtils on the
     * UI thread.
     */
    private void showMessage(String message) {
        AppUtils.showToastOnUi(activity, message);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one message is shown:
     * network, then password format, then empty password, then account form.
     */
    private void attemptLogin(String account, String password) {
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showMessage("网络错误");
            return;
        }

        if (!InputValidator.isValidPassword(password)) {
            showMessage("密码格式错误");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }


        // An account passes if it looks like either a phone number or a user name. With no
        // presenter set, a valid login does nothing and shows no message.
        if (InputValidator.isPhoneNumber(account) || InputValidator.isUserName(account)) {
            if (loginCallback != null) {
                loginCallback.login(activity, account, password, "", 1);
            }
        } else {
            showMessage("手机号或用户名不合法，请重新输入");
        }
    }

    /**
     * The storage permission check comes first because both branches below read or show saved
     * accounts.
     */
    final void toggleHistoryPopup() {
        if (!DeviceUtils.hasStoragePermission(activity)) {
            Toast.makeText(activity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
            DeviceUtils.requestStoragePermission(activity, 456);
            return;
        }

        // A second tap while the dropdown is open only closes it, and the list is not reloaded.
        if (historyPopup != null && historyPopup.isShowing()) {
            historyPopup.dismiss();
            return;
        }

        if (accountHistory != null) {
            accountHistory.clear();
        }
        List<UserInfoBean> queryResult = LitePal.findAll(UserInfoBean.class);
        if (queryResult != null) {
            // saved accounts are listed in reverse order
            for (int i = queryResult.size() - 1; i >= 0; i--) {
                accountHistory.add(queryResult.get(i));
            }

            // With no saved accounts, no popup is built and historyPopup keeps its previous value.
            if (accountHistory.size() != 0) {
                UserListAdapter adapter = new UserListAdapter(accountHistory, activity);
                adapter.setListener(new AccountDropdownCallback(this, adapter));
                // A new adapter, callback and popup are created on every opening, all sharing this
                // form's accountHistory.
                historyPopup = new DropdownPopup(activity, adapter);

                if (historyPopup != null) {
                    if (!historyPopup.isShowing()) {
                        historyPopup.showAsDropDown(historyAnchor);
                    } else {
                        historyPopup.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Both values are trimmed, so "  bob " is sent as "bob" and a password made only of spaces
     * counts as empty.
     */
    final void submitLogin() {
        String account = accountField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            showMessage("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
        } else {
            attemptLogin(account, password);
        }
    }
}
