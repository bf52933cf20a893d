/*
 * Holds layout resource ids found by name at runtime. The first read of any field initializes the
 * class. Its static block then resolves every field at once through ResourceUtils.getId, using the
 * resource type "layout" and the shared context, and stores the results in plain static ints. The
 * JVM runs this block once and guards it with the class initialization lock, so concurrent first
 * readers see the same values. The fields are not final, so any code can reassign them later, and
 * later reads see the reassigned value.
 */
package com.sdk.game;

import android.content.Context;

public final class SdkLayoutIds {
    /**
     * Id of the layout named activity_main; this is the only lookup placed before the grouped
     * sections of the static block.
     */
    public static int activityMain;

    /**
     * The float view layouts are looked up as a pair right after activity_main.
     */
    public static int sdkFloatView;

    public static int sdkFloatDeleteBg;

    /**
     * Dialog layouts follow; most resolve sdk_dialog_ plus the snake case of their field name,
     * with the exceptions noted below.
     */
    public static int sdkDialogProgress;

    public static int sdkDialogNotice;

    public static int sdkDialogIdCard;

    /**
     * Resolves sdk_act and is looked up within the dialog group, although its name lacks the
     * dialog prefix.
     */
    public static int sdkAct;

    public static int sdkDialogLogin;

    public static int sdkDialogIssueLogin;

    public static int sdkDialogSmsLogin;

    public static int sdkDialogLoginAccountList;

    public static int sdkDialogPhoneRegister;

    public static int sdkDialogAccountRegister;

    public static int sdkDialogForgetThePassword;

    public static int sdkDialogModifyNicknames;

    /**
     * An adapter item layout that is declared and resolved among the dialog layouts, next to the
     * select trumpet dialog.
     */
    public static int sdkAdapterSelectTrumpetItem;

    public static int sdkDialogSelectTrumpet;

    public static int sdkDialogAddTrumpet;

    /**
     * The lookup is by exact name, so the string sdk_dialog_swithching_account must match the
     * resource name character for character.
     */
    public static int sdkDialogSwithchingAccount;

    public static int sdkDialogTrumpet;

    public static int sdkDialogVisitorLogin;

    public static int sdkDialogPay;

    public static int sdkDialogLogout;

    public static int sdkDialogTips;

    /**
     * Unlike the other fields, this one is named exactly after its resource, phone_logindialog,
     * and it is resolved at the end of the dialog group.
     */
    public static int phone_logindialog;

    /**
     * From here to sdkFragmentOrderDetail, each field resolves the sdk_fragment_ name that spells
     * its camel case name in snake case.
     */
    public static int sdkFragmentMe;

    public static int sdkFragmentCurrentGame;

    public static int sdkFragmentMessage;

    public static int sdkFragmentOther;

    public static int sdkFragmentPay;

    public static int sdkFragmentGameRecharge;

    public static int sdkFragmentGameGiftCenter;

    public static int sdkFragmentGameAccountDeal;

    public static int sdkFragmentModifyLoginPassword;

    public static int sdkFragmentSettingLoginPassword;

    public static int sdkFragmentRealName;

    public static int sdkFragmentCusServiceCenter;

    public static int sdkFragmentBindPhone;

    public static int sdkFragmentTrumpetManage;

    public static int sdkFragmentConsumeRecord;

    public static int sdkFragmentGamePay;

    public static int sdkFragmentWebview;

    public static int sdkFragmentH5Module;

    public static int sdkFragmentOrderDetail;

    /**
     * Adapter item layouts; each resolves sdk_adapter_ plus its snake case name, except
     * sdkAdapterOtherItemAlt.
     */
    public static int sdkAdapterLeftMainItem;

    public static int sdkAdapterOtherItem;

    /**
     * Resolved from the same name string as sdkAdapterOtherItem, sdk_adapter_other_item, rather
     * than a name of its own; editing only one of the two strings makes the two lookups differ.
     */
    public static int sdkAdapterOtherItemAlt;

    public static int sdkAdapterTrumpetManageItem;

    public static int sdkAdapterTrumpetManageAddItem;

    public static int sdkAdapterPayModeItem;

    public static int sdkAdapterGamePayModeItem;

    public static int sdkAdapterConsumeRecord;

    public static int sdkAdapterLoginAccountListItem;

    public static int sdkAdapterCouponCollection;

    public static int sdkAdapterGiftPackageCollection;

    public static int sdkAdapterGiftPackageHaveReceived;

