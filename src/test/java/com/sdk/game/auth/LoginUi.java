/*
 * Holds the shared player actions for the login tests. Each helper looks up a view id in whichever
 * showing dialog holds it, through the GameHarness lookups, and then types into it, taps it or
 * reads it. Recorder stands in for the game's OnLoginListener and turns each reported outcome into
 * a string in an ordered list, so tests can assert on the sequence.
 */
package com.sdk.game.auth;

import static testsupport.GameHarness.await;
import static testsupport.GameHarness.dialogView;
import static testsupport.GameHarness.dialogWith;
import static testsupport.GameHarness.latestToast;

import android.widget.EditText;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.bean.InfoData;
import com.sdk.game.listener.OnLoginListener;

import java.util.ArrayList;
import java.util.List;

import testsupport.GameHarness;

/** Player actions on the SDK's login dialogs: find the showing dialog that holds a view, type, tap, wait. */
final class LoginUi {
    private LoginUi() {
    }

    /**
     * This is the exact Unity message for a login request. Tests pass it to OnRecvMsgFromUnity
     * unchanged.
     */
    static final String UNITY_LOGIN = "{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_Login\"}";

    /** Starts the game and sends Unity's Login request; the first login dialog is then showing. */
    static UnityPlayerActivity startAndLogin() {
        UnityPlayerActivity activity = GameHarness.launch();
        activity.OnRecvMsgFromUnity(UNITY_LOGIN);
        // The first dialog is either the account form or the SMS register panel, so the wait
        // accepts whichever one opens.
        await(() -> dialogWith(com.sdk.game.ViewIds.sms_login_panel) != null
                || dialogWith(com.sdk.game.ViewIds.message_register_panel) != null);
        return activity;
    }

    static boolean showing(int id) {
        return dialogWith(id) != null;
    }

    static void type(int id, String text) {
        // The looked-up view is cast to EditText here. An id of a view that is not an EditText
        // throws ClassCastException.
        EditText field = dialogView(id);
        field.setText(text);
    }

    static void tap(int id) {
        GameHarness.tap(dialogView(id));
    }

    static void awaitToast(String text) {
        // latestToast() may be null before any toast appears. text.equals(null) is false, so the
        // wait simply continues.
        await(() -> text.equals(latestToast()));
    }

    static String text(int id) {
        return ((android.widget.TextView) dialogView(id)).getText().toString();
    }

    /** The game's side of OnLoginListener, recording what the SDK reports. */
    static final class Recorder implements OnLoginListener {
        /**
         * Entries are "success", "fail:" followed by the message, or "cancel", in the order the
         * SDK called the listener. Tests index into them by position.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Holds the data from the last onLoginSuccess call and stays null until one happens.
         */
        InfoData info;

        @Override
        public void onLoginSuccess(InfoData data) {
            info = data;
            events.add("success");
        }

        @Override
        public void onLoginFail(String message) {
            events.add("fail:" + message);
        }

        @Override
        public void onLoginCancel() {
            events.add("cancel");
        }
    }
}
