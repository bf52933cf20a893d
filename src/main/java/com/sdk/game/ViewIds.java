/*
 * Holds the integer ids of the SDK's views, one public static int per view name, for other classes
 * to read directly. Every value comes from ResourceUtils.getId, called with a name string, the
 * type "id" and one context captured at the start of the static block. The fields are shared by
 * every caller, and nothing updates them after that block. Lookups are grouped under comments
 * naming a class. The string argument, not the field name, decides which id a field holds.
 */
package com.sdk.game;

import android.content.Context;

/**
 * View ids resolved by name at runtime instead of through a generated R class, like SdkLayoutIds.
 * Every field is filled once, in the static block, the first time any member of this class is
 * touched, so ResourceUtils.sContext must already hold a context by then. Each id name is the field's own name;
 * the two id sets of sdk_fragment_bind_phone name the same views and resolve to the same ids.
 */
public final class ViewIds {
    /**
     * Reading any of these fields from outside the class first triggers class initialization, so
     * callers never see the default 0 the fields hold before the static block assigns them. A
     * thread that reads a field while another thread is running the block waits until the block
     * finishes. The fields are not final, so any code may overwrite one, and every later reader
     * then sees the new value.
     */
    public static int landscapeListId;
    public static int landscapeContentId;
    public static int portraitListId;
    public static int portraitContentId;
    public static int landscapeViewId;
    public static int portraitViewId;
    public static int backButtonId;
    public static int closeButtonId;
    /**
     * The fields from here to couponCondition have no Id suffix, unlike the first group, but hold
     * the same kind of value: an int resource id resolved by name.
     */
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
    /**
     * From here to real_verify_panel the field names use snake_case. The strings passed to getId
     * in the static block use the same spelling, so the layout ids they look up must have exactly
     * these underscores.
     */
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
    /**
     * Each of the five fields from bindPhoneBack to bindTitle is resolved from one of these
     * bindPhone names, so those five hold no id of their own.
     */
    public static int bindPhoneClear;
    public static int bindPhoneInput;
    public static int bindPhoneCode;
    public static int bindPhoneSubmit;
    public static int bindPhoneSendCode;
    public static int bindPhoneTitle;
    /**
     * bindPhoneBack is looked up with the name bindPhoneClear, the same string used for
     * bindPhoneClear, so after the static block both fields hold the id of that one view.
     */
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
        // The context is read from ResourceUtils.sContext once, into this local, and that same
        // reference goes to every getId call. Setting sContext to another context after the class
        // has been initialized has no effect on these fields. If any getId call throws, class
        // initialization fails: the first access ends in ExceptionInInitializerError, every later
        // access ends in NoClassDefFoundError, and the block is never retried.
        Context ctx = ResourceUtils.sContext;

        // SDKActivity.java
        landscapeListId = ResourceUtils.getId("landscapeListId", "id", ctx);
        // Each statement depends only on its own name string and on ctx, never on another field.
        // Statements can therefore be added, removed or reordered freely, as long as ctx is
        // assigned before them.
        landscapeContentId = ResourceUtils.getId("landscapeContentId", "id", ctx);
        portraitListId = ResourceUtils.getId("portraitListId", "id", ctx);
        portraitContentId = ResourceUtils.getId("portraitContentId", "id", ctx);
        landscapeViewId = ResourceUtils.getId("landscapeViewId", "id", ctx);
        portraitViewId = ResourceUtils.getId("portraitViewId", "id", ctx);
        backButtonId = ResourceUtils.getId("backButtonId", "id", ctx);
        closeButtonId = ResourceUtils.getId("closeButtonId", "id", ctx);

        // adapter/ConsumeRecordAdapter.java
        consumeDate = ResourceUtils.getId("consumeDate", "id", ctx);
        // The name is a plain string, so a spelling mismatch with the layout's id is not reported
        // at compile time, as a missing generated constant would be. For example, the string
        // "consumeAmount" matches only an id declared with exactly that name, case included.
        consumeType = ResourceUtils.getId("consumeType", "id", ctx);
        consumeAmount = ResourceUtils.getId("consumeAmount", "id", ctx);
        consumeProduct = ResourceUtils.getId("consumeProduct", "id", ctx);

