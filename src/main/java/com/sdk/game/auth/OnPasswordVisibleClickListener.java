package com.sdk.game.auth;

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

			// 129: text | textPassword (hidden)
			input.setInputType(129);
			toggleView.setSelected(false);
			owner.passwordVisible = false;

		} else {

			// 144: text | textVisiblePassword (shown)
			input.setInputType(144);
			toggleView.setSelected(true);
			owner.passwordVisible = true;
		}

		input.setSelection(input.getText().toString().length());
	}
}
