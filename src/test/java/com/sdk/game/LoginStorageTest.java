/*
 * Drives LoginDialogs.handleLoginResult with Gson-built login replies and checks two things: the
 * UserInfoBean rows LitePal stores and the messages the listener collects. The reply helper signs
 * each reply the way the tests expect a valid reply to be signed. A test can break the sign by
 * changing a signed field afterwards or by passing its own sign. Each test launches a fresh
 * activity first. The second test then calls SDKManager's setOnLogout to see which stored row
 * loses its password.
 */
package com.sdk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdk.game.bean.InfoData;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.listener.OnLoginListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.GameHarness;

/** The login reply's sign check and the stored accounts the login and logout jobs read and write. */
@RunWith(RobolectricTestRunner.class)
public class LoginStorageTest {
    /**
     * Collects every onLoginFail message. Success and cancel are ignored, so an empty list means
     * no handled reply was refused.
     */
    final List<String> failures = new ArrayList<>();
    final OnLoginListener listener = new OnLoginListener() {
        public void onLoginSuccess(InfoData infoData) {
        }

        public void onLoginFail(String message) {
            failures.add(message);
        }

        public void onLoginCancel() {
        }
    };
    Activity activity;

    @Before
    public void setUp() {
        // Each test gets its own launched activity to pass to handleLoginResult.
        activity = GameHarness.launch();
    }

    /** A login reply for this user, signed by the server's rule unless sign is given. */
    static JsonResult<UserInfoBean> reply(int userId, String name, int coin, String sign) {
        // The reply's userPassword is the MD5 of "pw", so it never equals the plain passwords the
        // tests type in.
        String pwd = SignUtils.md5("pw");
        // The signed text lists the data fields in sorted order, keeps empty values, leaves out
        // sign and subUserResponse, and ends with "&DC=" plus the user id. This is the shape
        // SigningRulesTest shows for signParamsWithKey. userCoin is fixed at 0 here while the JSON
        // takes coin, so any coin other than 0, such as 999, gives a sign that no longer matches.
        String signed = "gender=0&idCard=&idCardInfo=&nickName=" + name + "&password=false&userCoin=0&userGameCoin=0"
                + "&userId=" + userId + "&userName=" + name + "&userPassword=" + pwd + "&userPhone=" + "&DC=" + userId;
        // Each user gets one sub-account whose id is also the default id, userId times 10, e.g.
        // 420 for user 42. A non-null sign is used verbatim in place of the computed one.
        String json = "{\"code\":200,\"message\":\"ok\",\"data\":{\"userId\":" + userId + ",\"userName\":\"" + name
                + "\",\"userPassword\":\"" + pwd + "\",\"userPhone\":\"\",\"nickName\":\"" + name + "\",\"gender\":0,"
                + "\"userCoin\":" + coin + ",\"userGameCoin\":0,\"password\":false,\"idCard\":\"\",\"idCardInfo\":\"\","
                + "\"sign\":\"" + (sign != null ? sign : SignUtils.md5(signed)) + "\",\"subUserResponse\":{\"defaultId\":"
                + (userId * 10) + ",\"bindId\":\"\",\"list\":[{\"id\":" + (userId * 10) + ",\"subName\":\"s\",\"userId\":"
                + userId + "}]}}}";
        // The anonymous TypeToken subclass keeps the JsonResult<UserInfoBean> type argument for
        // Gson, which a plain class literal would lose.
        return new Gson().fromJson(json, new TypeToken<JsonResult<UserInfoBean>>() {
        }.getType());
    }

    @Test
    public void aReplyWhoseSignDoesNotVerifyIsRefusedAndNotStored() {
        LoginDialogs.handleLoginResult(reply(42, "u42", 999, null), activity, "u42", "pw", listener); // coins changed after signing
        // An empty sign is refused the same way and gives the same message as the altered reply.
        LoginDialogs.handleLoginResult(reply(42, "u42", 0, ""), activity, "u42", "pw", listener);
        assertEquals(2, failures.size());
        assertEquals("登录失败", failures.get(0));
        assertEquals("登录失败", failures.get(1));
        // Neither refused reply leaves a stored account.
        assertTrue(LitePal.findAll(UserInfoBean.class).isEmpty());

        // Only the correctly signed reply is stored, and it adds no failure.
        LoginDialogs.handleLoginResult(reply(42, "u42", 0, null), activity, "u42", "pw", listener);
        assertEquals(2, failures.size());
        assertEquals("u42", LitePal.findLast(UserInfoBean.class).getUserName());
    }

    @Test
    public void storedAccountsStayOnePerNameAndLogoutBlanksOnlyTheLastOnesPassword() {
        // Two logins as the same user with different typed passwords.
        LoginDialogs.handleLoginResult(reply(42, "u42", 0, null), activity, "u42", "first", listener);
        LoginDialogs.handleLoginResult(reply(42, "u42", 0, null), activity, "u42", "second", listener);
        List<UserInfoBean> rows = LitePal.where("userName=?", "u42").find(UserInfoBean.class);
        assertEquals(1, rows.size());
        // The row keeps the password typed at login, not the reply's hashed userPassword. The
        // second login updated the one row instead of adding another.
        assertEquals("second", rows.get(0).getUserPassword());
        assertEquals(0, rows.get(0).getUserCoin());

        // A second user is appended, so findLast and findFirst follow insertion order.
        LoginDialogs.handleLoginResult(reply(43, "u43", 0, null), activity, "u43", "third", listener);
        assertEquals("u43", LitePal.findLast(UserInfoBean.class).getUserName());
        assertEquals("u42", LitePal.findFirst(UserInfoBean.class).getUserName());

        // Logout blanks only the newest row's password. The earlier account keeps its own, and no
        // row is deleted.
        SDKManager.getInstance().setOnLogout(false);
        assertEquals("", LitePal.findLast(UserInfoBean.class).getUserPassword());
        assertEquals("second", LitePal.where("userId=?", "42").find(UserInfoBean.class).get(0).getUserPassword());
        assertEquals(2, LitePal.findAll(UserInfoBean.class).size());
        assertTrue(failures.isEmpty());
    }
}
