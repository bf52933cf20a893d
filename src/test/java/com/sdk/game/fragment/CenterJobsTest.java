/*
 * Exercises each user-centre job end to end. Every test starts from a logged-in game activity,
 * opens the centre as an SDKActivity, then taps menu rows, page views and dialogs. It checks what
 * the pages show and what SdkServer received, through count and last. The page showing is
 * identified by the fragment type that page() returns, and menu rows by their index in the served
 * menu. Helpers here create orders, sub-accounts and coupons through ApiRequestManager before a
 * page is opened, and read the static SDKService.userInfoBean that the SDK updates after server
 * replies.
 */
package com.sdk.game.fragment;

import static com.sdk.game.fragment.CenterUi.*;
import static testsupport.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;

import com.sdk.game.SDKManager;
import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.network.ApiRequestManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvavia.hzy.UnityPlayerActivity;
import com.sdk.game.SDKActivity;
import com.sdk.game.ViewIds;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.view.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SdkServer;

/** The user centre's jobs, each from Unity's Login request against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CenterJobsTest {

    /**
     * Both timestamps are zero and meta state is 0. The events a test sends differ only in action
     * and coordinates.
     */
    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void job1_floatBallShowsTheRedDotHidesOnPauseOpensTheCentreAndIsDraggedAway() {
        UnityPlayerActivity game = login(null, true);
        FloatView ball = FloatView.getInstance(game);
        View layout = (View) get(ball, "floatLayout");
        assertEquals(View.VISIBLE, layout.getVisibility());
        // The notice badge appears only after a reply arrives, so the test waits for it rather
        // than asserting at once.
        await(() -> ((View) get(ball, "noticeText")).getVisibility() == View.VISIBLE);

        // The activity's lifecycle methods are called by name. The ball's layout goes GONE on
        // pause and VISIBLE again on resume.
        call(game, "onPause");
        assertEquals(View.GONE, layout.getVisibility());
        call(game, "onResume");
        assertEquals(View.VISIBLE, layout.getVisibility());

        SDKActivity centre = openCentre(game);
        assertTrue(page(centre) instanceof MeFragment);
        // While the centre is open the ball is hidden. Closing the centre shows the ball again.
        assertEquals(View.GONE, layout.getVisibility());
        tap(centre.findViewById(ViewIds.closeButtonId));
        assertTrue(centre.isFinishing());
        assertEquals(View.VISIBLE, layout.getVisibility());

        View image = (View) get(ball, "floatImage");
        View delete = (View) get(ball, "deleteImage");
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        // The drop point is the delete image's window position offset by half its measured width
        // on both axes.
        float x = at[0] + delete.getMeasuredWidth() / 2f, y = at[1] + delete.getMeasuredWidth() / 2f;
        // A drag sequence: down at (10,10), then a move onto the delete target, which makes the
        // delete image visible. Releasing there brings up a confirmation dialog, and its OK
        // removes the ball, leaving floatLayout null.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y));
        assertEquals(View.VISIBLE, delete.getVisibility());
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        tap(dialogView(ViewIds.startgame_logindialog_ok_btn));
        assertEquals(null, get(ball, "floatLayout"));
    }

    @Test
    public void job2_centreShowsTheServedMenuWithMeAndTheModulePagesWithTheSdkBridgeAndCloses() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        ListView menu = centre.findViewById(ViewIds.portraitListId);
        // The served menu has nine rows, and row 0 is titled as the Me page.
        assertEquals(9, menu.getAdapter().getCount());
        View first = menu.getAdapter().getView(0, null, menu);
        assertEquals("我的", text(first.findViewById(ViewIds.leftMainTitle)));

        tapRow(menu, 1);
        assertTrue(page(centre) instanceof WebPageFragment);
        ProgressWebView web = view(centre, ViewIds.h5ModuleWebView);
        // The page URL is built from the local server's address, with the service number, product,
        // channel and OS type as query parameters.
        assertEquals("http://127.0.0.1:18080/h5/games?qqnum=800800800&productId=1001&channelId=7&osType=1", shadowOf(web).getLastLoadedUrl());
        // The bridge is registered under the name "SDK", which is the name page scripts use to
        // reach it.
        assertTrue(shadowOf(web).getJavascriptInterface("SDK") instanceof JsBridge);

        tapRow(menu, 0);
        assertTrue(page(centre) instanceof MeFragment);
        tap(centre.findViewById(ViewIds.closeButtonId));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void job3_meShowsTheAccountCopiesTheNameAndSwitchesQuickLogin() {
        String phone = newPhone();
        UnityPlayerActivity game = login(phone, true);
        SDKActivity centre = openCentre(game);
        assertEquals(SDKService.userInfoBean.getUserName(), text(view(centre, ViewIds.meNickname)));
        assertEquals("0.00", text(view(centre, ViewIds.meCoin)));
        // The phone is masked by keeping characters 0–2 and 7 onward with four stars between. For
        // example, 13800001234 shows as 138****1234.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(view(centre, ViewIds.mePhone)));
        // The 18-character ID number shows its first four and last four characters with ten stars
        // between.
        assertEquals("1101**********002X", text(view(centre, ViewIds.meIdCard)));

        tap(view(centre, ViewIds.meCopyName));
        ClipboardManager clip = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SDKService.userInfoBean.getUserName(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        CheckBox quick = view(centre, ViewIds.meQuickLogin);
        // The stored preference is read before the tap, so the assertion proves a toggle whatever
        // the starting value was.
        boolean was = PreferencesUtil.getisShowQuikLogin(centre);
        tap(quick);
        assertEquals(!was, PreferencesUtil.getisShowQuikLogin(centre));
    }

    @Test
    public void job4_bindsAPhoneThenVerifiesItAndChangesIt() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        // Two fresh numbers keep the bind and the rebind from colliding with phones that earlier
        // tests bound on the same server.
        String first = newPhone(), second = newPhone();
        tap(view(centre, ViewIds.mePhoneLayout));
        // With no phone bound, the phone row opens BindPhoneFragment2 directly. Once a phone is
        // bound, the same row opens BindPhoneFragment to verify the current number first.
        assertTrue(page(centre) instanceof BindPhoneFragment2);
        sendCodeAndSubmit(centre, first);
        await(() -> "绑定成功".equals(latestToast()));
        assertEquals(first, SDKService.userInfoBean.getUserPhone());
        assertTrue(page(centre) instanceof MeFragment);
        assertEquals(first.substring(0, 3) + "****" + first.substring(7), text(view(centre, ViewIds.mePhone)));

        tap(view(centre, ViewIds.mePhoneLayout));
        assertTrue(page(centre) instanceof BindPhoneFragment);
        sendCodeAndSubmit(centre, first);
        // Verifying the current number moves the centre on to BindPhoneFragment2, where the new
        // number is entered.
        await(() -> page(centre) instanceof BindPhoneFragment2);
        // The code request for the already bound number carries templateCode 3 in its body.
        assertTrue(last("user/getCode").contains("\"templateCode\":\"3\""));
        sendCodeAndSubmit(centre, second);
        await(() -> "改绑成功".equals(latestToast()));
        assertEquals(second, SDKService.userInfoBean.getUserPhone());
        assertTrue(page(centre) instanceof MeFragment);
    }

    /** Types the phone, asks for a code, types the code the server sent, submits. */
    static void sendCodeAndSubmit(SDKActivity centre, String phone) {
        type(view(centre, ViewIds.bindPhoneInput), phone);
        // Counting before the tap lets the wait below confirm that the server has received the
        // code request before its code is read.
        int before = count("user/getCode");
        tap(view(centre, ViewIds.bindPhoneSendCode));
        await(() -> count("user/getCode") > before);
        // The send button's label changes to a countdown ending in 秒 only after sending succeeded,
        // so the code is in place on the server.
        await(() -> text(view(centre, ViewIds.bindPhoneSendCode)).endsWith("秒"));
        // lastSmsCode returns the code the server generated for this phone, as a player would read
        // it from the SMS.
        type(view(centre, ViewIds.bindPhoneCode), SdkServer.get().lastSmsCode(phone));
        tap(view(centre, ViewIds.bindPhoneSubmit));
    }

    @Test
    public void job5_aPlayerWhoSkippedRealNameVerifiesOnMeAfterTheSdkOpenedThePageAlone() {
        UnityPlayerActivity game = login(null, false);
        SDKManager.getInstance().realNameRegister(game);
        // The SDK starts the real-name page on its own. start() picks that activity up from the
        // game, and its only page is RealNameFragment.
        SDKActivity realName = start(game);
        assertTrue(page(realName) instanceof RealNameFragment);
        tap(view(realName, ViewIds.backImage));
        // Opened on its own, the page's back arrow finishes the whole activity because there is no
        // centre page to return to.
        assertTrue(realName.isFinishing());

        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meRealNameLayout));
        assertTrue(page(centre) instanceof RealNameFragment);
        tap(view(centre, ViewIds.backImage));
        // Opened from Me inside the centre, the same back arrow returns to Me instead of
        // finishing.
        assertTrue(page(centre) instanceof MeFragment);
        tap(view(centre, ViewIds.meRealNameLayout));
        type(view(centre, ViewIds.realNameInput), "李四");
        type(view(centre, ViewIds.idCardInput), ID_CARD);
        tap(view(centre, ViewIds.realNameSubmitText));
        await(() -> "认证成功".equals(latestToast()));
        // Successful verification writes the ID number into the static logged-in user, which Me
        // then shows masked.
        assertEquals(ID_CARD, SDKService.userInfoBean.getIdCard());
        assertTrue(page(centre) instanceof MeFragment);
        assertEquals("1101**********002X", text(view(centre, ViewIds.meIdCard)));
        // Once the player is verified, tapping the real-name row stays on Me.
        tap(view(centre, ViewIds.meRealNameLayout));
        assertTrue(page(centre) instanceof MeFragment);
    }

    /** Creates n orders of the logged-in user on the server, through the SDK's own order call. */
    static void makeOrders(UnityPlayerActivity game, int n) {
        // A one-element array serves as a counter that the anonymous callback can increment, since
        // it cannot assign a captured local.
        int[] done = new int[1];
        for (int i = 0; i < n; i++) {
            GamePayParam order = new GamePayParam();
            order.setGoodsName("Gems " + i);
            // Each order's amount and real amount are both 600, so the orders differ only in goods
            // name.
            order.setAmount(600);
            order.setRealAmount(600);
            order.setProductId(SDKService.productId);
            order.setChannelId(SDKService.channelId);
            order.setUserId(SDKService.userInfoBean.getUserId());
            ApiRequestManager.getInstance(game).submitPay(order, new ResultCallback() {
                @Override
                public <T> void onSuccess(JsonResult<T> data) {
                    done[0]++;
                }

                @Override
                public void onError(String error) {
                    // Any failed order throws from the callback, so the test cannot count it as
                    // done.
                    throw new AssertionError(error);
                }
            });
        }
        // Replies come asynchronously, so the helper returns only after all n callbacks have
        // succeeded.
        await(() -> done[0] == n);
    }

    /** Drags on the pull layout from y by dy, as a finger does. */
    static void drag(View layout, float y, float dy) {
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, y));
        // The move is split into four equal steps. For y 300 and dy -300 the moves go to 225, 150,
        // 75 and 0, and the up comes at 0.
        for (int i = 1; i <= 4; i++) layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, y + dy * i / 4));
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, y + dy));
        idle();
    }

    @Test
    public void job6_payRecordsPageLoadMoreRefreshAndDetail() {
        UnityPlayerActivity game = login(null, true);
        // Eleven orders is one more than the first page of ten, so a load-more must fetch exactly
        // one row.
        makeOrders(game, 11);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meOrdersLayout));
        assertTrue(page(centre) instanceof PayRecordFragment);
        ListView list = view(centre, ViewIds.consumeRecordList);
        View pull = view(centre, ViewIds.consumeRecordRefresh);
        await(() -> list.getAdapter().getCount() == 10);

        // Selecting the last of ten rows puts the list at its end, so the upward drag that follows
        // acts as a load-more.
        list.setSelection(9);
        idle();
        drag(pull, 300, -300);
        await(() -> list.getAdapter().getCount() == 11);
        // The second page is requested with offset=10, just after the ten rows already shown.
        assertTrue(last("order/app").contains("offset=10"));
        int asked = count("order/app");

        // At the top of the list, a downward drag refreshes. That makes one more request and
        // returns the list to the first ten rows.
        list.setSelection(0);
        idle();
        drag(pull, 50, 300);
        await(() -> count("order/app") == asked + 1);
        await(() -> list.getAdapter().getCount() == 10);

        // The first record is read from the fragment's records list so its order id can be
        // compared with the detail page.
        ConsumeRecordBean first = ((PayRecordFragment) page(centre)).records.get(0);
        tapRow(list, 0);
        assertTrue(page(centre) instanceof ConsumeRecordDetailFragment);
        assertEquals(first.getOrderId(), text(view(centre, ViewIds.orderDetailId)));
    }

    @Test
    public void job6_aLoadMoreThatFailsOfflineIsAskedAgainOnceOnline() {
        UnityPlayerActivity game = login(null, true);
        makeOrders(game, 11);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meOrdersLayout));
        ListView list = view(centre, ViewIds.consumeRecordList);
        View pull = view(centre, ViewIds.consumeRecordRefresh);
        await(() -> list.getAdapter().getCount() == 10);
        ConnectivityManager net = (ConnectivityManager) centre.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, the load-more fails and a toast containing 504 appears. The
        // finally block restores the network even if that wait fails.
        shadowOf(net).setActiveNetworkInfo(null);
        try {
            list.setSelection(9);
            idle();
            drag(pull, 300, -300);
            await(() -> latestToast() != null && latestToast().contains("504"));
        } finally {
            shadowOf(net).setActiveNetworkInfo(online);
        }
        // Two seconds of idle time pass before the retry.
        idle(2000);
        list.setSelection(9);
        idle();
        drag(pull, 300, -300);
        await(() -> list.getAdapter().getCount() == 11);
        // The retry asks again with offset=10, showing that the failed page did not advance the
        // offset.
        assertTrue(last("order/app").contains("offset=10"));
    }

    @Test
    public void job6_aRowTappedWhileTheOtherTabIsLoadingOpensItsRecord() {
        UnityPlayerActivity game = login(null, true);
        makeOrders(game, 2);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meOrdersLayout));
        ListView list = view(centre, ViewIds.consumeRecordList);
        await(() -> list.getAdapter().getCount() == 2);
        ConsumeRecordBean second = (ConsumeRecordBean) list.getAdapter().getItem(1);
        // the server is busy: the reply to the tab's request comes after the tap
        synchronized (SdkServer.get()) {
            tap(view(centre, ViewIds.consumeRecordTabUnused));
            tapRow(list, 1);
        }
        assertTrue(page(centre) instanceof ConsumeRecordDetailFragment);
        assertEquals(second.getOrderId(), text(view(centre, ViewIds.orderDetailId)));
    }

    @Test
    public void job10_theCentreShowingTheTabsPageCanBeMadeAnewByTheSystem() {
        UnityPlayerActivity game = login(null, true);
        tap((View) get(FloatView.getInstance(game), "floatImage"));
        // The centre is built from the intent started by the ball tap, and the controller is kept
        // so that recreate can be called on it.
        ActivityController<SDKActivity> controller =
                Robolectric.buildActivity(SDKActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        // One second of idle time lets the served menu load before a row is tapped.
        idle(1000);
        tapRow(controller.get().findViewById(ViewIds.portraitListId), 3);
        assertTrue(page(controller.get()) instanceof TabsFragment);
        // the system makes the pages anew before the centre rebuilds its menu from the start
        controller.recreate();
        // After recreation the centre shows Me again, not the tabs page it showed before.
        assertTrue(page(controller.get()) instanceof MeFragment);
    }

    @Test
    public void job7_claimsAGiftShowsAndCopiesItsCodeAndListsTheClaimedCodes() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meGiftsLayout));
        ListView gifts = view(centre, ViewIds.giftList);
        // Two gifts are claimable. Claiming the first shows its code in a dialog and removes that
        // gift from the list.
        await(() -> gifts.getAdapter().getCount() == 2);
        tap(gifts.getAdapter().getView(0, null, gifts).findViewById(ViewIds.giftCollectButton));
        TextView code = dialogView(ViewIds.float_gift_content_txt);
        await(() -> gifts.getAdapter().getCount() == 1);
        tap(dialogView(ViewIds.float_gift_copy_btn));
        ClipboardManager clip = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        String claimed = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied code starts with GIFT and appears in the dialog's content text.
        assertTrue(claimed.startsWith("GIFT"));
        assertTrue(text(code).contains(claimed));

        tap(view(centre, ViewIds.giftTabTwo));
        ListView codes = view(centre, ViewIds.giftCodeList);
        // The claimed-codes tab lists exactly the one code just copied.
        await(() -> codes.getAdapter().getCount() == 1);
        assertEquals(claimed, text(codes.getAdapter().getView(0, null, codes).findViewById(ViewIds.giftReceivedCode)));
    }

    @Test
    public void job8_claimsACouponShowsItsDialogAndListsItAsMine() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meCouponsLayout));
        ListView usable = view(centre, ViewIds.couponUsableList);
        await(() -> usable.getAdapter().getCount() == 2);
        // Claiming the second usable coupon opens a dialog with its name and drops the usable list
        // to one row.
        tap(usable.getAdapter().getView(1, null, usable).findViewById(ViewIds.couponAction));
        assertEquals("1 off", text(dialogView(ViewIds.float_coupon_name_txt)));
        assertEquals(1, usable.getAdapter().getCount());

        tap(view(centre, ViewIds.couponHistoryTab));
        ListView mine = view(centre, ViewIds.couponHistoryList);
        await(() -> mine.getAdapter().getCount() == 1);
        assertEquals("1 off", text(mine.getAdapter().getView(0, null, mine).findViewById(ViewIds.couponName)));
    }

    @Test
    public void job9_serviceRowConfirmsThenShowsTheQqPageWhichOpensQq() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        tap(view(centre, ViewIds.meServiceLayout));
        // The service row asks for confirmation in a dialog before ServiceFragment is shown.
        tap(dialogView(ViewIds.phone_logindialog_ok_btn));
        assertTrue(page(centre) instanceof ServiceFragment);
        assertEquals("800800800", text(view(centre, ViewIds.serviceQqText)));
        tap(view(centre, ViewIds.serviceQqText));
        tap(dialogView(ViewIds.startgame_logindialog_ok_btn));
        // Confirming starts an intent whose URI carries the same number the page shows.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800800800", shadowOf(centre).getNextStartedActivity().getDataString());
    }

    @Test
    public void job10_subAccountsAreRenamedMadeDefaultAndAdded() {
        UnityPlayerActivity game = login(null, true);
        // A second sub-account is added through the API before the centre opens. The centre's
        // refresh then holds two.
        CountingCallback added = new CountingCallback();
        TurmpetBean second = new TurmpetBean();
        second.setUserId(SDKService.userInfoBean.getUserId());
        second.setSubName("Second");
        ApiRequestManager.getInstance(game).addSubUser(second, added);
        await(() -> added.count == 1);
        SDKActivity centre = openCentre(game);
        await(() -> SDKService.userInfoBean.getSubUserResponse().getList().size() == 2);
        tapRow(centre.findViewById(ViewIds.portraitListId), 3);
        assertTrue(page(centre) instanceof TabsFragment);
        assertEquals(View.VISIBLE, view(centre, ViewIds.currentGameTabOneIndicator).getVisibility());
        ListView list = view(centre, ViewIds.trumpetManageList);
        // The list shows three rows: the two sub-accounts, plus a third row that holds the add
        // control used below.
        assertEquals(3, list.getAdapter().getCount());
        // The later waits read this same list reference, so they see a change only if it is this
        // list that gets updated.
        List<TurmpetBean> subs = SDKService.userInfoBean.getSubUserResponse().getList();

        tap(list.getAdapter().getView(1, null, list).findViewById(ViewIds.trumpetManageEdit));
        type(dialogView(ViewIds.log_dialog_input_edittext), "Alt");
        tap(dialogView(ViewIds.log_dialog_input_btn_sure));
        // The rename goes through the input dialog, and the wait holds until the second
        // sub-account's name reads "Alt".
        await(() -> "Alt".equals(subs.get(1).getSubName()));

        tapRow(list, 1);
        // Tapping the row makes it the default. The changeDefaultId request names that
        // sub-account, and the row then shows the default marker.
        await(() -> SDKService.userInfoBean.getSubUserResponse().getDefaultId() == subs.get(1).getId());
        assertTrue(last("user/changeDefaultId").contains("subUserId=" + subs.get(1).getId()));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.trumpetManageDefault).getVisibility());

        tap(list.getAdapter().getView(2, null, list).findViewById(ViewIds.trumpetManageAdd));
        // Confirming the add dialog without typing a name still adds a sub-account, giving three
        // sub-accounts and four rows.
        tap(dialogView(ViewIds.log_dialog_input_btn_sure));
        await(() -> subs.size() == 3 && list.getAdapter().getCount() == 4);
    }

    @Test
    public void job11_payPageCreatesTheOrderWithTheChosenTypeAndCouponReportsUnpaidAndItsRecordNamesTheType() {
        UnityPlayerActivity game = login(null, true);
        CountingCallback claimed = new CountingCallback();
        // Coupon 2 is claimed first so the pay page has exactly one coupon to offer.
        ApiRequestManager.getInstance(game).receiveCoupon(2, claimed);
        await(() -> claimed.count == 1);
        // Role information is sent before the recharge request. The recharge then starts the pay
        // page in a new activity.
        game.OnRecvMsgFromUnity(DC + "UserInfo\",\"DataType\":\"3\",\"GameRoleID\":\"r7\",\"GameRoleName\":\"Zhao\","
                + "\"GameUserLevel\":\"3\",\"GameBalance\":\"0\",\"ServerID\":\"5\",\"ServerName\":\"S5\","
                + "\"RoleCreateTime\":\"1700000000\",\"RoleLevelUpTime\":\"1700000500\"}");
        game.OnRecvMsgFromUnity(DC + "Recharge\",\"RoleID\":\"r7\",\"GoodsID\":\"g6\",\"GoodsName\":\"60 Gems\","
                + "\"CpOrderID\":\"cp1\",\"GoodsDesc\":\"gems\",\"Count\":\"1\",\"Amount\":\"600\","
                + "\"payNotifyUrl\":\"\",\"ExtrasParams\":\"ext\",\"SignType\":\"md5\"}");
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the started intent, since the lambda can only
        // write into the array.
        await(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
        SDKActivity centre = Robolectric.buildActivity(SDKActivity.class, started[0]).setup().get();
        assertTrue(page(centre) instanceof GameParamsFragment);
        ListView types = view(centre, ViewIds.gamePayTypeList);
        ListView coupons = view(centre, ViewIds.gamePayCouponList);
        assertEquals(2, types.getAdapter().getCount());
        await(() -> coupons.getAdapter().getCount() == 1);
        tapRow(types, 1);
        tapRow(coupons, 0);
        // The amount of 600 less the coupon gives a real amount of 500, shown as 5.00. The order
        // request below carries realAmount 500.
        assertEquals("5.00", text(view(centre, ViewIds.gamePayAmount)));
        tap(view(centre, ViewIds.gamePaySubmit));
        await(centre::isFinishing);
        String order = last("order/create/2.2");
        // payChannelId 2 corresponds to the second pay-type row tapped above, and couponId 2 to
        // the coupon claimed earlier.
        assertTrue(order.contains("\"payChannelId\":2") && order.contains("\"couponId\":2") && order.contains("\"realAmount\":500"));
        // The pay result is read from the log under the tag PRILELOR. The test waits for a line
        // starting "pay result. code:11".
        await(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PRILELOR")) {
                if (item.msg.startsWith("pay result. code:11")) return true;
            }
            return false;
        });

        SDKActivity records = openCentre(game);
        tap(view(records, ViewIds.meOrdersLayout));
        ListView list = view(records, ViewIds.consumeRecordList);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        tapRow(list, 0);
        // The record's detail page names the pay type chosen on the pay page.
        assertEquals("WeChat Pay", text(view(records, ViewIds.consumeType)));
    }

    /**
     * This is the common prefix of Unity's messages. Each use appends the operation name and its
     * remaining fields, so the appended text closes the operate-type string.
     */
    static final String DC = "{\"enSDKType\":\"enSDKType_DC\",\"enSDKOperateType\":\"enOperateType_AG_";

    /**
     * Counts successful replies. Any error throws an AssertionError from the callback.
     */
    static final class CountingCallback implements ResultCallback {
        int count;

        @Override
        public <T> void onSuccess(JsonResult<T> data) {
            count++;
        }

        @Override
        public void onError(String error) {
            throw new AssertionError(error);
        }
    }

    @Test
    public void job12_theServedMenuOpensEachPageByNameAndAgainOnceTheCentreIsReopened() {
        UnityPlayerActivity game = login(null, true);
        SDKActivity centre = openCentre(game);
        ListView menu = centre.findViewById(ViewIds.portraitListId);
        // Rows 4, 5, 7 and 8 open the account, message, detail and agreement pages. With no
        // messages, the message page shows its empty view.
        tapRow(menu, 4);
        assertTrue(page(centre) instanceof AccountFragment);
        tapRow(menu, 5);
        assertTrue(page(centre) instanceof MessageFragment);
        assertEquals(View.VISIBLE, view(centre, ViewIds.messageEmpty).getVisibility());
        tapRow(menu, 7);
        assertTrue(page(centre) instanceof DetailFragment);
        assertEquals("http://127.0.0.1:18080/h5/detail", shadowOf((ProgressWebView) view(centre, ViewIds.h5ModuleWebView)).getLastLoadedUrl());
        tapRow(menu, 8);
        assertTrue(page(centre) instanceof ArgumentFragment);
        assertEquals("http://127.0.0.1:18080/h5/agreement", shadowOf((ProgressWebView) view(centre, ViewIds.h5ModuleWebView)).getLastLoadedUrl());
        tap(centre.findViewById(ViewIds.closeButtonId));

        // Reopened on Me, the centre selects 我的 again: the page tapped last opens anew.
        SDKActivity again = openCentre(game);
        assertTrue(page(again) instanceof MeFragment);
        // The agreement row, the last one tapped before closing, opens again in the new centre.
        tapRow(again.findViewById(ViewIds.portraitListId), 8);
        assertTrue(page(again) instanceof ArgumentFragment);
        tapRow(again.findViewById(ViewIds.portraitListId), 6);
        // The password page sends the MD5 of the new password in its updatePwd request.
        type(view(again, ViewIds.passwordInput), "new12345");
        type(view(again, ViewIds.settingPasswordConfirm), "new12345");
        tap(view(again, ViewIds.settingPasswordSubmit));
        // last() may return null before any updatePwd request, so the null check comes before
        // contains.
        await(() -> last("user/updatePwd") != null && last("user/updatePwd").contains(SignUtils.md5("new12345")));

        // Started with type 2, SDKActivity shows GamePayFragment loading a fixed page URL instead
        // of the centre's menu.
        SDKActivity.startWithType(game, 2);
        SDKActivity agreement = start(game);
        assertTrue(page(agreement) instanceof GamePayFragment);
        assertEquals("http://sdk.example/sdkYG.html", shadowOf((ProgressWebView) view(agreement, ViewIds.h5ModuleWebView)).getLastLoadedUrl());
    }
}
