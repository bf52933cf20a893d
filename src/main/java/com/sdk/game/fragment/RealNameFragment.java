/*
 * Collects a name and an ID card number, validates them locally, then sends them with the channel,
 * device, product and user ids to authenticateIdCard, and RealNameResultCallback handles the
 * reply. onCreateView binds the two inputs, so it must run before onClick.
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
import com.sdk.game.dialog.IdCardValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

import java.util.regex.Pattern;

/**
 * Real-name page: name and ID card go to the server; on success the ID is kept and shown.
 */
public class RealNameFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = RealNameFragment.class.getSimpleName();

    EditText nameInput;
    EditText idCardInput;

    public RealNameFragment() {
    }

    public RealNameFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static RealNameFragment newInstance(OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        RealNameFragment fragment = new RealNameFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentRealName, null, false);
        nameInput = view.findViewById(ViewIds.realNameInput);
        idCardInput = view.findViewById(ViewIds.idCardInput);
        TextView submit = view.findViewById(ViewIds.realNameSubmitText);
        submit.setBackground(ViewUtils.getBrandButtonBackground(activity));
        submit.setOnClickListener(this);
        // DetailBackListener receives this fragment, so the back image leaves the page through it.
        view.findViewById(ViewIds.backImage).setOnClickListener(new DetailBackListener(this));
        return view;
    }

    /**
     * Shows the first failing check as a toast and returns false, so callers need only the
     * boolean; the checks run in order: empty fields, then the name pattern, then the ID card.
     */
    final boolean validate(String name, String cardId) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardId)) {
            showToast("不能为空！");
        } else if (!Pattern.compile("^([\u4e00-\u9fa5]{2,8})$").matcher(name).matches()) {
            showToast("姓名格式不正确，请尝试重新输入！");
        } else if (!IdCardValidator.isValidIdCard(cardId.toLowerCase())) {
            showToast("身份证格式不正确，请尝试重新输入！");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so spaces around the input neither fail validation nor reach
        // the server.
        String name = nameInput.getText().toString().trim();
        String cardId = idCardInput.getText().toString().trim();
        if (!validate(name, cardId)) {
            return;
        }
        // This check runs after validation, so input errors are reported even when no user is
        // logged in; without it, getUserId below would throw.
        if (SDKService.userInfoBean == null) {
            showToast("请重新登录后尝试操作！");
            return;
        }
        UserRequestBean requestBean = new UserRequestBean();
        requestBean.setIdCard(cardId);
        requestBean.setRealName(name);
        requestBean.setChannelId(SDKService.channelId);
        requestBean.setDeviceId(SDKService.oaid);
        requestBean.setProductId(SDKService.productId);
        // Concatenating with an empty string turns the id into text, whatever its numeric type.
        requestBean.setUserId(SDKService.userInfoBean.getUserId() + "");
        // The callback keeps cardId so that, once the server accepts, it can store the same number
        // that was sent.
        ApiRequestManager.getInstance(activity).authenticateIdCard(requestBean, new RealNameResultCallback(this, cardId));
    }
}
