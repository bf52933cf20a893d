/*
 * Looks up drawable resource ids by name through ResourceUtils.getId with the type "drawable" and
 * keeps them in public static fields for the rest of the SDK. Each field is paired with one name
 * string in the static block. Field names do not always follow the resource names, which use both
 * sdk_ and sdkn_ prefixes. The first access to any field here runs every lookup at once, so
 * ResourceUtils.sContext must already be set by then.
 */
package com.sdk.game;

/**
 * Drawable ids, resolved once when the class is first loaded and fixed after that. Later changes
 * to ResourceUtils.sContext are not seen.
 */
public final class DrawableRes {

    /**
     * Floating view icon ids: one normal state plus left and right variants, each of which also
     * has a dark form.
     */
    public static int floatingIconNormal;
    public static int floatingIconLeft;
    public static int floatingIconLeftDark;
    public static int floatingIconRight;
    public static int floatingIconRightDark;



    /**
     * Icons for the left-side main menu entries and for the gift and coupon entries.
     */
    public static int mainLeftGame;
    public static int mainLeftPay;
    public static int giftPackage;
    public static int coupon;
    public static int mainLeftMessage;
    public static int mainLeftOther;

    /**
     * Background and status icon ids; refresh and load each have a succeeded id and a failed id.
     */
    public static int rechargeSelectBg;
    public static int leftMainSelectedBg;
    public static int defaultUserIcon;
    public static int refreshSucceed;
    public static int refreshFailed;
    public static int loadSucceed;
    public static int loadFailed;
    /**
     * Icons for the entries whose resource names start with sdk_other_, from integral to server.
     */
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
    /**
     * Payment method icons; the gamePay ids map to sdk_game_pay_ resources, which are separate
     * from the ids for payAli and payBalance.
     */
    public static int payAli;
    public static int gamePayWx;
    public static int gamePayAli;
    public static int gamePayBalance;

    /**
     * payWx resolves an sdkn_ name while payBalance resolves an sdk_ name, so check the prefix
     * before renaming either resource.
     */
    public static int payWx;
    public static int payBalance;
    /**
     * Button, list item and title background ids.
     */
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
        // The fields are not final, so these values stand until other code assigns new ones. If
        // any lookup here throws, class initialization fails and every later use of this class
        // fails too.
        floatingIconNormal = ResourceUtils.getId("sdk_floating_view_icon_norma", "drawable", ResourceUtils.sContext);
        floatingIconLeft = ResourceUtils.getId("sdk_floating_view_icon_left", "drawable", ResourceUtils.sContext);
        floatingIconLeftDark = ResourceUtils.getId("sdk_floating_view_icon_left_dark", "drawable", ResourceUtils.sContext);
        floatingIconRight = ResourceUtils.getId("sdk_floating_view_icon_right", "drawable", ResourceUtils.sContext);
        floatingIconRightDark = ResourceUtils.getId("sdk_floating_view_icon_right_dark", "drawable", ResourceUtils.sContext);

        mainLeftGame = ResourceUtils.getId("sdk_main_left_game", "drawable", ResourceUtils.sContext);
        mainLeftPay = ResourceUtils.getId("sdk_main_left_pay", "drawable", ResourceUtils.sContext);
        giftPackage = ResourceUtils.getId("sdk_gift_package", "drawable", ResourceUtils.sContext);
        coupon = ResourceUtils.getId("sdk_coupon", "drawable", ResourceUtils.sContext);
        mainLeftMessage = ResourceUtils.getId("sdk_main_left_message", "drawable", ResourceUtils.sContext);
        mainLeftOther = ResourceUtils.getId("sdk_main_left_other", "drawable", ResourceUtils.sContext);

