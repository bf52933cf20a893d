/*
 * Checks the login screens' input rules and the outcomes of LoginDialogs.handleLoginResult. The
 * tests drive the dialogs through the LoginUi helpers and the Recorder listener against SdkServer.
 * Each rule check taps a button, waits for a toast, and compares request counts on the server
 * before and after. This proves that rejected input never produced a request. Tests that need a
 * logged-in user either set SDKService.userInfoBean directly or go through loginToChooser. The
 * result tests build JsonResult envelopes by hand with the result helper.
 */
package com.sdk.game.auth;

import static com.sdk.game.auth.LoginUi.*;
import static testsupport.GameHarness.*;
import static com.sdk.game.auth.LoginJobsTest.loginToChooser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SdkServer;
import testsupport.GameHarness;

/** Input rules of the login screens and the branches a login result takes. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * The test continues only once this exact text is the latest toast, so a different message
     * leaves it waiting.
     */
    static void expect(int button, String toast) {
        tap(button);
        awaitToast(toast);
    }

    @Test
    public void accountAndPhoneFormsRefuseBadInputBeforeAskingTheServer() {
        startAndLogin();
        // The count is taken before the attempts because the server is shared across tests. The
        // later assertEquals then proves that none of the four refused attempts sent a login
        // request.
        int sent = SdkServer.get().received("user/regAndLogAccount/2.2").size();
        expect(ViewIds.accountLoginButton, "请输入账号");
        type(ViewIds.accountInput, "player_one");
        expect(ViewIds.accountLoginButton, "请输入密码");
        // With both fields filled, the name rule is checked on its own: a name containing a space
        // and punctuation is refused even with a valid password. The next step keeps a valid name
        // and gives a one-character password to reach the password-format rule.
        type(ViewIds.accountInput, "bad name!");
        type(ViewIds.accountPasswordInput, "abc12345");
        expect(ViewIds.accountLoginButton, "手机号或用户名不合法，请重新输入");
        type(ViewIds.accountInput, "player_one");
        type(ViewIds.accountPasswordInput, "1");
        expect(ViewIds.accountLoginButton, "密码格式错误");
        assertEquals(sent, SdkServer.get().received("user/regAndLogAccount/2.2").size());

        tap(ViewIds.accountPhoneLogin);
        int codes = SdkServer.get().received("user/getCode").size();
        // The field is cleared first so that the empty-phone rule fires even if the phone form
        // opened prefilled.
        type(ViewIds.phoneLoginPhoneInput, "");
        expect(ViewIds.phoneLoginSendCode, "请输入手机号码");
        // Seven digits is too short. The send-code button refuses it, and the submit button is
        // then tried with the same field and expects its own message, so neither button sends a
        // getCode request.
        type(ViewIds.phoneLoginPhoneInput, "1234567");
        expect(ViewIds.phoneLoginSendCode, "请输入正确的手机号！");
        expect(ViewIds.phoneLoginSubmit, "请输入手机号");
        assertEquals(codes, SdkServer.get().received("user/getCode").size());
        // The phone form's back arrow (issue mode) returns to the account form.
        tap(ViewIds.phoneLoginClose);
        await(() -> showing(ViewIds.sms_login_panel));
    }

    @Test
    public void realNameAndSubAccountNameRulesAndTheSkipBranches() {
        // Verification is required by the server: skipping cancels the login.
        SdkServer.start().setMustAuthId(true);
        UnityPlayerActivity activity;
        // The flag is reset in finally, so a failing launch cannot leave the server requiring
        // verification for every later test.
        try {
            activity = GameHarness.launch();
        } finally {
            SdkServer.get().setMustAuthId(false);
        }
        LoginUi.Recorder game = new LoginUi.Recorder();
        LoginDialogs.showRealNameDialog(activity, game);
        // Submitting with both fields empty gives the empty-field message before any format check.
        expect(ViewIds.realNameSubmitText, "不能为空！");
        type(ViewIds.realNameInput, "Tom");
        // The ID number is well formed, so the refusal that follows comes from the name rule
        // applied to a three-letter Latin name.
        type(ViewIds.idCardInput, "11010519491231002X");
        expect(ViewIds.realNameSubmitText, "姓名格式不正确，请尝试重新输入！");
        tap(ViewIds.realNameSkipText);
        assertFalse(showing(ViewIds.real_verify_panel));
        // With verification required, skipping closes the panel and the listener's first event is
        // a cancel.
        assertEquals("cancel", game.events.get(0));
        // Optional (the stand-in's default): skipping goes on to the sub-account chooser.
        activity = GameHarness.launch();
        UserInfoBean user = new UserInfoBean();
        // The suffix System.nanoTime() % 100000 lies in 0–99999 and keeps the new user name from
        // clashing with users added earlier on the same server. For example, nanoTime 123456789
        // gives "rules56789".
        user.setUserId(SdkServer.get().addUser("rules" + System.nanoTime() % 100000, "abc12345", null));
        // The static logged-in user is set so that the dialogs opened next act for the server user
        // just added.
        SDKService.userInfoBean = user;
        LoginDialogs.showRealNameDialog(activity, game);
        tap(ViewIds.realNameSkipText);
        assertTrue(showing(ViewIds.subAccountChooserView));
        // The size is still 1, meaning only the earlier cancel. An optional skip reports nothing
        // to the game listener.
        assertEquals(1, game.events.size());

        LoginDialogs.showAddSubAccountDialog(activity, new LoginPresenter());
        expect(ViewIds.subAccountConfirm, "不能为空！");
        // A name that starts with an underscore passes the empty check and is refused by the
        // format rule.
        type(ViewIds.subAccountNameInput, "_alt");
        expect(ViewIds.subAccountConfirm, "格式不正确，请尝试重新输入！");
        // Dismissing closes the create dialog without creating a sub-account.
        tap(ViewIds.subAccountCreateDismiss);
        assertFalse(showing(ViewIds.subAccountCreateView));
    }

    @Test
    public void loginResultFailsOnABadSignOrNoSubAccount() {
        UnityPlayerActivity activity = GameHarness.launch();
        LoginUi.Recorder game = new LoginUi.Recorder();
        // The JSON object is left unclosed on purpose, so each call can append its own sign and
        // subUserResponse fields before the closing brace.
        String user = "{\"userId\":41,\"userName\":\"player41\",\"userPassword\":\"x\",\"idCard\":\"\"";
        // The sign "forged" does not match the data, so this call fails with the generic failure
        // message even though a valid sub-account list is present.
        LoginDialogs.handleLoginResult(result(user + ",\"sign\":\"forged\","
                + "\"subUserResponse\":{\"defaultId\":1,\"list\":[{\"id\":1,\"userId\":41}]}}"), activity, "player41", "x", game);
        // The unsigned fields are parsed and signed with SignUtils.signParamsWithKey. The second
        // call therefore passes the sign check, and only its empty sub-account list, with
        // defaultId 0, can make it fail.
        UserInfoBean unsigned = result(user + "}").getData();
        String sign = SignUtils.signParamsWithKey(unsigned, "&DC=41");
        LoginDialogs.handleLoginResult(result(user + ",\"sign\":\"" + sign + "\","
                + "\"subUserResponse\":{\"defaultId\":0,\"list\":[]}}"), activity, "player41", "x", game);
        // Events arrive in call order: the bad sign first, then the account-problem message for
        // the missing sub-account.
        assertEquals("fail:登录失败", game.events.get(0));
        assertEquals("fail:账号异常，请及时联系客服", game.events.get(1));
        // Neither failure branch goes on to the verification panel or the sub-account chooser.
        assertFalse(showing(ViewIds.real_verify_panel));
        assertFalse(showing(ViewIds.subAccountChooserView));
    }

    @Test
    public void aReturningVerifiedPlayerIsLoggedInStraightToTheChooser() {
        UnityPlayerActivity activity = loginToChooser();
        // Choosing the first sub-account completes the first login, and the chooser closes.
        tapRow(dialogView(ViewIds.subAccountList), 0);
        await(() -> !showing(ViewIds.subAccountChooserView));
        // The count is taken after the first login, so the assertion below counts only the request
        // made by the second Unity login.
        int logins = SdkServer.get().received("user/regAndLogAccount/2.2").size();

        // The second login request is answered with exactly one more login request and then the
        // chooser. No login form or verification panel appears in between.
        activity.OnRecvMsgFromUnity(UNITY_LOGIN);
        await(() -> showing(ViewIds.subAccountChooserView));
        assertFalse(showing(ViewIds.real_verify_panel));
        assertEquals(logins + 1, SdkServer.get().received("user/regAndLogAccount/2.2").size());
    }

    /**
     * The data is wrapped in a code-200 envelope. The anonymous TypeToken subclass keeps the
     * generic type, so getData() returns a UserInfoBean rather than a Gson map.
     */
    static JsonResult<UserInfoBean> result(String data) {
        return new Gson().fromJson("{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}",
                new TypeToken<JsonResult<UserInfoBean>>() { }.getType());
    }
}
