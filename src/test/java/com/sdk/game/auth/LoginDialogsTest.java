/*
 * Opens each helper dialog LoginDialogs offers on a launched UnityPlayerActivity and drives it
 * with the harness helpers text, tap, type, showing and dialogView. Each test checks both what the
 * dialog shows and what it hands back. Every dialog reports to the one listener game, which
 * appends the view it receives to clicks. Tests therefore read clicks by index in call order, and
 * a null entry means a dialog reported without a view. The pay SMS test also goes through
 * SdkServer, using await to wait for the code the server records.
 */
package com.sdk.game.auth;

import static com.sdk.game.auth.LoginUi.*;
import static testsupport.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.LoginDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.SdkServer;
import testsupport.GameHarness;

/** The other dialogs LoginDialogs offers, opened through its entry points and used as a player would. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogsTest {
    /**
     * Shared by all dialogs within a test, so the index positions below depend on how many earlier
     * dialogs reported.
     */
    final List<View> clicks = new ArrayList<>();
    final View.OnClickListener game = clicks::add;

    @Test
    public void loadingNoticeAndPromptDialogs() {
        UnityPlayerActivity activity = GameHarness.launch();

        LoginDialogs.showLoadingDialog(activity, true);
        assertEquals("加载中...", text(ViewIds.loading_tip_txt));
        // Set just before the tap, so the next assertion shows that dismissing the loading dialog
        // clears the current user.
        SDKService.userInfoBean = new UserInfoBean();
        tap(ViewIds.loading_tip_txt);
        assertFalse(showing(ViewIds.loading_tip_txt));
        assertNull(SDKService.userInfoBean);

        InitBean.NoticeBean notice = new InitBean.NoticeBean();
        // noticeInfo is itself JSON; its noticeTitle and noticeContent fill the two text views.
        notice.setNoticeInfo("{\"noticeTitle\":\"Maintenance\",\"noticeContent\":\"Servers restart at 5.\"}");
        LoginDialogs.showNoticeDialog(activity, notice);
        assertEquals("Maintenance", text(ViewIds.notice_title_txt));
        assertEquals("Servers restart at 5.", text(ViewIds.notice_content_txt));
        tap(ViewIds.notice_ignore_btn);
        assertFalse(showing(ViewIds.notice_title_txt));

        // Type 0 shows the QQ wording.
        LoginDialogs.showLaunchTipDialog(activity, 0, game);
        assertTrue(text(ViewIds.startgame_logindialog_txt).contains("QQ"));
        ((CheckBox) dialogView(ViewIds.startgame_logindialog_checkbox)).setChecked(true);
        // Checking the box writes the preference at once, before any button is pressed.
        assertTrue(PreferencesUtil.getBoolean(activity, "isQQShowTigs"));
        View ok = dialogView(ViewIds.startgame_logindialog_ok_btn);
        tap(ok);
        // OK passes its own button view to the listener.
        assertSame(ok, clicks.get(0));
        LoginDialogs.showLaunchTipDialog(activity, 2, game);
        tap(ViewIds.startgame_logindialog_cancel_btn);
        // Cancel on the type 2 dialog still calls the listener, but with null, and closes the
        // dialog.
        assertNull(clicks.get(1));
        assertFalse(showing(ViewIds.startgame_logindialog_txt));

        LoginDialogs.showTwoButtonDialog(activity, game);
        Dialog confirm = dialogWith(ViewIds.phone_logindialog_bg);
        // The dialog's window is given an explicit non-zero width.
        assertTrue(confirm.getWindow().getAttributes().width != 0);
        tap(ViewIds.phone_logindialog_cancel_btn);
        // Cancel only closes: clicks stays at the two entries from the launch tip dialogs.
        assertEquals(2, clicks.size());
        LoginDialogs.showTwoButtonDialog(activity, game);
        // OK reports once, giving three entries.
        tap(ViewIds.phone_logindialog_ok_btn);
        assertEquals(3, clicks.size());
        assertFalse(showing(ViewIds.phone_logindialog_bg));

        // The button text comes from the sixth argument; input type 3 is used here.
        LoginDialogs.showInputDialog(activity, "Rename", "Alt", "name", 3, "Save", game);
        assertEquals("Save", text(ViewIds.log_dialog_input_btn_sure));
        type(ViewIds.log_dialog_input_edittext, "  Alt9 ");
        tap(ViewIds.log_dialog_input_btn_sure);
        // The typed text is trimmed and handed over as the tag of the view passed to the listener,
        // the fourth entry so far.
        assertEquals("Alt9", clicks.get(3).getTag());
        assertFalse(showing(ViewIds.log_dialog_input_edittext));
    }

    @Test
    public void decimalInputDialogShowsANumberField() {
        UnityPlayerActivity activity = GameHarness.launch();
        // Input type 2 gives a number field that accepts a decimal point.
        LoginDialogs.showInputDialog(activity, "Amount", "12.5", "amount", 2, "OK", game);
        int inputType = ((EditText) dialogView(ViewIds.log_dialog_input_edittext)).getInputType();
        assertEquals(InputType.TYPE_CLASS_NUMBER, inputType & InputType.TYPE_MASK_CLASS);
        assertTrue((inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0);
    }

    @Test
    public void couponAndGiftReceived() {
        UnityPlayerActivity activity = GameHarness.launch();
        GameCouponBean coupon = new GameCouponBean();
        coupon.setCouponName("Welcome coupon");
        // Amounts are in cents. A rule of 1999 shows as 19, with the fraction cut off rather than
        // rounded, and 500 shows as 5.
        coupon.setRuleAmount(1999);
        coupon.setAmount(500);
        // endTime is read as seconds since the epoch; read as milliseconds, it could not give the
        // expected year.
        coupon.setEndTime(1900000000);
        LoginDialogs.showCouponDialog(activity, coupon);
        assertEquals("Welcome coupon", text(ViewIds.float_coupon_name_txt));
        assertEquals("消费满19元可用", text(ViewIds.float_coupon_rule_txt));
        assertEquals("5", text(ViewIds.float_coupon_amount_txt));
        assertTrue(text(ViewIds.float_coupon_terms_validity_txt).startsWith("有效期：2030."));
        tap(ViewIds.float_coupon_use_btn);
        assertFalse(showing(ViewIds.float_coupon_name_txt));

        GameGiftPackageBean gift = new GameGiftPackageBean();
        gift.setGiftCode("GIFT-7731");
        LoginDialogs.showGiftDialog(activity, gift);
        assertEquals("GIFT-7731", text(ViewIds.float_gift_content_txt));
        // Copy puts the gift code on the system clipboard and closes the dialog.
        tap(ViewIds.float_gift_copy_btn);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-7731", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(showing(ViewIds.float_gift_content_txt));
    }

    @Test
    public void paySmsCheckSendsACodeToTheBoundPhoneAndHandsBackTheTypedCode() {
        UnityPlayerActivity activity = GameHarness.launch();
        // A random 11-digit number, 137 plus a value from 10000000 to 99999998, keeps this user
        // apart from others the server already holds.
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        UserInfoBean user = new UserInfoBean();
        user.setUserId(SdkServer.get().addUser("pay" + phone, "abc12345", phone));
        user.setUserPhone(phone);
        // The code goes to the phone of SDKService.userInfoBean, so the user must be set before
        // the dialog opens.
        SDKService.userInfoBean = user;

        // 1250 is shown divided by 100, as 12.5 after the prefix character. Type 9 selects the
        // payment label.
        LoginDialogs.showSendCodeDialog(activity, 1250, 9, game);
        assertTrue(text(ViewIds.payCodeAmount).startsWith("\uffe512.5"));
        assertEquals("游戏币支付", text(ViewIds.payCodeType));
        tap(ViewIds.payCodeSendButton);
        await(() -> SdkServer.get().lastSmsCode(phone) != null);
        // The send button's label switches to its countdown once the request is done.
        await(() -> text(ViewIds.payCodeSendButton).endsWith("秒"));
        type(ViewIds.payCodeInput, SdkServer.get().lastSmsCode(phone));
        tap(ViewIds.payCodeVerify);
        // Verify passes the code EditText itself, so the game reads the typed code from that view.
        assertEquals(SdkServer.get().lastSmsCode(phone), ((android.widget.EditText) clicks.get(0)).getText().toString());
        assertFalse(showing(ViewIds.payCodeInput));
    }
}
