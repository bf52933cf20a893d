/*
 * Shows a paged list of the user's payment records, with two tabs that switch the pay type and
 * with pull-to-refresh and load-more gestures. Every path ends in loadRecords, which builds one
 * 10-record query from pageIndex, payType and the shared SDKService ids. PayRecordLoadCallback
 * then reads isRefreshing and pageIndex to decide whether to replace or extend records and which
 * gesture to finish. Callers set those fields before loadRecords: refresh and tab changes reset to
 * page 0 with an empty list, and load-more moves one page on.
 */
package com.sdk.game.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sdk.game.DrawableRes;
import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.ConsumeRecordAdapter;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.GamePayRecordParam;
import com.sdk.game.dialog.ViewUtils;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;
import com.sdk.game.view.PullToRefreshLayout;
import com.sdk.game.view.PullableListView;
import com.sdk.game.view.RefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi"})
public class PayRecordFragment extends BaseFragment implements View.OnClickListener, RefreshListener {
   public static String TAG = PayRecordFragment.class.getSimpleName();
   ConsumeRecordAdapter recordAdapter;
   PullableListView recordList;
   PullToRefreshLayout refreshLayout;
   TextView emptyView;
   TextView usedTab;
   TextView unusedTab;
   ProgressBar loadingBar;
   // Zero-based page number, sent as offset pageIndex * 10; e.g. page 2 asks for records 21 to 30.
   int pageIndex = 0;
   // Sent as the pay type: 0 for the used tab, which starts selected, and 1 for the unused tab.
   int payType = 0;
   // True for a refresh or first load, false for load-more; the callback uses it to pick which
   // gesture to finish. Starts true so the first load counts as a refresh.
   boolean isRefreshing = true;
   // Holds every page shown for the current tab; the callback appends to it and hands the whole
   // list to the adapter.
   List<ConsumeRecordBean> records = new ArrayList();


   public PayRecordFragment() {
   }

   public PayRecordFragment(OnFragmentJumpListener listener) {
      super(listener);
   }

   public static PayRecordFragment newInstance(OnFragmentJumpListener listener, String title) {
      Bundle bundle = new Bundle();
      PayRecordFragment instance = new PayRecordFragment(listener);
      bundle.putString("actionparam", title);
      instance.setArguments(bundle);
      return instance;
   }

   private void initViews(View view) {
      TextView titleView = view.findViewById(ViewIds.consumeRecordTitle);
      Bundle arguments = this.getArguments();
      if(arguments != null) {
         // A null title in the arguments also yields 消费记录, since Bundle.getString returns the
         // default for null values.
         titleView.setText(arguments.getString("actionparam",  "消费记录" ));
      }

      view.findViewById(ViewIds.consumeRecordBack).setOnClickListener(new PayRecordBackListener(this));
      this.emptyView = view.findViewById(ViewIds.consumeRecordEmpty);
      this.usedTab = view.findViewById(ViewIds.consumeRecordTabUsed);
      this.unusedTab = view.findViewById(ViewIds.consumeRecordTabUnused);
      this.usedTab.setBackground(ViewUtils.getBrandButtonBackground(this.context));
      LinearLayout tabBar = view.findViewById(ViewIds.consumeRecordTabBar);
      tabBar.setBackground(ViewUtils.getBrandStrokeDrawable(DrawableRes.rechargeItemNormal, this.context));
      this.unusedTab.setOnClickListener(this);
      this.usedTab.setOnClickListener(this);
      this.recordList = view.findViewById(ViewIds.consumeRecordList);
      this.refreshLayout = view.findViewById(ViewIds.consumeRecordRefresh);
      this.loadingBar = view.findViewById(ViewIds.loadingProgress);
      this.refreshLayout.setOnRefreshListener(this);
      this.recordAdapter = new ConsumeRecordAdapter(this.context);
      this.recordList.setAdapter(this.recordAdapter);
      this.recordList.setSelector(new ColorDrawable(Color.TRANSPARENT));
      this.recordList.setOnItemClickListener(new PayRecordItemClickListener(this));
      this.loadRecords();
   }

   private void loadRecords() {
      // Shown for every request and hidden again by the callback, on success and on error alike.
      this.loadingBar.setVisibility(View.VISIBLE);
      GamePayRecordParam param = new GamePayRecordParam();
      // This limit must match the callback's full-page check, which compares the reply size with
      // 10.
      param.setLimit(10);
      param.setOffset(this.pageIndex * 10);
      param.setProductId(SDKService.productId);
      param.setChannelId(SDKService.channelId);
      // records of the last 30 days, in seconds
      param.setBeginTime(System.currentTimeMillis() / 1000L - 2592000L + "");
      param.setEndTime(System.currentTimeMillis() / 1000L + "");
      param.setUserId(SDKService.userInfoBean.getUserId());
      param.setSubUserId(null);
      param.setPayType(this.payType);
      ApiRequestManager.getInstance(this.context).queryPayRecords(param, new PayRecordLoadCallback(this));
   }

   @Override
   public void onRefresh(PullToRefreshLayout layout) {
      // Refresh restarts at page 0 with an empty list, so the callback builds a new adapter
      // instead of appending.
      this.isRefreshing = true;
      this.pageIndex = 0;
      this.records.clear();
      this.loadRecords();
   }

   @Override
   public void onLoadMore(PullToRefreshLayout layout) {
      this.isRefreshing = false;
      // If this page comes back empty or fails, the callback steps pageIndex back so the same
      // offset is asked again.
      ++this.pageIndex;
      this.loadRecords();
   }

   @Override
   public void onClick(View v) {
	   // Both tabs are cleared first and only the tapped one gets the brand background. The list
	   // then restarts at page 0 for the new pay type.
	   unusedTab.setTextColor(Color.parseColor("#666666"));
	   unusedTab.setBackground(null);
	   usedTab.setTextColor(Color.parseColor("#666666"));
	   usedTab.setBackground(null);
	   if (v.getId() == ViewIds.consumeRecordTabUsed) {
		   payType = 0;
		   usedTab.setTextColor(Color.parseColor("#111111"));
		   usedTab.setBackground(ViewUtils.getBrandButtonBackground(context));

	   } else if (v.getId() == ViewIds.consumeRecordTabUnused) {
		   payType = 1;
		   unusedTab.setTextColor(Color.parseColor("#111111"));
		   unusedTab.setBackground(ViewUtils.getBrandButtonBackground(context));
	   }
	   isRefreshing = true;
	   records.clear();
	   pageIndex = 0;
	   loadRecords();
   }

@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate( SdkLayoutIds.sdkFragmentConsumeRecord,null);
		initViews(view);
		return view;
	}
}
