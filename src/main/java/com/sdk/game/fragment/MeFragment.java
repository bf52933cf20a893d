/*
 * Builds the user profile screen. It shows the name, coin and game-coin amounts, the masked phone
 * and id card, a quick-login checkbox, fixed entries for orders, coupons, gifts, service and
 * real-name, and a grid of extra web modules. initViews finds the views, restores the checkbox,
 * calls refreshData and attaches the click listeners, most of them small classes that hold this
 * fragment. refreshData takes the user from SDKService or, failing that, the first stored LitePal
 * record, and rebuilds the module grid from JSON in SDKService.initBean. EventBus events update
 * the balance, phone, id card and status labels between refreshes for as long as the view exists.
 */
package com.sdk.game.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.LeftMenuAdapter;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.LeftMainBean;
import com.sdk.game.bean.MainModuleBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.MeFragmentActionListener;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.model.CounterBean;
import com.sdk.game.model.TokenBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MeFragment extends BaseFragment {

    public static final String TAG = MeFragment.class.getSimpleName();

    TextView tvNickname;
    TextView tvPhone;
    TextView tvPhoneHint;
    TextView tvBalance;
    TextView tvStatus;
    TextView tvIdCard;

    CheckBox checkQuickLogin;
    RelativeLayout layoutHeader;
    RelativeLayout layoutOrders;
    RelativeLayout layoutRealName;
    RelativeLayout layoutCoupons;
    RelativeLayout layoutGifts;
    RelativeLayout layoutRate;
    RelativeLayout layoutPhone;
    RelativeLayout layoutTrade;
    RelativeLayout layoutService;
    ImageView ivAvatar;
    TextView tvCoin;
    TextView tvGameCoin;
    TextView tvCopyName;
    private TextView tvEmpty;

    /**
     * Current user, read by the click listeners; it stays null until a user is found in SDKService
     * or LitePal.
     */
    UserInfoBean user;
    /**
     * Entries for the module grid, cleared and refilled on each refreshData.
     */
    List<LeftMainBean> menuItems = new ArrayList<>();
    /**
     * Parsed from the init custom-info JSON. Its QQ value is inserted into each module URL.
     */
    InitBean.CustomInfo customInfo;
    GridView gridView;
    /**
     * Parsed from the brand's module JSON. It keeps the last parsed value when initBean or the
     * brand is absent.
     */
    List<MainModuleBean> mainModules;

    public MeFragment() {
    }

    public MeFragment(MeFragmentActionListener actionListener, OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static MeFragment newInstance(MeFragmentActionListener listener, OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment(listener, jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations rerun refreshData, so the labels and the grid are rebuilt after the
        // configuration change.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            refreshData();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentMe, null, false);
        initViews(view);
        // Registration here pairs with the unregister in onDestroyView, so events only reach this
        // fragment while its views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the user field is reloaded when the fragment is shown again; the labels keep their
        // text until refreshData or an event updates them.
        if (!hidden) {
            if (SDKService.userInfoBean != null) {
                user = SDKService.userInfoBean;
            } else {
                user = LitePal.findFirst(UserInfoBean.class);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CounterBean bean) {
        if (tvBalance != null) {
            // The value is in hundredths: 1250 becomes formatAmount(12.5), which is shown in both
            // the balance and coin labels.
            tvBalance.setText(InputValidator.formatAmount(bean.getValue() / 100.0) + "");
            tvCoin.setText(InputValidator.formatAmount(bean.getValue() / 100.0) + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TokenBean bean) {
        // Each label changes only when its value is present, so an empty token or secret leaves
        // the old text in place.
        if (tvPhone != null && !TextUtils.isEmpty(bean.getToken())) {
            tvPhone.setText(InputValidator.maskPhone(bean.getToken()));
            tvPhoneHint.setText("");
        }

        if (tvIdCard != null && !TextUtils.isEmpty(bean.getSecret())) {
            tvIdCard.setText(InputValidator.maskIdCard(bean.getSecret()));
        }
        if (tvStatus != null && bean.isFlag()) {
            tvStatus.setText(bean.isFlag() ? "" : "");
        }
    }

    private void refreshData() {
        if (SDKService.userInfoBean != null) {
            user = SDKService.userInfoBean;
        } else {
            user = LitePal.findFirst(UserInfoBean.class);
        }
        // Labels are filled only when the views exist and a user was found.
        if (tvNickname != null && user != null) {
            tvNickname.setText(user.getUserName());
            tvCoin.setText(InputValidator.formatAmount(user.getUserCoin() / 100.0) + "");
            // A game coin of zero hides its label; any other value shows it in the same hundredths
            // format.
            if (user.getUserGameCoin() == 0) {
                tvGameCoin.setVisibility(View.GONE);
            } else {
                tvGameCoin.setVisibility(View.VISIBLE);
                tvGameCoin.setText(InputValidator.formatAmount(user.getUserGameCoin() / 100.0) + "");
            }
            if (TextUtils.isEmpty(user.getUserPhone())) {
                tvPhoneHint.setText("");
                tvPhone.setText("");
            } else {
                tvPhoneHint.setText("");
                tvPhone.setText(InputValidator.maskPhone(user.getUserPhone()));
            }
            // An empty id card leaves the label text as it was.
            if (!TextUtils.isEmpty(user.getIdCard())) {
                tvIdCard.setText(InputValidator.maskIdCard(user.getIdCard()));
            }
        }
        Gson gson = new
                GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // customInfo and mainModules are only replaced here, so a missing initBean keeps the
        // values from an earlier refresh.
        if (SDKService.initBean != null) {
            // The custom-info string is itself JSON, parsed into InitBean.CustomInfo through the
            // TypeToken subclass.
            if (!TextUtils.isEmpty(SDKService.initBean.getCustomInfo().getCustomInfo())) {
                customInfo = gson.fromJson(SDKService.initBean.getCustomInfo().getCustomInfo(), new CustomInfoToken(this).getType());
            }
            if (SDKService.initBean.getCompanyBrandBean() != null) {
                // Gson needs the TypeToken subclass to keep the List<MainModuleBean> element type
                // at runtime.
                mainModules = gson.fromJson(SDKService.initBean.getCompanyBrandBean().getSecondModule(), new MainModuleListToken(this).getType());
            }
        }
        int productId = SDKService.productId;
        int channelId = SDKService.channelId;
        // The user id comes only from SDKService, so a user loaded from LitePal still sends 0.
        int userId = SDKService.userInfoBean != null ? SDKService.userInfoBean.getUserId() : 0;
        // 每次刷新重新生成菜单，避免重复添加
        menuItems.clear();
        if (mainModules != null) {
            for (MainModuleBean bean : mainModules) {
                LeftMainBean leftBean = new LeftMainBean();
                leftBean.setIconUrl(bean.getIcon());
                leftBean.setContent(bean.getTitle());
                // The module URL is followed directly by the QQ value and then the query
                // parameters. With productId 5, channelId 7 and no SDKService user, this appends
                // the QQ value and then &productId=5&channelId=7&userId=0&osType=1.
                leftBean.setActionurl(bean.getUrl() + "" + (customInfo != null ? customInfo.getQQ() : "") + "&productId=" + productId + "&channelId=" + channelId + "&userId=" + userId + "&osType=" + "1");
                leftBean.setAction(WebPageFragment.TAG);
                menuItems.add(leftBean);
            }
        }

        // An empty list hides the grid instead of leaving an empty area.
        if (menuItems.size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }

        // A new adapter and click listener are set on each refresh, so taps always index the
        // current menu.
        LeftMenuAdapter adapter = new LeftMenuAdapter(activity, menuItems);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MenuItemClickListener(this, adapter));
    }

    @SuppressLint("NewApi")
    public void initViews(View view) {
        tvNickname = view.findViewById(ViewIds.meNickname);
        layoutHeader = view.findViewById(ViewIds.meHeader);
        tvCopyName = view.findViewById(ViewIds.meCopyName);
        tvGameCoin = view.findViewById(ViewIds.meGameCoin);
        tvCoin = view.findViewById(ViewIds.meCoin);
        ivAvatar = view.findViewById(ViewIds.meAvatar);
        tvPhone = view.findViewById(ViewIds.mePhone);
        tvPhoneHint = view.findViewById(ViewIds.mePhoneHint);
        tvBalance = view.findViewById(ViewIds.meBalance);
        tvIdCard = view.findViewById(ViewIds.meIdCard);
        tvEmpty = view.findViewById(ViewIds.meEmptyText);
        layoutOrders = view.findViewById(ViewIds.meOrdersLayout);
        layoutRealName = view.findViewById(ViewIds.meRealNameLayout);
        layoutCoupons = view.findViewById(ViewIds.meCouponsLayout);
        layoutGifts = view.findViewById(ViewIds.meGiftsLayout);
        layoutRate = view.findViewById(ViewIds.meRateLayout);
        layoutPhone = view.findViewById(ViewIds.mePhoneLayout);
        layoutTrade = view.findViewById(ViewIds.meTradeLayout);
        tvStatus = view.findViewById(ViewIds.meStatus);
        layoutService = view.findViewById(ViewIds.meServiceLayout);
        checkQuickLogin = view.findViewById(ViewIds.meQuickLogin);
        gridView = view.findViewById(ViewIds.meGrid);

        // The saved value is applied before the listener is attached, so restoring it neither
        // writes preferences nor changes SDKService.reportEnabled.
        boolean isShowQuikLogin = PreferencesUtil.getisShowQuikLogin(getActivity());
        checkQuickLogin.setChecked(isShowQuikLogin);    // 根据保存的值设置状态
        checkQuickLogin.setOnCheckedChangeListener(new QuickLoginListener(this));

        // 设置主题色
        layoutHeader.setBackgroundColor(ViewUtils.getThemeColor());

        tvEmpty.setText("");

        // Runs after every view lookup above, because it writes to the labels and the grid.
        refreshData();
        tvNickname.setOnClickListener(new EmptyClickListener(this));
        layoutPhone.setOnClickListener(new PhoneClickListener(this));
        tvCopyName.setOnClickListener(new NameClickListener(this));
        layoutRealName.setOnClickListener(new IdCardClickListener(this));

        layoutService.setOnClickListener(new ServiceClickListener(this));

        // These three entries open by tag alone, with no fragment instance and no URL.
        layoutOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPage(null, PayRecordFragment.TAG, "");
            }
        });
        layoutCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPage(null, CouponFragment.TAG, "");
            }
        });
        layoutGifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPage(null, GiftFragment.TAG, "");
            }
        });

    }
}
