/*
 * Checks the register form in a fixed order: phone present, phone format, password present,
 * password rule, then code present. The first failure stops the check with a toast, and
 * submitRegister gets the three trimmed values only when every check passes.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sdk.game.dialog.InputValidator;

class OnRegisterSubmitClickListener implements View.OnClickListener {

    final PasswordRegisterView owner;
    final EditText phoneInput;
    final EditText passwordInput;
    final EditText codeInput;

    OnRegisterSubmitClickListener(PasswordRegisterView owner,
                             EditText phoneInput, EditText passwordInput,
                             EditText codeInput) {

        this.owner = owner;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
    }

    @Override
    public void onClick(View v) {

        String phone = phoneInput.getText().toString().trim();
        // The password is trimmed too, so leading and trailing spaces never reach isValidPassword
        // or submitRegister.
        String pws = passwordInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {

            owner.showToast("请输入手机号码");
            return;
        }

        if (!InputValidator.isPhoneNumber(phone)) {

            owner.showToast("手机号码格式错误");
            return;
        }

        if (TextUtils.isEmpty(pws)) {

            owner.showToast("");
            return;
        }

        if (!InputValidator.isValidPassword(pws)) {

            owner.showToast("");
            return;
        }

        // The code is checked only for presence, and its format is not checked here.
        if (TextUtils.isEmpty(code)) {

            owner.showToast("");
            return;
        }

        owner.submitRegister(phone, pws, code);
    }
}
