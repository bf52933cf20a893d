/*
 * Runs the real-name form: it binds the name and ID-card inputs, styles the submit and skip
 * buttons with the brand background, and attaches the skip and submit handlers. Those handlers
 * read the package-private inputs and presenter. Submitting goes through validate, then
 * submitRealName. That method sends the request through ApiRequestManager with a RealNameCallback,
 * which reports back through showMessage and the presenter.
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
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.IdCardValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class RealNameView {

    private static final String TAG = RealNameView.class.getSimpleName();
    LoginPresenter listener;
    private Activity activity;
    private View rootView;
    private List<UserInfoBean> users = new ArrayList<>();
    private ImageView backIcon, closeIcon;
    EditText nameInput, idCardInput;

    public RealNameView(View rootView, Activity activity, LoginPresenter listener) {
        this.rootView = rootView;
        this.activity = activity;
        this.listener = listener;
        initViews();
    }


    private void initViews() {
        backIcon = rootView.findViewById(ViewIds.backImage);
        closeIcon = rootView.findViewById(ViewIds.closeImage);
        nameInput = rootView.findViewById(ViewIds.realNameInput);
        idCardInput = rootView.findViewById(ViewIds.idCardInput);
        TextView skipRealName = rootView.findViewById(ViewIds.realNameSkipText);
        TextView verifyRealName = rootView.findViewById(ViewIds.realNameSubmitText);
        
        verifyRealName.setBackground(ViewUtils.getBrandButtonBackground(activity));

        skipRealName.setBackground(ViewUtils.getBrandDrawableWithAlpha(activity, 188));

        skipRealName.setOnClickListener(new RealNameClickListener(this));
        verifyRealName.setOnClickListener(new RealNameSubmitListener(this));
    }

    @SuppressLint("DefaultLocale")
    final boolean validate(String name, String cardId) {
        boolean isValid = true;
        String nameRegex = "^([\u4e00-\u9fa5]{2,8})$";
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardId)) {
            isValid = false;
            showMessage("不能为空！");
        } else if (!Pattern.compile(nameRegex).matcher(name).matches()) {
            isValid = false;
            showMessage("姓名格式不正确，请尝试重新输入！");
        }else if (!IdCardValidator.isValidIdCard(cardId.toLowerCase())) {
            isValid = false;
            showMessage("身份证格式不正确，请尝试重新输入！");
        }
        return isValid;
    }

    public void showMessage(String msg) {
        AppUtils.showToastOnUi(activity, msg);
    }


    /**
     * Builds the request from the typed values plus shared state on SDKService, so
     * SDKService.userInfoBean must already be set. The user id is appended to "" to turn it into a
     * string. The raw card id also goes to the callback, so it can be stored locally only after
     * the server accepts it.
     */
    protected void submitRealName(final String name, final String cardId) {
        UserRequestBean requestBean = new UserRequestBean();
        requestBean.setIdCard(cardId);
        requestBean.setRealName(name);
        requestBean.setChannelId(SDKService.channelId);
        requestBean.setDeviceId(SDKService.oaid);
        requestBean.setProductId(SDKService.productId);
        requestBean.setUserId(SDKService.userInfoBean.getUserId()+ "");
        ApiRequestManager.getInstance(activity).authenticateIdCard(requestBean, new RealNameCallback(this, cardId));
    }



}
