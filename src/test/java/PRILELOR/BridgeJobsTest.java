/*
 * Drives each request the game sends through UnityPlayerActivity.OnRecvMsgFromUnity end to end
 * under Robolectric. GameHarness launches the activity and records what is sent back to the game,
 * while SdkServer answers network calls and records request bodies. Tests play the player's part
 * through dialog views found by id, then read the last message on ReceiveMsgFromSDK or
 * ReceiveExceptionFromSDK and check it with assertResult. All waiting goes through await, which
 * advances the main looper's clock, because the SDK posts its results after delays. Static state
 * in SDKService, PRILELOR and PRILELORManager carries the user, token and cached role between
 * steps.
 */
package PRILELOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dc.sdk.PRILELOR;
import com.dc.sdk.verify.DCToken;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import standin.SdkServer;
import testsupport.GameHarness;

/** Each Unity request end to end: Unity's JSON through UnityPlayerActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {
    /**
     * Random suffixes keep phone numbers, account names and order ids apart from the ones other
     * tests make.
     */
    static final Random RANDOM = new Random();
    /**
     * The prefix is left open after the operate type. DC + "Login\"}" makes a complete Login
     * request, and further fields may follow the closing quote instead.
     */
    static final String DC = "{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_";
    /**
     * A role report with DataType 3. Its level 12 and server 5 are what the UserInfo test expects
     * back from the cached role.
     */
    static final String ROLE = DC + "UserInfo\",\"DataType\":\"3\",\"GameRoleID\":\"r77\",\"GameRoleName\":\"Zhao\","
            + "\"GameUserLevel\":\"12\",\"GameBalance\":\"300\",\"ServerID\":\"5\",\"ServerName\":\"S5\","
            + "\"RoleCreateTime\":\"1700000000\",\"RoleLevelUpTime\":\"1700000500\"}";

    @Test
    public void startSendsInitOkAndARefusedInitSendsFailWithTheReason() throws Exception {
        // A normal launch must end with an Init OK result.
        GameHarness.launch();
        assertResult(GameHarness.lastUnityMessage("ReceiveMsgFromSDK"), "Init", "OK");
        // Forgetting product 1001 makes init fail. The finally block restores it even if launch
        // throws, so later launches can init.
        SdkServer.start().forgetProduct(1001);
        try {
            GameHarness.launch();
        } finally {
            SdkServer.get().rememberProduct(1001);
        }
        assertResult(GameHarness.lastUnityMessage("ReceiveMsgFromSDK"), "Init", "Fail");
        // The failure reason goes on the exception channel, prefixed with the callback name and
        // code 2.
        assertTrue(GameHarness.lastUnityMessage("ReceiveExceptionFromSDK").startsWith("Init.OnFailed =>2:"));
    }

    @Test
    public void loginWithPhoneAndSmsCodeSendsTheDcAccountAndSession() throws Exception {
        UnityPlayerActivity game = GameHarness.launch();
        game.OnRecvMsgFromUnity(DC + "Login\"}");
        tap(ViewIds.accountPhoneLogin);
        // An 11-digit number: 137 followed by a value from 10000000 to 99999999.
        String phone = "137" + (10000000 + RANDOM.nextInt(90000000));
        type(ViewIds.phoneLoginPhoneInput, phone);
        tap(ViewIds.phoneLoginSendCode);
        // The SMS code is read back from what the server recorded for this phone.
        await(() -> SdkServer.get().lastSmsCode(phone) != null);
        type(ViewIds.phoneLoginCodeInput, SdkServer.get().lastSmsCode(phone));
        tap(ViewIds.phoneLoginSubmit);
        // Login only reports OK after the real-name and sub-account steps are done.
        pickSubAccount();
        JSONObject ok = awaitResult("Login");
        DCToken token = PRILELOR.getInstance().getUToken();
        // The token's user id must be the default sub-account id, and accountid is that id after a
        // 7& prefix.
        assertEquals(String.valueOf(SDKService.userInfoBean.getSubUserResponse().getDefaultId()), token.getUserID());
        assertEquals("7&" + token.getUserID(), ok.getString("accountid"));
        assertEquals(token.getSign(), ok.getString("sessionid"));
        // 32 characters, the length of an MD5 digest written in hex.
        assertEquals(32, token.getSign().length());
    }

    @Test
    public void userInfoReachesTheServerAndIsKeptForRecharge() {
        UnityPlayerActivity game = login();
        // Earlier uploads are counted so the wait below only ends on a new one.
        int before = SdkServer.get().received("user/submitUserData").size();
        game.OnRecvMsgFromUnity(ROLE);
        await(() -> SdkServer.get().received("user/submitUserData").size() > before);
        List<String> sent = SdkServer.get().received("user/submitUserData");
        assertTrue(sent.get(sent.size() - 1).contains("Zhao"));
        // The role is also cached on PRILELORManager.CacheGameRole, with the server id read as a
        // number.
        assertEquals("12", PRILELORManager.CacheGameRole.getRoleLevel());
        assertEquals(5, PRILELORManager.CacheGameRole.getServerID());
    }

    @Test
    public void showLoginLogsOutAndReportsOk() throws Exception {
        UnityPlayerActivity game = login();
        game.OnRecvMsgFromUnity(DC + "ShowLogin\"}");
        // ShowLogin logs out: both the SDK user and the DC token are cleared before OK is
        // reported.
        awaitResult("ShowLogin");
        assertNull(SDKService.userInfoBean);
        assertNull(PRILELOR.getInstance().getUToken());
    }

    @Test
    public void switchAccountShowsLoginAgainAndReportsTheNewAccount() throws Exception {
        UnityPlayerActivity game = login();
        String first = PRILELOR.getInstance().getUToken().getUserID();
        // A second account on the server, to be logged in through the form that SwitchAccount
        // shows.
        String other = "s" + (100000 + RANDOM.nextInt(900000));
        SdkServer.get().addUser(other, "abc12345", null);
        game.OnRecvMsgFromUnity(DC + "SwitchAccount\"}");
        // SwitchAccount's form uses passwordInput and loginButton, not the account-login ids that
        // login() uses.
        type(ViewIds.accountInput, other);
        type(ViewIds.passwordInput, "abc12345");
        tap(ViewIds.loginButton);
        pickSubAccount();
        JSONObject ok = awaitResult("SwitchAccount");
        String now = PRILELOR.getInstance().getUToken().getUserID();
        // The token must now belong to the other account, and the result is reported under
        // SwitchAccount rather than Login.
        assertFalse(now.equals(first));
        assertEquals("7&" + now, ok.getString("accountid"));
        assertEquals(other, SDKService.userInfoBean.getUserName());
    }

    @Test
    public void exitGameShowsTheExitDialogAndBackToGameKeepsPlaying() {
        UnityPlayerActivity game = GameHarness.launch();
        game.OnRecvMsgFromUnity(DC + "ExitGame\"}");
        // The dialog is shown through the main looper, so the looper must run before the dialog
        // exists.
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("返回游戏", exit.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The neutral button closes the dialog and leaves the activity running.
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void rechargeGetsADcOrderThenThePayPageAndAnUnpaidResultIsLogged() {
        UnityPlayerActivity game = login();
        // The role is sent first so the recharge has a cached role to use.
        game.OnRecvMsgFromUnity(ROLE);
        String cpOrder = "cp" + RANDOM.nextInt(1000000);
        game.OnRecvMsgFromUnity(DC + "Recharge\",\"RoleID\":\"r77\",\"GoodsID\":\"g6\",\"GoodsName\":\"60 Gems\","
                + "\"CpOrderID\":\"" + cpOrder + "\",\"GoodsDesc\":\"gems\",\"Count\":\"1\",\"Amount\":\"600\","
                + "\"payNotifyUrl\":\"http://127.0.0.1:18080/notify\",\"ExtrasParams\":\"ext1\",\"SignType\":\"md5\"}");
        // A one-element array lets the lambda hand out the started intent. Other started
        // activities are taken off the queue and skipped until SDKActivity appears.
        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = shadowOf(game).getNextStartedActivity()) != null
                && pay[0].getComponent().getClassName().equals(SDKActivity.class.getName()));
        List<String> orders = SdkServer.get().received("dc/order");
        // A DC order carrying the game's order id must have been asked for before the pay page
        // opens.
        assertTrue(orders.get(orders.size() - 1).contains(cpOrder));

        // Robolectric only records the started intent, so the pay page is built from it here.
        SDKActivity page = Robolectric.buildActivity(SDKActivity.class, pay[0]).setup().get();
        idle();
        assertEquals("60 Gems", ((TextView) page.findViewById(ViewIds.gamePayGoods)).getText().toString());
        // Amount 600 is shown in hundredths: 600 / 100 gives 6.00.
        assertEquals("6.00", ((TextView) page.findViewById(ViewIds.gamePayAmount)).getText().toString());
        page.findViewById(ViewIds.gamePaySubmit).performClick();
        // Without a payment, the result logged under tag PRILELOR has code 11.
        await(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PRILELOR")) {
                if (item.msg.startsWith("pay result. code:11")) return true;
            }
            return false;
        });
        List<String> created = SdkServer.get().received("order/create/2.2");
        // The body of the order/create call holds a string value that starts with DC.
        assertTrue(created.get(created.size() - 1).contains("\"DC"));
    }

    @Test
    public void notchSizesReachUnityAndTheOverlayPermissionIsAskedFor() throws Exception {
        UnityPlayerActivity game = GameHarness.launch();
        // The notch report is posted later, so the test waits for it.
        await(() -> GameHarness.lastUnityMessage("ReceiveNotchFitMsg") != null);
        JSONObject notch = new JSONObject(GameHarness.lastUnityMessage("ReceiveNotchFitMsg"));
        DisplayMetrics real = new DisplayMetrics();
        game.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        assertEquals(real.widthPixels, notch.getInt("realMetricsWidth"));
        assertEquals(real.heightPixels, notch.getInt("realMetricsHeight"));
        // Both notch sizes are expected to be 0 on this display.
        assertEquals(0, notch.getInt("notchWidth"));
        assertEquals(0, notch.getInt("notchHeight"));

        AlertDialog overlay = null;
        // The last showing AlertDialog is taken as the overlay-permission prompt.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) overlay = (AlertDialog) d;
        }
        assertNotNull(overlay);
        overlay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button starts the overlay-permission settings for this package, expecting a
        // result.
        Intent settings = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + game.getPackageName(), settings.getDataString());
    }

    @Test
    public void aMalformedRequestReportsItsErrorToUnity() {
        UnityPlayerActivity game = GameHarness.launch();
        // Without enSDKType, the JSON error message itself is what reaches the game.
        game.OnRecvMsgFromUnity("{\"enSDKOperateType\":\"enOperateType_AG_Login\"}");
        assertEquals("No value for enSDKType", GameHarness.lastUnityMessage("ReceiveExceptionFromSDK"));
        // Truncated JSON fails to parse, and the parser's message goes to the exception channel.
        game.OnRecvMsgFromUnity("{\"enSDKType\":");
        assertTrue(GameHarness.lastUnityMessage("ReceiveExceptionFromSDK").contains("End of input"));
    }

    // ---- the player's side

    /** A new account of the stand-in server logged in from Unity's Login request. */
    static UnityPlayerActivity login() {
        // Account names run from b100000 to b999999.
        String name = "b" + (100000 + RANDOM.nextInt(900000));
        // The account is added before launch so the login form can use it.
        SdkServer.start().addUser(name, "abc12345", null);
        UnityPlayerActivity game = GameHarness.launch();
        game.OnRecvMsgFromUnity(DC + "Login\"}");
        type(ViewIds.accountInput, name);
        type(ViewIds.accountPasswordInput, "abc12345");
        tap(ViewIds.accountLoginButton);
        pickSubAccount();
        awaitResult("Login");
        return game;
    }

    /** Passes real-name verification and picks the default sub-account. */
    static void pickSubAccount() {
        type(ViewIds.realNameInput, "张三");
        type(ViewIds.idCardInput, "11010519491231002X");
        tap(ViewIds.realNameSubmitText);
        ListView subs = (ListView) view(ViewIds.subAccountList);
        idle();
        // Row 0 is built from the adapter and clicked as if tapped, which picks the first
        // sub-account.
        View row = subs.getAdapter().getView(0, null, subs);
        subs.performItemClick(row, 0, subs.getAdapter().getItemId(0));
        idle();
    }

    /** Waits for the OK result of this operate type to reach Unity and returns it. */
    static JSONObject awaitResult(String type) {
        // A holder array lets the lambda keep the message it matched.
        String[] msg = new String[1];
        await(() -> (msg[0] = GameHarness.lastUnityMessage("ReceiveMsgFromSDK")) != null
                && msg[0].contains("enOperateType_AG_" + type + "\""));
        try {
            return assertResult(msg[0], type, "OK");
        } catch (Exception e) {
            // JSON errors become AssertionError, so callers need not declare Exception.
            throw new AssertionError(e);
        }
    }

    static JSONObject assertResult(String json, String type, String result) throws Exception {
        JSONObject o = new JSONObject(json);
        assertEquals("enSDKType_DC", o.getString("enSDKType"));
        assertEquals("enOperateType_AG_" + type, o.getString("enSDKOperateType"));
        assertEquals("enOperateResult_" + result, o.getString("enSDKOperateResult"));
        return o;
    }

    /** The newest showing dialog's view with this id, waiting for it. */
    static View view(int id) {
        View[] found = new View[1];
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Dialogs are searched newest first, so a panel stacked over another wins when both
            // hold the same id.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && (found[0] = shown.get(i).findViewById(id)) != null) return true;
            }
            return false;
        });
        return found[0];
    }

    static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    static void tap(int id) {
        view(id).performClick();
        idle();
    }

    static void idle() {
        // Runs posted main-thread tasks while moving the looper clock 100 ms forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper with its clock moving (the SDK shows results after delays) until cond holds. */
    static void await(BooleanSupplier cond) {
        // The limit is 20 s of wall-clock time. Each round advances looper time by 100 ms and
        // sleeps 10 ms so background work such as network calls can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            // fail throws, so a timeout ends the loop here.
            if (System.currentTimeMillis() > end) fail("condition not met in 20 s");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop keeps polling until the condition
                // holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }
}