        // adapter/CouponAdapter.java
        couponAction = ResourceUtils.getId("couponAction", "id", ctx);
        // A resource id name maps to one value across the whole app package. If another layout
        // also declares an id named couponAmount, this field serves that layout too. The comment
        // above a group sorts the lookups; it does not limit which layout an id belongs to.
        couponAmount = ResourceUtils.getId("couponAmount", "id", ctx);
        couponValidity = ResourceUtils.getId("couponValidity", "id", ctx);
        couponName = ResourceUtils.getId("couponName", "id", ctx);
        couponRule = ResourceUtils.getId("couponRule", "id", ctx);

        // adapter/PayCouponAdapter.java
        couponSelected = ResourceUtils.getId("couponSelected", "id", ctx);
        couponCondition = ResourceUtils.getId("couponCondition", "id", ctx);

        // adapter/GiftCodeAdapter.java
        giftReceivedCopy = ResourceUtils.getId("giftReceivedCopy", "id", ctx);
        giftReceivedName = ResourceUtils.getId("giftReceivedName", "id", ctx);
        giftReceivedContent = ResourceUtils.getId("giftReceivedContent", "id", ctx);
        giftReceivedCode = ResourceUtils.getId("giftReceivedCode", "id", ctx);
        giftReceivedExpiry = ResourceUtils.getId("giftReceivedExpiry", "id", ctx);

        // adapter/GiftListAdapter.java
        giftCollectButton = ResourceUtils.getId("giftCollectButton", "id", ctx);
        giftCollectName = ResourceUtils.getId("giftCollectName", "id", ctx);
        giftCollectContent = ResourceUtils.getId("giftCollectContent", "id", ctx);

        // adapter/LeftMenuAdapter.java
        leftMainBackground = ResourceUtils.getId("leftMainBackground", "id", ctx);
        // Because every lookup runs in one static block, the first read of any single field
        // resolves all of the names in this class. For example, reading only landscapeListId still
        // resolves the coupon, gift, payment and profile ids.
        leftMainIcon = ResourceUtils.getId("leftMainIcon", "id", ctx);
        leftMainTitle = ResourceUtils.getId("leftMainTitle", "id", ctx);

        // adapter/MessageListAdapter.java
        messageRoot = ResourceUtils.getId("messageRoot", "id", ctx);
        messageIcon = ResourceUtils.getId("messageIcon", "id", ctx);
        messageTitle = ResourceUtils.getId("messageTitle", "id", ctx);
        messageDetail = ResourceUtils.getId("messageDetail", "id", ctx);
        messageTime = ResourceUtils.getId("messageTime", "id", ctx);

        // adapter/OtherItemAdapter.java
        otherItemRoot = ResourceUtils.getId("otherItemRoot", "id", ctx);
        otherItemIcon = ResourceUtils.getId("otherItemIcon", "id", ctx);
        otherItemTitle = ResourceUtils.getId("otherItemTitle", "id", ctx);
        otherItemAction = ResourceUtils.getId("otherItemAction", "id", ctx);

        // adapter/PayTypeAdapter.java
        payModeLayout = ResourceUtils.getId("payModeLayout", "id", ctx);
        // payModeLayout and payModeRoot, looked up just below under its own group, are different
        // names, so each field gets the id of its own name.
        payModeIcon = ResourceUtils.getId("payModeIcon", "id", ctx);
        payModeName = ResourceUtils.getId("payModeName", "id", ctx);
        payModeCheck = ResourceUtils.getId("payModeCheck", "id", ctx);

        // adapter/GamePayTypeAdapter.java
        payModeRoot = ResourceUtils.getId("payModeRoot", "id", ctx);

        // adapter/SubUserAdapter.java
        trumpetItemName = ResourceUtils.getId("trumpetItemName", "id", ctx);
        trumpetItemDefault = ResourceUtils.getId("trumpetItemDefault", "id", ctx);

        // adapter/SubUserManageAdapter.java
        trumpetManageName = ResourceUtils.getId("trumpetManageName", "id", ctx);
        trumpetManageDefault = ResourceUtils.getId("trumpetManageDefault", "id", ctx);
        trumpetManageCheck = ResourceUtils.getId("trumpetManageCheck", "id", ctx);
        trumpetManageEdit = ResourceUtils.getId("trumpetManageEdit", "id", ctx);
        trumpetManageAdd = ResourceUtils.getId("trumpetManageAdd", "id", ctx);

        // adapter/UserListAdapter.java
        accountItemName = ResourceUtils.getId("accountItemName", "id", ctx);
        accountItemIcon = ResourceUtils.getId("accountItemIcon", "id", ctx);

