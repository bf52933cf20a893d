/*
 * Sends a new sub-account name and checks the current user through ApiRequestManager, with both
 * calls reading SDKService.userInfoBean, so a logged-in user must exist. Helper listeners use
 * dialog, subNameField and loginCallback; isValidName should pass before submitSubName sends the
 * name. fetchSubAccounts calls verifyUser for the current user id, and SimpleResultCallback
 * handles the reply.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.CustomDialog;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

import java.util.regex.Pattern;

/**
 * Panel for creating a sub account. Its root view comes from dialog under
 * ViewIds.subAccountCreateView, and all views are bound once in the constructor.
 */
@SuppressLint("NewApi")
public class SubAccountPanel {
    private View rootView;
    Activity activity;
    CustomDialog dialog;
    private ImageView dismissButton;
    EditText subNameField;
    LoginPresenter loginCallback;

    public SubAccountPanel(CustomDialog dialog, Activity context, LoginPresenter callback) {
        this.rootView = dialog.getView(ViewIds.subAccountCreateView);
        this.dialog = dialog;
        this.activity = context;
        this.loginCallback = callback;
        initViews();
    }

    private void initViews() {
        dismissButton = rootView.findViewById(ViewIds.subAccountCreateDismiss);
        subNameField = rootView.findViewById(ViewIds.subAccountNameInput);
        TextView confirmButton = rootView.findViewById(ViewIds.subAccountConfirm);

        confirmButton.setBackground(ViewUtils.getBrandButtonBackground(activity));
        dismissButton.setOnClickListener(new DismissClickListener(this));
        confirmButton.setOnClickListener(new OnSubAccountConfirmClickListener(this));
    }


    /**
     * The user id is sent as a decimal string.
     */
    final void fetchSubAccounts() {
        ApiRequestManager.getInstance(activity).verifyUser(SDKService.userInfoBean.getUserId() + "", new SimpleResultCallback(this));
    }

    @SuppressLint("DefaultLocale")
    final boolean isValidName(String name) {
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastOnUi(activity, "不能为空！");
            return false;
        }
        // The first character is an ASCII letter, a digit or a CJK ideograph in U+4E00 to U+9FA5.
        // It is followed by 0 to 18 \w characters, which in Java default to ASCII letters, digits
        // and underscore, so names are 1 to 19 characters long. Examples: "张abc" and "ab_1" pass,
        // while "a张" and "_ab" fail.
        Pattern p = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5]\\w{0,18}$");
        if (!p.matcher(name).matches()) {
            AppUtils.showToastOnUi(activity, "格式不正确，请尝试重新输入！");
            return false;
        }

        return true;
    }

    /**
     * The reply goes to AddSubAccountCallback; nothing here checks the name, so callers validate
     * it first.
     */
    protected void submitSubName(String name) {
        TurmpetBean request = new TurmpetBean();
        request.setUserId(SDKService.userInfoBean.getUserId());
        request.setSubName(name);
        ApiRequestManager.getInstance(activity).addSubUser(request, new AddSubAccountCallback(this));
    }
}
