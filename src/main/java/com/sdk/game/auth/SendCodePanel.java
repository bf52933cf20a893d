/*
 * Runs the verification-code step of a payment. It shows the amount and the payment kind, requests
 * an SMS code for the current user's phone, and reports back through closeListener. The
 * constructor assigns the amount, type and listener before initViews, which reads them for the
 * labels. It creates the timer afterwards because the timer needs sendCodeButton, which initViews
 * binds. Both exits go through closeListener: closing passes null and verifying passes codeField,
 * so the listener can tell them apart by its view argument.
 */
package com.sdk.game.auth;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.network.ApiRequestManager;

public class SendCodePanel {
    Activity activity;
    View rootView;
    EditText codeField;
    TextView sendCodeButton;
    ImageView closeButton;
    TextView verifyButton;

    /**
     * amountFen is in fen (1/100 yuan). payType chooses both the label and the SMS template code.
     */
    int amountFen, payType;
    /**
     * A 60-second cooldown ticking once per second. SendCodeRequestCallback starts it only after
     * the server accepts a code request.
     */
    CodeCountDownTimer countDownTimer;
    View.OnClickListener closeListener;

    public SendCodePanel(View view, Activity context, int amount, int type, View.OnClickListener listener) {
        this.rootView = view;
        this.activity = context;
        this.amountFen = amount;
        this.payType = type;
        this.closeListener = listener;
        initViews();
        countDownTimer = new CodeCountDownTimer(sendCodeButton, 60000, 1000);
    }

    private void initViews() {
        sendCodeButton = rootView.findViewById(ViewIds.payCodeSendButton);
        closeButton = rootView.findViewById(ViewIds.payCodeClose);
        TextView amountView = rootView.findViewById(ViewIds.payCodeAmount);
        TextView payTypeView = rootView.findViewById(ViewIds.payCodeType);
        codeField = rootView.findViewById(ViewIds.payCodeInput);
        verifyButton = rootView.findViewById(ViewIds.payCodeVerify);

        sendCodeButton.setTextColor(ViewUtils.getThemeColor());
        // Example: amountFen 1999 gives 19.99 before formatting, shown after a fullwidth yuan
        // sign.
        amountView.setText("\uffe5" + InputValidator.formatAmount(amountFen / 100.0));
        // Type 9 is labelled as game-coin payment; any other value as platform-coin payment.
        if (payType == 9) {
            payTypeView.setText("游戏币支付");
        } else {
            payTypeView.setText("平台币支付");
        }

        closeButton.setOnClickListener(new CloseClickForwarder(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        verifyButton.setOnClickListener(new VerifyClickListener(this));
    }

    final void showMessage(String message) {
        AppUtils.showToastOnUi(activity, message);
    }


    /**
     * The code string itself is not used here; the listener receives codeField and reads the code
     * from it.
     */
    protected void confirmCode(String code) {
        closeListener.onClick(codeField);
    }

    protected void requestCode(String phone) {
        CodeRequestBean codeRequest = new CodeRequestBean();
        codeRequest.setPhoneNumbers(phone);
        // The flag is the company brand id when initBean has a brand, otherwise the string "2".
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            codeRequest.setFlag(SDKService.initBean.getCompanyBrandBean().getId() + "");
        } else {
            codeRequest.setFlag("2");
        }
        codeRequest.setTemplateCode(payType + "");

        ApiRequestManager.getInstance(activity)
                .requestCode(codeRequest, new SendCodeRequestCallback(this));
    }
}
