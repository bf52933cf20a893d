/*
 * Builds request beans from the shared SDKService state and the caller's arguments, signs some of
 * them, and sends each one through the GameApi from RetrofitFactory. Every call uses the same
 * chain: the request runs on an RxJava IO thread, the result is observed on the Android main
 * thread, and an Observer for that endpoint turns the JsonResult into a ResultCallback or
 * InitSDKListener call. Many user-scoped methods return early with a login toast while
 * SDKService.userInfoBean is null, and that field is filled by UserInfoObserver after a successful
 * login. getInstance must run first, because it records the Activity used for toasts and for
 * getApi.
 */
package com.sdk.game.network;

import android.app.Activity;
import android.text.TextUtils;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.GamePayRecordParam;
import com.sdk.game.bean.MlStartLogBean;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.bean.UserExtraData;
import com.sdk.game.bean.UserGameDataRequest;
import com.sdk.game.bean.UserRequestBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.listener.InitSDKListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 接口对象实例
 */
public class ApiRequestManager {

    /**
     * The shared manager returned by getInstance; it is created once and reused by every caller.
     */
    static ApiRequestManager instance;
    /**
     * Holds the Activity from the latest getInstance call, and every later request and toast uses
     * it, whichever caller created the instance.
     */
    static Activity activity;

    /**
     * Overwrites the stored Activity on every call before returning the shared instance, so
     * callers should pass their current Activity each time.
     */
    public static ApiRequestManager getInstance(Activity activity) {
        ApiRequestManager.activity = activity;
        if (instance == null) {
            synchronized (ApiRequestManager.class) {
                instance = new ApiRequestManager();
            }
        }
        return instance;
    }

    /**
     * Reports an app start with device and product details; the reply goes only to
     * LogErrorObserver and no result reaches the caller.
     */
    public void sendStartLog() {
        final MlStartLogBean bean = new MlStartLogBean();
        // Uses SDKService.oaid as the device id when it is non-empty, otherwise falls back to
        // DeviceUtils.getPseudoDeviceId().
        if (TextUtils.isEmpty(SDKService.oaid)) {
            bean.setDeviceId(DeviceUtils.getPseudoDeviceId());
        } else {
            bean.setDeviceId(SDKService.oaid);
        }
        bean.setDeviceModel(SDKService.deviceModel);
        bean.setMlPlatformId(SDKService.channelId);
        bean.setProductId(SDKService.productId);
        // SDKService.osType must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException and no request is sent.
        bean.setOsType(Integer.parseInt(SDKService.osType));
        bean.setOsVersion(SDKService.osVersion);

        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(mainThread) delivers the observer's callbacks on the UI thread; every method
        // below repeats this chain.
        RetrofitFactory.getInstance()
                .getApi(activity)
                .postStartLog(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogErrorObserver(this));
    }

    /**
     * Renames a sub user by sending userId, id and the new name in a TurmpetBean to updateSubUser;
     * SubNameObserver maps code 200 to onSuccess.
     */
    public void requestSubName(int userId, int id, String name, final ResultCallback resultCallback) {
        TurmpetBean param = new TurmpetBean();
        param.setUserId(userId);
        param.setId(id);
        param.setSubName(name);

        RetrofitFactory.getInstance()
                .getApi(activity)
                .updateSubUser(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubNameObserver(this, resultCallback));
    }

    /**
     * Claims a gift for the logged-in user; with no SDKService.userInfoBean it only shows a login
     * toast and the callback is never invoked.
     */
    public void receiveGift(int giftId, final ResultCallback resultCallback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        String user = SDKService.userInfoBean.getUserId() + "";
        // The OS type is sent as the fixed string "1" here, not read from SDKService.osType.
        String osType = 1 + "";
        // The sign is the md5 of the user id, the gift id and a fixed string, joined with no
        // separator; for user 42 and gift 7 the hashed input starts with "427".
        final String sign = SignUtils.md5(user + giftId + "15aSn6Iej5ri45oiP");
        RetrofitFactory.getInstance()
                .getApi(activity)
                .receiveProductGift(user, giftId + "", osType, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultDispatcher(this, resultCallback));
    }

