/*
 * Toggles whether the register screen's password field shows its characters. The state lives in
 * the owner's passwordVisible flag and is mirrored on the toggle icon's selected state.
 */
package com.sdk.game.auth;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

class OnPasswordVisibleClickListener implements View.OnClickListener {
	
	final PasswordRegisterView owner;
	final EditText input;
	final ImageView toggleView;
	
	OnPasswordVisibleClickListener(PasswordRegisterView owner,
			EditText input, ImageView toggleView) {
		
		this.owner = owner;
		this.input = input;
		this.toggleView = toggleView;
	}
	
	@Override
	public void onClick(View v) {

		if (owner.passwordVisible) {

			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			toggleView.setSelected(false);
			owner.passwordVisible = false;

		} else {

			input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			toggleView.setSelected(true);
			owner.passwordVisible = true;
		}

		// Places the caret after the last character once the input type has changed; for a
		// 6-character password the selection index is 6.
		input.setSelection(input.getText().toString().length());
	}
}
