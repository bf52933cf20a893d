/*
 * Hosts the Unity player as the whole content view and relays Android events to it and to an
 * SDKManager. Where both take part, lifecycle callbacks reach the player before the SDK layer;
 * key, touch and motion input goes straight to the player. Static helpers push error and data
 * strings to the Unity GameManager object, and strings from Unity pass to SDKManager. Creation
 * also registers notch detection, whose callback reports notch and full-screen sizes to Unity.
 */
package com.lanvavia.hzy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.core.OnNotchCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity implements OnNotchCallBack {
    protected UnityPlayer mUnityPlayer;

    private SDKManager mSDKManager;

    /**
     * Reused buffer that onNotchReady refills with the real display size on each callback.
     */
    protected DisplayMetrics mDisplayMetrics = new DisplayMetrics();//实例化


    // Setup activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        mSDKManager = new SDKManager();

        NotchFit.applyNotch(this, false);
        // Registers this activity as the OnNotchCallBack, so onNotchReady later sends the notch
        // data to Unity.
        NotchFit.fit(this, this);


        // The SDK layer gets onCreate last, after the player and notch setup are in place.
        mSDKManager.onCreate(savedInstanceState);

    }


    /**
     * Delivers the message to GameManager.ReceiveExceptionFromSDK on the Unity side; being static
     * lets SDKManager call it without holding this activity.
     */
    public static void SendException2Unit(String strErrorMsg) {
        UnityPlayer.UnitySendMessage("GameManager", "ReceiveExceptionFromSDK", strErrorMsg);
    }

    public static void SendMsg2Unity(String strMsg) {
        UnityPlayer.UnitySendMessage("GameManager", "ReceiveMsgFromSDK", strMsg);
    }

    /**
     * Takes the raw JSON string and hands it to SDKManager, which picks the target SDK from its
     * enSDKType field.
     */
    public void OnRecvMsgFromUnity(String strMsg) {
        mSDKManager.RecvMsgFromUnity(strMsg);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events are injected here; the others follow normal dispatch and
        // reach Unity through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSDKManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        // The player quits before the Activity teardown, and the SDK layer is told last.
        mUnityPlayer.quit();
        super.onDestroy();
        mSDKManager.onDestroy();
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        mSDKManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mSDKManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSDKManager.onRestart();
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        mSDKManager.onResume();
    }

    // Start Unity
    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
        mSDKManager.onStart();
    }

    // Stop Unity
    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
        mSDKManager.onStop();
    }

// Low Memory Unity

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

// Notify Unity of the focus change.

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

// Pass any events not handled by (unfocused) views straight to UnityPlayer

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls see it rather than the launch intent.
        setIntent(intent);

        mSDKManager.onNewIntent(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical trim level counts as low memory; milder levels are ignored
        // here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }


    /**
     * 刘海屏回调：
     */
    @Override
    public void onNotchReady(NotchProperty notchProperty) {

        // Real metrics are taken without subtracting window decor, giving the full physical screen
        // size.
        getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);

        JSONObject jsonMsg = new JSONObject();

        try {
            jsonMsg.put("notchWidth",notchProperty.getNotchWidth());
            jsonMsg.put("notchHeight",notchProperty.getNotchHeight());
            jsonMsg.put("realMetricsWidth",mDisplayMetrics.widthPixels);
            jsonMsg.put("realMetricsHeight",mDisplayMetrics.heightPixels);

            // Sends notchWidth, notchHeight, realMetricsWidth and realMetricsHeight as one JSON
            // string; a JSON error is only logged and nothing is sent.
            UnityPlayer.UnitySendMessage("GameManager", "ReceiveNotchFitMsg", jsonMsg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
