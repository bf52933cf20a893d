/*
 * Applies one page of payment records to PayRecordFragment, whose fields hold the request's
 * context. isRefreshing picks finishRefresh or finishLoadMore, and pageIndex picks between
 * starting the list over and appending. Success passes 0 to the finishing call and an error passes
 * 1.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.adapter.ConsumeRecordAdapter;
import com.sdk.game.bean.JsonResult;

import java.util.List;

class PayRecordLoadCallback implements ResultCallback {
   final PayRecordFragment fragment;

   PayRecordLoadCallback(PayRecordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      this.fragment.loadingBar.setVisibility(View.GONE);
      if(this.fragment.isRefreshing) {
    	  this.fragment.refreshLayout.finishRefresh(0);
      } else {
    	  this.fragment.refreshLayout.finishLoadMore(0);
      }

      List data = (List)result.getData();
      if(data != null && data.size() > 0) {
         // Compared with the limit of 10 that loadRecords asks for. E.g. with 23 records the pages
         // hold 10, 10 and 3: the first two call setUp(true) and the third calls setUp(false).
         if(data.size() == 10) {
        	 this.fragment.refreshLayout.setUp(true);
         } else {
        	 this.fragment.refreshLayout.setUp(false);
         }

         if(this.fragment.pageIndex != 0) {
            this.fragment.records.addAll(data);
            this.fragment.recordAdapter.setRecords(this.fragment.records);
         } else {
        	 // Page 0 gets a fresh adapter on the list, so rows from the previous tab or refresh
        	 // are dropped before the new page is added.
        	 this.fragment.recordAdapter = new ConsumeRecordAdapter(this.fragment.context);
        	 this.fragment.recordList.setAdapter(this.fragment.recordAdapter);
        	 this.fragment.records.addAll(data);
        	 this.fragment.recordAdapter.setRecords(this.fragment.records);
         }
      } else {
    	  this.fragment.refreshLayout.setUp(false);
         if(this.fragment.pageIndex != 0) {
        	 this.fragment.pageIndex--;
         }
         this.fragment.recordAdapter.setRecords(this.fragment.records);
      }

      // Set after every successful reply, so the empty view appears whenever the adapter ends up
      // with no rows.
      this.fragment.recordList.setEmptyView(this.fragment.emptyView);
   }

   @Override
   public void onError(String message) {
	   this.fragment.loadingBar.setVisibility(View.GONE);
	   this.fragment.showToast(message);
      if(this.fragment.isRefreshing) {
    	  this.fragment.refreshLayout.finishRefresh(1);
      } else {
    	  this.fragment.refreshLayout.finishLoadMore(1);
         // A failed later page rolls pageIndex back, so the next load-more asks for it again.
         this.fragment.pageIndex--;
      }
   }
}
