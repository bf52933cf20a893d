/*
 * Builds and shows the SDK's modal dialogs for login, registration, real-name checks, sub-account
 * choice, payment codes, coupons, gifts, notices, tips, text input and loading, and runs the
 * shared post-login steps. Login-flow dialogs are recorded in openDialogs, so a successful login
 * or a switch to phone registration can close them all at once through dismissAllDialogs. A
 * separate single loading dialog lives in currentDialog, which showLoadingDialog,
 * dismissCurrentDelayed, DismissTimeoutRunnable and LogoutClickListener share. Login panels report
 * back through presenter callbacks that set loginType and call handleLoginResult, which checks the
 * response sign, saves the user locally and opens either the real-name or the sub-account dialog.
 */
package com.sdk.game.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.game.CustomDialog;
import com.sdk.game.DialogBuilder;
import com.sdk.game.DrawableRes;
import com.sdk.game.MonitorManager;
import com.sdk.game.ReportManager;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.TrackingManager;
import com.sdk.game.ViewIds;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.auth.AccountLoginForm;
import com.sdk.game.auth.LoginView;
import com.sdk.game.auth.PasswordRegisterView;
import com.sdk.game.auth.PhoneRegisterView;
import com.sdk.game.auth.QuickRegisterView;
import com.sdk.game.auth.RealNameView;
import com.sdk.game.auth.SendCodePanel;
import com.sdk.game.auth.SubAccountChooser;
import com.sdk.game.auth.SubAccountPanel;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.NoticeInfo;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.listener.OnLoginListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * The API level 16 target covers the View.setBackground calls used on buttons and titles
 * throughout the class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class LoginDialogs{

    /**
     * Login-flow dialogs stay here until dismissAllDialogs closes them; the coupon, gift, notice,
     * tip, input, send-code, two-button and loading dialogs are never added.
     */
    private static ArrayList<CustomDialog> openDialogs = new ArrayList<>();

    /**
     * Shared handler for delayed dismissals. It is created with no Looper argument, so it binds to
     * the looper of the thread that first loads this class. LogoutClickListener clears all of its
     * pending work.
     */
    static Handler handler = new Handler();

    /**
     * The one loading dialog; at most one is tracked, and it becomes null once
     * dismissCurrentDelayed or DismissTimeoutRunnable dismisses it.
     */
    static Dialog currentDialog;

    //0：登录，1：手机注册，2：游客注册，3：短信登录
    static int loginType;

    /**
     * 关闭弹出的dialog
     */
    public static final void dismissCurrentDialog() {
        // A zero delay with a null listener takes the immediate branch, so the dialog closes
        // synchronously.
        dismissCurrentDelayed(0, null);
    }

    /**
     * 延迟多少毫秒关闭dialog
     */
    public static final void dismissCurrentDelayed(long delayTime, View.OnClickListener listener) {
        // The delay applies only when a listener is given. For example,
        // dismissCurrentDelayed(3000, null) closes the dialog right away, while
        // dismissCurrentDelayed(3000, l) closes it after three seconds and then calls l with null,
        // but only if it is still showing.
        if(listener!=null&&handler!=null){
            handler.postDelayed(new DismissTimeoutRunnable(listener), delayTime);
        }else{
            if (currentDialog != null) {
                currentDialog.dismiss();
                // Clearing the field lets showLoadingDialog build a fresh dialog next time.
                currentDialog = null;
            }
        }

    }

    /**
     * 显示修改密码界面
     */
    public static void showForgotPasswordDialog(final Activity activity) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogForgetThePassword)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        dialog.show();
        new PasswordRegisterView(dialog.getView(ViewIds.password_register_panel), activity, new DismissDialogListener(dialog));
        // Tracked so that a successful login or phone registration also closes this dialog.
        openDialogs.add(dialog);
    }



    /**
     * 发送验证码对话框
     */
    public static void showSendCodeDialog(final Activity activity, final int amountFen, final int payType, final View.OnClickListener listener) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogPay)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        dialog.show();
        // The wrapper runs the panel's listener before closing the dialog. This dialog is not
        // tracked in openDialogs, so dismissAllDialogs leaves it open.
        new SendCodePanel(dialog.getView(ViewIds.send_code_panel), activity, amountFen, payType,new ClickThenDismissListener(listener, dialog));
    }



    /**
     * 启动前提示对话框
     */
    public static final void showLaunchTipDialog(final Activity activity, int tipType, final View.OnClickListener listener) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogTips)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(true)
                .create();
        TextView tipTxt = dialog.findViewById(ViewIds.startgame_logindialog_txt);
        CheckBox openTipCheckBox = dialog.findViewById(ViewIds.startgame_logindialog_checkbox);
        TextView cancelBtn = dialog.findViewById(ViewIds.startgame_logindialog_cancel_btn);
        TextView okTxt = dialog.findViewById(ViewIds.startgame_logindialog_ok_btn);
        okTxt.setBackground(ViewUtils.getBrandDrawable(DrawableRes.dialogSureBtn, activity));
        // tipType picks one of three fixed tip texts, for 0, 1, or any other value;
        // TipCheckChangeListener uses the same split to choose its preference key.
        if (tipType == 0) {
            tipTxt.setText("\u6e38\u620f\u5c06\u4f1a\u542f\u52a8\u5230QQ\u754c\u9762\uff0c\u6ce8\u610f\u89d2\u8272\u8eab\u8fb9\u7684\u73af\u5883\u907f\u514d\u610f\u5916\u6b7b\u4ea1");
        } else if (tipType == 1) {
            tipTxt.setText("\u6e38\u620f\u5c06\u4f1a\u542f\u52a8\u5230\u62e8\u53f7\u754c\u9762\uff0c\u6ce8\u610f\u89d2\u8272\u8eab\u8fb9\u7684\u73af\u5883\u907f\u514d\u610f\u5916\u6b7b\u4ea1");
        } else {
            tipTxt.setText("\u5207\u6362\u7a0b\u5e8f\u540e\u60ac\u6d6e\u7403\u53ef\u4ee5\u518d\u6b21\u51fa\u73b0,\u8bf7\u786e\u5b9a\u662f\u5426\u9690\u85cf\uff1f");
        }
        openTipCheckBox.setOnCheckedChangeListener(new TipCheckChangeListener(tipType, activity));
        // Cancel passes null to the listener and confirm passes the clicked view, so one listener
        // can tell the two buttons apart.
        cancelBtn.setOnClickListener(new DismissAndCallNullListener(dialog, listener));
        okTxt.setOnClickListener(new DismissAndCallViewListener(dialog, listener));
        // Shown only after all text and listeners are set.
        dialog.show();
    }

    /**
     * 显示两个按钮的对话框
     */

    public static void showTwoButtonDialog(final Activity activity, final View.OnClickListener listener) {
        // Shown before its buttons are wired, and not tracked in openDialogs.
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.phone_logindialog)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        dialog.show();
        View view = dialog.getView(ViewIds.phone_logindialog_bg);
        TextView cancelBtn = view.findViewById(ViewIds.phone_logindialog_cancel_btn);
        TextView okTxt = view.findViewById(ViewIds.phone_logindialog_ok_btn);
        okTxt.setBackground(ViewUtils.getBrandDrawable(DrawableRes.dialogSureBtn, activity));
        cancelBtn.setOnClickListener(new CloseDialogListener(dialog));
        // Confirm closes the dialog and then calls the listener with a null view, not the clicked
        // button.
        okTxt.setOnClickListener(new DismissAndCallListener(dialog, listener));
    }

    /**
     * 可用代金券弹框
     */
    public static final void showCouponDialog(Activity activity, GameCouponBean gameCouponBean) {
        // The dialog is built before the null check, so the object exists even when nothing is
        // shown.
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogCouponSuccessReception)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(true)
                .create();
        ImageView closeImg = dialog.findViewById(ViewIds.float_coupon_close_img);
        TextView couponNameTxt = dialog.findViewById(ViewIds.float_coupon_name_txt);
        TextView couponRuleTxt = dialog.findViewById(ViewIds.float_coupon_rule_txt);
        TextView couponAmountTxt = dialog.findViewById(ViewIds.float_coupon_amount_txt);
        TextView couponDateTxt = dialog.findViewById(ViewIds.float_coupon_terms_validity_txt);
        TextView couponUseBtn = dialog.findViewById(ViewIds.float_coupon_use_btn);
        couponUseBtn.setBackground(ViewUtils.getBrandButtonBackground(activity));
        // A null bean leaves the built dialog unshown and without click handlers.
        if (gameCouponBean != null) {
            couponNameTxt.setText(gameCouponBean.getCouponName());
            // Amounts are divided by 100 with integer division, so a rule amount of 1999 shows as
            // 19 and any remainder is dropped; a rule amount of 0 selects a separate fixed text
            // instead.
            if (gameCouponBean.getRuleAmount() == 0) {
                couponRuleTxt.setText("\u6d88\u8d39\u4efb\u610f\u91d1\u989d\u53ef\u7528");
            } else {
                String ruleTxt = "\u6d88\u8d39\u6ee1" +
                        (gameCouponBean.getRuleAmount() / 100) + "\u5143\u53ef\u7528";
                couponRuleTxt.setText(ruleTxt);
            }
            couponAmountTxt.setText("" + (gameCouponBean.getAmount() / 100));
            // The end time is taken as seconds and multiplied by 1000L in long arithmetic, giving
            // the milliseconds that Date expects.
            Date endDate = new Date(gameCouponBean.getEndTime() * 1000L);
            // Formats the end date as year.month.day in the device's default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            couponDateTxt.setText("\u6709\u6548\u671f\uff1a" + sdf.format(endDate));
            closeImg.setOnClickListener(new DismissCouponListener(dialog));
            couponUseBtn.setOnClickListener(new DismissCouponUseListener(dialog));
            dialog.show();
        }

    }

    /**
     * 礼包弹框
     */
    public static final void showGiftDialog(Activity activity, GameGiftPackageBean giftBean) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogGiftPackageSuccessReception)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(true)
                .create();
        ImageView closeImg = dialog.findViewById(ViewIds.float_gift_close_img);
        TextView giftTitleTxt = dialog.findViewById(ViewIds.float_gift_title_txt);
        TextView giftContentTxt = dialog.findViewById(ViewIds.float_gift_content_txt);
        TextView giftCopyBtn = dialog.findViewById(ViewIds.float_gift_copy_btn);
        giftContentTxt.setTextColor(ViewUtils.getThemeColor());
        giftCopyBtn.setBackground(ViewUtils.getBrandButtonBackground(activity));
        // Without a bean the dialog is never shown, which also keeps UseGiftCodeListener from
        // reading a null bean.
        if (giftBean != null) {
            giftContentTxt.setText(giftBean.getGiftCode());
            closeImg.setOnClickListener(new DismissGiftListener(dialog));
            giftCopyBtn.setOnClickListener(new UseGiftCodeListener(activity, giftBean, dialog));
            dialog.show();
        }
    }

    /**
     * 游戏公告对话框
     */
    public static final void showNoticeDialog(Activity activity, InitBean.NoticeBean noticeBean) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogNotice)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(true)
                .create();
        TextView noticeTitleTxt = dialog.findViewById(ViewIds.notice_title_txt);
        TextView noticeContentTxt = dialog.findViewById(ViewIds.notice_content_txt);
        // Lets long notice content scroll inside the text view.
        noticeContentTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView noticeIgnoreBtn = dialog.findViewById(ViewIds.notice_ignore_btn);
        noticeTitleTxt.setBackground(ViewUtils.getBrandDrawable(DrawableRes.noticeTitleBg, activity));
        // The notice body arrives as a JSON string; if JsonUtils returns null, the dialog is not
        // shown.
        NoticeInfo info = (NoticeInfo) JsonUtils.fromJson(noticeBean.getNoticeInfo(), NoticeInfo.class);
        if (info != null) {
            noticeTitleTxt.setText(info.getNoticeTitle());
            noticeContentTxt.setText(info.getNoticeContent());
            noticeIgnoreBtn.setOnClickListener(new DismissNoticeListener(dialog));
            dialog.show();

        }
    }




    /**
     * Hands the whole dialog and the presenter to SubAccountPanel before showing it, and tracks
     * the dialog so that a successful login closes it.
     */
    public static final void showAddSubAccountDialog(Activity activity, LoginPresenter presenter) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogAddTrumpet)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(false)
                .create();
        new SubAccountPanel(dialog, activity, presenter);
        dialog.show();
        openDialogs.add(dialog);
    }



    /**
     * 帐号登录框
     */
    public static void showAccountLoginDialog(final Activity activity, final OnLoginListener listener) {
        // It can close through LoginFlowCallback.close, or when dismissAllDialogs runs after
        // onLoginSuccess or phone registration.
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogLogin)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        dialog.show();
        // Account and password start empty; the callback holds this dialog so that its close can
        // dismiss it.
        new LoginView(dialog.getView(ViewIds.account_login_panel), activity, "", "", new LoginFlowCallback(activity, listener, dialog));
        openDialogs.add(dialog);
    }
    /**
     * 登录成功
     */
    public static void onLoginSuccess(Activity activity, String name) {

        // Reporting depends on the flow recorded in loginType. Types 0 and 3 record a login with
        // TrackingManager. Types 1 and 2 record a registration plus a login through ReportManager,
        // MonitorManager and TrackingManager under different event names. Type 3 also reports to
        // ReportManager.
        if(loginType == 0){
            TrackingManager.getInstance().loginSuccess(name);
        }else if(loginType == 1){
            ReportManager.getInstance().onRegister("phoneRegister");
            ReportManager.getInstance().onLogin("phoneLogin",true);
            MonitorManager.getInstance().onRegister();
            TrackingManager.getInstance().registerAccount(name);
        }else if(loginType == 2){
            ReportManager.getInstance().onRegister("touristRegister");
            ReportManager.getInstance().onLogin("touristLogin",true);
            MonitorManager.getInstance().onRegister();
            TrackingManager.getInstance().registerAccount(name);
        }else if(loginType == 3){
            TrackingManager.getInstance().loginSuccess(name);
            ReportManager.getInstance().onRegister("smsLogin");
            ReportManager.getInstance().onLogin("smsLogin",true);
        }

        // These final steps run for every loginType, including values outside 0 to 3.
        ReportManager.getInstance().setUserId(name);
        FloatView.getInstance(activity).checkAndShow();
        AppUtils.showToastOnUi(activity, "\u767b\u5f55\u6210\u529f");
        // Closes every tracked login-flow dialog and empties the list; the loading dialog in
        // currentDialog is not affected.
        dismissAllDialogs();


    }

    /**
     * 显示加载提示
     */
    public static final void showLoadingDialog(final Activity activity, boolean cancelable) {
        // Any existing loading dialog is dismissed and cleared first, so the branch below builds a
        // new one with the requested cancelable flag.
        dismissCurrentDelayed(0, null);
        if (currentDialog == null) {
            currentDialog = new DialogBuilder(activity)
                    .setLayoutId(SdkLayoutIds.sdkDialogProgress)
                    .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                    .setGravity(Gravity.CENTER_VERTICAL)
                    .setNoTitle(true)
                    .setCancelable(cancelable)
                    .create();
            TextView tipTxt = currentDialog.findViewById(ViewIds.loading_tip_txt);
            // A cancelable loading dialog turns its tip text into a logout control through
            // LogoutClickListener; otherwise the tip only shows a loading message.
            if (cancelable) {
                tipTxt.setOnClickListener(new LogoutClickListener(activity));
            } else {
                tipTxt.setText("加载中...");
            }
            currentDialog.show();
        }else{
            currentDialog.show();
        }
    }




    /**
     * 手机Id登录框
     */
    public static void showIssueLoginDialog(final Activity activity, boolean isAutoLogin, final OnLoginListener listener) {
        // Unlike the account login dialog, this one is driven by LoginRetryCallback, which also
        // offers phone registration.
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogIssueLogin)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        dialog.show();
        new AccountLoginForm(dialog.getView(ViewIds.sms_login_panel), activity,isAutoLogin, new LoginRetryCallback(activity, listener, dialog));
        openDialogs.add(dialog);
    }




    /**
     * 输入对话框
     */
    public static void showInputDialog(final Context context, String title, String inputTxt, String hint, int type, final String sureTxt, final View.OnClickListener listener) {
        // The width scales with the screen: 75% of the width when a newer version is reported,
        // else 75% of the height. On a 1080 by 1920 screen that is 810 or 1440 pixels, truncated
        // by the int cast.
        boolean isNewSDk = AppUtils.hasNewerVersion(context);
        int screenWidth = VersionUtils.getScreenWidth(context);
        int screenHeight = VersionUtils.getScreenHeight(context);
        int dialogWidth;
        if (isNewSDk) {
            dialogWidth = (int) (screenWidth * 0.75);
        } else {
            dialogWidth = (int) (screenHeight * 0.75);
        }
        CustomDialog dialog = new DialogBuilder(context)
                .setLayoutId(SdkLayoutIds.sdkDialogModifyNicknames)
                .setWidth(dialogWidth).setHeight(LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .create();
        final EditText editText = (EditText) dialog.getView(ViewIds.log_dialog_input_edittext);
        // Any type value other than 1 to 4 leaves the input type set by the layout.
        switch (type) {
            case 1:
                //纯数字
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                // 小数输入
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 3:
                // 字母
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                // 隐藏输入框
                editText.setVisibility(View.GONE);
                break;
        }
        // String concatenation turns a null inputTxt or hint into the text "null".
        editText.setText("" + inputTxt);
        editText.setHint("" + hint);
        editText.setFocusable(true);
        // Text set from a non-null inputTxt equals it, so its length puts the caret at the end;
        // null or empty input skips this step.
        if (!TextUtils.isEmpty(inputTxt) && (inputTxt.length() > 0)) {
            editText.setSelection(inputTxt.length());
        }
        editText.setFocusableInTouchMode(true);

        TextView cancelBtn = (TextView) dialog.getView(ViewIds.log_dialog_input_btn_cancel);
        TextView sureBtn = (TextView) dialog.getView(ViewIds.log_dialog_input_btn_sure);
        TextView titleTxt = (TextView) dialog.getView(ViewIds.log_dialog_input_title_txt);
        sureBtn.setBackground(ViewUtils.getBrandDrawable(DrawableRes.dialogSureBtn,context));
        titleTxt.setText(title);
        sureBtn.setText("" + sureTxt);
        // Both handlers close the dialog; only the confirm handler forwards the trimmed text.
        cancelBtn.setOnClickListener(new DismissInputListener(dialog));
        sureBtn.setOnClickListener(new InputConfirmListener(dialog, editText, listener,  context));
        // The keyboard request is posted 200 ms after show on the main looper rather than made
        // here directly.
        dialog.show();

        // 自动弹出软键盘
        new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardRunnable(editText), 200);
    }


    /**
     * 获取完登录信息后的通用处理
     */
    public static void handleLoginResult(JsonResult result,Activity activity, String loginName, String passwordAgain, OnLoginListener outerListener) {
        // Assumes the result data is a UserInfoBean. The response sign is checked before anything
        // is saved, so a failed check leaves local storage and login state untouched.
        UserInfoBean userInfo = (UserInfoBean) result.getData();
        // The extra signed text appends the user id, for example &DC=42 for user 42, and the
        // computed sign must equal the sign the server sent.
        String otherStr = "&DC="+userInfo.getUserId();
        String sign = SignUtils.signParamsWithKey(userInfo, otherStr);
        if(TextUtils.isEmpty(userInfo.getSign())||!userInfo.getSign().equals(sign)){
            outerListener.onLoginFail("\u767b\u5f55\u5931\u8d25");
            return;
        }
        // A non-empty sub-account list is required; without one the login fails with the same
        // message used in the branch below.
        if (userInfo.getSubUserResponse() != null && userInfo.getSubUserResponse().getList() != null && userInfo.getSubUserResponse().getList().size() > 0) {
            //判断密码，更新实体类
            if (TextUtils.isEmpty(passwordAgain)) {
                userInfo.setUserPassword(userInfo.getUserPassword());
            } else {
                userInfo.setUserPassword(passwordAgain);
            }
            //删除本地同名账号记录
            List<UserInfoBean> saveAccountList = LitePal.where("userName=?", loginName).find(UserInfoBean.class);
            if (saveAccountList.size() != 0) {
                LitePal.deleteAll(UserInfoBean.class,  "userName=?", loginName);
            }
            CrashReport.setUserId(""+ userInfo.getUserId());
            // Marks the SDK as logged in and saves or updates the row keyed by userId before
            // opening the next dialog.
            SDKService.userLoggedIn = true;
            userInfo.saveOrUpdate("userId =?",""+userInfo.getUserId());
            if(userInfo.getSubUserResponse() == null || userInfo.getSubUserResponse().getList() == null || userInfo.getSubUserResponse().getList().size() <= 0){
                outerListener.onLoginFail("\u8d26\u53f7\u5f02\u5e38\uff0c\u8bf7\u53ca\u65f6\u8054\u7cfb\u5ba2\u670d");
            }else{
                // An empty id card opens the real-name panel through showRealNameDialog.
                // Otherwise the sub-account chooser opens through showSubAccountDialog.
                if (TextUtils.isEmpty(userInfo.getIdCard())) {
                    showRealNameDialog(activity, outerListener);
                }else{ // 选择
                    showSubAccountDialog(activity, outerListener);
                }
            }

        } else {
            // Reached when the response has no sub-accounts; nothing is saved and userLoggedIn is
            // not set.
            outerListener.onLoginFail("\u8d26\u53f7\u5f02\u5e38\uff0c\u8bf7\u53ca\u65f6\u8054\u7cfb\u5ba2\u670d");
        }

    }


    /**
     * 手机直接登录
     */

    public static void showQuickRegisterDialog(final Activity activity, final OnLoginListener listener) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogVisitorLogin)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        dialog.show();
        // This dialog is cancelable, unlike the other login-flow dialogs, yet still tracked so
        // that dismissAllDialogs closes it.
        new QuickRegisterView(dialog.getView(ViewIds.quick_login_panel), activity, new AutoLoginCallback(activity, listener, dialog));
        openDialogs.add(dialog);

    }


    /**
     * 显示手机注册框
     */
    public static void showPhoneRegisterDialog(final Activity activity, boolean autoLogin, final OnLoginListener listener) {
        // Every tracked dialog, including a login dialog that opened this one, is closed before
        // the register dialog appears.
        dismissAllDialogs();
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogPhoneRegister)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();
        dialog.show();
        new PhoneRegisterView(dialog.getView(ViewIds.message_register_panel), activity,autoLogin, new LoginCallback(activity, listener, dialog));
        openDialogs.add(dialog);
    }


    /**
     * 销毁所有dialog
     */
    private static void dismissAllDialogs() {
        // Dismisses in list order and then clears the list, so closed dialogs are not held or
        // dismissed again.
        if (openDialogs != null) {
            for (Dialog dialog : openDialogs) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            openDialogs.clear();
        }
    }

    /**
     * 实名认证框
     */

    public static final void showRealNameDialog(final Activity activity, final OnLoginListener outerListener) {
        // Shows the real-name panel. handleLoginResult opens it when the
        // id card is empty.
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogIdCard)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(false)
                .create();
        new RealNameView(dialog.getView(ViewIds.real_verify_panel), activity, new RealNameCallback(dialog,activity,outerListener));
        dialog.show();
        // Tracked so that onLoginSuccess closes it along with the rest of the flow.
        openDialogs.add(dialog);
    }

    /**
     * 账号过多选择框
     */

    public static final void showSubAccountDialog(final Activity activity, final OnLoginListener outerListener ) {
        CustomDialog dialog = new DialogBuilder(activity)
                .setLayoutId(SdkLayoutIds.sdkDialogSelectTrumpet)
                .setWidth(LayoutParams.WRAP_CONTENT).setHeight(LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setNoTitle(true)
                .setCancelable(false)
                .create();
        new SubAccountChooser(dialog, activity, outerListener);
        dialog.show();
        // Tracked in openDialogs like the real-name dialog, so a later dismissAllDialogs closes
        // it.
        openDialogs.add(dialog);
    }
}
