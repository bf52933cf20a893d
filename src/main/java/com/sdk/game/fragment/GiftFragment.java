/*
 * Two-tab gift screen: tab one lists the product's gifts and tab two lists gifts the user already
 * holds. Each tab click hides both tabs, highlights the clicked one, clears its backing list and
 * sends a request. GiftListCallback or CodeListCallback then appends the response to gifts or
 * codes and rebinds the matching adapter. Clicking a gift goes through GiftItemClickListener to
 * fetchGiftCode, whose GiftCodeCallback removes that gift from the adapter and shows its code.
 */
package com.sdk.game.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.GiftCodeAdapter;
import com.sdk.game.adapter.GiftListAdapter;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseFragment implements View.OnClickListener {

  public static String TAG = GiftFragment.class.getSimpleName();

  RelativeLayout panelOne;
  RelativeLayout panelTwo;

  View indicatorOne;
  View indicatorTwo;

  TextView tabOneLabel;
  TextView tabTwoLabel;

  ListView giftList;
  ListView codeList;

  GiftListAdapter giftAdapter;
  GiftCodeAdapter codeAdapter;

  List<GameGiftPackageBean> gifts = new ArrayList<>();
  List<GameGiftPackageBean> codes = new ArrayList<>();

  public GiftFragment(OnFragmentJumpListener listener) {
    super(listener);
  }

  public static GiftFragment newInstance(OnFragmentJumpListener listener) {
    Bundle args = new Bundle();

    GiftFragment fragment = new GiftFragment(listener);
    fragment.setArguments(args);
    return fragment;
  }

  private void bindViews(View rootView) {

    LinearLayout empty = rootView.findViewById(ViewIds.giftEmptyView);

    // setup Tab 1
    RelativeLayout tabOnePanel = rootView.findViewById(ViewIds.giftTabOne);
    indicatorOne = rootView.findViewById(ViewIds.giftTabOneIndicator);
    tabOneLabel = rootView.findViewById(ViewIds.giftTabOneLabel);

    // setup Tab 2
    RelativeLayout tabTwoPanel = rootView.findViewById(ViewIds.giftTabTwo);
    indicatorTwo = rootView.findViewById(ViewIds.giftTabTwoIndicator);
    tabTwoLabel = rootView.findViewById(ViewIds.giftTabTwoLabel);

    panelOne = rootView.findViewById(ViewIds.giftPanelOne);
    giftList = rootView.findViewById(ViewIds.giftList);
    panelTwo = rootView.findViewById(ViewIds.giftPanelTwo);
    codeList = rootView.findViewById(ViewIds.giftCodeList);

    tabOnePanel.setOnClickListener(this);
    tabTwoPanel.setOnClickListener(this);

    giftAdapter = new GiftListAdapter(activity, new GiftItemClickListener(this));
    giftList.setAdapter(giftAdapter);
    giftList.setEmptyView(empty);

    codeAdapter = new GiftCodeAdapter(activity);
    codeList.setAdapter(codeAdapter);
    codeList.setEmptyView(empty);

    // The screen starts on tab one with the same selected styling onClick applies, and loads gifts
    // right away. Tab two's views keep their layout defaults until it is clicked.
    tabOneLabel.setTextColor(Color.parseColor("#111111"));
    indicatorOne.setVisibility(View.VISIBLE);
    panelOne.setVisibility(View.VISIBLE);

    gifts.clear();
    loadGifts();
  }

  /**
   * Asks the server to claim this gift by id; the result arrives in a GiftCodeCallback bound to
   * the same bean.
   */
  final void fetchGiftCode(GameGiftPackageBean bean) {
    ApiRequestManager.getInstance(activity).receiveGift(bean.getId(), new GiftCodeCallback(this, bean));
  }

  private void loadCodes() {
    ApiRequestManager.getInstance(activity).queryUserGifts(new CodeListCallback(this));
  }

  private void loadGifts() {
    ApiRequestManager.getInstance(activity).queryProductGifts(new GiftListCallback(this));
  }

  /**
   * Shared handler for both tab panels. It first resets both labels to #666666 and hides both
   * indicators and panels, then re-selects only the tab whose id matched. A click from any other
   * view leaves everything hidden.
   */
  @Override
  public void onClick(View v) {
    tabOneLabel.setTextColor(Color.parseColor("#666666"));
    tabTwoLabel.setTextColor(Color.parseColor("#666666"));
    indicatorOne.setVisibility(View.GONE);
    indicatorTwo.setVisibility(View.GONE);
    panelOne.setVisibility(View.GONE);
    panelTwo.setVisibility(View.GONE);

    if (v.getId() == ViewIds.giftTabOne) {
      tabOneLabel.setTextColor(Color.parseColor("#111111"));
      indicatorOne.setVisibility(View.VISIBLE);
      panelOne.setVisibility(View.VISIBLE);

      // The list must be emptied before the request because GiftListCallback appends with addAll.
      // Without this, a second click would double the list, for example 5 gifts becoming 10.
      gifts.clear();
      loadGifts();
    } else if (v.getId() == ViewIds.giftTabTwo) {
      tabTwoLabel.setTextColor(Color.parseColor("#111111"));
      indicatorTwo.setVisibility(View.VISIBLE);
      panelTwo.setVisibility(View.VISIBLE);

      // Cleared for the same reason, since CodeListCallback appends to codes.
      codes.clear();
      loadCodes();
    }
  }

  /**
   * Views are bound on every creation, so each new view reloads tab one's gifts.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(SdkLayoutIds.sdkFragmentGameGiftPackage, null, false);
    bindViews(view);
    return view;
  }
}