        // auth/AccountLoginForm.java
        accountPasswordToggle = ResourceUtils.getId("accountPasswordToggle", "id", ctx);
        // These strings all start with account. A layout id named, for example, passwordToggle
        // without that prefix fills none of these fields, whatever class uses the layout.
        accountInput = ResourceUtils.getId("accountInput", "id", ctx);
        accountPasswordInput = ResourceUtils.getId("accountPasswordInput", "id", ctx);
        accountPhoneLogin = ResourceUtils.getId("accountPhoneLogin", "id", ctx);
        accountForgotPassword = ResourceUtils.getId("accountForgotPassword", "id", ctx);
        accountLoginButton = ResourceUtils.getId("accountLoginButton", "id", ctx);
        accountThirdPartyLogin = ResourceUtils.getId("accountThirdPartyLogin", "id", ctx);
        accountLoginTitle = ResourceUtils.getId("accountLoginTitle", "id", ctx);
        accountHistoryToggle = ResourceUtils.getId("accountHistoryToggle", "id", ctx);
        accountPasswordIcon = ResourceUtils.getId("accountPasswordIcon", "id", ctx);
        accountHistoryAnchor = ResourceUtils.getId("accountHistoryAnchor", "id", ctx);

        // auth/LoginView.java
        backImage = ResourceUtils.getId("backImage", "id", ctx);
        // Names such as backImage, closeImage and loginButton are generic. Any layout in the
        // package that declares one of them shares the single value stored here.
        closeImage = ResourceUtils.getId("closeImage", "id", ctx);
        passwordInput = ResourceUtils.getId("passwordInput", "id", ctx);
        tipText = ResourceUtils.getId("tipText", "id", ctx);
        historyButton = ResourceUtils.getId("historyButton", "id", ctx);
        loginButton = ResourceUtils.getId("loginButton", "id", ctx);
        clearInput = ResourceUtils.getId("clearInput", "id", ctx);
        titleText = ResourceUtils.getId("titleText", "id", ctx);
        dropdownImage = ResourceUtils.getId("dropdownImage", "id", ctx);
        eyeImage = ResourceUtils.getId("eyeImage", "id", ctx);
        accountLayout = ResourceUtils.getId("accountLayout", "id", ctx);

        // auth/PasswordRegisterView.java
        registerPhoneInput = ResourceUtils.getId("registerPhoneInput", "id", ctx);
        registerCodeInput = ResourceUtils.getId("registerCodeInput", "id", ctx);
        registerPasswordInput = ResourceUtils.getId("registerPasswordInput", "id", ctx);
        registerPasswordToggle = ResourceUtils.getId("registerPasswordToggle", "id", ctx);
        registerSubmit = ResourceUtils.getId("registerSubmit", "id", ctx);
        registerSendCode = ResourceUtils.getId("registerSendCode", "id", ctx);
        registerBack = ResourceUtils.getId("registerBack", "id", ctx);
        registerHint = ResourceUtils.getId("registerHint", "id", ctx);
        registerClose = ResourceUtils.getId("registerClose", "id", ctx);

        // auth/PhoneRegisterView.java
        phoneLoginPhoneInput = ResourceUtils.getId("phoneLoginPhoneInput", "id", ctx);
        // These fields sit under the PhoneRegisterView comment, but their strings use the
        // phoneLogin prefix, so the layout must declare ids with that prefix for these lookups to
        // match.
        phoneLoginCodeInput = ResourceUtils.getId("phoneLoginCodeInput", "id", ctx);
        phoneLoginClear = ResourceUtils.getId("phoneLoginClear", "id", ctx);
        phoneLoginSubmit = ResourceUtils.getId("phoneLoginSubmit", "id", ctx);
        phoneLoginSendCode = ResourceUtils.getId("phoneLoginSendCode", "id", ctx);
        phoneLoginSwitch = ResourceUtils.getId("phoneLoginSwitch", "id", ctx);
        phoneLoginClose = ResourceUtils.getId("phoneLoginClose", "id", ctx);
        phoneLoginCancel = ResourceUtils.getId("phoneLoginCancel", "id", ctx);
        phoneLoginHint = ResourceUtils.getId("phoneLoginHint", "id", ctx);
        phoneLoginRegister = ResourceUtils.getId("phoneLoginRegister", "id", ctx);

