/*
 * Declares what a concrete SDK manager must supply: decoding Unity's JSON into a message, routing
 * it to the handler for its operate type, giving back that handler's reply text, and receiving
 * each activity lifecycle call.
 */
package SDKBase;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * One SDK's router: one handler per operate type, plus the activity lifecycle.
 */
public abstract class SDKManagerBase {
    /**
     * Has no setter here, so a subclass fills it with its handlers.
     */
    protected SDKStateBase[] arrSdkStateBases;

    public abstract UnityMsgBase DecodeMsg(JSONObject jsonObject);

    public abstract String GetMsg2Unity(enSDKOperateType sdkOperateType);

    public abstract int GetOperateIndex(enSDKOperateType sdkOperateType);

    public abstract void RecvMsgFromUnity(JSONObject jsonObject);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onNewIntent(Intent intent);

    public abstract void onPause();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();
}
