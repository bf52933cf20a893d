/*
 * Drives a screen where the user enters a phone number, a verification code and a password.
 * initViews finds the widgets through ViewIds, styles them and attaches the listeners; the
 * constructor then builds a 60-second countdown on the send-code text. The send-code text calls
 * requestCode, and the submit button calls submitRegister, which sends a findPassword request
 * while a loading dialog is shown. RegisterRequestCallback then dismisses the dialog after 1500 ms
 * and leaves through backClickListener.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

@SuppressLint("NewApi")
public class PasswordRegisterView {

	private View rootView;
	private static final String TAG = PasswordRegisterView.class
			.getSimpleName();

	Activity activity;
	/**
	 * Read and flipped by OnPasswordVisibleClickListener; it starts as false.
	 */
	boolean passwordVisible;
	/**
	 * Called with a null view by the back icon and after the findPassword request finishes,
	 * whatever its outcome.
	 */
	View.OnClickListener backClickListener;
	CodeCountDownTimer countDownTimer;
	TextView countdownView;

	public PasswordRegisterView(View rootView, Activity activity,
			View.OnClickListener backClickListener) {

		this.activity = activity;
		this.rootView = rootView;
		this.backClickListener = backClickListener;

		initViews();

		// This must follow initViews, because countdownView is null until initViews finds it. The
		// timer gets 60000 ms in total with a 1000 ms tick, so it runs for 60 ticks.
		countDownTimer = new CodeCountDownTimer(countdownView,
				60000, 1000);
	}

	private void initViews() {

		EditText et_phone = rootView
				.findViewById(ViewIds.registerPhoneInput);
		EditText et_code = rootView
				.findViewById(ViewIds.registerCodeInput);
		EditText et_pwd = rootView
				.findViewById(ViewIds.registerPasswordInput);
		ImageView tv_visible = rootView
				.findViewById(ViewIds.registerPasswordToggle);
		TextView tv_apply = rootView
				.findViewById(ViewIds.registerSubmit);
		countdownView = rootView
				.findViewById(ViewIds.registerSendCode);
		ImageView tv_back = rootView
				.findViewById(ViewIds.registerBack);
		TextView tv_hint = rootView
				.findViewById(ViewIds.registerHint);
		ImageView tv_close = rootView
				.findViewById(ViewIds.registerClose);

		countdownView.setTextColor(ViewUtils.getThemeColor());

		tv_apply.setBackground(ViewUtils
				.getBrandButtonBackground(activity));

		tv_back.setOnClickListener(new OnBackClickListener(
				this));

		tv_hint.setText("");

		tv_close.setOnClickListener(new OnRegisterCloseClickListener(
				this));

		tv_visible.setOnClickListener(new OnPasswordVisibleClickListener(
				this, et_pwd, tv_visible));

		countdownView.setOnClickListener(new OnRegisterSendCodeClickListener(
				this, et_phone));

		tv_apply.setOnClickListener(new OnRegisterSubmitClickListener(
				this, et_phone, et_pwd, et_code));
	}

	final void requestCode(String phone) {

		CodeRequestBean reqBody = new CodeRequestBean();
		reqBody.setPhoneNumbers(phone);

		// A brand in the init data supplies the flag as its id (id 5 sends "5"); without one the
		// flag is "2". The template code is "7" either way.
		if (SDKService.initBean.getCompanyBrandBean() != null) {

			reqBody.setFlag(SDKService.initBean
					.getCompanyBrandBean().getId() + "");
		} else {

			reqBody.setFlag("2");
		}

		reqBody.setTemplateCode("7");

		ApiRequestManager.getInstance(activity).requestCode(
				reqBody, new RegisterCodeSendCallback(this));

	}

	/**
	 * Shared by this screen's listeners and callbacks to show messages on the activity.
	 */
	final void showToast(String str) {

		AppUtils.showToastOnUi(activity, str);
	}

	protected void submitRegister(String phone, String pwd, String code) {

		UserRequestBean reqBody = new UserRequestBean();
		reqBody.setPhone(phone);
		reqBody.setCode(code);
		// The request carries the SignUtils.md5 result of the password, not the typed text.
		reqBody.setPassword(SignUtils.md5(pwd));

		// The loading dialog is shown before the request; RegisterRequestCallback dismisses the
		// current dialog 1500 ms after either outcome.
		LoginDialogs.showLoadingDialog(activity, true);

		ApiRequestManager.getInstance(activity).findPassword(
				reqBody, new RegisterRequestCallback(this));
	}
}
