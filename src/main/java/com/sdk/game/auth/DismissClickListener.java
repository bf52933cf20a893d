package com.sdk.game.auth;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final SubAccountPanel dialog;
	
	DismissClickListener(SubAccountPanel dialog) {
		
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
		dialog.viewProvider.dismiss();
	}
}
