/*
 * Checks the rules the user centre's behaviour rests on, each test acting as a player through
 * CenterUi and GameHarness against SdkServer. Most tests log in a new account, open the centre
 * from the float ball and tap into a page. They then assert on the toast, the page on top, or the
 * number of requests the server received on a path. A count is always read before the action it
 * measures, so requests made by login or by page loading do not affect it. The pay tests go
 * through SDKManager.pay, and PayRecorder collects what reaches the game's OnPayListener.
 */
package com.sdk.game.fragment;

import static com.sdk.game.fragment.CenterJobsTest.drag;
import static com.sdk.game.fragment.CenterJobsTest.touch;
import static com.sdk.game.fragment.CenterUi.*;
import static testsupport.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.FragmentFactory;
import com.sdk.game.SDKActivity;
import com.sdk.game.SDKManager;
import com.sdk.game.SDKService;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.dialog.JsonUtils;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.listener.OnPayListener;
import com.sdk.game.network.ApiRequestManager;
import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.SdkServer;

/** The rules the user centre's jobs rest on: page names, going back, input checks, the pay outcomes. */
@RunWith(RobolectricTestRunner.class)
public class CenterRulesTest {

    @Test
    public void factoryBuildsEachPageByItsNameAndNothingForAnUnknownName() {
        // The pay page's argument carries the H5 address inside WxParams; the check after the loop
        // shows the factory copies it into the fragment's "url" argument.
        GamePayParam.WxParams wx = new GamePayParam.WxParams();
        wx.setH5Web_url("http://127.0.0.1:18080/h5/pay");
        GamePayParam pay = new GamePayParam();
        pay.setWxParams(wx);
        // Each row holds a page tag, the string argument the factory receives, and the class it
        // must build; pages that parse their argument get an object serialized by JsonUtils, the
        // rest an empty or short text.
        Object[][] pages = {
                {MeFragment.TAG, "", MeFragment.class}, {TabsFragment.TAG, "", TabsFragment.class},
                {AccountFragment.TAG, "", AccountFragment.class}, {MessageFragment.TAG, "", MessageFragment.class},
                {DetailFragment.TAG, "u", DetailFragment.class}, {WebPageFragment.TAG, "u", WebPageFragment.class},
                {RealNameFragment.TAG, "", RealNameFragment.class}, {ServiceFragment.TAG, "", ServiceFragment.class},
                {BindPhoneFragment2.TAG, "改绑手机", BindPhoneFragment2.class}, {SettingFragment.TAG, "", SettingFragment.class},
                {PayRecordFragment.TAG, "", PayRecordFragment.class},
                {ConsumeRecordDetailFragment.TAG, JsonUtils.toJson(new ConsumeRecordBean()), ConsumeRecordDetailFragment.class},
                {GameParamsFragment.TAG, JsonUtils.toJson(new SDKGameParams()), GameParamsFragment.class},
                {GamePayFragment.TAG, JsonUtils.toJson(pay), GamePayFragment.class},
                {GiftFragment.TAG, "", GiftFragment.class}, {CouponFragment.TAG, "", CouponFragment.class},
                {ArgumentFragment.TAG, "u", ArgumentFragment.class}};
        for (Object[] p : pages) {
            // Null is passed for the first and last arguments, so the factory must build every
            // page without them, choosing the class by the tag alone.
            BaseFragment page = FragmentFactory.createFragment(null, (String) p[0], (String) p[1], null);
            assertEquals(p[2], page.getClass());
        }
        assertEquals("http://127.0.0.1:18080/h5/pay",
                FragmentFactory.createFragment(null, GamePayFragment.TAG, JsonUtils.toJson(pay), null).getArguments().getString("url"));
        // An unknown tag yields null rather than an exception.
        assertNull(FragmentFactory.createFragment(null, "NoSuchFragment", "", null));
    }

