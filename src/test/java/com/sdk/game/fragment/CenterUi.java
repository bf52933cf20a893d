package com.sdk.game.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.floatview.FloatView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import standin.SdkServer;
import testsupport.GameHarness;

/** A player's actions on the user centre: log in from Unity, open the centre, find, type, tap, wait. */
final class CenterUi {
    private CenterUi() {
    }

    static final Random RANDOM = new Random();
    static final String ID_CARD = "11010519491231002X";

    static String newPhone() {
        return "138" + (10000000 + RANDOM.nextInt(90000000));
    }

    /**
     * Unity's Login request; a new account of the stand-in server (with this phone, or none) logs
     * in, passes real-name (or skips it when verify is false) and picks its sub-account.
     */
    static UnityPlayerActivity login(String phone, boolean verify) {
        String name = "c" + (100000 + RANDOM.nextInt(900000));
        SdkServer.start().addUser(name, "abc12345", phone);
        UnityPlayerActivity game = GameHarness.launch();
        game.OnRecvMsgFromUnity("{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_Login\"}");
        type(dialogView(ViewIds.accountInput), name);
        type(dialogView(ViewIds.accountPasswordInput), "abc12345");
        tap(dialogView(ViewIds.accountLoginButton));
        if (verify) {
            type(dialogView(ViewIds.realNameInput), "张三");
            type(dialogView(ViewIds.idCardInput), ID_CARD);
            tap(dialogView(ViewIds.realNameSubmitText));
        } else {
            SDKService.initBean.setIsMustAuthId(0);
            tap(dialogView(ViewIds.realNameSkipText));
        }
        ListView subs = dialogView(ViewIds.subAccountList);
        tapRow(subs, 0);
        await(() -> {
            String msg = GameHarness.lastUnityMessage("ReceiveMsgFromSDK");
            return msg != null && msg.contains("AG_Login");
        });
        return game;
    }

    /** Taps the float ball; the user centre it starts is built and shown. */
    static SDKActivity openCentre(UnityPlayerActivity game) {
        tap((View) get(FloatView.getInstance(game), "floatImage"));
        return start(game);
    }

    /** Builds the activity the game activity started last. */
    static SDKActivity start(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        SDKActivity centre = Robolectric.buildActivity(SDKActivity.class, intent).setup().get();
        idle();
        return centre;
    }

    /** The page on top of the centre. */
    static BaseFragment page(SDKActivity centre) {
        idle();
        return (BaseFragment) get(centre, "currentFragment");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(SDKActivity centre, int id) {
        View v = page(centre).getView().findViewById(id);
        assertNotNull(v);
        return (T) v;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The newest showing dialog's view with this id, waiting for it. */
    @SuppressWarnings("unchecked")
    static <T extends View> T dialogView(int id) {
        View[] found = new View[1];
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && (found[0] = shown.get(i).findViewById(id)) != null) return true;
            }
            return false;
        });
        return (T) found[0];
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    static void tapRow(ListView list, int i) {
        idle();
        View row = list.getAdapter().getView(i, null, list);
        list.performItemClick(row, i, list.getAdapter().getItemId(i));
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper with its clock moving until cond holds (15 s at most). */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 15 s; last toast: " + toast());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static Object get(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
