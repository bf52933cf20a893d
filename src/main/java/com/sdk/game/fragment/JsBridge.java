/*
 * Exposes native actions to page JavaScript: returning to the game, applying or announcing a
 * coupon, showing a gift code, opening an app or download link, opening the pay record page,
 * starting a QQ chat and showing a toast. Every entry point returns at once while the fragment's
 * bridgeEnabled flag is false, and WebPageClient sets that flag on each page start. Calls that
 * change fragments are posted to the WebView so they run on its UI thread, because JavaScript
 * interface methods arrive on a separate WebView thread.
 */
package com.sdk.game.fragment;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.LoginDialogs;
import com.sdk.game.dialog.SdkLog;

import org.greenrobot.eventbus.EventBus;

class JsBridge {

    final WebPageFragment fragment;

    JsBridge(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    /**
     * 返回游戏
     */
    @JavascriptInterface
    public void backys() {
        if (!fragment.bridgeEnabled) {
            return;
        }
        // The post returns immediately, so the coupon below usually reaches EventBus subscribers
        // before goBack runs.
        fragment.webView.post(new BackRunnable(this));
        // A coupon with id 0 and amount 0 is stored and posted, so subscribers receive a zeroed
        // coupon on every return.
        fragment.coupon = new GameCouponBean();
        fragment.coupon.setId(0);
        fragment.coupon.setAmount(0);
        EventBus.getDefault().post(fragment.coupon);
    }

    /**
     * 优惠券使用回调
     * minamount 优惠券金额
     * couponId 优惠券id
     * couponUseType 优惠券使用类型
     */
    @JavascriptInterface
    public void callbackUsecoupon(int minamount, int couponId, int couponUseType) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        fragment.webView.post(new UseCouponRunnable(this));
        // Stored on the fragment as well as posted. For example, arguments 500, 12, 1 give amount
        // 500, id 12 and use type 1.
        fragment.coupon = new GameCouponBean();
        fragment.coupon.setId(couponId);
        fragment.coupon.setCouponUseType(couponUseType);
        fragment.coupon.setAmount(minamount);
        EventBus.getDefault().post(fragment.coupon);

    }


    /**
     * 优惠券领取成功
     * couponName  优惠券名称
     * minamount 优惠券金额
     * fullamount 优惠券使用门槛金额
     * endTime  优惠券有效截止时间
     */
    @JavascriptInterface
    public void getcouponsuccess(String couponName, int minamount, int fullamount, int extra, int endTime) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        SdkLog.logDebug(WebPageFragment.TAG, "当前参数" +
                "------couponName:" + couponName + "---------Amount:" + minamount + "---------ruleAmount:" + fullamount + "------endTime:" + endTime);
        // Only the amount, threshold, name and end time are copied into the dialog's bean.
        GameCouponBean bean = new GameCouponBean();
        bean.setAmount(minamount);
        bean.setRuleAmount(fullamount);
        bean.setCouponName(couponName);
        bean.setEndTime(endTime);
        LoginDialogs.showCouponDialog(fragment.activity, bean);
    }



    /**领取礼包成功
     */
    @JavascriptInterface
    public void getgiftsuccess(String giftCode) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        GameGiftPackageBean bean = new GameGiftPackageBean();
        bean.setGiftCode(giftCode);
        LoginDialogs.showGiftDialog(fragment.activity, bean);

    }

    /**
     * 跳转游戏
     * packageName 包名
     * url 下载地址
     */
    @JavascriptInterface
    public void godownpage(String packageName, String url, int type) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        // The install check and the launch or browser fallback happen in OpenUrlRunnable on the UI
        // thread.
        fragment.webView.post(new OpenUrlRunnable(this, packageName, type, url));
    }


    /**
     * 跳转充值界面
     */
    @JavascriptInterface
    public void gopaymoney() {
        if (!fragment.bridgeEnabled) {
            return;
        }
        fragment.webView.post(new PayRunnable(this));
    }

    /**
     * 打开qq客服
     * qq  qq客服
     */
    @JavascriptInterface
    public void openqq(String qq) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        SdkLog.logDebug("", qq + "");
        AppUtils.openQqChat(fragment.activity, qq);
    }

    /**
     * 打开原生Toast
     * message  提示信息
     */
    @JavascriptInterface
    public void outmessage(String message) {
        if (!fragment.bridgeEnabled) {
            return;
        }
        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
    }

}
