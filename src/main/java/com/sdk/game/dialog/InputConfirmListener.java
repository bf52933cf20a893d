/*
 * Confirm handler for the input dialog: it dismisses the dialog, then hands the trimmed input text
 * to the caller's listener as the tag of a new View that is never attached.
 */
package com.sdk.game.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.sdk.game.CustomDialog;

final class InputConfirmListener implements View.OnClickListener {
    final CustomDialog dialog;
    final EditText editText;
    final View.OnClickListener listener;
    final Context context;

    InputConfirmListener(CustomDialog customDialog, EditText editText, View.OnClickListener listener, Context context) {
        this.dialog = customDialog;
        this.editText = editText;
        this.listener = listener;
        this.context = context;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        String inputStr = this.editText.getText().toString().trim();
        // With a null listener the dialog still closes and the text is dropped; input of only
        // spaces arrives as an empty string tag.
        if(listener != null){
            View tagView=new View(this.context);
            tagView.setTag(inputStr);
            this.listener.onClick(tagView);
        }

    }
}
