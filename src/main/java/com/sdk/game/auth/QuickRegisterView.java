package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

public class QuickRegisterView {

	/**
	 * Null until AccountRequestCallback.onSuccess runs; saveScreenshot and OnSaveClickListener
	 * both test these fields with TextUtils.isEmpty.
	 */
	String userName;
	String password;
	View rootView;
	Activity activity;
	TextView userNameView;
	TextView passwordView;
	LoginPresenter loginCallback;

	public QuickRegisterView(View rootView, Activity activity,
			LoginPresenter loginCallback) {

		this.rootView = rootView;
		this.activity = activity;
		this.loginCallback = loginCallback;

		initViews();
	}

	@SuppressLint("NewApi")
	private void initViews() {

		ImageView backView = rootView
				.findViewById(ViewIds.quickRegisterBack);
		ImageView closeView = rootView
				.findViewById(ViewIds.quickRegisterClose);

		userNameView = rootView
				.findViewById(ViewIds.quickRegisterUserName);
		passwordView = rootView
				.findViewById(ViewIds.quickRegisterPassword);

		TextView saveView = rootView
				.findViewById(ViewIds.quickRegisterSave);
		TextView tv_hint = rootView
				.findViewById(ViewIds.quickRegisterHint);

		saveView.setBackground(ViewUtils
				.getBrandButtonBackground(activity));

		tv_hint.setTextColor(ViewUtils.getThemeColor());

		// The request is made before the listeners are attached; until its success callback runs,
		// a save click finds the credentials empty.
		requestAccount();

		backView.setOnClickListener(new OnQuickRegisterBackClickListener(
				this));

		closeView.setOnClickListener(new OnQuickRegisterCloseClickListener(
				this));

		saveView.setOnClickListener(new OnSaveClickListener(
				this));
	}

	final void saveScreenshot() {

		// Until credentials arrive it only shows a please-wait toast and saves nothing.
		if (TextUtils.isEmpty(userName)
				|| TextUtils.isEmpty(password)) {

			AppUtils.showToastOnUi(activity, "正在获取中，请耐心等候");
			return;
		}

		// The whole root view is captured, so the saved image includes the user name and password
		// text views.
		if (ViewUtils.saveViewAsImage(activity, rootView)) {

			AppUtils.showToastOnUi(activity, "已截图保存到相册");

		} else {

			AppUtils.showToastOnUi(activity, "");
		}
	}

	private void requestAccount() {

		ApiRequestManager.getInstance(activity)
				.quickRegister(new AccountRequestCallback(
						this));
	}
}
