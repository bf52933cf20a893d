/*
 * Shows a coupon screen with two tabs, usable coupons and coupon history, each a ListView in its
 * own container. Tapping a tab restyles both tabs, shows the chosen container and reloads that
 * tab's list from the server. The load callbacks append into usableCoupons or historyCoupons and
 * push the list into the matching adapter. Tapping a usable coupon goes through
 * CouponItemClickListener to exchangeCoupon, whose callback removes that coupon from the usable
 * adapter.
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
import com.sdk.game.adapter.CouponAdapter;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements View.OnClickListener {

	public static String TAG = CouponFragment.class.getSimpleName();

	TextView usableTab;

	View usableIndicator;

	TextView historyTab;

	View historyIndicator;

	RelativeLayout usableContainer;

	ListView usableList;

	RelativeLayout historyContainer;

	ListView historyList;

	/**
	 * Shows historyCoupons and is built with a null item listener, unlike usableAdapter.
	 */
	CouponAdapter historyAdapter;

	CouponAdapter usableAdapter;

	/**
	 * The load callbacks only ever append to this list, so it is cleared before each new request
	 * to avoid doubled rows.
	 */
	List<GameCouponBean> usableCoupons = new ArrayList<GameCouponBean>();

	List<GameCouponBean> historyCoupons = new ArrayList<GameCouponBean>();

	public CouponFragment(OnFragmentJumpListener listener) {
		super(listener);
	}

	/**
	 * 获取优惠券实例
	 */
	public static CouponFragment newInstance(OnFragmentJumpListener listener) {
		Bundle bundle = new Bundle();
		CouponFragment instance = new CouponFragment(listener);
		instance.setArguments(bundle);

		return instance;
	}

	private void initViews(View view) {
		LinearLayout emptyView =  view.findViewById(ViewIds.emptyLayout);
		RelativeLayout usableTabContainer =  view.findViewById(ViewIds.couponUsableTab);
		usableIndicator = view.findViewById(ViewIds.couponUsableIndicator);
		usableTab =  view.findViewById(ViewIds.couponUsableText);
		RelativeLayout historyTabContainer =  view.findViewById(ViewIds.couponHistoryTab);
		historyIndicator =  view.findViewById(ViewIds.couponHistoryIndicator);
		historyTab = view.findViewById(ViewIds.couponHistoryText);
		usableContainer =  view.findViewById(ViewIds.couponUsableContainer);
		usableList =  view.findViewById(ViewIds.couponUsableList);
		historyContainer =  view.findViewById(ViewIds.couponHistoryContainer);
		historyList =  view.findViewById(ViewIds.couponHistoryList);
		usableTabContainer.setOnClickListener(this);
		historyTabContainer.setOnClickListener(this);
		usableAdapter = new CouponAdapter(context,new CouponItemClickListener(this));
		usableList.setAdapter(usableAdapter);
		usableList.setEmptyView(emptyView);
		historyAdapter = new CouponAdapter(context,null);
		historyList.setAdapter(historyAdapter);
		historyList.setEmptyView(emptyView);
		// The usable tab starts selected, with the same styling onClick applies, and its coupons
		// load at once. History loads only when its tab is tapped.
		usableTab.setTextColor(Color.parseColor("#111111"));
		usableIndicator.setVisibility(View.VISIBLE);
		usableContainer.setVisibility(View.VISIBLE);
		usableCoupons.clear();
		loadUsableCoupons();
	}

	/**
	 * 兑换优惠券
	 */
	void exchangeCoupon(GameCouponBean coupon) {
		// The callback keeps the coupon so it can remove exactly that entry after the exchange.
		ApiRequestManager.getInstance(context).receiveCoupon(coupon.getId(), new  CouponExchangeCallback(this, coupon));
	}

	/**
	 * 请求历史优惠券
	 */
	private void loadHistoryCoupons() {
		// The response fills historyCoupons through HistoryCouponLoadCallback.
		ApiRequestManager.getInstance(context).queryUserCoupons(new  HistoryCouponLoadCallback(this));
	}

	/**
	 * 请求可用优惠券
	 */
	private void loadUsableCoupons() {
		// The response fills usableCoupons through UsableCouponLoadCallback.
		ApiRequestManager.getInstance(context).queryProductCoupons(new  UsableCouponLoadCallback(this));
	}

@Override
public void onClick(View v) {
	// Both tabs are first reset to grey and hidden, then only the tapped one is highlighted. Only
	// the two tab containers use this listener, so exactly one tab is shown afterwards.
	usableTab.setTextColor(Color.parseColor("#666666"));
	historyTab.setTextColor(Color.parseColor("#666666"));
	usableIndicator.setVisibility(View.GONE);
	historyIndicator.setVisibility(View.GONE);
	usableContainer.setVisibility(View.GONE);
	historyContainer.setVisibility(View.GONE);
	if (v.getId() == ViewIds.couponUsableTab) {
		usableTab.setTextColor(Color.parseColor("#111111"));
		usableIndicator.setVisibility(View.VISIBLE);
		usableContainer.setVisibility(View.VISIBLE);
		// Every tab tap refetches the list from scratch rather than reusing rows already loaded.
		usableCoupons.clear();
		loadUsableCoupons();

	} else if (v.getId() == ViewIds.couponHistoryTab) {
		historyTab.setTextColor(Color.parseColor("#111111"));
		historyIndicator.setVisibility(View.VISIBLE);
		historyContainer.setVisibility(View.VISIBLE);
		historyCoupons.clear();
		loadHistoryCoupons();
	}
}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate( SdkLayoutIds.sdkFragmentGameCoupon,null,false);
		initViews(view);
		return view;
	}

}
