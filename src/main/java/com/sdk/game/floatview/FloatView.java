/*
 * Singleton floating ball laid over an activity using two WindowManager windows: a content-sized
 * ball window that takes touches, and a full-screen window holding the delete target that takes
 * none. show adds both windows once and wires the view, touch, click and shake handlers; later
 * calls only reveal a hidden ball. updatePosition docks the ball at the left or right edge and
 * sends message 1 so FloatHandler tucks it after three seconds. hide only changes visibility,
 * while remove detaches the windows and clears their references so the next show rebuilds them.
 */
package com.sdk.game.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sdk.game.DrawableRes;
import com.sdk.game.SDKManager;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.MainModuleBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.dialog.VersionUtils;
import com.sdk.game.listener.OnFloatViewClickListener;
import com.sdk.game.network.ApiRequestManager;
import com.squareup.picasso.Picasso;

public class FloatView {


    WindowManager.LayoutParams floatParams; //悬浮窗的参数
    FrameLayout floatLayout;//浮层容器
    private FrameLayout deleteLayout;
    private WindowManager.LayoutParams deleteParams; //悬浮窗的参数
    ImageView floatImage;//浮层图片
    ImageView deleteImage;//浮层图片
    ImageView guideImage;
    private TextView noticeText;

    WindowManager windowManager;  //窗体管理
    Handler handler;
    /**
     * Image-left x at the last release; updatePosition docks right when it exceeds half the screen
     * width.
     */
    int touchX;
    int downY;
    int downRawX;
    int startX;
    int startY;

    String iconUrl;
    private String leftIcon;
    private String rightIcon;
    int deleteWidth;
    boolean showing = false;
    boolean firstTime = false;
    private final int defaultState = 1;
    /**
     * Image-top y at the last release; it starts at 100, so the first dock sits 100 px plus 28 dp
     * down, less half the notch height on one branch.
     */
    int baseY = 100;

    OnFloatViewClickListener floatClickListener;
    public boolean dragging = false;
    /**
     * Status bar height, set only on notch devices; it is halved wherever it offsets a position.
     */
    int navBarHeight = 0;
    /**
     * The edge updatePosition last docked to; FloatHandler reads it to pick which margin to tuck.
     */
    boolean atLeftEdge;
    /**
     * Top-left of the delete target, refilled on every ACTION_DOWN.
     */
    int[] deleteLocation = new int[2];

    Gson gson;

    boolean firstShow;

    Activity activity;

    private ShakeDetector shakeDetector;

    private View.OnClickListener clickListener;

    private static FloatView instance = null;

    public static synchronized FloatView getInstance(Activity activity) {
        // A ball made for an activity that has since closed is made anew for the one asking.
        if (instance == null || instance.activity.isFinishing() || instance.activity.isDestroyed()) {
            instance = new FloatView(activity);
        }
        return instance;
    }

    private FloatView(Activity activity) {
        // This Gson is shared: loadIcon parses the icon setting with it and NoticeCallback parses
        // the red-dot response.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        this.activity = activity;
        atLeftEdge = true;
        shakeDetector = null;
        showing = false;
        firstShow = true;
        // The handler and click listener are made once per instance; no window or view exists
        // until show.
        initHandler();
        clickListener = new FloatViewClickListener(this, activity);
    }


    /**
     * Builds params for both windows. Type 0 is the ball: no focus, at (0, 80), sized to its
     * content. Any other type is a full-screen overlay that takes neither focus nor touches, so
     * touches fall through to the activity. As a side effect it assigns windowManager, which show
     * needs before adding views.
     */
    private WindowManager.LayoutParams createParams(int type) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        windowManager = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        params.format = PixelFormat.RGBA_8888; //设置图片格式，效果为背景透明
        params.alpha = 1.0F;
        params.gravity = Gravity.TOP | Gravity.START; //调整悬浮窗显示的停靠位置为左侧置顶
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        if (type == 0) {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // 设置悬浮窗口长宽数据
            params.x = 0;
            params.y = 80;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        return params;
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        handler = new FloatHandler(this);
    }

