/*
 * Runs the SDK core's jobs from the game's side: init, login, role upload, pay, logout, exit,
 * password reset, and serialization of the init and user beans. Tests launch UnityPlayerActivity
 * through GameHarness, send requests with unity(), drive the shown dialogs by view id, and check
 * what SdkServer recorded, what LitePal stored and what SDKService holds. The login helpers chain:
 * login adds the account, loginForm sends Login and waits for the form, and typeLogin fills the
 * form, waits for SDKService.userInfoBean and then lets the delayed close run.
 * signedAsTheServerChecks rebuilds a request's sign the way the server checks it.
 */
package com.sdk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.listener.InitSDKListener;
import com.sdk.game.listener.OnPayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.SdkServer;
import testsupport.GameHarness;

/** The SDK core's jobs, run from the game's side against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    static void unity(UnityPlayerActivity activity, String type, String fields) {
        // fields must be empty or start with a comma, since they follow the type's closing quote.
        // Type Login with "" ends the request with enOperateType_AG_Login"}.
        activity.OnRecvMsgFromUnity("{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_"
                + type + "\"" + fields + "}");
    }

    static View view(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    /** Runs what the main thread has posted for later (the login dialogs close after 1.5 s). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Unity asks for login; the player types an account of the stand-in server and logs in. */
    static void login(UnityPlayerActivity activity, String name) {
        SdkServer.get().addUser(name, "secret1", null);
        typeLogin(loginForm(activity), name, "secret1");
    }

    static Dialog loginForm(UnityPlayerActivity activity) {
        unity(activity, "Login", "");
        // The form counts as shown once the latest dialog holds the account input.
        GameHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && view(ShadowDialog.getLatestDialog(), ViewIds.accountInput) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    static void typeLogin(Dialog form, String name, String password) {
        ((EditText) view(form, ViewIds.accountInput)).setText(name);
        ((EditText) view(form, ViewIds.accountPasswordInput)).setText(password);
        view(form, ViewIds.accountLoginButton).performClick();
        // userInfoBean is set once the server accepts the login. The 2 s of looper time then runs
        // the posted close, so the next panel is on top.
        GameHarness.waitFor(() -> SDKService.userInfoBean != null, 8000);
        later(2000);
    }

    /** The server's rule: sorted k=v of the body's fields but sign (empty ones dropped or not), suffix, key. */
    static boolean signedAsTheServerChecks(String body, boolean dropEmpty, String suffix) {
        // Values are read with getAsString, so numbers are signed in their text form.
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            String v = e.getValue().getAsString();
            // The sign field itself never takes part. With dropEmpty, empty values are left out as
            // well.
            if (!e.getKey().equals("sign") && !(dropEmpty && v.isEmpty())) sorted.put(e.getKey(), v);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // TreeMap orders keys alphabetically, so {b:2, a:1, sign:x} gives a=1&b=2.
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        // suffix goes between the pairs and the key. Role uploads pass "&key=", so their text ends
        // in &key= followed by the local key before hashing.
        return SignUtils.md5(text + suffix + "hzyAppKeyLocal").equals(json.get("sign").getAsString());
    }

    @Test
    public void job1_initAnswersShowsTheNoticeAndReportsARefusal() {
        // The notice is set only for this launch. The finally block clears it so other launches
        // have none.
        SdkServer.start().setNotice("{\"noticeTitle\":\"Notice\",\"noticeContent\":\"Server maintenance at 3:00\"}");
        UnityPlayerActivity activity;
        try {
            activity = GameHarness.launch();
        } finally {
            SdkServer.get().setNotice(null);
        }
        assertTrue(GameHarness.lastUnityMessage("ReceiveMsgFromSDK").contains("enOperateResult_OK"));
        // The theme color comes from the init answer.
        assertEquals("#FF7A00", SDKService.themeColor);
        // The start log is sent asynchronously. Once it has arrived, the notice dialog is expected
        // to be up.
        GameHarness.waitFor(() -> !SdkServer.get().received("dcMlStartLog").isEmpty(), 5000);
        boolean noticeShown = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // DialogText joins every TextView's text, so the notice may sit in any of them.
            noticeShown |= d.isShowing() && DialogText.of(d).contains("Server maintenance at 3:00");
        }
        assertTrue("notice dialog", noticeShown);

        final String[] failed = new String[1];
        SdkServer.get().forgetProduct(1001);
        try {
            // A second init against a server without product 1001 must report the server's message
            // through onInitFail.
            SDKManager.getInstance().initSDK(activity, new InitSDKListener() {
                public void onInitSuccess() {
                }

                public void onInitFail(String message) {
                    failed[0] = message;
                }

                public void onLogout() {
                }
            });
            GameHarness.waitFor(() -> failed[0] != null, 5000);
        } finally {
            SdkServer.get().rememberProduct(1001);
        }
        assertEquals("product not found", failed[0]);
    }

    @Test
    public void job2_loginIsSignedCheckedStoredAndGoesOnToRealName() {
        UnityPlayerActivity activity = GameHarness.launch();
        login(activity, "player02");
        List<String> sent = SdkServer.get().received("user/regAndLogAccount/2.2");
        // The login request is signed with empty values dropped and no suffix.
        assertTrue(signedAsTheServerChecks(sent.get(sent.size() - 1), true, ""));
        UserInfoBean stored = LitePal.findLast(UserInfoBean.class);
        assertEquals("player02", stored.getUserName());
        // The password is stored as typed. The logout test later checks that it is blanked.
        assertEquals("secret1", stored.getUserPassword());
        // no id card yet: the real-name panel follows
        assertNotNull(view(ShadowDialog.getLatestDialog(), ViewIds.realNameInput));
    }

    @Test
    public void job3_roleDataIsUploadedWithTheRoleAndTheCoins() {
        UnityPlayerActivity activity = GameHarness.launch();
        login(activity, "player03");
        // Earlier uploads are counted, and the new upload is read at index before.
        final int before = SdkServer.get().received("user/submitUserData").size();
        unity(activity, "UserInfo", ",\"DataType\":\"2\",\"GameRoleID\":\"r77\",\"GameRoleName\":\"Hero\","
                + "\"GameUserLevel\":\"12\",\"GameBalance\":\"300\",\"ServerID\":\"5\",\"ServerName\":\"S5\","
                + "\"RoleCreateTime\":\"1700000000\",\"RoleLevelUpTime\":\"1700003600\"");
        GameHarness.waitFor(() -> SdkServer.get().received("user/submitUserData").size() > before, 5000);
        String body = SdkServer.get().received("user/submitUserData").get(before);
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        assertEquals("r77", json.get("roleId").getAsString());
        assertEquals("Hero", json.get("roleName").getAsString());
        // Level and coins are sent as numbers, the role and server ids as strings, and opType
        // echoes DataType 2.
        assertEquals(12, json.get("roleLevel").getAsInt());
        assertEquals("5", json.get("serverId").getAsString());
        assertEquals(300, json.get("gameCoin").getAsInt());
        assertEquals(2, json.get("opType").getAsInt());
        // Role uploads keep empty values and add &key= before the key.
        assertTrue(signedAsTheServerChecks(body, false, "&key="));
    }

    @Test
    public void job4_payOrdersAndReportsTheBillingAnswer() {
        UnityPlayerActivity activity = GameHarness.launch();
        login(activity, "player04");
        final List<Object> results = new ArrayList<>();
        OnPayListener listener = new OnPayListener() {
            public void paySuccess(PayCallbackInfo info) {
                results.add(info);
            }

            public void payError(PayErrorMsg error) {
                results.add(error);
            }
        };
        SDKGameParams goods = new SDKGameParams();
        goods.setOrderId("cp-1");
        goods.setGoodsName("Gems");
        goods.setAmount(600);
        goods.setRoleId("r77");
        goods.setRoleName("Hero");
        final int ordersBefore = SdkServer.get().received("order/create/2.2").size();
        // Two rounds: the first payment is answered unpaid, the second paid, each through a fresh
        // pay page.
        for (boolean paid : new boolean[]{false, true}) {
            PayTask.answerPaidForTest(paid);
            SDKManager.getInstance().pay(activity, goods, listener);
            // The SDK starts SDKActivity, and Robolectric only queues the intent, so the page is
            // built from it.
            SDKActivity page = Robolectric.buildActivity(SDKActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            // Submit is pressed only after the discount request has been made and 300 ms of looper
            // time have passed.
            GameHarness.waitFor(() -> !SdkServer.get().received("order/getDiscount/2.2").isEmpty(), 5000);
            GameHarness.idle(300);
            page.getWindow().getDecorView().findViewById(ViewIds.gamePaySubmit).performClick();
            // Results accumulate, so round one waits for 1 and round two for 2.
            final int expected = paid ? 2 : 1;
            GameHarness.waitFor(() -> results.size() == expected, 8000);
        }
        // Each round creates exactly one order.
        assertEquals(ordersBefore + 2, SdkServer.get().received("order/create/2.2").size());
        assertTrue(results.get(0) instanceof PayErrorMsg);
        assertTrue(results.get(1) instanceof PayCallbackInfo);
    }

    @Test
    public void job5_logoutRemovesTheBallBlanksThePasswordAndTellsTheGame() {
        UnityPlayerActivity activity = GameHarness.launch();
        login(activity, "player05");
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // Window views are counted before the ball appears, to check that it is added and later
        // removed.
        int before = windows.getViews().size();
        SDKManager.getInstance().showFloat();
        GameHarness.idle(200);
        assertTrue("float ball shown", windows.getViews().size() > before);
        unity(activity, "ShowLogin", "");
        GameHarness.waitFor(() -> GameHarness.lastUnityMessage("ReceiveMsgFromSDK").contains("ShowLogin"), 5000);
        // ShowLogin removes the ball's window view, blanks the stored password and clears the user
        // before reporting.
        assertEquals(before, windows.getViews().size());
        assertEquals("", LitePal.findLast(UserInfoBean.class).getUserPassword());
        assertNull(SDKService.userInfoBean);
    }

    @Test
    public void job6_exitAsksBeforeLeaving() {
        UnityPlayerActivity activity = GameHarness.launch();
        unity(activity, "ExitGame", "");
        GameHarness.idle(200);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        assertEquals("返回游戏", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // Back-to-game closes only the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        GameHarness.idle(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPasswordResetByPhoneLogsIn() {
        UnityPlayerActivity activity = GameHarness.launch();
        // An account bound to a phone, so it can be reset by SMS.
        SdkServer.get().addUser("player07", "oldpass1", "13800000007");
        Dialog form = loginForm(activity);
        view(form, ViewIds.accountForgotPassword).performClick();
        GameHarness.idle(100);
        // The forgot-password panel is the newest dialog, on top of the login form.
        Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) view(reset, ViewIds.registerPhoneInput)).setText("13800000007");
        view(reset, ViewIds.registerSendCode).performClick();
        GameHarness.waitFor(() -> SdkServer.get().lastSmsCode("13800000007") != null, 5000);
        ((EditText) view(reset, ViewIds.registerCodeInput)).setText(SdkServer.get().lastSmsCode("13800000007"));
        ((EditText) view(reset, ViewIds.registerPasswordInput)).setText("newpass1");
        view(reset, ViewIds.registerSubmit).performClick();
        GameHarness.waitFor(() -> !SdkServer.get().received("user/findPwd").isEmpty(), 5000);
        // After findPwd, 300 ms and then 2 s of looper time let the reset panel close, so the
        // older form can be typed into again.
        GameHarness.idle(300);
        later(2000);
        // Logs in through the first form with the new password.
        typeLogin(form, "player07", "newpass1");
        assertEquals("player07", LitePal.findLast(UserInfoBean.class).getUserName());
    }

    /** Writes the object as a Serializable extra or saved state is written, and reads it back. */
    static Object serializedAndBack(Object bean) throws Exception {
        // A field that is not Serializable makes writeObject throw NotSerializableException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void theInitDataSurvivesSerializationWithItsMenuBrandPayTypesAndNotice() throws Exception {
        // Here the notice is plain text rather than the JSON used in job1, and it reads back
        // through getNotice().getNoticeInfo().
        SdkServer.start().setNotice("Server maintenance at 3:00");
        try {
            GameHarness.launch();
        } finally {
            SdkServer.get().setNotice(null);
        }
        InitBean copy = (InitBean) serializedAndBack(SDKService.initBean);
        assertEquals(SDKService.initBean.mainitem.size(), copy.mainitem.size());
        assertEquals("#FF7A00", copy.getCompanyBrandBean().getSdkMainColor());
        assertEquals(SDKService.initBean.getPayTypeList().size(), copy.getPayTypeList().size());
        assertEquals("Server maintenance at 3:00", copy.getNotice().getNoticeInfo());
        assertEquals(SDKService.initBean.getCustomInfo().getCustomInfo(), copy.getCustomInfo().getCustomInfo());
    }

    @Test
    public void theLoggedInUserSurvivesSerializationWithItsSubAccounts() throws Exception {
        UnityPlayerActivity activity = GameHarness.launch();
        login(activity, "player09");
        // The copy must keep the nested sub-account list, checked through its default id and its
        // first entry's id.
        UserInfoBean copy = (UserInfoBean) serializedAndBack(SDKService.userInfoBean);
        assertEquals("player09", copy.getUserName());
        UserInfoBean.SubUserResponseBean subs = SDKService.userInfoBean.getSubUserResponse();
        assertEquals(subs.getDefaultId(), copy.getSubUserResponse().getDefaultId());
        assertEquals(subs.getList().get(0).getId(), copy.getSubUserResponse().getList().get(0).getId());
    }

    /** The visible text of a dialog. */
    static final class DialogText {
        static String of(Dialog d) {
            StringBuilder out = new StringBuilder();
            // Walks the whole view tree, starting from the decor view.
            collect(d.getWindow().getDecorView(), out);
            return out.toString();
        }

        private static void collect(View v, StringBuilder out) {
            // Each TextView's text ends with |, so the pieces don't run together. Buttons are
            // TextViews and count too.
            if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
            }
        }
    }
}
