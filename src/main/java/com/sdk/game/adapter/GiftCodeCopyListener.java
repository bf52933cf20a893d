/*
 * Copies one gift's code to the system clipboard as plain text and shows a short toast. The
 * clipboard service is read through the owning adapter's context, so that context must still be
 * usable when the click happens.
 */
package com.sdk.game.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sdk.game.bean.GameGiftPackageBean;

class GiftCodeCopyListener implements View.OnClickListener {
    final GiftCodeAdapter adapter;
    final GameGiftPackageBean bean;

    GiftCodeCopyListener(GiftCodeAdapter adapter, GameGiftPackageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", bean.getGiftCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

}