    /**
     * Must run after both windows are added. It looks up views in both inflated layouts and
     * measures the ball layout with unspecified specs. This makes the measured sizes that
     * FloatHandler and FloatTouchListener read available before the first layout pass.
     */
    private void initViews() {
        floatImage = floatLayout.findViewById(ViewIds.floatImage);
        deleteImage = deleteLayout.findViewById(ViewIds.deleteImage);
        guideImage = floatLayout.findViewById(ViewIds.guideImage);
        noticeText = floatLayout.findViewById(ViewIds.noticeText);
        deleteImage.setVisibility(View.INVISIBLE);
        noticeText.setVisibility(View.GONE);
        // The guide image is shown only when PreferencesUtil.isFirst reports a first run.
        firstTime = PreferencesUtil.isFirst(activity);
        if (firstTime) {
            guideImage.setVisibility(View.VISIBLE);
        } else {
            guideImage.setVisibility(View.GONE);
        }
        floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        floatImage.setOnClickListener(clickListener);
        SdkLog.logDebug("", "floatInit----------2");

        loadIcon();
        // Docking happens before navBarHeight is set, so the first position carries no notch
        // offset.
        updatePosition();

        if (AppUtils.isNotchDevice(activity)) {
            navBarHeight = AppUtils.getStatusBarHeight(activity);
        }

        floatImage.setOnTouchListener(new FloatTouchListener(this));

        // An existing detector is kept when show runs again, and only its listener is replaced.
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(activity);
        }