    public static int sdkAdapterCouponMy;

    /**
     * The coupon and gift fields are declared after the adapters and are resolved in the static
     * block's final group.
     */
    public static int sdkFragmentGameCoupon;

    public static int sdkFragmentGameGiftPackage;

    public static int sdkFragmentMyCoupon;

    public static int sdkDialogGiftPackageSuccessReception;

    public static int sdkDialogCouponSuccessReception;

    /**
     * Resolves sdk_ssv, the last lookup in the static block.
     */
    public static int sdkSsv;

    static {
        // The context is read during class initialization, so ResourceUtils.sContext must already hold a
        // context before any field here is first read. Changing it later has no effect on ids
        // already resolved.
        Context ctx = ResourceUtils.sContext;
        // Each assignment depends only on ctx and its own name string, so reordering these lines
        // does not change any value.
        activityMain = ResourceUtils.getId("activity_main", "layout", ctx);

        // Float
        sdkFloatView = ResourceUtils.getId("sdk_float_view", "layout", ctx);
        sdkFloatDeleteBg = ResourceUtils.getId("sdk_float_delete_bg", "layout", ctx);

        // Dialogs
        sdkDialogProgress = ResourceUtils.getId("sdk_dialog_progress", "layout", ctx);
        // If any getId call throws, class initialization fails, and every later access to this
        // class raises NoClassDefFoundError instead of retrying.
        sdkDialogNotice = ResourceUtils.getId("sdk_dialog_notice", "layout", ctx);
        sdkDialogIdCard = ResourceUtils.getId("sdk_dialog_id_card", "layout", ctx);
        sdkAct = ResourceUtils.getId("sdk_act", "layout", ctx);
        sdkDialogLogin = ResourceUtils.getId("sdk_dialog_login", "layout", ctx);
        sdkDialogIssueLogin = ResourceUtils.getId("sdk_dialog_issue_login", "layout", ctx);
        sdkDialogSmsLogin = ResourceUtils.getId("sdk_dialog_sms_login", "layout", ctx);
        sdkDialogLoginAccountList = ResourceUtils.getId("sdk_dialog_login_account_list", "layout", ctx);
        sdkDialogPhoneRegister = ResourceUtils.getId("sdk_dialog_phone_register", "layout", ctx);
        sdkDialogAccountRegister = ResourceUtils.getId("sdk_dialog_account_register", "layout", ctx);
        sdkDialogForgetThePassword = ResourceUtils.getId("sdk_dialog_forget_the_password", "layout", ctx);
        sdkDialogModifyNicknames = ResourceUtils.getId("sdk_dialog_modify_nicknames", "layout", ctx);
        sdkAdapterSelectTrumpetItem = ResourceUtils.getId("sdk_adapter_select_trumpet_item", "layout", ctx);
        sdkDialogSelectTrumpet = ResourceUtils.getId("sdk_dialog_select_trumpet", "layout", ctx);
        sdkDialogAddTrumpet = ResourceUtils.getId("sdk_dialog_add_trumpet", "layout", ctx);
        sdkDialogSwithchingAccount = ResourceUtils.getId("sdk_dialog_swithching_account", "layout", ctx);
        sdkDialogTrumpet = ResourceUtils.getId("sdk_dialog_trumpet", "layout", ctx);
        sdkDialogVisitorLogin = ResourceUtils.getId("sdk_dialog_visitor_login", "layout", ctx);
        sdkDialogPay = ResourceUtils.getId("sdk_dialog_pay", "layout", ctx);
        sdkDialogLogout = ResourceUtils.getId("sdk_dialog_logout", "layout", ctx);
        sdkDialogTips = ResourceUtils.getId("sdk_dialog_tips", "layout", ctx);
        phone_logindialog = ResourceUtils.getId("phone_logindialog", "layout", ctx);

        // Fragments
        sdkFragmentMe = ResourceUtils.getId("sdk_fragment_me", "layout", ctx);
        sdkFragmentCurrentGame = ResourceUtils.getId("sdk_fragment_current_game", "layout", ctx);
        sdkFragmentMessage = ResourceUtils.getId("sdk_fragment_message", "layout", ctx);
        sdkFragmentOther = ResourceUtils.getId("sdk_fragment_other", "layout", ctx);
        sdkFragmentPay = ResourceUtils.getId("sdk_fragment_pay", "layout", ctx);
        sdkFragmentGameRecharge = ResourceUtils.getId("sdk_fragment_game_recharge", "layout", ctx);
        sdkFragmentGameGiftCenter = ResourceUtils.getId("sdk_fragment_game_gift_center", "layout", ctx);
        sdkFragmentGameAccountDeal = ResourceUtils.getId("sdk_fragment_game_account_deal", "layout", ctx);
        sdkFragmentModifyLoginPassword = ResourceUtils.getId("sdk_fragment_modify_login_password", "layout", ctx);
        sdkFragmentSettingLoginPassword = ResourceUtils.getId("sdk_fragment_setting_login_password", "layout", ctx);
        sdkFragmentRealName = ResourceUtils.getId("sdk_fragment_real_name", "layout", ctx);
        sdkFragmentCusServiceCenter = ResourceUtils.getId("sdk_fragment_cus_service_center", "layout", ctx);
        sdkFragmentBindPhone = ResourceUtils.getId("sdk_fragment_bind_phone", "layout", ctx);
        sdkFragmentTrumpetManage = ResourceUtils.getId("sdk_fragment_trumpet_manage", "layout", ctx);
        sdkFragmentConsumeRecord = ResourceUtils.getId("sdk_fragment_consume_record", "layout", ctx);
        sdkFragmentGamePay = ResourceUtils.getId("sdk_fragment_game_pay", "layout", ctx);
        sdkFragmentWebview = ResourceUtils.getId("sdk_fragment_webview", "layout", ctx);
        sdkFragmentH5Module = ResourceUtils.getId("sdk_fragment_h5_module", "layout", ctx);
        sdkFragmentOrderDetail = ResourceUtils.getId("sdk_fragment_order_detail", "layout", ctx);

        // Adapters (sdk_adapter_other_item is looked up twice)
        sdkAdapterLeftMainItem = ResourceUtils.getId("sdk_adapter_left_main_item", "layout", ctx);
        // Resolved before its duplicate on the next line; both are written during the same class
        // initialization.
        sdkAdapterOtherItem = ResourceUtils.getId("sdk_adapter_other_item", "layout", ctx);
        sdkAdapterOtherItemAlt = ResourceUtils.getId("sdk_adapter_other_item", "layout", ctx);
        sdkAdapterTrumpetManageItem = ResourceUtils.getId("sdk_adapter_trumpet_manage_item", "layout", ctx);
        sdkAdapterTrumpetManageAddItem = ResourceUtils.getId("sdk_adapter_trumpet_manage_add_item", "layout", ctx);
        sdkAdapterPayModeItem = ResourceUtils.getId("sdk_adapter_pay_mode_item", "layout", ctx);
        sdkAdapterGamePayModeItem = ResourceUtils.getId("sdk_adapter_game_pay_mode_item", "layout", ctx);
        sdkAdapterConsumeRecord = ResourceUtils.getId("sdk_adapter_consume_record", "layout", ctx);
        sdkAdapterLoginAccountListItem = ResourceUtils.getId("sdk_adapter_login_account_list_item", "layout", ctx);
        sdkAdapterCouponCollection = ResourceUtils.getId("sdk_adapter_coupon_collection", "layout", ctx);
        sdkAdapterGiftPackageCollection = ResourceUtils.getId("sdk_adapter_gift_package_collection", "layout", ctx);
        sdkAdapterGiftPackageHaveReceived = ResourceUtils.getId("sdk_adapter_gift_package_have_received", "layout", ctx);
        sdkAdapterCouponMy = ResourceUtils.getId("sdk_adapter_coupon_my", "layout", ctx);

        // Coupon and gift package layouts
        sdkFragmentGameCoupon = ResourceUtils.getId("sdk_fragment_game_coupon", "layout", ctx);
        // Together with the line above, the last six lookups run in the same order in which the
        // last six fields are declared.
        sdkFragmentGameGiftPackage = ResourceUtils.getId("sdk_fragment_game_gift_package", "layout", ctx);
        sdkFragmentMyCoupon = ResourceUtils.getId("sdk_fragment_my_coupon", "layout", ctx);
        sdkDialogGiftPackageSuccessReception = ResourceUtils.getId("sdk_dialog_gift_package_success_reception", "layout", ctx);
        sdkDialogCouponSuccessReception = ResourceUtils.getId("sdk_dialog_coupon_success_reception", "layout", ctx);
        // This is the final assignment; once it returns, every field holds the result of its
        // lookup, and this class performs no further lookups while it stays loaded.
        sdkSsv = ResourceUtils.getId("sdk_ssv", "layout", ctx);
    }
}
