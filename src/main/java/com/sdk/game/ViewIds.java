package com.sdk.game;

import android.content.Context;

/**
 * View ids resolved by name at runtime instead of through a generated R class, like SdkLayoutIds.
 * Every field is filled once, in the static block, the first time any member of this class is
 * touched, so Ry.sContext must already hold a context by then. Each id name is the field's own name;
 * the two id sets of sdk_fragment_bind_phone name the same views and resolve to the same ids.
 */
public final class ViewIds {
    public static int landscapeListId;
    public static int landscapeContentId;
    public static int portraitListId;
    public static int portraitContentId;
    public static int landscapeViewId;
    public static int portraitViewId;
    public static int backButtonId;
    public static int closeButtonId;
    public static int consumeDate;
    public static int consumeType;
    public static int consumeAmount;
    public static int consumeProduct;
    public static int couponAction;
    public static int couponAmount;
    public static int couponValidity;
    public static int couponName;
    public static int couponRule;
    public static int couponSelected;
    public static int couponCondition;
    public static int giftReceivedCopy;
    public static int giftReceivedName;
    public static int giftReceivedContent;
    public static int giftReceivedCode;
    public static int giftReceivedExpiry;
    public static int giftCollectButton;
    public static int giftCollectName;
    public static int giftCollectContent;
    public static int leftMainBackground;
    public static int leftMainIcon;
    public static int leftMainTitle;
    public static int messageRoot;
    public static int messageIcon;
    public static int messageTitle;
    public static int messageDetail;
    public static int messageTime;
    public static int otherItemRoot;
    public static int otherItemIcon;
    public static int otherItemTitle;
    public static int otherItemAction;
    public static int payModeLayout;
    public static int payModeIcon;
    public static int payModeName;
    public static int payModeCheck;
    public static int payModeRoot;
    public static int trumpetItemName;
    public static int trumpetItemDefault;
    public static int trumpetManageName;
    public static int trumpetManageDefault;
    public static int trumpetManageCheck;
    public static int trumpetManageEdit;
    public static int trumpetManageAdd;
    public static int accountItemName;
    public static int accountItemIcon;
    public static int accountPasswordToggle;
    public static int accountInput;
    public static int accountPasswordInput;
    public static int accountPhoneLogin;
    public static int accountForgotPassword;
    public static int accountLoginButton;
    public static int accountThirdPartyLogin;
    public static int accountLoginTitle;
    public static int accountHistoryToggle;
    public static int accountPasswordIcon;
    public static int accountHistoryAnchor;
    public static int backImage;
    public static int closeImage;
    public static int passwordInput;
    public static int tipText;
    public static int historyButton;
    public static int loginButton;
    public static int clearInput;
    public static int titleText;
    public static int dropdownImage;
    public static int eyeImage;
    public static int accountLayout;
    public static int registerPhoneInput;
    public static int registerCodeInput;
    public static int registerPasswordInput;
    public static int registerPasswordToggle;
    public static int registerSubmit;
    public static int registerSendCode;
    public static int registerBack;
    public static int registerHint;
    public static int registerClose;
    public static int phoneLoginPhoneInput;
    public static int phoneLoginCodeInput;
    public static int phoneLoginClear;
    public static int phoneLoginSubmit;
    public static int phoneLoginSendCode;
    public static int phoneLoginSwitch;
    public static int phoneLoginClose;
    public static int phoneLoginCancel;
    public static int phoneLoginHint;
    public static int phoneLoginRegister;
    public static int quickRegisterBack;
    public static int quickRegisterClose;
    public static int quickRegisterUserName;
    public static int quickRegisterPassword;
    public static int quickRegisterSave;
    public static int quickRegisterHint;
    public static int realNameInput;
    public static int idCardInput;
    public static int realNameSkipText;
    public static int realNameSubmitText;
    public static int payCodeSendButton;
    public static int payCodeClose;
    public static int payCodeAmount;
    public static int payCodeType;
    public static int payCodeInput;
    public static int payCodeVerify;
    public static int subAccountChooserView;
    public static int subAccountLogout;
    public static int subAccountTitle;
    public static int subAccountContent;
    public static int subAccountList;
    public static int subAccountCreateView;
    public static int subAccountCreateDismiss;
    public static int subAccountNameInput;
    public static int subAccountConfirm;
    public static int password_register_panel;
    public static int send_code_panel;
    public static int startgame_logindialog_txt;
    public static int startgame_logindialog_checkbox;
    public static int startgame_logindialog_cancel_btn;
    public static int startgame_logindialog_ok_btn;
    public static int phone_logindialog_bg;
    public static int phone_logindialog_cancel_btn;
    public static int phone_logindialog_ok_btn;
    public static int float_coupon_close_img;
    public static int float_coupon_name_txt;
    public static int float_coupon_rule_txt;
    public static int float_coupon_amount_txt;
    public static int float_coupon_terms_validity_txt;
    public static int float_coupon_use_btn;
    public static int float_gift_close_img;
    public static int float_gift_title_txt;
    public static int float_gift_content_txt;
    public static int float_gift_copy_btn;
    public static int notice_title_txt;
    public static int notice_content_txt;
    public static int notice_ignore_btn;
    public static int account_login_panel;
    public static int loading_tip_txt;
    public static int sms_login_panel;
    public static int log_dialog_input_edittext;
    public static int log_dialog_input_btn_cancel;
    public static int log_dialog_input_btn_sure;
    public static int log_dialog_input_title_txt;
    public static int quick_login_panel;
    public static int message_register_panel;
    public static int real_verify_panel;
    public static int floatImage;
    public static int deleteImage;
    public static int guideImage;
    public static int noticeText;
    public static int bindPhoneClear;
    public static int bindPhoneInput;
    public static int bindPhoneCode;
    public static int bindPhoneSubmit;
    public static int bindPhoneSendCode;
    public static int bindPhoneTitle;
    public static int bindPhoneBack;
    public static int bindCodeInput;
    public static int bindSendCode;
    public static int bindSubmit;
    public static int bindTitle;
    public static int emptyLayout;
    public static int couponUsableTab;
    public static int couponUsableIndicator;
    public static int couponUsableText;
    public static int couponHistoryTab;
    public static int couponHistoryIndicator;
    public static int couponHistoryText;
    public static int couponUsableContainer;
    public static int couponUsableList;
    public static int couponHistoryContainer;
    public static int couponHistoryList;
    public static int giftEmptyView;
    public static int giftTabOne;
    public static int giftTabOneIndicator;
    public static int giftTabOneLabel;
    public static int giftTabTwo;
    public static int giftTabTwoIndicator;
    public static int giftTabTwoLabel;
    public static int giftPanelOne;
    public static int giftList;
    public static int giftPanelTwo;
    public static int giftCodeList;
    public static int meNickname;
    public static int meHeader;
    public static int meCopyName;
    public static int meGameCoin;
    public static int meCoin;
    public static int meAvatar;
    public static int mePhone;
    public static int mePhoneHint;
    public static int meBalance;
    public static int meIdCard;
    public static int meEmptyText;
    public static int meOrdersLayout;
    public static int meRealNameLayout;
    public static int meCouponsLayout;
    public static int meGiftsLayout;
    public static int meRateLayout;
    public static int mePhoneLayout;
    public static int meTradeLayout;
    public static int meStatus;
    public static int meServiceLayout;
    public static int meQuickLogin;
    public static int meGrid;
    public static int consumeRecordTitle;
    public static int consumeRecordBack;
    public static int consumeRecordEmpty;
    public static int consumeRecordTabUsed;
    public static int consumeRecordTabUnused;
    public static int consumeRecordTabBar;
    public static int consumeRecordList;
    public static int consumeRecordRefresh;
    public static int loadingProgress;
    public static int serviceIcon;
    public static int serviceLogIcon;
    public static int serviceExampleText;
    public static int serviceQqText;
    public static int currentGameContent;
    public static int currentGameTabOne;
    public static int currentGameTabTwo;
    public static int currentGameTabThree;
    public static int currentGameTabOneIndicator;
    public static int currentGameTabTwoIndicator;
    public static int currentGameTabThreeIndicator;
    public static int h5ModuleWebView;
    public static int pullIcon;
    public static int refreshingIcon;
    public static int refreshStateText;
    public static int refreshStateImage;
    public static int pullUpIcon;
    public static int loadingIcon;
    public static int loadStateText;
    public static int loadStateImage;
    public static int orderDetailId;
    public static int orderDetailStatus;
    public static int trumpetManageList;
    public static int messageList;
    public static int messageEmpty;
    public static int settingPasswordConfirm;
    public static int settingPasswordSubmit;
    public static int gamePayGoods;
    public static int gamePayAmount;
    public static int gamePayTypeList;
    public static int gamePayCouponList;
    public static int gamePaySubmit;

