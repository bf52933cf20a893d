/*
 * Shows a phone-binding form that holds a phone field, a code field, a send-code label and a
 * submit button. newInstance stores a title parameter in the arguments, and initViews reads it
 * back, attaches the clear, submit and send-code listeners, and creates the countdown timer that
 * onDestroyView cancels. sendCode and bindUser build request beans from shared SDKService state
 * and hand the server replies to SendCodeCallback and BindCallback. checkPhoneAndCode and
 * checkBindPhone validate input and report the first problem they find as a toast.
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

public class BindPhoneFragment extends BaseFragment {

    public static final String TAG = BindPhoneFragment.class.getSimpleName();
    CodeCountDownTimer countDownTimer;
    EditText etPhone;
    EditText etCode;
    TextView tvSubmit;
    TextView tvSendCode;
    /**
     * Title text from the arguments; a non-empty value also prefills the phone field in initViews.
     */
    String actionParam;
    /**
     * Set to empty only by the listener constructor; the no-argument constructor leaves it null.
     */
    String pendingPhone;

    public BindPhoneFragment() {
    }

    public BindPhoneFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
        pendingPhone = "";
    }

    /**
     * The parameter goes under the actionparam key, which initViews reads for the title and the
     * phone prefill.
     */
    public static BindPhoneFragment newInstance(OnFragmentJumpListener jumpListener, String param) {
        Bundle args = new Bundle();
        args.putString("actionparam", param);
        BindPhoneFragment fragment = new BindPhoneFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    final void sendCode(String phone) {
        CodeRequestBean bean = new CodeRequestBean();
        bean.setPhoneNumbers(phone);
        // The flag is the brand id as text when a company brand is configured, otherwise the fixed
        // value 2.
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            bean.setFlag(SDKService.initBean.getCompanyBrandBean().getId() + "");
        } else {
            bean.setFlag("2");
        }
        bean.setTemplateCode("3");
        ApiRequestManager.getInstance(getActivity()).requestCode(bean, new SendCodeCallback(this));
    }

    /**
     * Checks run in order: empty phone, malformed phone, empty code. Each check stops at its first
     * failure, so only one toast shows per attempt.
     */
    final boolean checkPhoneAndCode(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！");
            return false;
        }
        if (!InputValidator.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号！");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    final boolean checkBindPhone(String phone) {
        // When the send-code label is blank, the entered phone must equal the stored user phone
        // before the format checks run.
        if (tvSendCode.getText().toString().trim().equals("")) {
            if (!phone.equals(SDKService.userInfoBean.getUserPhone())) {
                showToast("请输入绑定的手机号！");
                return false;
            }
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空！");
            return false;
        }
        if (!InputValidator.isPhoneNumber(phone)) {
            showToast("请输入正确的手机号！");
            return false;
        }
        return true;
    }

    private void initViews(View view) {
        // Built with 60000L and 1000L on every view creation, which replaces any earlier timer.
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);

        ImageView ivClose = view.findViewById(ViewIds.bindPhoneClear);
        etPhone = view.findViewById(ViewIds.bindPhoneInput);
        etCode = view.findViewById(ViewIds.bindPhoneCode);
        tvSubmit = view.findViewById(ViewIds.bindPhoneSubmit);
        tvSendCode = view.findViewById(ViewIds.bindPhoneSendCode);
        TextView tvTitle = view.findViewById(ViewIds.bindPhoneTitle);

        // 设置主题色
        tvSendCode.setBackground(ViewUtils.getBrandButtonBackground(activity));
        tvSubmit.setTextColor(ViewUtils.getThemeColor());

        Bundle bundle = getArguments();
        // Without arguments, the title, actionParam and phone field all stay unset.
        if (bundle != null) {
            actionParam = bundle.getString("actionparam", "");
            tvTitle.setText(actionParam);
            if ("".equals(actionParam)) {
                tvSendCode.setText("");
            } else {
                // Prefills the stored user phone for a non-empty parameter.
                etPhone.setText(SDKService.userInfoBean.getUserPhone());
                tvSendCode.setText("");
            }
        }

        ivClose.setOnClickListener(new ClearPhoneListener(this));

        tvSubmit.setOnClickListener(new BindClickListener(this));

        tvSendCode.setOnClickListener(new SendCodeClickListener(this));
    }

    protected void bindUser(String phone, String code) {
        UserRequestBean bean = new UserRequestBean();
        bean.setCode(code);
        bean.setPhone(phone);
        // The user id is sent as text, and SDKService.userInfoBean must be set or this line
        // throws.
        bean.setUserId(SDKService.userInfoBean.getUserId() + "");
        ApiRequestManager.getInstance(getActivity()).checkUserAndPhone(bean, new BindCallback(this));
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