        // auth/QuickRegisterView.java
        quickRegisterBack = ResourceUtils.getId("quickRegisterBack", "id", ctx);
        quickRegisterClose = ResourceUtils.getId("quickRegisterClose", "id", ctx);
        quickRegisterUserName = ResourceUtils.getId("quickRegisterUserName", "id", ctx);
        quickRegisterPassword = ResourceUtils.getId("quickRegisterPassword", "id", ctx);
        quickRegisterSave = ResourceUtils.getId("quickRegisterSave", "id", ctx);
        quickRegisterHint = ResourceUtils.getId("quickRegisterHint", "id", ctx);

        // auth/RealNameView.java
        realNameInput = ResourceUtils.getId("realNameInput", "id", ctx);
        // idCardInput is looked up by that bare name without the realName prefix of its
        // neighbours, so the layout id must not carry the prefix either.
        idCardInput = ResourceUtils.getId("idCardInput", "id", ctx);
        realNameSkipText = ResourceUtils.getId("realNameSkipText", "id", ctx);
        realNameSubmitText = ResourceUtils.getId("realNameSubmitText", "id", ctx);

        // auth/SendCodePanel.java
        payCodeSendButton = ResourceUtils.getId("payCodeSendButton", "id", ctx);
        // The SendCodePanel lookups use the payCode prefix, so a layout with these views must
        // declare the payCode names given here.
        payCodeClose = ResourceUtils.getId("payCodeClose", "id", ctx);
        payCodeAmount = ResourceUtils.getId("payCodeAmount", "id", ctx);
        payCodeType = ResourceUtils.getId("payCodeType", "id", ctx);
        payCodeInput = ResourceUtils.getId("payCodeInput", "id", ctx);
        payCodeVerify = ResourceUtils.getId("payCodeVerify", "id", ctx);

        // auth/SubAccountChooser.java
        subAccountChooserView = ResourceUtils.getId("subAccountChooserView", "id", ctx);
        subAccountLogout = ResourceUtils.getId("subAccountLogout", "id", ctx);
        subAccountTitle = ResourceUtils.getId("subAccountTitle", "id", ctx);
        subAccountContent = ResourceUtils.getId("subAccountContent", "id", ctx);
        subAccountList = ResourceUtils.getId("subAccountList", "id", ctx);

        // auth/SubAccountPanel.java
        subAccountCreateView = ResourceUtils.getId("subAccountCreateView", "id", ctx);
        // The two subAccount groups share a prefix but no name, so editing a string in one group
        // never changes a field in the other.
        subAccountCreateDismiss = ResourceUtils.getId("subAccountCreateDismiss", "id", ctx);
        subAccountNameInput = ResourceUtils.getId("subAccountNameInput", "id", ctx);
        subAccountConfirm = ResourceUtils.getId("subAccountConfirm", "id", ctx);