    static {
        Context ctx = Ry.sContext;

        // SDKActivity.java
        landscapeListId = Ry.getId("landscapeListId", "id", ctx);
        landscapeContentId = Ry.getId("landscapeContentId", "id", ctx);
        portraitListId = Ry.getId("portraitListId", "id", ctx);
        portraitContentId = Ry.getId("portraitContentId", "id", ctx);
        landscapeViewId = Ry.getId("landscapeViewId", "id", ctx);
        portraitViewId = Ry.getId("portraitViewId", "id", ctx);
        backButtonId = Ry.getId("backButtonId", "id", ctx);
        closeButtonId = Ry.getId("closeButtonId", "id", ctx);

        // adapter/ConsumeRecordAdapter.java
        consumeDate = Ry.getId("consumeDate", "id", ctx);
        consumeType = Ry.getId("consumeType", "id", ctx);
        consumeAmount = Ry.getId("consumeAmount", "id", ctx);
        consumeProduct = Ry.getId("consumeProduct", "id", ctx);

        // adapter/CouponAdapter.java
        couponAction = Ry.getId("couponAction", "id", ctx);
        couponAmount = Ry.getId("couponAmount", "id", ctx);
        couponValidity = Ry.getId("couponValidity", "id", ctx);
        couponName = Ry.getId("couponName", "id", ctx);
        couponRule = Ry.getId("couponRule", "id", ctx);

        // adapter/PayCouponAdapter.java
        couponSelected = Ry.getId("couponSelected", "id", ctx);
        couponCondition = Ry.getId("couponCondition", "id", ctx);

        // adapter/GiftCodeAdapter.java
        giftReceivedCopy = Ry.getId("giftReceivedCopy", "id", ctx);
        giftReceivedName = Ry.getId("giftReceivedName", "id", ctx);
        giftReceivedContent = Ry.getId("giftReceivedContent", "id", ctx);
        giftReceivedCode = Ry.getId("giftReceivedCode", "id", ctx);
        giftReceivedExpiry = Ry.getId("giftReceivedExpiry", "id", ctx);

        // adapter/GiftListAdapter.java
        giftCollectButton = Ry.getId("giftCollectButton", "id", ctx);
        giftCollectName = Ry.getId("giftCollectName", "id", ctx);
        giftCollectContent = Ry.getId("giftCollectContent", "id", ctx);

        // adapter/LeftMenuAdapter.java
        leftMainBackground = Ry.getId("leftMainBackground", "id", ctx);
        leftMainIcon = Ry.getId("leftMainIcon", "id", ctx);
        leftMainTitle = Ry.getId("leftMainTitle", "id", ctx);

        // adapter/MessageListAdapter.java
        messageRoot = Ry.getId("messageRoot", "id", ctx);
        messageIcon = Ry.getId("messageIcon", "id", ctx);
        messageTitle = Ry.getId("messageTitle", "id", ctx);
        messageDetail = Ry.getId("messageDetail", "id", ctx);
        messageTime = Ry.getId("messageTime", "id", ctx);

        // adapter/OtherItemAdapter.java
        otherItemRoot = Ry.getId("otherItemRoot", "id", ctx);
        otherItemIcon = Ry.getId("otherItemIcon", "id", ctx);
        otherItemTitle = Ry.getId("otherItemTitle", "id", ctx);
        otherItemAction = Ry.getId("otherItemAction", "id", ctx);

        // adapter/PayTypeAdapter.java
        payModeLayout = Ry.getId("payModeLayout", "id", ctx);
        payModeIcon = Ry.getId("payModeIcon", "id", ctx);
        payModeName = Ry.getId("payModeName", "id", ctx);
        payModeCheck = Ry.getId("payModeCheck", "id", ctx);

        // adapter/GamePayTypeAdapter.java
        payModeRoot = Ry.getId("payModeRoot", "id", ctx);

        // adapter/SubUserAdapter.java
        trumpetItemName = Ry.getId("trumpetItemName", "id", ctx);
        trumpetItemDefault = Ry.getId("trumpetItemDefault", "id", ctx);

        // adapter/SubUserManageAdapter.java
        trumpetManageName = Ry.getId("trumpetManageName", "id", ctx);
        trumpetManageDefault = Ry.getId("trumpetManageDefault", "id", ctx);
        trumpetManageCheck = Ry.getId("trumpetManageCheck", "id", ctx);
        trumpetManageEdit = Ry.getId("trumpetManageEdit", "id", ctx);
        trumpetManageAdd = Ry.getId("trumpetManageAdd", "id", ctx);

        // adapter/UserListAdapter.java
        accountItemName = Ry.getId("accountItemName", "id", ctx);
        accountItemIcon = Ry.getId("accountItemIcon", "id", ctx);

        // auth/AccountLoginForm.java
        accountPasswordToggle = Ry.getId("accountPasswordToggle", "id", ctx);
        accountInput = Ry.getId("accountInput", "id", ctx);
        accountPasswordInput = Ry.getId("accountPasswordInput", "id", ctx);
        accountPhoneLogin = Ry.getId("accountPhoneLogin", "id", ctx);
        accountForgotPassword = Ry.getId("accountForgotPassword", "id", ctx);
        accountLoginButton = Ry.getId("accountLoginButton", "id", ctx);
        accountThirdPartyLogin = Ry.getId("accountThirdPartyLogin", "id", ctx);
        accountLoginTitle = Ry.getId("accountLoginTitle", "id", ctx);
        accountHistoryToggle = Ry.getId("accountHistoryToggle", "id", ctx);
        accountPasswordIcon = Ry.getId("accountPasswordIcon", "id", ctx);
        accountHistoryAnchor = Ry.getId("accountHistoryAnchor", "id", ctx);

        // auth/LoginView.java
        backImage = Ry.getId("backImage", "id", ctx);
        closeImage = Ry.getId("closeImage", "id", ctx);
        passwordInput = Ry.getId("passwordInput", "id", ctx);
        tipText = Ry.getId("tipText", "id", ctx);
        historyButton = Ry.getId("historyButton", "id", ctx);
        loginButton = Ry.getId("loginButton", "id", ctx);
        clearInput = Ry.getId("clearInput", "id", ctx);
        titleText = Ry.getId("titleText", "id", ctx);
        dropdownImage = Ry.getId("dropdownImage", "id", ctx);
        eyeImage = Ry.getId("eyeImage", "id", ctx);
        accountLayout = Ry.getId("accountLayout", "id", ctx);

        // auth/PasswordRegisterView.java
        registerPhoneInput = Ry.getId("registerPhoneInput", "id", ctx);
        registerCodeInput = Ry.getId("registerCodeInput", "id", ctx);
        registerPasswordInput = Ry.getId("registerPasswordInput", "id", ctx);
        registerPasswordToggle = Ry.getId("registerPasswordToggle", "id", ctx);
        registerSubmit = Ry.getId("registerSubmit", "id", ctx);
        registerSendCode = Ry.getId("registerSendCode", "id", ctx);
        registerBack = Ry.getId("registerBack", "id", ctx);
        registerHint = Ry.getId("registerHint", "id", ctx);
        registerClose = Ry.getId("registerClose", "id", ctx);

        // auth/PhoneRegisterView.java
        phoneLoginPhoneInput = Ry.getId("phoneLoginPhoneInput", "id", ctx);
        phoneLoginCodeInput = Ry.getId("phoneLoginCodeInput", "id", ctx);
        phoneLoginClear = Ry.getId("phoneLoginClear", "id", ctx);
        phoneLoginSubmit = Ry.getId("phoneLoginSubmit", "id", ctx);
        phoneLoginSendCode = Ry.getId("phoneLoginSendCode", "id", ctx);
        phoneLoginSwitch = Ry.getId("phoneLoginSwitch", "id", ctx);
        phoneLoginClose = Ry.getId("phoneLoginClose", "id", ctx);
        phoneLoginCancel = Ry.getId("phoneLoginCancel", "id", ctx);
        phoneLoginHint = Ry.getId("phoneLoginHint", "id", ctx);
        phoneLoginRegister = Ry.getId("phoneLoginRegister", "id", ctx);

        // auth/QuickRegisterView.java
        quickRegisterBack = Ry.getId("quickRegisterBack", "id", ctx);
        quickRegisterClose = Ry.getId("quickRegisterClose", "id", ctx);
        quickRegisterUserName = Ry.getId("quickRegisterUserName", "id", ctx);
        quickRegisterPassword = Ry.getId("quickRegisterPassword", "id", ctx);
        quickRegisterSave = Ry.getId("quickRegisterSave", "id", ctx);
        quickRegisterHint = Ry.getId("quickRegisterHint", "id", ctx);

        // auth/RealNameView.java
        realNameInput = Ry.getId("realNameInput", "id", ctx);
        idCardInput = Ry.getId("idCardInput", "id", ctx);
        realNameSkipText = Ry.getId("realNameSkipText", "id", ctx);
        realNameSubmitText = Ry.getId("realNameSubmitText", "id", ctx);

        // auth/SendCodePanel.java
        payCodeSendButton = Ry.getId("payCodeSendButton", "id", ctx);
        payCodeClose = Ry.getId("payCodeClose", "id", ctx);
        payCodeAmount = Ry.getId("payCodeAmount", "id", ctx);
        payCodeType = Ry.getId("payCodeType", "id", ctx);
        payCodeInput = Ry.getId("payCodeInput", "id", ctx);
        payCodeVerify = Ry.getId("payCodeVerify", "id", ctx);

        // auth/SubAccountChooser.java
        subAccountChooserView = Ry.getId("subAccountChooserView", "id", ctx);
        subAccountLogout = Ry.getId("subAccountLogout", "id", ctx);
        subAccountTitle = Ry.getId("subAccountTitle", "id", ctx);
        subAccountContent = Ry.getId("subAccountContent", "id", ctx);
        subAccountList = Ry.getId("subAccountList", "id", ctx);

        // auth/SubAccountPanel.java
        subAccountCreateView = Ry.getId("subAccountCreateView", "id", ctx);
        subAccountCreateDismiss = Ry.getId("subAccountCreateDismiss", "id", ctx);
        subAccountNameInput = Ry.getId("subAccountNameInput", "id", ctx);
        subAccountConfirm = Ry.getId("subAccountConfirm", "id", ctx);

        // dialog/LoginDialogs.java
        password_register_panel = Ry.getId("password_register_panel", "id", ctx);
        send_code_panel = Ry.getId("send_code_panel", "id", ctx);
        startgame_logindialog_txt = Ry.getId("startgame_logindialog_txt", "id", ctx);
        startgame_logindialog_checkbox = Ry.getId("startgame_logindialog_checkbox", "id", ctx);
        startgame_logindialog_cancel_btn = Ry.getId("startgame_logindialog_cancel_btn", "id", ctx);
        startgame_logindialog_ok_btn = Ry.getId("startgame_logindialog_ok_btn", "id", ctx);
        phone_logindialog_bg = Ry.getId("phone_logindialog_bg", "id", ctx);
        phone_logindialog_cancel_btn = Ry.getId("phone_logindialog_cancel_btn", "id", ctx);
        phone_logindialog_ok_btn = Ry.getId("phone_logindialog_ok_btn", "id", ctx);
        float_coupon_close_img = Ry.getId("float_coupon_close_img", "id", ctx);
        float_coupon_name_txt = Ry.getId("float_coupon_name_txt", "id", ctx);
        float_coupon_rule_txt = Ry.getId("float_coupon_rule_txt", "id", ctx);
        float_coupon_amount_txt = Ry.getId("float_coupon_amount_txt", "id", ctx);
        float_coupon_terms_validity_txt = Ry.getId("float_coupon_terms_validity_txt", "id", ctx);
        float_coupon_use_btn = Ry.getId("float_coupon_use_btn", "id", ctx);
        float_gift_close_img = Ry.getId("float_gift_close_img", "id", ctx);
        float_gift_title_txt = Ry.getId("float_gift_title_txt", "id", ctx);
        float_gift_content_txt = Ry.getId("float_gift_content_txt", "id", ctx);
        float_gift_copy_btn = Ry.getId("float_gift_copy_btn", "id", ctx);
        notice_title_txt = Ry.getId("notice_title_txt", "id", ctx);
        notice_content_txt = Ry.getId("notice_content_txt", "id", ctx);
        notice_ignore_btn = Ry.getId("notice_ignore_btn", "id", ctx);
        account_login_panel = Ry.getId("account_login_panel", "id", ctx);
        loading_tip_txt = Ry.getId("loading_tip_txt", "id", ctx);
        sms_login_panel = Ry.getId("sms_login_panel", "id", ctx);
        log_dialog_input_edittext = Ry.getId("log_dialog_input_edittext", "id", ctx);
        log_dialog_input_btn_cancel = Ry.getId("log_dialog_input_btn_cancel", "id", ctx);
        log_dialog_input_btn_sure = Ry.getId("log_dialog_input_btn_sure", "id", ctx);
        log_dialog_input_title_txt = Ry.getId("log_dialog_input_title_txt", "id", ctx);
        quick_login_panel = Ry.getId("quick_login_panel", "id", ctx);
        message_register_panel = Ry.getId("message_register_panel", "id", ctx);
        real_verify_panel = Ry.getId("real_verify_panel", "id", ctx);

        // floatview/FloatView.java
        floatImage = Ry.getId("floatImage", "id", ctx);
        deleteImage = Ry.getId("deleteImage", "id", ctx);
        guideImage = Ry.getId("guideImage", "id", ctx);
        noticeText = Ry.getId("noticeText", "id", ctx);

        // fragment/BindPhoneFragment.java
        bindPhoneClear = Ry.getId("bindPhoneClear", "id", ctx);
        bindPhoneInput = Ry.getId("bindPhoneInput", "id", ctx);
        bindPhoneCode = Ry.getId("bindPhoneCode", "id", ctx);
        bindPhoneSubmit = Ry.getId("bindPhoneSubmit", "id", ctx);
        bindPhoneSendCode = Ry.getId("bindPhoneSendCode", "id", ctx);
        bindPhoneTitle = Ry.getId("bindPhoneTitle", "id", ctx);

        // fragment/BindPhoneFragment2.java
        bindPhoneBack = Ry.getId("bindPhoneClear", "id", ctx);
        bindCodeInput = Ry.getId("bindPhoneCode", "id", ctx);
        bindSendCode = Ry.getId("bindPhoneSendCode", "id", ctx);
        bindSubmit = Ry.getId("bindPhoneSubmit", "id", ctx);
        bindTitle = Ry.getId("bindPhoneTitle", "id", ctx);

        // fragment/CouponFragment.java
        emptyLayout = Ry.getId("emptyLayout", "id", ctx);
        couponUsableTab = Ry.getId("couponUsableTab", "id", ctx);
        couponUsableIndicator = Ry.getId("couponUsableIndicator", "id", ctx);
        couponUsableText = Ry.getId("couponUsableText", "id", ctx);
        couponHistoryTab = Ry.getId("couponHistoryTab", "id", ctx);
        couponHistoryIndicator = Ry.getId("couponHistoryIndicator", "id", ctx);
        couponHistoryText = Ry.getId("couponHistoryText", "id", ctx);
        couponUsableContainer = Ry.getId("couponUsableContainer", "id", ctx);
        couponUsableList = Ry.getId("couponUsableList", "id", ctx);
        couponHistoryContainer = Ry.getId("couponHistoryContainer", "id", ctx);
        couponHistoryList = Ry.getId("couponHistoryList", "id", ctx);

        // fragment/GiftFragment.java
        giftEmptyView = Ry.getId("giftEmptyView", "id", ctx);
        giftTabOne = Ry.getId("giftTabOne", "id", ctx);
        giftTabOneIndicator = Ry.getId("giftTabOneIndicator", "id", ctx);
        giftTabOneLabel = Ry.getId("giftTabOneLabel", "id", ctx);
        giftTabTwo = Ry.getId("giftTabTwo", "id", ctx);
        giftTabTwoIndicator = Ry.getId("giftTabTwoIndicator", "id", ctx);
        giftTabTwoLabel = Ry.getId("giftTabTwoLabel", "id", ctx);
        giftPanelOne = Ry.getId("giftPanelOne", "id", ctx);
        giftList = Ry.getId("giftList", "id", ctx);
        giftPanelTwo = Ry.getId("giftPanelTwo", "id", ctx);
        giftCodeList = Ry.getId("giftCodeList", "id", ctx);

        // fragment/MeFragment.java
        meNickname = Ry.getId("meNickname", "id", ctx);
        meHeader = Ry.getId("meHeader", "id", ctx);
        meCopyName = Ry.getId("meCopyName", "id", ctx);
        meGameCoin = Ry.getId("meGameCoin", "id", ctx);
        meCoin = Ry.getId("meCoin", "id", ctx);
        meAvatar = Ry.getId("meAvatar", "id", ctx);
        mePhone = Ry.getId("mePhone", "id", ctx);
        mePhoneHint = Ry.getId("mePhoneHint", "id", ctx);
        meBalance = Ry.getId("meBalance", "id", ctx);
        meIdCard = Ry.getId("meIdCard", "id", ctx);
        meEmptyText = Ry.getId("meEmptyText", "id", ctx);
        meOrdersLayout = Ry.getId("meOrdersLayout", "id", ctx);
        meRealNameLayout = Ry.getId("meRealNameLayout", "id", ctx);
        meCouponsLayout = Ry.getId("meCouponsLayout", "id", ctx);
        meGiftsLayout = Ry.getId("meGiftsLayout", "id", ctx);
        meRateLayout = Ry.getId("meRateLayout", "id", ctx);
        mePhoneLayout = Ry.getId("mePhoneLayout", "id", ctx);
        meTradeLayout = Ry.getId("meTradeLayout", "id", ctx);
        meStatus = Ry.getId("meStatus", "id", ctx);
        meServiceLayout = Ry.getId("meServiceLayout", "id", ctx);
        meQuickLogin = Ry.getId("meQuickLogin", "id", ctx);
        meGrid = Ry.getId("meGrid", "id", ctx);

        // fragment/PayRecordFragment.java
        consumeRecordTitle = Ry.getId("consumeRecordTitle", "id", ctx);
        consumeRecordBack = Ry.getId("consumeRecordBack", "id", ctx);
        consumeRecordEmpty = Ry.getId("consumeRecordEmpty", "id", ctx);
        consumeRecordTabUsed = Ry.getId("consumeRecordTabUsed", "id", ctx);
        consumeRecordTabUnused = Ry.getId("consumeRecordTabUnused", "id", ctx);
        consumeRecordTabBar = Ry.getId("consumeRecordTabBar", "id", ctx);
        consumeRecordList = Ry.getId("consumeRecordList", "id", ctx);
        consumeRecordRefresh = Ry.getId("consumeRecordRefresh", "id", ctx);
        loadingProgress = Ry.getId("loadingProgress", "id", ctx);

        // fragment/ServiceFragment.java
        serviceIcon = Ry.getId("serviceIcon", "id", ctx);
        serviceLogIcon = Ry.getId("serviceLogIcon", "id", ctx);
        serviceExampleText = Ry.getId("serviceExampleText", "id", ctx);
        serviceQqText = Ry.getId("serviceQqText", "id", ctx);

        // fragment/TabsFragment.java
        currentGameContent = Ry.getId("currentGameContent", "id", ctx);
        currentGameTabOne = Ry.getId("currentGameTabOne", "id", ctx);
        currentGameTabTwo = Ry.getId("currentGameTabTwo", "id", ctx);
        currentGameTabThree = Ry.getId("currentGameTabThree", "id", ctx);
        currentGameTabOneIndicator = Ry.getId("currentGameTabOneIndicator", "id", ctx);
        currentGameTabTwoIndicator = Ry.getId("currentGameTabTwoIndicator", "id", ctx);
        currentGameTabThreeIndicator = Ry.getId("currentGameTabThreeIndicator", "id", ctx);

        // fragment/WebPageFragment.java
        h5ModuleWebView = Ry.getId("h5ModuleWebView", "id", ctx);

        // view/PullToRefreshLayout.java and the pages written for the user centre
        pullIcon = Ry.getId("pullIcon", "id", ctx);
        refreshingIcon = Ry.getId("refreshingIcon", "id", ctx);
        refreshStateText = Ry.getId("refreshStateText", "id", ctx);
        refreshStateImage = Ry.getId("refreshStateImage", "id", ctx);
        pullUpIcon = Ry.getId("pullUpIcon", "id", ctx);
        loadingIcon = Ry.getId("loadingIcon", "id", ctx);
        loadStateText = Ry.getId("loadStateText", "id", ctx);
        loadStateImage = Ry.getId("loadStateImage", "id", ctx);
        orderDetailId = Ry.getId("orderDetailId", "id", ctx);
        orderDetailStatus = Ry.getId("orderDetailStatus", "id", ctx);
        trumpetManageList = Ry.getId("trumpetManageList", "id", ctx);
        messageList = Ry.getId("messageList", "id", ctx);
        messageEmpty = Ry.getId("messageEmpty", "id", ctx);
        settingPasswordConfirm = Ry.getId("settingPasswordConfirm", "id", ctx);
        settingPasswordSubmit = Ry.getId("settingPasswordSubmit", "id", ctx);
        gamePayGoods = Ry.getId("gamePayGoods", "id", ctx);
        gamePayAmount = Ry.getId("gamePayAmount", "id", ctx);
        gamePayTypeList = Ry.getId("gamePayTypeList", "id", ctx);
        gamePayCouponList = Ry.getId("gamePayCouponList", "id", ctx);
        gamePaySubmit = Ry.getId("gamePaySubmit", "id", ctx);
    }
}