        shakeDetector.setListener(new ShakeCallback(this));
    }

    /**
     * Docks the ball. x is 0 for the left edge or the screen width for the right, chosen by
     * comparing touchX with half the width; y comes from baseY plus 28 dp. Example on a 1080 px
     * wide screen: touchX 700 > 540, so x = 1080 and atLeftEdge becomes false. Afterwards the
     * three-second tuck timer restarts. Nothing happens once remove has cleared windowManager.
     */
    final void updatePosition() {
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            if (!AppUtils.hasNewerVersion(activity)) {
                floatParams.x = 0;
                floatParams.y = (baseY + VersionUtils.dip2px(activity, 28)) - navBarHeight / 2;
            } else {
                floatParams.x = 0;
                floatParams.y = baseY + VersionUtils.dip2px(activity, 28);
            }
            atLeftEdge = true;

            if (touchX > screenWidth / 2) {
                floatParams.x = screenWidth;
                atLeftEdge = false;
            }
            // The layout update is skipped for a finishing activity and its failures are
            // swallowed, but the tuck timer below still restarts.
            if (!activity.isFinishing()) {
                try {
                    windowManager.updateViewLayout(floatLayout, floatParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            handler.removeMessages(1);
            Message msg = handler.obtainMessage(1);
            handler.sendMessageDelayed(msg, 3000);
        }
    }

    /**
     * Reads the float icon setting from the init data. JSON that parses as MainModuleBean supplies
     * iconUrl, and text that fails to parse is used as the URL itself. An empty setting keeps the
     * previous iconUrl. Without brand data or an image view the method returns before loading
     * anything.
     */
    private void loadIcon() {
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            if (floatImage == null) {
                return;
            }

            if (!TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getFloatIcon())) {
                MainModuleBean moduleBean = null;
                try {
                    moduleBean = gson.fromJson(SDKService.initBean.getCompanyBrandBean().getFloatIcon(), new MainModuleType(this).getType());

                    leftIcon = moduleBean.getLeft();
                    rightIcon = moduleBean.getRight();
                    iconUrl = moduleBean.getIcon();

                } catch (Exception e) {
                    iconUrl = SDKService.initBean.getCompanyBrandBean().getFloatIcon();
                }

            }

            SdkLog.logDebug("", "mFloatImage:" + floatImage.getVisibility() + "--mFloatLayout:" + floatLayout.getVisibility());
            SdkLog.logDebug("", iconUrl);
            if (!TextUtils.isEmpty(iconUrl)) {
                Picasso.with(activity).load(iconUrl).error(DrawableRes.floatingIconNormal).into(floatImage);
            }
        }
    }

    /**
     * The first call, when no layout and no window manager exist, builds and adds both windows and
     * then wires the views. Any later call only reveals a hidden ball, reloads its icon and
     * restarts the tuck timer.
     */
    public void show() {
        if (floatLayout == null && activity != null && windowManager == null) {
            Log.e("TAG", "showFloat----------------add");
            SdkLog.logDebug("", "floatInit----------0");

            // createParams also fetches windowManager, so both calls must come before addView.
            floatParams = createParams(0);
            deleteParams = createParams(1);

            floatLayout = (FrameLayout) LayoutInflater.from(activity).inflate(
                    SdkLayoutIds.sdkFloatView, null);

            deleteLayout = (FrameLayout) LayoutInflater.from(activity).inflate(
                    SdkLayoutIds.sdkFloatDeleteBg, null);

            try {
                windowManager.addView(deleteLayout, deleteParams); //显示悬浮窗
                windowManager.addView(floatLayout, floatParams); //显示悬浮窗
            } catch (Exception e) {
                e.printStackTrace();
                // Not shown: the next show tries again.
                windowManager = null;
                floatLayout = null;
                return;
            }

            // ShakeCallback reads showing to choose between remove and checkAndShow.
            showing = true;
            SdkLog.logDebug("", "floatInit----------1");
            initViews();
        } else {
            SdkLog.logDebug("", "floatInit----------4");
            Log.e("TAG", "showFloat----------------VISIBLE");
            if (floatLayout != null && floatLayout.getVisibility() != View.VISIBLE) {
                loadIcon();
                floatLayout.setVisibility(View.VISIBLE);
                handler.removeMessages(1);
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 3000);
            }
        }
    }

    /**
     * Does nothing until show has inflated the views.
     */
    public void setNoticeText(boolean isShow, String message) {
        if (noticeText != null) {
            if (isShow) {
                noticeText.setVisibility(View.VISIBLE);
                noticeText.setText(message);
            } else {
                noticeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the ball only when a user is logged in and the SDK reports both init and login. It
     * then asks for the red-dot prompt, and NoticeCallback toggles the notice text from the
     * answer.
     */
    public void checkAndShow() {
        if (SDKService.userInfoBean != null) {

            SdkLog.logDebug("", "showFloat");
            if (SDKManager.getInstance().isInit() && SDKManager.getInstance().isInitLogon()) {
                show();
                if (activity != null) {
                    ApiRequestManager.getInstance(activity).queryRedDotPrompt(new NoticeCallback(this));
                }
            }
        }
    }

    /**
     * Only the view's visibility changes; the windows and the shake detector stay, and show
     * reveals the ball again.
     */
    public void hide() {
        if (floatLayout != null) {
            if (floatLayout.getVisibility() == View.VISIBLE) {
                floatLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each window is detached only while the activity is not finishing. The references and showing
     * are cleared in every case, so a later show builds fresh windows.
     */
    public void remove() {
        SdkLog.logDebug("", "removeFloat");
        SdkLog.logDebug("", (windowManager != null) + ":" + (deleteLayout != null) + ":" + activity.isFinishing());

        if (windowManager != null && deleteLayout != null && !activity.isFinishing()) {
            SdkLog.logDebug("", "mDeleteFloatLayout");
            windowManager.removeView(deleteLayout);
        }

        if (windowManager != null && floatLayout != null && !activity.isFinishing()) {
            SdkLog.logDebug("", "mFloatLayout");
            windowManager.removeView(floatLayout);
        }

        windowManager = null;
        floatLayout = null;
        deleteLayout = null;
        showing = false;
    }

}
