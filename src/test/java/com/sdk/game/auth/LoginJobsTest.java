/*
 * Runs each login job end to end. startAndLogin sends Unity's Login request, the tests type and
 * tap through the forms, and SdkServer answers the requests while recording SMS codes and received
 * bodies. Polling with await and awaitToast is needed because server replies arrive later than the
 * tap. Results are read from three places: the dialogs on screen, SDKService.userInfoBean, and the
 * UserInfoBean rows LitePal stores. Random names and phones keep accounts from different tests or
 * runs on the same server apart.
 */
package com.sdk.game.auth;

import static com.sdk.game.auth.LoginUi.*;
import static testsupport.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.floatview.FloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import standin.SdkServer;
import testsupport.GameHarness;

/** The login jobs, each from Unity's Login request (SDK_GAME_ISSUE=true: account login first) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    static final Random RANDOM = new Random();

    static String newName() {
        // Six digits after p, from 100000 to 999999.
        return "p" + (100000 + RANDOM.nextInt(900000));
    }

    static String newPhone() {
        // 139 plus eight digits gives an 11-digit number.
        return "139" + (10000000 + RANDOM.nextInt(90000000));
    }

    /** Types account and password into the issue-mode form and logs in. */
    static void accountLogin(String name, String password) {
        // Uses the issue-mode account form, whose ids differ from LoginView's passwordInput and
        // loginButton.
        type(ViewIds.accountInput, name);
        type(ViewIds.accountPasswordInput, password);
        tap(ViewIds.accountLoginButton);
    }

    /** A new account logged in and verified, waiting at the sub-account chooser. */
    static UnityPlayerActivity loginToChooser() {
        String name = newName();
        // No phone is bound, so these accounts log in by name and password only.
        SdkServer.start().addUser(name, "abc12345", null);
        UnityPlayerActivity activity = startAndLogin();
        accountLogin(name, "abc12345");
        type(ViewIds.realNameInput, "张三");
        // This ID ends in upper-case X and the real-name check accepts it, so the flow moves on to
        // the chooser.
        type(ViewIds.idCardInput, "11010519491231002X");
        tap(ViewIds.realNameSubmitText);
        await(() -> showing(ViewIds.subAccountChooserView));
        return activity;
    }

    @Test
    public void phoneAndSmsCodeLogsInAndAWrongCodeShowsTheServersMessage() {
        startAndLogin();
        // Switches the login dialog to its phone form.
        tap(ViewIds.accountPhoneLogin);
        String phone = newPhone();
        type(ViewIds.phoneLoginPhoneInput, phone);
        tap(ViewIds.phoneLoginSendCode);
        await(() -> SdkServer.get().lastSmsCode(phone) != null);
        await(() -> text(ViewIds.phoneLoginSendCode).contains("秒"));
        // During the countdown, the send button cannot be tapped again.
        assertFalse(dialogView(ViewIds.phoneLoginSendCode).isClickable());

        type(ViewIds.phoneLoginCodeInput, "000000");
        tap(ViewIds.phoneLoginSubmit);
        // The server's own error text is shown as the toast.
        awaitToast("wrong verification code");

        type(ViewIds.phoneLoginCodeInput, SdkServer.get().lastSmsCode(phone));
        tap(ViewIds.phoneLoginSubmit);
        // A correct code logs in and moves on to real-name verification, and the logged-in user
        // carries the phone.
        await(() -> showing(ViewIds.real_verify_panel));
        assertEquals(phone, SDKService.userInfoBean.getUserPhone());
    }

    @Test
    public void accountAndPasswordLogInOnBothForms() {
        String name = newName();
        SdkServer.start().addUser(name, "abc12345", null);
        UnityPlayerActivity activity = startAndLogin();
        accountLogin(name, "abc12345");
        await(() -> showing(ViewIds.real_verify_panel));
        // The login stored the account as the newest row.
        assertEquals(name, LitePal.findLast(UserInfoBean.class).getUserName());

        // The other account form (LoginView), opened through the SDK's own entry point.
        LoginUi.Recorder game = new LoginUi.Recorder();
        // LoginView reports to the Recorder, which logs each callback as text such as
        // fail:message.
        LoginDialogs.showAccountLoginDialog(activity, game);
        type(ViewIds.accountInput, name);
        type(ViewIds.passwordInput, "wrong999");
        tap(ViewIds.loginButton);
        awaitToast("wrong password");
        // The failure reaches both the toast and the listener with the server's message.
        assertEquals("fail:wrong password", game.events.get(0));
        type(ViewIds.passwordInput, "abc12345");
        tap(ViewIds.loginButton);
        // Success shows as three things together: loading has closed, the real-name dialog exists,
        // and the current user is this account.
        await(() -> !showing(ViewIds.loading_tip_txt) && dialogWith(ViewIds.real_verify_panel) != null
                && SDKService.userInfoBean.getUserName().equals(name));
    }

    @Test
    public void aNullSubAccountListFailsTheLoginWithTheAccountMessage() {
        String name = newName();
        SdkServer.start().addUser(name, "abc12345", null);
        UnityPlayerActivity activity = GameHarness.launch();
        LoginUi.Recorder game = new LoginUi.Recorder();
        LoginDialogs.showAccountLoginDialog(activity, game);
        type(ViewIds.accountInput, name);
        type(ViewIds.passwordInput, "abc12345");
        // Makes the server reply with a null sub-account list for logins from here on.
        SdkServer.get().setSubListNull(true);
        try {
            tap(ViewIds.loginButton);
            await(() -> !game.events.isEmpty());
        } finally {
            // Reset in finally, so a failing wait does not leave later logins without a list.
            SdkServer.get().setSubListNull(false);
        }
        // The listener gets the client's own account message, not one sent by the server.
        assertEquals("fail:\u8d26\u53f7\u5f02\u5e38\uff0c\u8bf7\u53ca\u65f6\u8054\u7cfb\u5ba2\u670d", game.events.get(0));
    }

    @Test
    public void savedAccountsDropdownFillsTheFormAndDeletesAnAccount() {
        UnityPlayerActivity activity = GameHarness.launch();
        PreferencesUtil.saveisShowQuikLogin(activity, false);
        int id = 900;
        for (String name : new String[]{"saved_one", "saved_two", "saved_three"}) {
            UserInfoBean saved = new UserInfoBean();
            // Ids run 901 to 903. saveOrUpdate is keyed on userId, so it updates a row that
            // already has the same id rather than adding a second one.
            saved.setUserId(++id);
            saved.setUserName(name);
            saved.setUserPassword("pw_" + name);
            saved.saveOrUpdate("userId =?", saved.getUserId() + "");
        }
        activity.OnRecvMsgFromUnity(UNITY_LOGIN);
        // The form opens filled with the newest saved account.
        assertEquals("saved_three", text(ViewIds.accountInput));

        View toggle = dialogView(ViewIds.accountHistoryToggle);
        tap(toggle);
        // The popup belongs to the form, which the test reaches through the toggle's click
        // listener.
        AccountLoginForm form = ((HistoryToggleClickListener) shadowOf(toggle).getOnClickListener()).form;
        assertTrue(form.historyPopup.isShowing());
        ListView list = (ListView) form.historyPopup.getContentView();
        // Rows are newest first, so index 2 is the oldest, saved_one.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("saved_one", ((TextView) row.findViewById(ViewIds.accountItemName)).getText().toString());
        // Tapping a name fills both fields from the stored row and closes the popup.
        tap(row.findViewById(ViewIds.accountItemName));
        assertEquals("saved_one", text(ViewIds.accountInput));
        assertEquals("pw_saved_one", text(ViewIds.accountPasswordInput));
        assertFalse(form.historyPopup.isShowing());

        tap(toggle);
        list = (ListView) form.historyPopup.getContentView();
        // Tapping the icon on row 0, saved_three, deletes that account from both the list and the
        // database.
        tap(list.getAdapter().getView(0, null, list).findViewById(ViewIds.accountItemIcon));
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(LitePal.where("userName=?", "saved_three").find(UserInfoBean.class).isEmpty());
    }

    @Test
    public void touristQuickRegisterShowsTheNewAccountThenSavesAndLogsIn() {
        startAndLogin();
        // Opens quick register, which fills in a new name and password once the server answers.
        tap(ViewIds.accountThirdPartyLogin);
        await(() -> !text(ViewIds.quickRegisterUserName).isEmpty());
        String name = text(ViewIds.quickRegisterUserName);
        String password = text(ViewIds.quickRegisterPassword);
        // Saving stores the shown name and password and continues into the login.
        tap(ViewIds.quickRegisterSave);
        await(() -> showing(ViewIds.real_verify_panel));
        UserInfoBean saved = LitePal.findLast(UserInfoBean.class);
        assertEquals(name, saved.getUserName());
        assertEquals(password, saved.getUserPassword());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        String name = newName(), phone = newPhone();
        // The account needs a bound phone so the reset code has somewhere to go.
        SdkServer.start().addUser(name, "old12345", phone);
        startAndLogin();
        tap(ViewIds.accountForgotPassword);
        type(ViewIds.registerPhoneInput, phone);
        tap(ViewIds.registerSendCode);
        await(() -> SdkServer.get().lastSmsCode(phone) != null);
        type(ViewIds.registerCodeInput, SdkServer.get().lastSmsCode(phone));
        type(ViewIds.registerPasswordInput, "new45678");
        tap(ViewIds.registerSubmit);
        // The reset panel closes once the new password is accepted.
        await(() -> !showing(ViewIds.password_register_panel));

        // Only the new password is tried, and it logs in.
        accountLogin(name, "new45678");
        await(() -> showing(ViewIds.real_verify_panel));
    }

    @Test
    public void realNameRefusesABadIdNumberThenVerifiesAndGoesToTheChooser() {
        String name = newName();
        SdkServer.start().addUser(name, "abc12345", null);
        startAndLogin();
        accountLogin(name, "abc12345");
        type(ViewIds.realNameInput, "张三");
        // This number differs from the accepted one only in its last character.
        type(ViewIds.idCardInput, "110105194912310021");
        tap(ViewIds.realNameSubmitText);
        awaitToast("身份证格式不正确，请尝试重新输入！");
        // The bad number is refused before any request is made, so no idCardAuth body the server
        // received contains it.
        for (String sent : SdkServer.get().received("user/idCardAuth")) assertFalse(sent.contains("110105194912310021"));

        // A lower-case x is accepted and kept exactly as typed.
        type(ViewIds.idCardInput, "11010519491231002x");
        tap(ViewIds.realNameSubmitText);
        await(() -> showing(ViewIds.subAccountChooserView));
        assertFalse(showing(ViewIds.real_verify_panel));
        assertEquals("11010519491231002x", SDKService.userInfoBean.getIdCard());
    }

    @Test
    public void subAccountIsCreatedAndPickedThenTheGameIsLoggedIn() throws Exception {
        UnityPlayerActivity activity = loginToChooser();
        ListView list = dialogView(ViewIds.subAccountList);
        // The account starts with one sub-account.
        assertEquals(1, list.getAdapter().getCount());
        // Opens the create view; confirming it adds a second row.
        tap(ViewIds.subAccountContent);
        type(ViewIds.subAccountNameInput, "Alt2");
        tap(ViewIds.subAccountConfirm);
        await(() -> !showing(ViewIds.subAccountCreateView));
        assertEquals(2, list.getAdapter().getCount());

        // The new sub-account is also added to the current user's list, at index 1.
        List<TurmpetBean> subs = SDKService.userInfoBean.getSubUserResponse().getList();
        int newId = subs.get(1).getId();
        tapRow(list, 1);
        await(() -> "登录成功".equals(latestToast()));
        assertFalse(showing(ViewIds.subAccountChooserView));
        // Unity must receive an AG_Login message containing & followed by the picked sub-account's
        // id and a closing quote.
        await(() -> {
            String msg = GameHarness.lastUnityMessage("ReceiveMsgFromSDK");
            return msg != null && msg.contains("AG_Login") && msg.contains("&" + newId + "\"");
        });
        // floatLayout is private, so reflection reads the float ball view, which must now be
        // visible.
        Field floatLayout = FloatView.class.getDeclaredField("floatLayout");
        floatLayout.setAccessible(true);
        View ball = (View) floatLayout.get(FloatView.getInstance(activity));
        assertNotNull(ball);
        assertEquals(View.VISIBLE, ball.getVisibility());
    }

    @Test
    public void logoutFromTheChooserReturnsToLogin() {
        loginToChooser();
        tap(ViewIds.subAccountLogout);
        // Logout goes back to the SMS login panel and clears the current user.
        await(() -> showing(ViewIds.sms_login_panel));
        assertFalse(showing(ViewIds.subAccountChooserView));
        assertEquals(null, SDKService.userInfoBean);
        // As in LoginStorageTest, the newest stored row's password is blanked, and the form's
        // password field is left empty.
        assertEquals("", LitePal.findLast(UserInfoBean.class).getUserPassword());
        assertEquals("", text(ViewIds.accountPasswordInput));
    }
}
