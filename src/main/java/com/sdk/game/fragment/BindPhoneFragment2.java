/*
 * Binds a phone number to the logged-in account, or changes it, depending on the title string
 * passed in as the action argument. initViews wires the back, send-code and submit views to small
 * listener classes that call back into the package-visible methods here. Those methods validate
 * input, build request beans from the shared SDKService state and hand them to ApiRequestManager,
 * with callbacks that report the outcome. The actionType field, read from the arguments, later
 * decides between bindPhone and changePhone.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

public class BindPhoneFragment2 extends BaseFragment {
	public static final String TAG = BindPhoneFragment2.class.getSimpleName();

	EditText phoneInput;

	EditText codeInput;

	BindCodeCountDownTimer countDownTimer;

	TextView sendCodeView;

	TextView submitButton;

	String phoneRegex;

	/**
	 * Screen title and the submit mode: only the exact text 绑定手机 leads to bindPhone. Stays null
	 * when the fragment has no arguments.
	 */
	String actionType;

	public BindPhoneFragment2() {
	}

	public BindPhoneFragment2(OnFragmentJumpListener listener) {
		super(listener);
		phoneRegex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";

	}

	/**
	 * The action text is stored under actionparam, and initViews uses it as both the title and
	 * actionType.
	 */
	public static BindPhoneFragment2 newInstance(OnFragmentJumpListener listener, String action) {
		Bundle bundle = new Bundle();
		bundle.putString("actionparam", action);
		BindPhoneFragment2 instance = new BindPhoneFragment2(listener);
		instance.setArguments(bundle);
		return instance;
	}

	private void initViews(View view) {
		countDownTimer = new BindCodeCountDownTimer(this,60 * 1000,1000);
		ImageView backView =  view.findViewById(ViewIds.bindPhoneBack);
		phoneInput =  view.findViewById(ViewIds.bindPhoneInput);
		codeInput = view.findViewById(ViewIds.bindCodeInput);
		sendCodeView = view.findViewById(ViewIds.bindSendCode);
		submitButton =  view.findViewById(ViewIds.bindSubmit);
		TextView titleView = view.findViewById(ViewIds.bindTitle);
		submitButton.setBackground(ViewUtils.getBrandButtonBackground(context));
		sendCodeView.setTextColor(ViewUtils.getThemeColor());
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Bundle.getString with a default also returns 绑定手机 when the action was stored as
			// null, so newInstance(listener, null) gives bind mode.
			actionType = bundle.getString("actionparam", "绑定手机");
			titleView.setText(actionType);
		}
		backView.setOnClickListener(new  BindPhoneBackListener(this));
		sendCodeView.setOnClickListener(new SendBindCodeClickListener(this));
		submitButton.setOnClickListener(new SubmitBindClickListener(this));
	}

	final void sendVerifyCode(String phone) {
		CodeRequestBean codeRequestBean = new CodeRequestBean();
		codeRequestBean.setPhoneNumbers(phone);
		String channelBrandId;
		// The flag is the company brand id as text, e.g. id 5 gives "5". It falls back to "2" when
		// the init data has no brand bean.
		if (SDKService.initBean.getCompanyBrandBean() != null) {
			channelBrandId = SDKService.initBean.getCompanyBrandBean().getId() + "";
		} else {
			channelBrandId = "2";
		}
		codeRequestBean.setFlag(channelBrandId);
		codeRequestBean.setTemplateCode("8");
		ApiRequestManager.getInstance(getActivity()).requestCode(codeRequestBean, new SendBindCodeCallback(this));
	}

	/**
	 * Checks run in order and only the first failure is toasted: first an empty number, then one
	 * that InputValidator rejects. Returns true only when both pass.
	 */
	final boolean checkPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			showToast("手机号码不能为空！");
		} else if (!InputValidator.isPhoneNumber(phone)) {
			showToast("请输入正确的手机号！");
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Same order as checkPhone with the empty-code check last, so a bad number is reported before
	 * a missing code.
	 */
	final boolean checkPhoneAndCode(String phone, String code) {
		if (TextUtils.isEmpty(phone)) {
			showToast("手机号码不能为空！");
		} else if (!InputValidator.isPhoneNumber(phone)) {
			showToast("请输入正确的手机号！");
		} else if (TextUtils.isEmpty(code)) {
			showToast("验证码不能为空");
		} else {
			return true;
		}
		return false;
	}

	/**
	 * changePhone and bindPhone send the same fields and differ only in the API call and callback.
	 * The callback keeps the phone so it can store it on success.
	 */
	protected void changePhone(String phone, String code) {
		UserRequestBean userRequestBean = new UserRequestBean();
		userRequestBean.setCode(code);
		userRequestBean.setPhone(phone);
		userRequestBean.setUserId(SDKService.userInfoBean.getUserId() + "");
		ApiRequestManager.getInstance(getActivity()).changeBindPhone(userRequestBean, new  ChangePhoneCallback(this, phone));
	}

	protected void bindPhone(String phone, String code) {
		UserRequestBean userRequestBean = new UserRequestBean();
		userRequestBean.setCode(code);
		userRequestBean.setPhone(phone);
		userRequestBean.setUserId(SDKService.userInfoBean.getUserId() + "");
		ApiRequestManager.getInstance(getActivity()).bindPhone(userRequestBean, new  BindPhoneCallback(this, phone));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(SdkLayoutIds.sdkFragmentBindPhone, null, false);
		initViews(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The countdown updates this view's send-code label, so it ends with the view.
		countDownTimer.cancel();
	}

}
