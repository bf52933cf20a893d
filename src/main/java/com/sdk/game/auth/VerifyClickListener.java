/*
 * Trims the code field, so input made only of spaces counts as empty and shows an error toast. A
 * non-empty code is passed on to panel.confirmCode.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;

class VerifyClickListener implements View.OnClickListener {
    final SendCodePanel panel;

    VerifyClickListener(SendCodePanel sendCodePanel) {
        panel = sendCodePanel;
    }

    @Override
    public void onClick(View view) {
        String code = panel.codeField.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            panel.showMessage("验证码不能为空");
        } else {
            panel.confirmCode(code);
        }
    }
}
