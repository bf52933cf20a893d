/*
 * Builds a UserRequestBean from the entered account, password and code, plus device fields read
 * from SDKService, and submits it through ApiRequestManager with a CallbackForwarder pointing back
 * to this presenter. onSuccess and onError each schedule a delayed dialog dismissal of 1500 ms
 * with a click listener, which later calls onResultShown or showToast. login stores activity,
 * account and password in fields so those later callbacks can reach them, so login must run first.
 */
package com.sdk.game.account;

import android.app.Activity;

import com.sdk.game.SDKService;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.network.ApiRequestManager;

public class LoginPresenter implements ResultCallback {

  Activity activity;
  String account;
  String password;

  public void login(Activity activity, String account, String password, String code, int handleType) {
    this.activity = activity;
    LoginDialogs.showLoadingDialog(activity, true);

    this.account = account;

    UserRequestBean bean = new UserRequestBean();

    bean.setHandleType(handleType);

    bean.setChannelId(SDKService.channelId);
    bean.setProductId(SDKService.productId);
    bean.setDeviceId(SDKService.oaid);
    bean.setOsType(SDKService.osType);
    bean.setOsVersion(SDKService.osVersion);
    bean.setDeviceModel(SDKService.deviceModel);

    // Kept as given, before any hashing. The password must not be null, since length() is read on
    // it next.
    this.password = password;
    // a 32-character password is taken as already hashed
    if (password.length() == 32) {
      bean.setPassword(password);
    } else {
      bean.setPassword(SignUtils.md5(password));
    }

    // A phone-number account forces handle type 2 unless 3 was asked for. A phone with 1 sends 2,
    // a phone with 3 sends 3, and user names keep the given type.
    if (InputValidator.isPhoneNumber(account)) {
      bean.setPhone(account);
      if (handleType != 3) {
        bean.setHandleType(2);
      }
    } else {
      bean.setUserName(account);
    }

    bean.setCode(code);

    ApiRequestManager.getInstance(activity).submitUserRequest(bean, new CallbackForwarder(this));
  }

  public void onResultShown(JsonResult bean, String account, String password) {
  }

  public void showForgotPassword() {
  }

  public void showToast(String message) {
    AppUtils.showToastOnUi(activity, message);
  }

  @Override
  public <T> void onSuccess(JsonResult<T> data) {
    // 数据正确
    LoginDialogs.dismissCurrentDelayed(1500L, new ResultClickListener(this, data));
  }

  @Override
  public void onError(String error) {
    // 返回错误
    LoginDialogs.dismissCurrentDelayed(1500L, new MessageClickListener(this, error));
  }

  public void finishRealName() {

  }

  public void showQuickRegister() {

  }

  public void close() {

  }

  public void refreshSubAccounts() {

  }

  public void showPhoneRegister() {

  }

  public void showAccountLogin() {

  }
}
