/*
 * Drives a login form inside an already inflated root view: the constructor binds the widgets,
 * prefills the account and password from the most recently stored UserInfoBean, and attaches a
 * separate listener object to each control, handing each one this instance. Those helper classes
 * reach back through the package-private fields (inputs, presenter, popup, history list) and the
 * package-private entry points attemptLogin and showHistory. A login attempt goes from
 * attemptLogin through the local checks in checkAndLogin and ends in LoginPresenter.login. The
 * account history comes from LitePal and is shown newest first in a DropdownPopup anchored under
 * the account row.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.NetworkUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.view.DropdownPopup;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LoginView {

    private static final String TAG = LoginView.class.getSimpleName();

    private View rootView;
    Activity activity;
    /**
     * Replaced with a new popup each time showHistory gets past its checks. A second call while it
     * is showing dismisses it instead.
     */
    DropdownPopup historyPopup;
    LoginPresenter listener;
    /**
     * Reused across calls. showHistory clears it and refills it, so the adapter always sees the
     * current database contents in reverse order.
     */
    List<UserInfoBean> historyUsers = new ArrayList<>();
    private ImageView backImage, closeImage;
    EditText accountInput, passwordInput;
    private TextView tipText, forgotPasswordButton, loginButton;
    LinearLayout anchorView;
    private String initialAccount, initialPassword;
    boolean passwordVisible;

    /**
     * All widgets are looked up and their listeners attached right here. rootView must already
     * contain every ViewIds id used in initViews, because the results are used without null
     * checks.
     */
    public LoginView(View rootView, Activity activity, String account, String password, LoginPresenter listener) {
        this.rootView = rootView;
        this.activity = activity;
        this.listener = listener;
        initialAccount = account;
        initialPassword = password;
        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        backImage = rootView.findViewById(ViewIds.backImage);
        closeImage = rootView.findViewById(ViewIds.closeImage);
        accountInput = rootView.findViewById(ViewIds.accountInput);
        passwordInput = rootView.findViewById(ViewIds.passwordInput);
        tipText = rootView.findViewById(ViewIds.tipText);
        forgotPasswordButton = rootView.findViewById(ViewIds.historyButton);
        loginButton = rootView.findViewById(ViewIds.loginButton);
        TextView quickRegisterButton = rootView.findViewById(ViewIds.clearInput);
        TextView titleText = rootView.findViewById(ViewIds.titleText);

        ImageView dropdownImage = rootView.findViewById(ViewIds.dropdownImage);
        ImageView eyeIcon = rootView.findViewById(ViewIds.eyeImage);
        anchorView = rootView.findViewById(ViewIds.accountLayout);

        loginButton.setBackground(ViewUtils.getBrandButtonBackground(activity));

        // The watcher is attached before the prefill below, so the setText calls also pass through
        // it.
        accountInput.addTextChangedListener(new LoginTextWatcher(this));
        // findLast gives the last stored row. The phone number wins when present. For example, a
        // row with name "abc" and an empty phone prefills "abc", while a row that also has a phone
        // prefills the phone.
        UserInfoBean userInfoBean = LitePal.findLast(UserInfoBean.class);
        if (userInfoBean != null) {
            if (TextUtils.isEmpty(userInfoBean.getUserPhone())) {
                accountInput.setText(userInfoBean.getUserName());
            } else {
                accountInput.setText(userInfoBean.getUserPhone());
            }
            // a 32-character value is a stored hash, not a plain password
            if (userInfoBean.getUserPassword().length() != 32) {
                passwordInput.setText(userInfoBean.getUserPassword());
            }
        }

        // Every handler gets this instance and works through its fields, so the fields must be set
        // before these lines run.
        eyeIcon.setOnClickListener(new LoginPasswordVisibilityListener(this, eyeIcon));
        backImage.setOnClickListener(new CloseClickListener(this));
        closeImage.setOnClickListener(new LoginCloseClickListener(this));
        forgotPasswordButton.setOnClickListener(new LoginForgotPasswordClickListener(this));
        loginButton.setOnClickListener(new LoginConfirmListener(this));
        quickRegisterButton.setOnClickListener(new LoginQuickRegisterListener(this));
        dropdownImage.setOnClickListener(new LoginShowHistoryListener(this));
    }


    private void showMessage(String error) {
        AppUtils.showToastOnUi(activity, error);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, with a toast each time: network,
     * then password format, then empty password, then the account must pass either the
     * phone-number check or the username check. Only then is the presenter asked to log in. A null
     * presenter makes a valid attempt do nothing.
     */
    private void checkAndLogin(String username, String password) {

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

        if (InputValidator.isPhoneNumber(username)||InputValidator.isUserName(username)) {
            if (listener != null) {
                listener.login(activity, username, password, "", 1);
            }
        } else {
            showMessage("手机号或用户名不合法，请重新输入");
        }
    }

    final void showHistory() {

        // Without storage permission it shows a toast and starts a permission request with request
        // code 456, then returns. The user has to tap again after granting it.
        if (!DeviceUtils.hasStoragePermission(activity)) {
            Toast.makeText(activity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
            DeviceUtils.requestStoragePermission(activity, 456);
            return;
        }

        // Acts as a toggle: tapping while the list is open only closes it.
        if (historyPopup != null && historyPopup.isShowing()) {
            historyPopup.dismiss();
            return;
        }
        if (historyUsers != null) {
            historyUsers.clear();
        }
        List<UserInfoBean> historyUserList = LitePal.findAll(UserInfoBean.class);
        // A null result or an empty table returns without creating a popup, so the previous popup
        // reference stays as it was.
        if (historyUserList == null) {
            return;
        } else {
            // Walks backwards so the newest row comes first. Stored rows [A, B, C] become [C, B,
            // A].
            for (int i = historyUserList.size() - 1; i >= 0; i--) {
                historyUsers.add(historyUserList.get(i));
            }
            if (historyUsers.size() == 0) {
                return;
            }
        }

        final UserListAdapter userListAdapter = new UserListAdapter(historyUsers, activity);
        // The callback gets both this view and the adapter, so a pick from the list can act on the
        // form and on the adapter's data.
        userListAdapter.setListener(new AccountHistoryCallback(this, userListAdapter));
        historyPopup = new DropdownPopup(activity, userListAdapter);
        if (historyPopup != null) {
            if (!historyPopup.isShowing()) {
                historyPopup.showAsDropDown(anchorView);
            } else {
                historyPopup.dismiss();
            }
        }
    }


    /**
     * Both fields are trimmed first, so "  abc " is sent as "abc" and a field of only spaces
     * counts as empty. The account is checked before the password, so only one message appears.
     */
    final void attemptLogin() {
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)){
            showMessage("请输入账号");
        }else if (TextUtils.isEmpty(password)){
            showMessage("请输入密码");
        }else{
            checkAndLogin(account, password);
        }
    }
}