    @Test
    public void backLeavesASubPageForThePageBelowAndClosesOnTheMenuPage() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meGiftsLayout));
        assertTrue(page(centre) instanceof GiftFragment);
        // The first back pops the gift page and returns to the menu page without closing the
        // activity; the second, on the menu page, finishes the centre.
        centre.onBackPressed();
        assertTrue(page(centre) instanceof MeFragment);
        assertTrue(!centre.isFinishing());
        centre.onBackPressed();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void verifyPageRefusesAnotherPhoneAndAWrongCodeKeepsThePage() {
        String phone = newPhone();
        UnityPlayerActivity game = login(phone, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.mePhoneLayout));
        // Read before typing, so only a request caused by the tap below could raise the count.
        int sent = count("user/getCode");
        // A second new number, not the bound one: the page must refuse it with a toast and send no
        // code request.
        type(view(centre, ViewIds.bindPhoneInput), newPhone());
        tap(view(centre, ViewIds.bindPhoneSendCode));
        assertEquals("请输入绑定的手机号！", latestToast());
        assertEquals(sent, count("user/getCode"));

        type(view(centre, ViewIds.bindPhoneInput), phone);
        tap(view(centre, ViewIds.bindPhoneSendCode));
        // With the bound number the code request goes out; the count rising by exactly one shows a
        // single request.
        await(() -> count("user/getCode") == sent + 1);
        // Submitting while the code field is still empty is refused by the page before any server
        // check.
        tap(view(centre, ViewIds.bindPhoneSubmit));
        assertEquals("验证码不能为空", latestToast());
        // Whichever of the two fixed codes differs from the one the server last sent this phone is
        // typed, so the code is always wrong: if the server sent 000000, 111111 is typed,
        // otherwise 000000.
        type(view(centre, ViewIds.bindPhoneCode), "000000".equals(SdkServer.get().lastSmsCode(phone)) ? "111111" : "000000");
        tap(view(centre, ViewIds.bindPhoneSubmit));
        // The server's refusal text arrives as a toast, and the verify page stays on top instead
        // of moving on.
        await(() -> "wrong verification code".equals(latestToast()));
        assertTrue(page(centre) instanceof BindPhoneFragment);
    }

    @Test
    public void realNamePageRefusesABadNameOrIdWithoutAskingTheServer() {
        // false skips real-name during login, leaving the account unverified for this page.
        UnityPlayerActivity game = login(null, false);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meRealNameLayout));
        int asked = count("user/idCardAuth");
        // A two-letter Latin name with the ID number that passes at login, so only the name can
        // cause this refusal.
        type(view(centre, ViewIds.realNameInput), "Li");
        type(view(centre, ViewIds.idCardInput), ID_CARD);
        tap(view(centre, ViewIds.realNameSubmitText));
        assertEquals("姓名格式不正确，请尝试重新输入！", latestToast());
        type(view(centre, ViewIds.realNameInput), "李四");
        // This number differs from ID_CARD only in its last character and the name is valid, so
        // only the ID can cause this refusal.
        type(view(centre, ViewIds.idCardInput), "110105194912310021");
        tap(view(centre, ViewIds.realNameSubmitText));
        assertEquals("身份证格式不正确，请尝试重新输入！", latestToast());
        // Lets any request the taps might have started be sent before the count is compared.
        idle();
        assertEquals(asked, count("user/idCardAuth"));
    }

    /** The game's side of OnPayListener. */
    static final class PayRecorder implements OnPayListener {
        /**
         * Each callback appends one entry, "success:" with the money or "error:" with the message,
         * in call order; tests assert on the first.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void paySuccess(PayCallbackInfo info) {
            events.add("success:" + info.getMoney());
        }

        @Override
        public void payError(PayErrorMsg error) {
            events.add("error:" + error.msg);
        }
    }

    /** SDKManager.pay for amount fen; the pay page it opens. */
    static SDKActivity pay(UnityPlayerActivity game, int amount, PayRecorder recorder) {
        // The order id is random, so each call places a new order at the server; amount is in fen,
        // so 600 shows as 6.00.
        SDKGameParams goods = new SDKGameParams();
        goods.setOrderId("cp" + RANDOM.nextInt(100000));
        goods.setGoodsName("Gems");
        goods.setAmount(amount);
        SDKManager.getInstance().pay(game, goods, recorder);
        // SDKManager.pay starts the pay activity from the game; start builds it and waits for the
        // user reload.
        return start(game);
    }

    @Test
    public void payPageListsOnlyCouponsTheAmountReachesAndAPaidOrderReportsSuccess() {
        UnityPlayerActivity game = login(null, true);
        CenterJobsTest.CountingCallback claimed = new CenterJobsTest.CountingCallback();
        // Claims coupons 1 and 2 for this account before paying, through the same request the
        // centre uses.
        for (int coupon = 1; coupon <= 2; coupon++) {
            ApiRequestManager.getInstance(game).receiveCoupon(coupon, claimed);
        }
        await(() -> claimed.count == 2);
        PayRecorder recorder = new PayRecorder();
        SDKActivity centre = pay(game, 600, recorder);
        ListView coupons = view(centre, ViewIds.gamePayCouponList);
        // Of the two claimed coupons only one is listed for 600 fen.
        await(() -> coupons.getAdapter().getCount() == 1);
        // Selecting the coupon lowers the shown amount from 6.00 to 5.00; tapping the same row
        // again deselects it and restores 6.00.
        tapRow(coupons, 0);
        assertEquals("5.00", text(view(centre, ViewIds.gamePayAmount)));
        tapRow(coupons, 0);
        assertEquals("6.00", text(view(centre, ViewIds.gamePayAmount)));

        // Makes the payment client answer as paid; the finally resets it even when the wait fails,
        // so later tests in this JVM do not pay automatically.
        PayTask.answerPaidForTest(true);
        try {
            tap(view(centre, ViewIds.gamePaySubmit));
            await(() -> !recorder.events.isEmpty());
        } finally {
            PayTask.answerPaidForTest(false);
        }
        // The game hears success with the full 600 because the coupon was deselected, and the pay
        // page closes itself.
        assertEquals("success:600.0", recorder.events.get(0));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void anOrderTheServerRefusesReachesTheGameAsPayError() {
        UnityPlayerActivity game = login(null, true);
        PayRecorder recorder = new PayRecorder();
        // Amount 0 is refused by the server when the order is placed; its text reaches the game
        // through payError and the pay page closes.
        SDKActivity centre = pay(game, 0, recorder);
        tap(view(centre, ViewIds.gamePaySubmit));
        await(() -> !recorder.events.isEmpty());
        assertEquals("error:bad amount", recorder.events.get(0));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void recordsPageWithoutOrdersShowsEmptyAndNeitherAShortPullNorAPullUpLoads() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meOrdersLayout));
        // An account with no orders shows the empty view once the first load returns, and that
        // load is counted before the drags.
        await(() -> view(centre, ViewIds.consumeRecordEmpty).getVisibility() == View.VISIBLE);
        int asked = count("order/app");
        View pull = view(centre, ViewIds.consumeRecordRefresh);
        // Going by the test's name, these two drags are the pull up and the short pull; neither
        // may request orders.
        drag(pull, 300, -300);
        drag(pull, 50, 40);
        idle();
        assertEquals(asked, count("order/app"));
        // Only this longer downward pull requests a refresh, adding exactly one request.
        drag(pull, 50, 300);
        await(() -> count("order/app") == asked + 1);
    }

    @Test
    public void redDotGoesOnceAllIsClaimedAndACancelledDeleteKeepsTheBall() {
        UnityPlayerActivity game = login(null, true);
        FloatView ball = FloatView.getInstance(game);
        // The ball's notice view must be visible after login before anything is claimed, so its
        // hiding later is a change.
        await(() -> ((View) get(ball, "noticeText")).getVisibility() == View.VISIBLE);
        CenterJobsTest.CountingCallback claimed = new CenterJobsTest.CountingCallback();
        // Claims coupons and gifts 1 and 2, four requests in all, so nothing is left to claim.
        for (int id = 1; id <= 2; id++) {
            ApiRequestManager.getInstance(game).receiveCoupon(id, claimed);
            ApiRequestManager.getInstance(game).receiveGift(id, claimed);
        }
        await(() -> claimed.count == 4);
        int dots = count("redDotPrompt");
        // Showing the ball asks the server for the dot state again; once that request is counted,
        // the notice must be gone.
        SDKManager.getInstance().showFloat();
        await(() -> count("redDotPrompt") > dots);
        await(() -> ((View) get(ball, "noticeText")).getVisibility() == View.GONE);

        View image = (View) get(ball, "floatImage");
        View delete = (View) get(ball, "deleteImage");
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        // The centre of the delete image in window coordinates, which is where the drag is
        // released.
        float x = at[0] + delete.getMeasuredWidth() / 2f, y = at[1] + delete.getMeasuredWidth() / 2f;
        // A press at 10,10 and a release over the delete image drag the ball onto it, which brings
        // up a confirmation dialog.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        // Cancelling must keep the ball shown and hide the delete target again.
        tap(dialogView(ViewIds.startgame_logindialog_cancel_btn));
        assertEquals(View.VISIBLE, ((View) get(ball, "floatLayout")).getVisibility());
        assertEquals(View.GONE, delete.getVisibility());
    }
}
