/*
 * Drives the phone-and-code login screen. initViews wires the widgets, fills in the phone from the
 * last UserInfoBean stored through LitePal, and may log in at once with that stored user. The
 * constructor then builds the 60-second resend countdown. A code is sent through
 * OnSendCodeClickListener, requestCode and CodeSendCallback, which starts the countdown on
 * success; login goes through OnLoginClickListener, submitLogin and the LoginPresenter. The
 * manifest flag SDK_GAME_ISSUE decides whether the switch icon or the close icon is shown.
 */
package com.sdk.game.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.ManifestMetaUtils;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

import org.litepal.LitePal;

public class PhoneRegisterView {

	private static final String TAG = PhoneRegisterView.class
			.getSimpleName();

	LoginPresenter loginCallback;
	Activity activity;
	private View rootView;
	CodeCountDownTimer countDownTimer;
	TextView countdownView;
	/**
	 * Read only in initViews, where it is one condition for logging in with the stored user.
	 */
	private boolean autoLogin;

	public PhoneRegisterView(View rootView, Activity activity,
			boolean autoLogin, LoginPresenter loginCallback) {

		this.activity = activity;
		this.autoLogin = autoLogin;
		this.rootView = rootView;
		this.loginCallback = loginCallback;

		initViews();

		// Placed after initViews because countdownView is assigned there; CodeSendCallback starts
		// this timer when a code is sent.
		countDownTimer = new CodeCountDownTimer(countdownView, 60000, 1000);
	}

	@SuppressLint("NewApi")
	private void initViews() {

		EditText et_phone = rootView
				.findViewById(ViewIds.phoneLoginPhoneInput);
		EditText et_code = rootView
				.findViewById(ViewIds.phoneLoginCodeInput);
		ImageView tv_clear = rootView
				.findViewById(ViewIds.phoneLoginClear);
		TextView tv_login = rootView
				.findViewById(ViewIds.phoneLoginSubmit);
		countdownView = rootView
				.findViewById(ViewIds.phoneLoginSendCode);
		ImageView tv_change = rootView
				.findViewById(ViewIds.phoneLoginSwitch);
		ImageView tv_close = rootView
				.findViewById(ViewIds.phoneLoginClose);
		TextView tv_cancel = rootView
				.findViewById(ViewIds.phoneLoginCancel);
		TextView tv_hint = rootView
				.findViewById(ViewIds.phoneLoginHint);
		TextView tv_register = rootView
				.findViewById(ViewIds.phoneLoginRegister);

		tv_login.setBackground(ViewUtils
				.getBrandButtonBackground(activity));

		tv_register.setTextColor(ViewUtils.getThemeColor());

		countdownView.setTextColor(ViewUtils.getThemeColor());

		// Reads a boolean meta-data entry from the manifest, so exactly one of the switch and
		// close icons is visible: true shows close and hides switch, and false does the reverse.
		boolean issue = ManifestMetaUtils.getMetaDataBoolean(
				activity, "SDK_GAME_ISSUE");

		tv_change.setVisibility(issue ? View.GONE : View.VISIBLE);

		tv_close.setVisibility(issue ? View.VISIBLE : View.GONE);

		tv_close.setOnClickListener(new OnCloseClickListener(
				this));

		tv_change.setOnClickListener(new OnSwitchClickListener(
				this));

		// LitePal.findLast returns the most recently stored UserInfoBean row, or null when there
		// is none; in that case nothing is filled in and no automatic login happens.
		UserInfoBean lastUser = LitePal
				.findLast(UserInfoBean.class);

		if (lastUser != null) {

			String phone = lastUser.getUserPhone();

			if (!TextUtils.isEmpty(phone)) {

				SdkLog.logDebug("", "phone:" + phone);
				et_phone.setText(phone);
			}

			String pwd = lastUser.getUserPassword();

			// Automatic login needs all four: the autoLogin flag, a stored password, a presenter,
			// and PreferencesUtil.getisShowQuikLogin returning true. It logs in with the stored
			// user name (not the phone) and mode 1.
			if (autoLogin && !TextUtils.isEmpty(pwd)
					&& loginCallback != null && PreferencesUtil
						.getisShowQuikLogin(activity)) {

				loginCallback.login(activity,
						lastUser.getUserName(), pwd, "", 1);
			}
		}

		tv_register.setOnClickListener(new OnRegisterClickListener(
				this));

		et_phone.addTextChangedListener(new PhoneTextWatcher(this,
				tv_clear));

		tv_clear.setOnClickListener(new ClearTextClickListener(
				this, et_phone));

		tv_cancel.setOnClickListener(new OnCancelClickListener(
				this));

		countdownView.setOnClickListener(new OnSendCodeClickListener(
				this, et_phone));

		tv_login.setOnClickListener(new OnLoginClickListener(
				this, et_phone, et_code));

		tv_hint.setText("");
	}

	final void requestCode(String phone) {

		CodeRequestBean reqBody = new CodeRequestBean();
		reqBody.setPhoneNumbers(phone);

		if (SDKService.initBean.getCompanyBrandBean() != null) {

			reqBody.setFlag(SDKService.initBean
					.getCompanyBrandBean().getId() + "");
		} else {

			// Without a brand the flag falls back to "4"; the template code "4" is sent either
			// way.
			reqBody.setFlag("4");
		}

		reqBody.setTemplateCode("4");

		ApiRequestManager.getInstance(activity).requestCode(
				reqBody, new CodeSendCallback(this));

	}

	/**
	 * Used by the send-code and login listeners and by CodeSendCallback to show messages.
	 */
	final void showToast(String str) {

		AppUtils.showToastOnUi(activity, str);
	}

	/**
	 * Sends an empty password and the code, with mode 3. On this path OnLoginClickListener has
	 * already ensured a valid phone and a non-empty code.
	 */
	protected void submitLogin(String phone, String code) {

		loginCallback.login(activity, phone, "", code, 3);
	}
}