        // dialog/LoginDialogs.java
        password_register_panel = ResourceUtils.getId("password_register_panel", "id", ctx);
        // Many dialogs' ids are gathered under this one comment. Each lookup still depends only on
        // its own string, so moving a line to another group changes no value.
        send_code_panel = ResourceUtils.getId("send_code_panel", "id", ctx);
        startgame_logindialog_txt = ResourceUtils.getId("startgame_logindialog_txt", "id", ctx);
        startgame_logindialog_checkbox = ResourceUtils.getId("startgame_logindialog_checkbox", "id", ctx);
        startgame_logindialog_cancel_btn = ResourceUtils.getId("startgame_logindialog_cancel_btn", "id", ctx);
        startgame_logindialog_ok_btn = ResourceUtils.getId("startgame_logindialog_ok_btn", "id", ctx);
        phone_logindialog_bg = ResourceUtils.getId("phone_logindialog_bg", "id", ctx);
        phone_logindialog_cancel_btn = ResourceUtils.getId("phone_logindialog_cancel_btn", "id", ctx);
        phone_logindialog_ok_btn = ResourceUtils.getId("phone_logindialog_ok_btn", "id", ctx);
        float_coupon_close_img = ResourceUtils.getId("float_coupon_close_img", "id", ctx);
        float_coupon_name_txt = ResourceUtils.getId("float_coupon_name_txt", "id", ctx);
        float_coupon_rule_txt = ResourceUtils.getId("float_coupon_rule_txt", "id", ctx);
        float_coupon_amount_txt = ResourceUtils.getId("float_coupon_amount_txt", "id", ctx);
        float_coupon_terms_validity_txt = ResourceUtils.getId("float_coupon_terms_validity_txt", "id", ctx);
        float_coupon_use_btn = ResourceUtils.getId("float_coupon_use_btn", "id", ctx);
        float_gift_close_img = ResourceUtils.getId("float_gift_close_img", "id", ctx);
        float_gift_title_txt = ResourceUtils.getId("float_gift_title_txt", "id", ctx);
        float_gift_content_txt = ResourceUtils.getId("float_gift_content_txt", "id", ctx);
        float_gift_copy_btn = ResourceUtils.getId("float_gift_copy_btn", "id", ctx);
        notice_title_txt = ResourceUtils.getId("notice_title_txt", "id", ctx);
        notice_content_txt = ResourceUtils.getId("notice_content_txt", "id", ctx);
        notice_ignore_btn = ResourceUtils.getId("notice_ignore_btn", "id", ctx);
        account_login_panel = ResourceUtils.getId("account_login_panel", "id", ctx);
        loading_tip_txt = ResourceUtils.getId("loading_tip_txt", "id", ctx);
        sms_login_panel = ResourceUtils.getId("sms_login_panel", "id", ctx);
        log_dialog_input_edittext = ResourceUtils.getId("log_dialog_input_edittext", "id", ctx);
        log_dialog_input_btn_cancel = ResourceUtils.getId("log_dialog_input_btn_cancel", "id", ctx);
        log_dialog_input_btn_sure = ResourceUtils.getId("log_dialog_input_btn_sure", "id", ctx);
        log_dialog_input_title_txt = ResourceUtils.getId("log_dialog_input_title_txt", "id", ctx);
        quick_login_panel = ResourceUtils.getId("quick_login_panel", "id", ctx);
        message_register_panel = ResourceUtils.getId("message_register_panel", "id", ctx);
        real_verify_panel = ResourceUtils.getId("real_verify_panel", "id", ctx);

        // floatview/FloatView.java
        floatImage = ResourceUtils.getId("floatImage", "id", ctx);
        // These four ids belong to the floating view's layout. Like every field here, they are
        // resolved at first class access, even if the floating view is never shown.
        deleteImage = ResourceUtils.getId("deleteImage", "id", ctx);
        guideImage = ResourceUtils.getId("guideImage", "id", ctx);
        noticeText = ResourceUtils.getId("noticeText", "id", ctx);

        // fragment/BindPhoneFragment.java
        bindPhoneClear = ResourceUtils.getId("bindPhoneClear", "id", ctx);
        // bindPhoneInput is resolved only here. bindPhoneClear, bindPhoneCode, bindPhoneSendCode,
        // bindPhoneSubmit and bindPhoneTitle are looked up again by the next group, so renaming
        // one of those ids in a layout means changing two strings in this block.
        bindPhoneInput = ResourceUtils.getId("bindPhoneInput", "id", ctx);
        bindPhoneCode = ResourceUtils.getId("bindPhoneCode", "id", ctx);
        bindPhoneSubmit = ResourceUtils.getId("bindPhoneSubmit", "id", ctx);
        bindPhoneSendCode = ResourceUtils.getId("bindPhoneSendCode", "id", ctx);
        bindPhoneTitle = ResourceUtils.getId("bindPhoneTitle", "id", ctx);

        // fragment/BindPhoneFragment2.java
        bindPhoneBack = ResourceUtils.getId("bindPhoneClear", "id", ctx);
        // Worked mapping: bindPhoneBack uses bindPhoneClear, bindCodeInput uses bindPhoneCode,
        // bindSendCode uses bindPhoneSendCode, bindSubmit uses bindPhoneSubmit and bindTitle uses
        // bindPhoneTitle. Each pair therefore holds one id, and no name of the form bindCodeInput
        // or bindSubmit is ever looked up.
        bindCodeInput = ResourceUtils.getId("bindPhoneCode", "id", ctx);
        bindSendCode = ResourceUtils.getId("bindPhoneSendCode", "id", ctx);
        bindSubmit = ResourceUtils.getId("bindPhoneSubmit", "id", ctx);
        bindTitle = ResourceUtils.getId("bindPhoneTitle", "id", ctx);

