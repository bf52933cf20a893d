/*
 * Reads a new password and its confirmation, checks them in order (empty, mismatch, logged in),
 * and sends the user id with the hashed password to updatePassword; PasswordResultCallback then
 * toasts the reply and closes the page on success. onCreateView binds both inputs, so it must run
 * before a click.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

/**
 * Sets the login password of the account (entered twice).
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = SettingFragment.class.getSimpleName();

    EditText passwordInput;
    EditText confirmInput;

    public SettingFragment() {
    }

    public SettingFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static SettingFragment newInstance(OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null root with attachToRoot false: the returned view is attached by the fragment
        // machinery, not here.
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentSettingLoginPassword, null, false);
        passwordInput = view.findViewById(ViewIds.passwordInput);
        confirmInput = view.findViewById(ViewIds.settingPasswordConfirm);
        TextView submit = view.findViewById(ViewIds.settingPasswordSubmit);
        submit.setBackground(ViewUtils.getBrandButtonBackground(activity));
        submit.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a password made only of spaces counts as empty, and spaces around a real
        // password are dropped before hashing.
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空！");
        } else if (!password.equals(confirmInput.getText().toString().trim())) {
            showToast("两次输入的密码不一致！");
        } else if (SDKService.userInfoBean == null) {
            showToast("请重新登录后尝试操作！");
        } else {
            UserRequestBean bean = new UserRequestBean();
            bean.setUserId(SDKService.userInfoBean.getUserId() + "");
            // The request carries the SignUtils.md5 result of the trimmed password, not the typed
            // text.
            bean.setPassword(SignUtils.md5(password));
            ApiRequestManager.getInstance(activity).updatePassword(bean, new PasswordResultCallback(this));
        }
    }
}