        // From here on the names mix the sdkn_ and sdk_ prefixes line by line, and the field name
        // alone does not tell which prefix applies.
        rechargeSelectBg = ResourceUtils.getId("sdkn_bg_recharge_select", "drawable", ResourceUtils.sContext);
        leftMainSelectedBg = ResourceUtils.getId("sdkn_bg_left_main_selected", "drawable", ResourceUtils.sContext);
        defaultUserIcon = ResourceUtils.getId("sdk_user_default_icon", "drawable", ResourceUtils.sContext);
        refreshSucceed = ResourceUtils.getId("sdk_refresh_succeed", "drawable", ResourceUtils.sContext);
        refreshFailed = ResourceUtils.getId("sdk_refresh_failed", "drawable", ResourceUtils.sContext);
        loadSucceed = ResourceUtils.getId("sdk_load_succeed", "drawable", ResourceUtils.sContext);
        loadFailed = ResourceUtils.getId("sdk_load_failed", "drawable", ResourceUtils.sContext);
        otherIntegral = ResourceUtils.getId("sdk_other_integral", "drawable", ResourceUtils.sContext);
        otherGameCircle = ResourceUtils.getId("sdk_other_game_circle", "drawable", ResourceUtils.sContext);
        otherMissionCenter = ResourceUtils.getId("sdk_other_mission_center", "drawable", ResourceUtils.sContext);
        otherContactService = ResourceUtils.getId("sdk_other_contact_service", "drawable", ResourceUtils.sContext);
        // Resource names here do not match the field names word for word; for example,
        // otherPrizesQuiz reads sdk_other_prizes_quiz_with and otherConsumeRecords reads
        // sdk_other_records_of_consumption.
        otherPrizesQuiz = ResourceUtils.getId("sdk_other_prizes_quiz_with", "drawable", ResourceUtils.sContext);
        otherConsumeRecords = ResourceUtils.getId("sdk_other_records_of_consumption", "drawable", ResourceUtils.sContext);
        otherRecord = ResourceUtils.getId("sdk_other_record", "drawable", ResourceUtils.sContext);
        otherServer = ResourceUtils.getId("sdk_other_server", "drawable", ResourceUtils.sContext);
        rechargeItemPressed = ResourceUtils.getId("sdkn_recharge_item_pressed", "drawable", ResourceUtils.sContext);
        rightGiftBg = ResourceUtils.getId("sdkn_bg_right_gift", "drawable", ResourceUtils.sContext);
        leftGiftBg = ResourceUtils.getId("sdkn_bg_left_gift", "drawable", ResourceUtils.sContext);
        sendCodeCenterBg = ResourceUtils.getId("sdkn_bg_send_code_center", "drawable", ResourceUtils.sContext);
        payAli = ResourceUtils.getId("sdk_pay_ali", "drawable", ResourceUtils.sContext);
        gamePayWx = ResourceUtils.getId("sdk_game_pay_wx", "drawable", ResourceUtils.sContext);
        gamePayAli = ResourceUtils.getId("sdk_game_pay_ali", "drawable", ResourceUtils.sContext);
        gamePayBalance = ResourceUtils.getId("sdk_game_pay_balance", "drawable", ResourceUtils.sContext);
        payWx = ResourceUtils.getId("sdkn_pay_wx", "drawable", ResourceUtils.sContext);
        payBalance = ResourceUtils.getId("sdk_pay_balance", "drawable", ResourceUtils.sContext);
        itemBtnBg = ResourceUtils.getId("sdkn_bg_item_btn", "drawable", ResourceUtils.sContext);
        btnBg = ResourceUtils.getId("sdkn_bg_btn", "drawable", ResourceUtils.sContext);
        dialogSureBtn = ResourceUtils.getId("sdkn_btn_dialog_sure", "drawable", ResourceUtils.sContext);
        rechargeItemNormal = ResourceUtils.getId("sdkn_recharge_item_normal", "drawable", ResourceUtils.sContext);
        rechargePayItemPressed = ResourceUtils.getId("sdkn_recharge_pay_item_pressed", "drawable", ResourceUtils.sContext);
        rechargePayItemNormal = ResourceUtils.getId("sdkn_recharge_pay_item_normal", "drawable", ResourceUtils.sContext);
        noticeTitleBg = ResourceUtils.getId("sdkn_bg_notice_title", "drawable", ResourceUtils.sContext);
        idCardNoticeTitleBg = ResourceUtils.getId("sdkn_bg_id_card_notice_title", "drawable", ResourceUtils.sContext);
        // A new drawable needs both a field above and a lookup line here, because a field with no
        // lookup line stays 0.
        itemHaveBtnBg= ResourceUtils.getId("sdkn_bg_item_have_btn", "drawable", ResourceUtils.sContext);


    }
}
