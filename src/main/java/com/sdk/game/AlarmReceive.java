/*
 * On each broadcast it reads the START flag from the sdk_user preferences, which defaults to true,
 * and starts SDKService only when that flag is true.
 */
package com.sdk.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sdk.game.bean.sp.PreferencesUtil;

public class AlarmReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isPush = PreferencesUtil.getBoolean(context,"sdk_user", "START", true);
        if (isPush){
            context.startService(new Intent(context, SDKService.class));
        }
    }
}
