package com.sdk.game.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.bean.InfoData;
import com.sdk.game.listener.OnLoginListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import testsupport.GameHarness;

/** Player actions on the SDK's login dialogs: find the showing dialog that holds a view, type, tap, wait. */
final class LoginUi {
    private LoginUi() {
    }

    static final String UNITY_LOGIN = "{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_Login\"}";

    /** Starts the game and sends Unity's Login request; the first login dialog is then showing. */
    static UnityPlayerActivity startAndLogin() {
        UnityPlayerActivity activity = GameHarness.launch();
        activity.OnRecvMsgFromUnity(UNITY_LOGIN);
        await(() -> dialogWith(com.sdk.game.ViewIds.sms_login_panel) != null
                || dialogWith(com.sdk.game.ViewIds.message_register_panel) != null);
        return activity;
    }

    /** Runs the main looper with its clock moving (the SDK shows results after delays) until cond holds. */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 15 s; last toast: " + toast());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The newest showing dialog holding a view with this id, or null. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    static boolean showing(int id) {
        return dialogWith(id) != null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(int id) {
        await(() -> dialogWith(id) != null);
        return (T) dialogWith(id).findViewById(id);
    }

    static void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
    }

    static void tap(int id) {
        tap(view(id));
    }

    static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps row i of a list the way a player does. */
    static void tapRow(ListView list, int i) {
        View row = list.getAdapter().getView(i, null, list);
        list.performItemClick(row, i, list.getAdapter().getItemId(i));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    static String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    /** The game's side of OnLoginListener, recording what the SDK reports. */
    static final class Recorder implements OnLoginListener {
        final List<String> events = new ArrayList<>();
        InfoData info;

        @Override
        public void onLoginSuccess(InfoData data) {
            info = data;
            events.add("success");
        }

        @Override
        public void onLoginFile(String message) {
            events.add("fail:" + message);
        }

        @Override
        public void onLoginCancel() {
            events.add("cancel");
        }
    }
}