        // fragment/CouponFragment.java
        emptyLayout = ResourceUtils.getId("emptyLayout", "id", ctx);
        // emptyLayout is a generic name looked up without a coupon prefix, so it also serves any
        // other layout in the package that declares an id named emptyLayout.
        couponUsableTab = ResourceUtils.getId("couponUsableTab", "id", ctx);
        couponUsableIndicator = ResourceUtils.getId("couponUsableIndicator", "id", ctx);
        couponUsableText = ResourceUtils.getId("couponUsableText", "id", ctx);
        couponHistoryTab = ResourceUtils.getId("couponHistoryTab", "id", ctx);
        couponHistoryIndicator = ResourceUtils.getId("couponHistoryIndicator", "id", ctx);
        couponHistoryText = ResourceUtils.getId("couponHistoryText", "id", ctx);
        couponUsableContainer = ResourceUtils.getId("couponUsableContainer", "id", ctx);
        couponUsableList = ResourceUtils.getId("couponUsableList", "id", ctx);
        couponHistoryContainer = ResourceUtils.getId("couponHistoryContainer", "id", ctx);
        couponHistoryList = ResourceUtils.getId("couponHistoryList", "id", ctx);

        // fragment/GiftFragment.java
        giftEmptyView = ResourceUtils.getId("giftEmptyView", "id", ctx);
        // The two gift tabs each have three names (tab, indicator, label), and each panel has a
        // separate list name. Adding a third tab needs new fields and new lookup lines; nothing
        // here is generated from a count.
        giftTabOne = ResourceUtils.getId("giftTabOne", "id", ctx);
        giftTabOneIndicator = ResourceUtils.getId("giftTabOneIndicator", "id", ctx);
        giftTabOneLabel = ResourceUtils.getId("giftTabOneLabel", "id", ctx);
        giftTabTwo = ResourceUtils.getId("giftTabTwo", "id", ctx);
        giftTabTwoIndicator = ResourceUtils.getId("giftTabTwoIndicator", "id", ctx);
        giftTabTwoLabel = ResourceUtils.getId("giftTabTwoLabel", "id", ctx);
        giftPanelOne = ResourceUtils.getId("giftPanelOne", "id", ctx);
        giftList = ResourceUtils.getId("giftList", "id", ctx);
        giftPanelTwo = ResourceUtils.getId("giftPanelTwo", "id", ctx);
        giftCodeList = ResourceUtils.getId("giftCodeList", "id", ctx);

        // fragment/MeFragment.java
        meNickname = ResourceUtils.getId("meNickname", "id", ctx);
        // This is the largest single group; each of its 22 names must exist exactly as written in
        // whatever layout the profile page inflates for these fields to match it.
        meHeader = ResourceUtils.getId("meHeader", "id", ctx);
        meCopyName = ResourceUtils.getId("meCopyName", "id", ctx);
        meGameCoin = ResourceUtils.getId("meGameCoin", "id", ctx);
        meCoin = ResourceUtils.getId("meCoin", "id", ctx);
        meAvatar = ResourceUtils.getId("meAvatar", "id", ctx);
        mePhone = ResourceUtils.getId("mePhone", "id", ctx);
        mePhoneHint = ResourceUtils.getId("mePhoneHint", "id", ctx);
        meBalance = ResourceUtils.getId("meBalance", "id", ctx);
        meIdCard = ResourceUtils.getId("meIdCard", "id", ctx);
        meEmptyText = ResourceUtils.getId("meEmptyText", "id", ctx);
        meOrdersLayout = ResourceUtils.getId("meOrdersLayout", "id", ctx);
        meRealNameLayout = ResourceUtils.getId("meRealNameLayout", "id", ctx);
        meCouponsLayout = ResourceUtils.getId("meCouponsLayout", "id", ctx);
        meGiftsLayout = ResourceUtils.getId("meGiftsLayout", "id", ctx);
        meRateLayout = ResourceUtils.getId("meRateLayout", "id", ctx);
        mePhoneLayout = ResourceUtils.getId("mePhoneLayout", "id", ctx);
        meTradeLayout = ResourceUtils.getId("meTradeLayout", "id", ctx);
        meStatus = ResourceUtils.getId("meStatus", "id", ctx);
        meServiceLayout = ResourceUtils.getId("meServiceLayout", "id", ctx);
        meQuickLogin = ResourceUtils.getId("meQuickLogin", "id", ctx);
        meGrid = ResourceUtils.getId("meGrid", "id", ctx);

