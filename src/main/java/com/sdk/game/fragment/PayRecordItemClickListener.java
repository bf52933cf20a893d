package com.sdk.game.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.sdk.game.dialog.JsonUtils;

class PayRecordItemClickListener implements AdapterView.OnItemClickListener {
   final PayRecordFragment fragment;


   PayRecordItemClickListener(PayRecordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The record is the tapped row's item, which the list still shows while a refresh clears
      // records. It is passed to the detail screen as JSON.
      this.fragment.jumpToFragment(null, ConsumeRecordDetailFragment.TAG, JsonUtils.toJson(parent.getItemAtPosition(position)));
   }
}
