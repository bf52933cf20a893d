package com.sdk.game;

/**
 * Drawable ids, resolved once when the class is first loaded and fixed after that. Later changes
 * to Ry.sContext are not seen.
 */
public final class DrawableRes {

    public static int floatingIconNormal;
    public static int floatingIconLeft;
    public static int floatingIconLeftDark;
    public static int floatingIconRight;
    public static int floatingIconRightDark;



    public static int mainLeftGame;
    public static int mainLeftPay;
    public static int giftPackage;
    public static int coupon;
    public static int mainLeftMessage;
    public static int mainLeftOther;

    public static int rechargeSelectBg;
    public static int leftMainSelectedBg;
    public static int defaultUserIcon;
    public static int refreshSucceed;
    public static int refreshFailed;
    public static int loadSucceed;
    public static int loadFailed;
    public static int otherIntegral;
    public static int otherGameCircle;
    public static int otherMissionCenter;
    public static int otherContactService;
    public static int otherPrizesQuiz;
    public static int otherConsumeRecords;
    public static int otherRecord;
    public static int otherServer;
    public static int rechargeItemPressed;
    public static int rightGiftBg;
    public static int leftGiftBg;
    public static int sendCodeCenterBg;
    public static int payAli;
    public static int gamePayWx;
    public static int gamePayAli;
    public static int gamePayBalance;

    public static int payWx;
    public static int payBalance;
    public static int itemBtnBg;
    public static int btnBg;
    public static int dialogSureBtn;
    public static int rechargeItemNormal;
    public static int rechargePayItemPressed;
    public static int rechargePayItemNormal;
    public static int noticeTitleBg;
    public static int idCardNoticeTitleBg;
    public static int itemHaveBtnBg;


    static {
        // Each id is looked up by its exact name string, so renaming a drawable file needs the
        // matching string here changed too.
        floatingIconNormal = Ry.getId("sdk_floating_view_icon_norma", "drawable", Ry.sContext);
        floatingIconLeft = Ry.getId("sdk_floating_view_icon_left", "drawable", Ry.sContext);
        floatingIconLeftDark = Ry.getId("sdk_floating_view_icon_left_dark", "drawable", Ry.sContext);
        floatingIconRight = Ry.getId("sdk_floating_view_icon_right", "drawable", Ry.sContext);
        floatingIconRightDark = Ry.getId("sdk_floating_view_icon_right_dark", "drawable", Ry.sContext);

        // Icons for the main left-hand menu.
        mainLeftGame = Ry.getId("sdk_main_left_game", "drawable", Ry.sContext);
        mainLeftPay = Ry.getId("sdk_main_left_pay", "drawable", Ry.sContext);
        giftPackage = Ry.getId("sdk_gift_package", "drawable", Ry.sContext);
        coupon = Ry.getId("sdk_coupon", "drawable", Ry.sContext);
        mainLeftMessage = Ry.getId("sdk_main_left_message", "drawable", Ry.sContext);
        mainLeftOther = Ry.getId("sdk_main_left_other", "drawable", Ry.sContext);

        // Both the sdk_ and the sdkn_ prefixes are used, and each string must match its own file
        // name.
        rechargeSelectBg = Ry.getId("sdkn_bg_recharge_select", "drawable", Ry.sContext);
        leftMainSelectedBg = Ry.getId("sdkn_bg_left_main_selected", "drawable", Ry.sContext);
        defaultUserIcon = Ry.getId("sdk_user_default_icon", "drawable", Ry.sContext);
        refreshSucceed = Ry.getId("sdk_refresh_succeed", "drawable", Ry.sContext);
        refreshFailed = Ry.getId("sdk_refresh_failed", "drawable", Ry.sContext);
        loadSucceed = Ry.getId("sdk_load_succeed", "drawable", Ry.sContext);
        loadFailed = Ry.getId("sdk_load_failed", "drawable", Ry.sContext);
        otherIntegral = Ry.getId("sdk_other_integral", "drawable", Ry.sContext);
        otherGameCircle = Ry.getId("sdk_other_game_circle", "drawable", Ry.sContext);
        otherMissionCenter = Ry.getId("sdk_other_mission_center", "drawable", Ry.sContext);
        otherContactService = Ry.getId("sdk_other_contact_service", "drawable", Ry.sContext);
        otherPrizesQuiz = Ry.getId("sdk_other_prizes_quiz_with", "drawable", Ry.sContext);
        otherConsumeRecords = Ry.getId("sdk_other_records_of_consumption", "drawable", Ry.sContext);
        otherRecord = Ry.getId("sdk_other_record", "drawable", Ry.sContext);
        otherServer = Ry.getId("sdk_other_server", "drawable", Ry.sContext);
        rechargeItemPressed = Ry.getId("sdkn_recharge_item_pressed", "drawable", Ry.sContext);
        rightGiftBg = Ry.getId("sdkn_bg_right_gift", "drawable", Ry.sContext);
        leftGiftBg = Ry.getId("sdkn_bg_left_gift", "drawable", Ry.sContext);
        sendCodeCenterBg = Ry.getId("sdkn_bg_send_code_center", "drawable", Ry.sContext);
        // payAli and gamePayAli name separate drawables, as do the Wx and Balance pairs below.
        payAli = Ry.getId("sdk_pay_ali", "drawable", Ry.sContext);
        gamePayWx = Ry.getId("sdk_game_pay_wx", "drawable", Ry.sContext);
        gamePayAli = Ry.getId("sdk_game_pay_ali", "drawable", Ry.sContext);
        gamePayBalance = Ry.getId("sdk_game_pay_balance", "drawable", Ry.sContext);
        payWx = Ry.getId("sdkn_pay_wx", "drawable", Ry.sContext);
        payBalance = Ry.getId("sdk_pay_balance", "drawable", Ry.sContext);
        itemBtnBg = Ry.getId("sdkn_bg_item_btn", "drawable", Ry.sContext);
        btnBg = Ry.getId("sdkn_bg_btn", "drawable", Ry.sContext);
        dialogSureBtn = Ry.getId("sdkn_btn_dialog_sure", "drawable", Ry.sContext);
        rechargeItemNormal = Ry.getId("sdkn_recharge_item_normal", "drawable", Ry.sContext);
        rechargePayItemPressed = Ry.getId("sdkn_recharge_pay_item_pressed", "drawable", Ry.sContext);
        rechargePayItemNormal = Ry.getId("sdkn_recharge_pay_item_normal", "drawable", Ry.sContext);
        noticeTitleBg = Ry.getId("sdkn_bg_notice_title", "drawable", Ry.sContext);
        idCardNoticeTitleBg = Ry.getId("sdkn_bg_id_card_notice_title", "drawable", Ry.sContext);
        itemHaveBtnBg= Ry.getId("sdkn_bg_item_have_btn", "drawable", Ry.sContext);


    }
}
