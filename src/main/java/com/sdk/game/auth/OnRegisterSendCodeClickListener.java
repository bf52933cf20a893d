/*
 * Checks the phone number before asking PasswordRegisterView for a code. An empty field or a
 * failed InputValidator.isPhoneNumber check shows a toast and stops. Otherwise requestCode gets
 * the trimmed number.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sdk.game.dialog.InputValidator;

class OnRegisterSendCodeClickListener implements View.OnClickListener {

    final PasswordRegisterView owner;
    final EditText phoneInput;

    OnRegisterSendCodeClickListener(PasswordRegisterView owner,
                                EditText phoneInput) {

        this.owner = owner;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View v) {

        // Trimming means a field holding only spaces counts as empty.
        String phone = phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {

            owner.showToast("请输入手机号码");

        } else {

            if (!InputValidator.isPhoneNumber(phone)) {

                owner.showToast("手机号码格式错误");
                return;
            }

            owner.requestCode(phone);
        }
    }
}
