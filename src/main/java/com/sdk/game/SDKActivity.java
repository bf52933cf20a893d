/*
 * Hosts the SDK's pages as fragments next to a side menu, using whichever of its two layouts
 * (landscape or portrait) matches the screen. readIntent picks a launch type: 0 is the menu with a
 * "我的" page and web modules, 1 is a full-screen game-params page, 2 is the pay page and 3 is the
 * real-name page. initMenu builds the menu from SDKService.initBean and opens the first page
 * through OnJump. OnJump keeps pages in an insertion-ordered map whose last entry is the page on
 * screen, and handleBack pops that entry to re-show the one before. EventBus events can close the
 * screen, step back or jump to a page, while onStart and finish hide and re-show the floating
 * view.
 */
package com.sdk.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sdk.game.adapter.LeftMenuAdapter;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.LeftMainBean;
import com.sdk.game.bean.MainModuleBean;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.JsonUtils;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.fragment.BaseFragment;
import com.sdk.game.fragment.GameParamsFragment;
import com.sdk.game.fragment.GamePayFragment;
import com.sdk.game.fragment.MeFragment;
import com.sdk.game.fragment.RealNameFragment;
import com.sdk.game.fragment.WebPageFragment;
import com.sdk.game.listener.MeFragmentActionListener;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.model.StatusBean;
import com.sdk.game.model.SwitchBean;
import com.sdk.game.network.ApiRequestManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the fragment callback interfaces itself, so pages call OnBack, OnClear and OnJump on
 * this activity directly.
 */
@SuppressLint("NewApi")
public class SDKActivity extends FragmentActivity implements View.OnClickListener, MeFragmentActionListener, OnFragmentJumpListener {

    private static final String TAG = SDKActivity.class.getSimpleName();

    /**
     * Both layouts live in one content view, and only one is visible at a time.
     */
    View landscapeView;
    View portraitView;

    /**
     * Point at the list and frame of the visible layout, and are reassigned when the orientation
     * changes.
     */
    ListView listView;
    FrameLayout contentFrame;

    View backButton;
    View closeButton;

    private String title;

    private String url;

    /**
     * Launch mode read from the "type" extra; -1 means the extra was missing.
     */
    private int type;

    boolean isFullScreen;

    /**
     * Menu index opened first in type 0; 0 opens the default "我的" page.
     */
    int initialPosition;
    List<LeftMainBean> leftMainBeans = new ArrayList<>();

    /**
     * Returns the menu item at position and marks it selected in the adapter if it is not already;
     * returns null before initMenu has built the adapter. position must be a valid index into the
     * adapter's items.
     */
    private LeftMainBean getLeftMainBean(int position) {
        LeftMainBean bean = null;
        if (leftAdapter != null) {
            bean = leftAdapter.getItems().get(position);
            if (bean != null) {
                if (!bean.isSelected()) {
                    leftAdapter.select(bean);
                }
            }
        }
        return bean;
    }

    /**
     * Parsed from initBean JSON in initMenu; customInfo is only overwritten when the new JSON
     * string is non-empty, so an earlier parse survives a rebuild.
     */
    InitBean.CustomInfo customInfo;
    List<MainModuleBean> mainModules;

    /**
     * Id of the visible content frame; every fragment is added to it.
     */
    int containerId = 0;

    /**
     * Menu items, jumps and handleBack all use this formula, so a page opened from the menu can be
     * recognised later. Example: action "A", actionurl "u" gives "A" + "Au".hashCode() = "A" +
     * (65*31+117) = "A2132"; a null or empty actionurl gives "A" + "A".hashCode() = "A65".
     */
    private String buildFragmentKey(String action, String actionurl) {
        return action + (action + (TextUtils.isEmpty(actionurl) ? "" : actionurl)).hashCode();
    }