    /**
     * Sends the caller's CodeRequestBean as given, without a sign, and SuccessFlagObserver reports
     * the outcome.
     */
    public void requestCode(CodeRequestBean request, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .getVerificationCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessFlagObserver(this, resultCallback));
    }

    /**
     * Creates an order; set every other payParam field before calling, because the sign is
     * computed from payParam here and stored on it before sending.
     */
    public void submitPay(GamePayParam payParam, final ResultCallback resultCallback) {
        payParam.setSign(com.sdk.game.dialog.SignUtils.signParams(payParam));
        RetrofitFactory.getInstance()
                .getApi(activity)
                .createOrder(payParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StringResultObserver(this, resultCallback));
    }

    /**
     * Unpacks the record query into separate arguments for getConsumeRecords;
     * ConsumeRecordObserver receives the reply.
     */
    public void queryPayRecords(GamePayRecordParam consumeRecordParam, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .getConsumeRecords(consumeRecordParam.getLimit(), consumeRecordParam.getOffset()
                        , consumeRecordParam.getProductId(), consumeRecordParam.getChannelId()
                        , consumeRecordParam.getBeginTime(), consumeRecordParam.getEndTime()
                        , consumeRecordParam.getUserId(), "", consumeRecordParam.getPayType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumeRecordObserver(this, resultCallback));
    }

    /**
     * Sends the caller's TurmpetBean as given to addSubUser; TurmpetObserver returns the
     * JsonResult<TurmpetBean> on code 200.
     */
    public void addSubUser(TurmpetBean param, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .addSubUser(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TurmpetObserver(this, resultCallback));
    }

    /**
     * Reports role data: product, channel and device fields come from SDKService, account fields
     * from the logged-in user and role fields from data; LogMessageObserver only logs the reply.
     */
    public void uploadUserExtraData(final UserExtraData data) {
        UserGameDataRequest r = new UserGameDataRequest();
        r.setProductId(SDKService.productId);
        r.setChannelId(SDKService.channelId);
        r.setDeviceId(SDKService.oaid);
        r.setWzChannelId(SDKService.wzId);
        r.setOsType(Integer.parseInt(SDKService.osType));
        r.setMlChannelId(SDKService.xwId);
        r.setOsType(Integer.parseInt(SDKService.osType));

        // With no logged-in user, the login toast is shown and nothing is sent.
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }
        // The sub user id is the default id of the stored sub user response, so userInfoBean must
        // carry one.
        r.setSubUserId(SDKService.userInfoBean.getSubUserResponse().getDefaultId());
        r.setUserId(SDKService.userInfoBean.getUserId());
        r.setUserName(SDKService.userInfoBean.getUserName());
        r.setGameCoin(data.getMoneyNum());

        // The game's data type is sent as the request's op type.
        int dataType = data.getDataType();
        r.setOpType(dataType);
        r.setPartyId(data.getPartyID());
        r.setPartyMasterId(data.getPartyMasterID());
        r.setPartyMasterName(data.getPartyMasterName());
        r.setPartyName(data.getPartyName());
        r.setPayAmount(data.getPayAmount());
        r.setPower(data.getPower());
        r.setProfessionId(data.getProfessionID());
        r.setProfessionName(data.getProfessionName());
        r.setRoleGender(data.getRoleGender());
        r.setRoleId(data.getRoleID());
        // Role level arrives as a string; "12" becomes 12, while a non-numeric or null value such
        // as "abc" is stored as -1.
        try {
            r.setRoleLevel(Integer.parseInt(data.getRoleLevel()));
        } catch (Exception e) {
            r.setRoleLevel(-1);
        }
        r.setRoleName(data.getRoleName());
        r.setServerId(data.getServerID() + "");
        r.setServerName(data.getServerName());
        try {
            // VIP level follows the same rule, so an unparseable or null value becomes -1.
            r.setVipLevel(Integer.parseInt(data.getVip()));
        } catch (Exception e) {
            r.setVipLevel(-1);
        }

        // Signing comes after every field is set, with "&key=" passed as the suffix to
        // signParamsWithSuffix.
        r.setSign(SignUtils.signParamsWithSuffix(r, "&key="));

        RetrofitFactory.getInstance()
                .getApi(activity)
                .submitUserData(r)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogMessageObserver(this));
    }

    /**
     * Logs in or registers. The ml product id and company id are filled in from SDKService, so
     * SDKService.initBean must already be set. Handle type 3 selects the phone endpoint and any
     * other value selects the regular one.
     */
    public void submitUserRequest(UserRequestBean bean, final ResultCallback resultCallback) {
        bean.setMlProductId(SDKService.xwId);
        bean.setCompanyId(SDKService.initBean.getCompanyBrandBean().getId() + "");
        // Handle type 3 is rewritten to 0 before signParams runs, so the signing step and the sent
        // bean both see 0; PhoneLoginObserver handles the reply.
        if (bean.getHandleType() == 3) {
            bean.setHandleType(0);
            bean.setSign(com.sdk.game.dialog.SignUtils.signParams(bean));
            RetrofitFactory.getInstance()
                    .getApi(activity)
                    .registerAndLoginByPhone(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhoneLoginObserver(this, resultCallback));
        } else {
            // Any other handle type is signed unchanged and sent to registerAndLogin; on code 200
            // UserInfoObserver stores the returned user in SDKService.userInfoBean, which the
            // login-guarded methods here need.
            bean.setSign(com.sdk.game.dialog.SignUtils.signParams(bean));
            RetrofitFactory.getInstance()
                    .getApi(activity)
                    .registerAndLogin(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserInfoObserver(this, resultCallback));
        }
    }

    /**
     * Guest registration keyed by the company brand id from SDKService.initBean; QuickRegObserver
     * passes a code-200 JsonResult<QuickRegBean> to the callback.
     */
    public void quickRegister(final ResultCallback callback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .quickRegister(SDKService.initBean.getCompanyBrandBean().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuickRegObserver(this, callback));
    }

    /**
     * Initialises the product on the server with the product and channel ids as strings;
     * InitObserver reports to the InitSDKListener instead of a ResultCallback.
     */
    public void initSdk(final InitSDKListener initListener) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .initProduct(SDKService.productId + "", SDKService.channelId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitObserver(this, initListener));
    }

    /**
     * Refreshes a user. The userId and productId pairs are joined by SignUtils.joinParams,
     * SDKService.appKey is appended, and the md5 of that string is sent as the sign.
     */
    public void verifyUser(String userId, final ResultCallback callback) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", userId);
        paramMap.put("productId", SDKService.productId + "");
        String query = SignUtils.joinParams(paramMap, true, false);
        String sign = query + SDKService.appKey;
        // Only the joined query, without the app key, is written to the debug log.
        SdkLog.logDebug("OkHttp", query);

        RetrofitFactory.getInstance()
                .getApi(activity)
                .refreshUser(userId, SDKService.productId + "", SignUtils.md5(sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserLoginObserver(this, callback));
    }

    /**
     * Switches the default sub user with no sign and no login check; ObjectResultObserver reports
     * back.
     */
    public void changeDefaultUser(String userId, String subUserId, ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .changeDefaultUser(userId, subUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultObserver(this, resultCallback));
    }

    /**
     * Looks up an order by id; ObjectResultCallbackObserver forwards the result.
     */
    public void queryOrderStatus(String orderId, final ResultCallback callback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .getOrderStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultCallbackObserver(this, callback));
    }

    /**
     * Claims a coupon with the same login guard and signing scheme as receiveGift, using couponId
     * in place of the gift id.
     */
    public void receiveCoupon(int couponId, final ResultCallback resultCallback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        String userId = SDKService.userInfoBean.getUserId() + "";
        String osType = 1 + "";
        String sign = SignUtils.md5(userId + couponId + "15aSn6Iej5ri45oiP");
        RetrofitFactory.getInstance()
                .getApi(activity)
                .receiveProductCoupon(userId, couponId + "", osType, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultForwarder(this, resultCallback));
    }

    /**
     * Password recovery sends the bean without a sign; UserRequestObserver maps code 200 to
     * onSuccess and any other code to onError.
     */
    public void findPassword(UserRequestBean bean, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .findPassword(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserRequestObserver(this, resultCallback));
    }

    /**
     * Lists the product's gifts for the logged-in user, with the OS type fixed to "1" and all ids
     * sent as strings.
     */
    public void queryProductGifts(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getProductGifts(SDKService.userInfoBean.getUserId() + "", SDKService.productId + "", 1 + "", SDKService.channelId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftListObserver(this, callback));
    }

    /**
     * Same request shape as queryProductGifts but for the user's own gifts, observed by
     * GiftListSubscriber.
     */
    public void queryUserGifts(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getUserGifts(SDKService.userInfoBean.getUserId() + "", SDKService.productId + "", 1 + "", SDKService.channelId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftListSubscriber(this, callback));
    }

    /**
     * Checks the verification code status for the logged-in user's phone and the given template
     * code.
     */
    public void queryCodeStatus(int templateCode, final ResultCallback resultCallback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getCodeStatus(SDKService.userInfoBean.getUserPhone(), templateCode + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultRelay(this, resultCallback));
    }

    /**
     * Binds a phone; the product id is set before signParams so the signing step sees it.
     */
    public void bindPhone(UserRequestBean userRequestBean, final ResultCallback resultCallback) {
        userRequestBean.setProductId(SDKService.productId);
        userRequestBean.setSign(com.sdk.game.dialog.SignUtils.signParams(userRequestBean));

        RetrofitFactory.getInstance()
                .getApi(activity)
                .bindPhone(userRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultSubscriber(this, resultCallback));
    }

    /**
     * Lists the product's coupons, with the same login guard and fixed OS type "1" as the gift
     * queries.
     */
    public void queryProductCoupons(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getProductCoupons(SDKService.userInfoBean.getUserId() + "", SDKService.productId + "", 1 + "", SDKService.channelId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponListObserver(this, callback));
    }

    /**
     * Sends the caller's bean as given, without a sign, to checkUserAndPhone.
     */
    public void checkUserAndPhone(UserRequestBean request, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .checkUserAndPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultListener(this, resultCallback));
    }

    /**
     * The user's own coupons, with the same parameters as queryProductCoupons.
     */
    public void queryUserCoupons(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getUserCoupons(SDKService.userInfoBean.getUserId() + "", SDKService.productId + "", 1 + "", SDKService.channelId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponListSubscriber(this, callback));
    }

    /**
     * Changes the bound phone using the caller's bean as given; no sign is added here.
     */
    public void changeBindPhone(UserRequestBean userRequestBean, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .changeBindPhone(userRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultWatcher(this, resultCallback));
    }

    /**
     * Fetches the user's discount. userId, productId and channelId are joined, SDKService.appKey
     * is appended and the md5 becomes the sign, as in verifyUser; IntegerResultObserver handles
     * the reply.
     */
    public void queryDiscount(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", SDKService.userInfoBean.getUserId() + "");
        paramMap.put("productId", SDKService.productId + "");
        paramMap.put("channelId", SDKService.channelId + "");
        String query = SignUtils.joinParams(paramMap, true, false);
        String sign = query + SDKService.appKey;
        SdkLog.logDebug("OkHttp", query);

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getDiscount(SDKService.productId, SDKService.channelId, SDKService.userInfoBean.getUserId(), SignUtils.md5(sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntegerResultObserver(this, callback));
    }

    /**
     * Sends the password change bean as given; ObjectResultHandler reports the result.
     */
    public void updatePassword(UserRequestBean userRequestBean, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .updatePassword(userRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultHandler(this, resultCallback));
    }

    /**
     * Sends the ID card bean as given, without a sign; ObjectResultReceiver reports the result.
     */
    public void authenticateIdCard(UserRequestBean userRequestBean, final ResultCallback resultCallback) {
        RetrofitFactory.getInstance()
                .getApi(activity)
                .authenticateIdCard(userRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectResultReceiver(this, resultCallback));
    }

    /**
     * Fetches red dot prompts for the logged-in user, passing the ids as numbers rather than
     * strings; MessageObserver handles the reply.
     */
    public void queryRedDotPrompt(final ResultCallback callback) {
        if (SDKService.userInfoBean == null) {
            AppUtils.showToastOnUi(activity, "请先登录");
            return;
        }

        RetrofitFactory.getInstance()
                .getApi(activity)
                .getRedDotPrompt(SDKService.productId, SDKService.channelId, SDKService.userInfoBean.getUserId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageObserver(this, callback));
    }
}
