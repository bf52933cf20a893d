/*
 * Customer service page. It reads a JSON custom-info string from SDKService.initBean, parses it
 * with Gson into customInfo and shows its contact number and example text. Tapping the contact
 * label goes through QqClickListener, with an optional tip dialog, to openQq, which launches a
 * view intent built from customInfo. bindViews must therefore set customInfo before openQq can
 * build its link.
 */
package com.sdk.game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.listener.OnFragmentJumpListener;

public class ServiceFragment extends BaseFragment {

  public static String TAG = ServiceFragment.class.getSimpleName();

  // logic fields
  InitBean.CustomInfo customInfo;
  String qqNumber = "";

  public ServiceFragment() {
  }

  public ServiceFragment(OnFragmentJumpListener listener) {
    super(listener);
  }

  public static ServiceFragment newInstance(OnFragmentJumpListener listener) {
    Bundle args = new Bundle();

    ServiceFragment fragment = new ServiceFragment(listener);
    fragment.setArguments(args);
    return fragment;
  }

  private void bindViews(View rootView) {

    // setup views
    ImageView iconService = rootView.findViewById(ViewIds.serviceIcon);
    ImageView iconLog = rootView.findViewById(ViewIds.serviceLogIcon);
    TextView labelExample = rootView.findViewById(ViewIds.serviceExampleText);
    TextView labelQq = rootView.findViewById(ViewIds.serviceQqText);

    // Every level is null-checked and the string must be non-empty, so a missing config leaves
    // customInfo null and the labels keep their layout text.
    if (SDKService.initBean != null
        && SDKService.initBean.getCustomInfo() != null
        && !TextUtils.isEmpty(SDKService.initBean.getCustomInfo().getCustomInfo())) {
      // Date fields in the JSON are parsed with the pattern yyyy-MM-dd HH:mm:ss.
      customInfo = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(SDKService.initBean.getCustomInfo().getCustomInfo(),
          new CustomInfoTypeToken(this).getType());
    }

    if (customInfo != null) {
      labelQq.setText(customInfo.getQQ());
      labelExample.setText(customInfo.getExample());
    }
    iconService.setOnClickListener(new ServiceBackListener(this));

    // Read once here from the COUPON_FLAG file. A missing key means false, so the tip dialog shows
    // by default.
    boolean skipTip = PreferencesUtil.getBoolean(activity, "isQQShowTigs");
    labelQq.setOnClickListener(new QqClickListener(this, skipTip));
  }

  final void openQq() {
    // Any exception, including no activity handling the URI or a null customInfo, ends in the
    // catch block and shows the toast below.
    try {
      String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + customInfo.getQQ();
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception ex) {
      ex.printStackTrace();
      AppUtils.showToastOnUi(activity, "您还没有安装QQ，请先安装软件");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(SdkLayoutIds.sdkFragmentCusServiceCenter, null, false);
    bindViews(view);
    return view;
  }
}