    /*
     * 新打开一个Activity
     * */
    public static void start(Activity activity) {
        // Opens menu mode (type 0); nothing happens for a null activity.
        if (activity != null) {
            Intent intent = new Intent(activity, SDKActivity.class);
            intent.putExtra("type", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * initMenu handles types 2 (pay) and 3 (real-name); any other value opens no page.
     */
    public static void startWithType(Activity activity, int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, SDKActivity.class);
            intent.putExtra("type", type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Type 1 carries the game params as a Serializable extra, and overridePendingTransition(0, 0)
     * turns off the opening animation.
     */
    public static void startWithParams(Activity activity, SDKGameParams params) {

        if (activity != null) {
            Intent intent = new Intent(activity, SDKActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("param", params);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    private SDKGameParams gameParams;
    private String actionParam;

    /**
     * A missing type calls finish(), but onCreate still goes on to build the layout and run
     * initMenu, where -1 matches no branch.
     */
    private void readIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        type = intent.getIntExtra("type", -1);
        if (type == -1) {
            finish();
        } else {
            gameParams = (SDKGameParams) intent.getSerializableExtra("param");
            actionParam = intent.getStringExtra("actionparam");
        }
    }


    /**
     * Replaced with a new adapter on every initMenu run.
     */
    LeftMenuAdapter leftAdapter;

    /**
     * One-shot flag set by handleBack; it tells the next OnJump that action is already a built
     * key, and OnJump clears it.
     */
    private boolean isJumpingBack;
    /**
     * Insertion order is the page stack, and the last entry is the page being shown.
     */
    private LinkedHashMap<String, BaseFragment> fragmentMap;

    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;

    /**
     * Needs initMenu to have run, because it walks leftAdapter. With two or more pages it closes
     * the screen if the top page is a menu page; otherwise it drops the top page and re-shows the
     * one below. With one page it closes, except for the first back after a rotation.
     */
    private void handleBack() {
        if (fragmentMap != null) {
            if (fragmentMap.size() > 0) {
                // True when more than one page is stacked.
                if (fragmentMap.size() - 1 != 0) {
                    Map.Entry<String, BaseFragment> entry = getLastEntry(fragmentMap);
                    String entryKey = entry.getKey();
                    BaseFragment entryValue = entry.getValue();
                    // 顶层菜单页面返回时直接关闭
                    for (LeftMainBean leftMainBean : leftAdapter.getItems()) {
                        if (buildFragmentKey(leftMainBean.getAction(), leftMainBean.getActionurl()).equals(entryKey)) {
                            finish();
                            return;
                        }
                    }
                    // Removed from the fragment manager as well as the map, so the page is
                    // destroyed and not just hidden.
                    fragmentMap.remove(entryKey);
                    fragmentManager.beginTransaction().remove(entryValue).commitAllowingStateLoss();
                    // The map still holds at least one entry here, so getLastEntry does not return
                    // null.
                    Map.Entry<String, BaseFragment> previousEntry = getLastEntry(fragmentMap);
                    String previousKey = previousEntry.getKey();
                    BaseFragment previousFragment = previousEntry.getValue();
                    // 上一页是菜单页面时同时选中对应菜单项
                    for (LeftMainBean leftMainBean : leftAdapter.getItems()) {
                        if (buildFragmentKey(leftMainBean.getAction(), leftMainBean.getActionurl()).equals(previousKey)) {
                            // The rebuilt key equals previousKey, so OnJump finds it in the map
                            // and only shows it; the passed fragment is not used on that path.
                            OnJump(previousFragment, leftMainBean.getAction(), leftMainBean.getActionurl());
                            leftAdapter.select(leftMainBean);
                            return;
                        }
                    }
                    // previousKey is already a hashed key such as "A2132"; without the flag OnJump
                    // would hash it again and miss the map entry.
                    isJumpingBack = true;
                    OnJump(previousFragment, previousKey, previousFragment.params);
                } else {
                    // Set by onConfigurationChanged; it swallows one back press on a single page,
                    // because initMenu has just rebuilt the stack.
                    if (isConfigChanged) {
                        isConfigChanged = false;
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }

        }
    }

    private boolean isConfigChanged = false;

    @Override
    public void OnBack() {
        handleBack();
    }

    @Override
    public void OnClear() {
        if (fragmentMap != null) {
            fragmentMap.clear();
        }
    }

    @Override
    public void OnJump(BaseFragment fragment, String action, String actionurl) {
        SdkLog.logError(TAG, "OnJump!");
        if (fragmentManager == null) {
            SdkLog.logError(TAG, "mSupportFragmentManager is null!");
            return;
        }
        if (!TextUtils.isEmpty(action)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String fragmentKey;

            if (isJumpingBack) {
                isJumpingBack = false;
                fragmentKey = action;
            } else {
                fragmentKey = buildFragmentKey(action, actionurl);
            }
            if (fragmentMap.containsKey(fragmentKey)) {
                BaseFragment targetFragment = fragmentMap.get(fragmentKey);
                // Removing and re-putting moves the key to the end of the LinkedHashMap; a plain
                // put of an existing key would keep its old position.
                fragmentMap.remove(fragmentKey);
                fragmentMap.put(fragmentKey, targetFragment);
                transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
                currentFragment = targetFragment;
            } else {
                // A null result from the factory leaves both the map and the screen unchanged.
                if (fragment == null) {
                    fragment = FragmentFactory.createFragment(this, action, actionurl, this);
                }
                if (fragment != null) {
                    fragmentMap.put(fragmentKey, fragment);
                    // The first page has nothing to hide.
                    if (currentFragment == null) {
                        currentFragment = fragment;
                        transaction.add(containerId, fragment, fragmentKey).commitAllowingStateLoss();
                    } else {
                        transaction.hide(currentFragment).add(containerId, fragment, fragmentKey).commitAllowingStateLoss();
                        currentFragment = fragment;
                    }
                }
            }
        }
    }


    /**
     * Walks the whole entry set, so it costs O(n); it returns null for an empty map.
     */
    public Map.Entry<String, BaseFragment> getLastEntry(LinkedHashMap<String, BaseFragment> linkedHashMap) {
        Map.Entry<String, BaseFragment> lastEntry = null;
        Iterator<Map.Entry<String, BaseFragment>> iterator = linkedHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            lastEntry = iterator.next();
        }
        return lastEntry;
    }

    public void initMenu() {
        // Both lists are emptied first because this runs again after every rotation. Without that,
        // menu items and page keys would be added twice. The pages shown so far (and any the
        // system restored) leave the fragment manager too, and the rebuilt menu opens anew.
        leftMainBeans.clear();
        FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            removal.remove(page);
        }
        removal.commitAllowingStateLoss();
        fragmentMap.clear();
        currentFragment = null;
        // 添加我的，因为可能切屏，所以重建需要重新走
        if (SDKService.initBean != null) {
            // The date format only affects Date fields in the parsed beans.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            // Assumes getCustomInfo() returns a non-null holder whenever initBean is set.
            if (!TextUtils.isEmpty(SDKService.initBean.getCustomInfo().getCustomInfo())) {
                customInfo = gson.fromJson(SDKService.initBean.getCustomInfo().getCustomInfo(), new CustomInfoTypeToken(this).getType());
            }
            if (SDKService.initBean.getCompanyBrandBean() != null) {
                mainModules = gson.fromJson(SDKService.initBean.getCompanyBrandBean().getFirstModule(), new MainModuleListTypeToken(this).getType());
            }
        }
        int productId = SDKService.productId;
        int channelId = SDKService.channelId;
        // userId is 0 when no user is logged in.
        int userId = SDKService.userInfoBean != null ? SDKService.userInfoBean.getUserId() : 0;
        // "我的" is always item 0 and starts selected; its key matches the one openDefaultPage uses,
        // since a null actionurl and "" hash alike.
        LeftMainBean myBean = new LeftMainBean();
        myBean.setIconId(DrawableRes.defaultUserIcon);
        myBean.setContent("我的");
        myBean.setSelected(true);
        myBean.setAction(MeFragment.TAG);
        leftMainBeans.add(myBean);
        if (mainModules != null) {
            for (MainModuleBean mainModule : mainModules) {
                LeftMainBean bean = new LeftMainBean();
                bean.setIconUrl(mainModule.getIcon());
                bean.setContent(mainModule.getTitle());
                // No separator is added before "qqnum", so the module URL must end with its own
                // "?" or "&". Example: no customInfo, productId 5, channelId 7 and no user append
                // "qqnum=&productId=5&channelId=7&userId=0&osType=1".
                bean.setActionurl(mainModule.getUrl() + "qqnum=" + (customInfo != null ? customInfo.getQQ() : "") + "&productId=" + productId + "&channelId=" + channelId + "&userId=" + userId+"&osType=1");
                bean.setAction(WebPageFragment.TAG);
                leftMainBeans.add(bean);
            }
        }
        // Set once and kept across rotations.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        leftAdapter = new LeftMenuAdapter(this, leftMainBeans);
        listView.setAdapter(leftAdapter);
        if (SDKService.initBean != null && SDKService.initBean.getCompanyBrandBean() != null && !TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getSdkMainColor())) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            listView.setBackgroundColor(Color.parseColor(SDKService.initBean.getCompanyBrandBean().getSdkMainColor()));
        }
        if (SDKService.userInfoBean != null) {
            ApiRequestManager.getInstance(this).verifyUser("" + SDKService.userInfoBean.getUserId(), new EmptyRequestCallback(this));
        }
        if (type == 0) {
            if (initialPosition == 0) {
                // Opens the me page under item 0's key, then selects item 0 in the list.
                openDefaultPage();
                getLeftMainBean(0);
            } else {
                LeftMainBean beanAct = getLeftMainBean(initialPosition);
                if (beanAct != null) {
                    OnJump(null, beanAct.getAction(), beanAct.getActionurl());
                }
            }
            // Type 1 registers no menu or button listeners; types 0, 2 and 3 do.
            listView.setOnItemClickListener(new LeftMenuItemClickListener(this));
            closeButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
        } else if (type == 1) {
            listView.setVisibility(View.GONE);
            isFullScreen = true;
            // The serialized gameParams wins, and actionParam is used only when that gives
            // nothing.
            String jsonparam = "";
            if (gameParams != null) {
                jsonparam = JsonUtils.toJson(gameParams);
            }
            if (TextUtils.isEmpty(jsonparam) && !TextUtils.isEmpty(actionParam)) {
                jsonparam = actionParam;
            }
            OnJump(null, GameParamsFragment.TAG, jsonparam);
        } else if (type == 2) {
            listView.setVisibility(View.GONE);
            GamePayParam.WxParams wxParams = new GamePayParam.WxParams();
            // The pay page's web URL comes from regAgree only when it contains "http", otherwise
            // from the fixed default; the order id is always "-1".
            if (SDKService.initBean != null && SDKService.initBean.getCompanyBrandBean() != null) {
                String regAgree = SDKService.initBean.getCompanyBrandBean().getRegAgree();
                if (!TextUtils.isEmpty(regAgree) && regAgree.contains("http")) {
                    wxParams.setH5Web_url(SDKService.initBean.getCompanyBrandBean().getRegAgree());
                } else {
                    wxParams.setH5Web_url("http://sdk.example/sdkYG.html");
                }
            } else {
                wxParams.setH5Web_url("http://sdk.example/sdkYG.html");
            }
            wxParams.setOrderId("-1");
            GamePayParam gamePayParam = new GamePayParam();
            gamePayParam.setWxParams(wxParams);
            OnJump(null, GamePayFragment.TAG, JsonUtils.toJson(gamePayParam));
            closeButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
        } else if (type == 3) {
            listView.setVisibility(View.GONE);
            OnJump(null, RealNameFragment.TAG, "");
            closeButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
        }
    }

    /**
     * Builds MeFragment directly instead of through FragmentFactory.
     */
    public void openDefaultPage() {
        OnJump(MeFragment.newInstance(this, this), MeFragment.TAG, "");
    }

    @Override
    public void finish() {
        // Every close marks SDKService as initialized and, except in pay mode, shows the floating
        // view again; the transition override after super.finish() turns off the closing
        // animation.
        SDKService.initialized = true;
        if (type != 2) {
            FloatView.getInstance(this).checkAndShow();
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only acts through handleBack.
        handleBack();
    }

    @Override
    public void onClick(View view) {
        // Used by both the back and close buttons, so either one closes the whole screen.
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isConfigChanged = true;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeView.setVisibility(View.VISIBLE);
            portraitView.setVisibility(View.GONE);
            listView = findViewById(ViewIds.landscapeListId);
            contentFrame = findViewById(ViewIds.landscapeContentId);
            containerId = ViewIds.landscapeContentId;
        } else {
            portraitView.setVisibility(View.VISIBLE);
            landscapeView.setVisibility(View.GONE);
            listView = findViewById(ViewIds.portraitListId);
            contentFrame = findViewById(ViewIds.portraitContentId);
            containerId = ViewIds.portraitContentId;
        }
        initMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Restores the SDKService user and init data saved by onSaveInstanceState when the system
        // recreates the activity.
        if (savedInstanceState != null) {
            SDKService.initBean = (InitBean) savedInstanceState.getSerializable("initParam");
            SDKService.userInfoBean = (UserInfoBean) savedInstanceState.getSerializable("infoParam");
        }
        isJumpingBack = false;
        // Must exist before readIntent and initMenu, because initMenu clears it.
        fragmentMap = new LinkedHashMap<>();
        readIntent();
        setContentView(SdkLayoutIds.sdkAct);

        landscapeView = findViewById(ViewIds.landscapeViewId);
        portraitView = findViewById(ViewIds.portraitViewId);
        backButton = findViewById(ViewIds.backButtonId);
        closeButton = findViewById(ViewIds.closeButtonId);

        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeView.setVisibility(View.VISIBLE);
            portraitView.setVisibility(View.GONE);
            listView = findViewById(ViewIds.landscapeListId);
            contentFrame = findViewById(ViewIds.landscapeContentId);
            containerId = ViewIds.landscapeContentId;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            portraitView.setVisibility(View.VISIBLE);
            landscapeView.setVisibility(View.GONE);
            listView = findViewById(ViewIds.portraitListId);
            contentFrame = findViewById(ViewIds.portraitContentId);
            containerId = ViewIds.portraitContentId;
        }

        initMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchBean switchBean) {
        if (switchBean.isEnabled()) {
            finish();
        } else {
            handleBack();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusBean statusBean) {
        OnJump(null, statusBean.title, statusBean.message);
        getLeftMainBean(statusBean.code);
    }

    @Override
    protected void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        outBundle.putSerializable("initParam", SDKService.initBean);
        outBundle.putSerializable("infoParam", SDKService.userInfoBean);
    }

    @Override
    protected void onStart() {
        // Hides the floating view while this screen is shown, except in pay mode; finish shows it
        // again.
        super.onStart();
        SDKService.initialized = true;
        if (type != 2) {
            FloatView.getInstance(this).hide();
        }
    }

    @Override
    public void photoSelect() {

    }
}
