/*
 * Checks the phone number before asking PhoneRegisterView to request a login code. An empty
 * trimmed number and one failing InputValidator.isPhoneNumber each get their own toast; only a
 * valid number reaches requestCode.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sdk.game.dialog.InputValidator;

class OnSendCodeClickListener implements View.OnClickListener {

    final PhoneRegisterView owner;
    final EditText phoneInput;

    OnSendCodeClickListener(PhoneRegisterView owner,
                               EditText phoneInput) {

        this.owner = owner;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View v) {

        String phone = phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {

            owner.showToast("请输入手机号码");

        } else {

            if (!InputValidator.isPhoneNumber(phone)) {

                owner.showToast("请输入正确的手机号！");
                return;
            }

            owner.requestCode(phone);
        }
    }
}
