/*
 * Validates the phone login form before submitting it. The trimmed phone must be non-empty and
 * pass InputValidator.isPhoneNumber, then the trimmed code must be non-empty. The first failed
 * check toasts and stops; otherwise PhoneRegisterView.submitLogin runs.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sdk.game.dialog.InputValidator;

class OnLoginClickListener implements View.OnClickListener {
	
	final PhoneRegisterView owner;
	final EditText phoneInput;
	final EditText codeInput;
	
	OnLoginClickListener(PhoneRegisterView owner,
			EditText phoneInput,
			EditText codeInput) {
		
		this.owner = owner;
		this.phoneInput = phoneInput;
		this.codeInput = codeInput;
	}
	
	@Override
	public void onClick(View v) {

		// Because both inputs are trimmed, an input of only spaces counts as empty.
		String phone = phoneInput.getText().toString().trim();
		String code = codeInput.getText().toString().trim();

		if (TextUtils.isEmpty(phone)
				|| !InputValidator.isPhoneNumber(phone)) {

			owner.showToast("请输入手机号");
			return;
		}

		if (TextUtils.isEmpty(code)) {

			owner.showToast("");
			return;
		}

		owner.submitLogin(phone, code);
	}
}