        // fragment/PayRecordFragment.java
        consumeRecordTitle = ResourceUtils.getId("consumeRecordTitle", "id", ctx);
        // loadingProgress sits in this group but has no consumeRecord prefix, so any layout with
        // an id named loadingProgress shares this one value.
        consumeRecordBack = ResourceUtils.getId("consumeRecordBack", "id", ctx);
        consumeRecordEmpty = ResourceUtils.getId("consumeRecordEmpty", "id", ctx);
        consumeRecordTabUsed = ResourceUtils.getId("consumeRecordTabUsed", "id", ctx);
        consumeRecordTabUnused = ResourceUtils.getId("consumeRecordTabUnused", "id", ctx);
        consumeRecordTabBar = ResourceUtils.getId("consumeRecordTabBar", "id", ctx);
        consumeRecordList = ResourceUtils.getId("consumeRecordList", "id", ctx);
        consumeRecordRefresh = ResourceUtils.getId("consumeRecordRefresh", "id", ctx);
        loadingProgress = ResourceUtils.getId("loadingProgress", "id", ctx);

        // fragment/ServiceFragment.java
        serviceIcon = ResourceUtils.getId("serviceIcon", "id", ctx);
        serviceLogIcon = ResourceUtils.getId("serviceLogIcon", "id", ctx);
        serviceExampleText = ResourceUtils.getId("serviceExampleText", "id", ctx);
        serviceQqText = ResourceUtils.getId("serviceQqText", "id", ctx);

        // fragment/TabsFragment.java
        currentGameContent = ResourceUtils.getId("currentGameContent", "id", ctx);
        // The three tabs and their three indicators use parallel One, Two and Three names, so a
        // tab and its indicator are found by two separate lookups.
        currentGameTabOne = ResourceUtils.getId("currentGameTabOne", "id", ctx);
        currentGameTabTwo = ResourceUtils.getId("currentGameTabTwo", "id", ctx);
        currentGameTabThree = ResourceUtils.getId("currentGameTabThree", "id", ctx);
        currentGameTabOneIndicator = ResourceUtils.getId("currentGameTabOneIndicator", "id", ctx);
        currentGameTabTwoIndicator = ResourceUtils.getId("currentGameTabTwoIndicator", "id", ctx);
        currentGameTabThreeIndicator = ResourceUtils.getId("currentGameTabThreeIndicator", "id", ctx);

        // fragment/WebPageFragment.java
        h5ModuleWebView = ResourceUtils.getId("h5ModuleWebView", "id", ctx);

        // view/PullToRefreshLayout.java and the pages written for the user centre
        pullIcon = ResourceUtils.getId("pullIcon", "id", ctx);
        // A new field needs both a declaration above and a lookup line in this block. A declared
        // field with no lookup keeps the Java default of 0.
        refreshingIcon = ResourceUtils.getId("refreshingIcon", "id", ctx);
        refreshStateText = ResourceUtils.getId("refreshStateText", "id", ctx);
        refreshStateImage = ResourceUtils.getId("refreshStateImage", "id", ctx);
        pullUpIcon = ResourceUtils.getId("pullUpIcon", "id", ctx);
        loadingIcon = ResourceUtils.getId("loadingIcon", "id", ctx);
        loadStateText = ResourceUtils.getId("loadStateText", "id", ctx);
        loadStateImage = ResourceUtils.getId("loadStateImage", "id", ctx);
        orderDetailId = ResourceUtils.getId("orderDetailId", "id", ctx);
        orderDetailStatus = ResourceUtils.getId("orderDetailStatus", "id", ctx);
        trumpetManageList = ResourceUtils.getId("trumpetManageList", "id", ctx);
        messageList = ResourceUtils.getId("messageList", "id", ctx);
        messageEmpty = ResourceUtils.getId("messageEmpty", "id", ctx);
        settingPasswordConfirm = ResourceUtils.getId("settingPasswordConfirm", "id", ctx);
        settingPasswordSubmit = ResourceUtils.getId("settingPasswordSubmit", "id", ctx);
        gamePayGoods = ResourceUtils.getId("gamePayGoods", "id", ctx);
        gamePayAmount = ResourceUtils.getId("gamePayAmount", "id", ctx);
        gamePayTypeList = ResourceUtils.getId("gamePayTypeList", "id", ctx);
        gamePayCouponList = ResourceUtils.getId("gamePayCouponList", "id", ctx);
        gamePaySubmit = ResourceUtils.getId("gamePaySubmit", "id", ctx);
    }
}
