/*
 * When clicked, closes the dialog held by the SubAccountPanel it was built for.
 */
package com.sdk.game.auth;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final SubAccountPanel panel;
	
	DismissClickListener(SubAccountPanel panel) {
		
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		
		panel.dialog.dismiss();
	}
}
