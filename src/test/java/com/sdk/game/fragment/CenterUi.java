/*
 * Helpers that act as the player on the user centre for the tests in this package, built on
 * GameHarness's looper waits and SdkServer's request log. login launches a fresh game and walks
 * the login dialogs until Unity gets the login result. openCentre and start then build the
 * SDKActivity the game started and wait for its user reload. After that, page and view find the
 * fragment on top and the views inside it. Fields are read and methods called by reflection, so
 * renaming currentFragment or a FloatView field breaks these helpers at run time, not at compile
 * time.
 */
package com.sdk.game.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.GameHarness.await;
import static testsupport.GameHarness.dialogView;
import static testsupport.GameHarness.tap;
import static testsupport.GameHarness.tapRow;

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
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.floatview.FloatView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import standin.SdkServer;
import testsupport.GameHarness;

/** A player's actions on the user centre: log in from Unity, open the centre, find, type, tap, wait. */
final class CenterUi {
    private CenterUi() {
    }

    static final Random RANDOM = new Random();
    /**
     * The ID number used for every successful real-name step; CenterRulesTest refuses one that
     * differs only in its last character.
     */
    static final String ID_CARD = "11010519491231002X";

    static String newPhone() {
        // nextInt gives 0 to 89999999, so the suffix runs from 10000000 to 99999999: always eight
        // digits, giving an eleven-digit number that starts with 138.
        return "138" + (10000000 + RANDOM.nextInt(90000000));
    }

    /**
     * Unity's Login request; a new account of the stand-in server (with this phone, or none) logs
     * in, passes real-name (or, as the stand-in lets it, skips it when verify is false) and picks its sub-account.
     */
    static UnityPlayerActivity login(String phone, boolean verify) {
        // Same scheme: c followed by six digits, from 100000 to 999999.
        String name = "c" + (100000 + RANDOM.nextInt(900000));
        // The account is added before launch; the server keeps it, since launch renews only the
        // app's statics.
        SdkServer.start().addUser(name, "abc12345", phone);
        UnityPlayerActivity game = GameHarness.launch();
        // The JSON Unity sends to ask for login; it opens the account dialog that dialogView waits
        // for.
        game.OnRecvMsgFromUnity("{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_Login\"}");
        type(dialogView(ViewIds.accountInput), name);
        type(dialogView(ViewIds.accountPasswordInput), "abc12345");
        tap(dialogView(ViewIds.accountLoginButton));
        if (verify) {
            type(dialogView(ViewIds.realNameInput), "张三");
            type(dialogView(ViewIds.idCardInput), ID_CARD);
            tap(dialogView(ViewIds.realNameSubmitText));
        } else {
            tap(dialogView(ViewIds.realNameSkipText));
        }
        ListView subs = dialogView(ViewIds.subAccountList);
        // The first sub-account is always chosen.
        tapRow(subs, 0);
        // Earlier messages to this method, such as the init result, do not contain AG_Login, so
        // only the login result ends the wait.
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
        // Consumes the next started intent, so each started activity is built once; if none was
        // started the test fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        UserInfoBean user = SDKService.userInfoBean;
        SDKActivity centre = Robolectric.buildActivity(SDKActivity.class, intent).setup().get();
        // the centre reloads the logged-in user from the server: a player acts once it has
        if (user != null) await(() -> SDKService.userInfoBean != user);
        idle();
        return centre;
    }

    /** The page on top of the centre. */
    static BaseFragment page(SDKActivity centre) {
        // Idles first so pending fragment transactions are committed and currentFragment is the
        // page shown.
        idle();
        return (BaseFragment) get(centre, "currentFragment");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(SDKActivity centre, int id) {
        // Only the top page's views are searched, so a view of a page below is not found and the
        // assertion fails.
        View v = page(centre).getView().findViewById(id);
        assertNotNull(v);
        return (T) v;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** What the stand-in server received last on this path. */
    static String last(String path) {
        List<String> all = SdkServer.get().received(path);
        // Null when nothing was received on the path.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    static int count(String path) {
        return SdkServer.get().received(path).size();
    }

    static void idle() {
        // Moves the main looper's clock 100 ms ahead, running tasks posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Calls the activity's own lifecycle method, as the system does. */
    static void call(Object owner, String method) {
        try {
            // getDeclaredMethod looks only at the runtime class, so an inherited method is not
            // found and the failure becomes an AssertionError.
            java.lang.reflect.Method m = owner.getClass().getDeclaredMethod(method);
            m.setAccessible(true);
            m.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    static Object get(Object owner, String name) {
        try {
            // As with call, only fields declared on the runtime class itself are found.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
