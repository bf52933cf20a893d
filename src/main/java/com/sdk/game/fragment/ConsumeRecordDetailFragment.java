/*
 * Shows one pay record passed in the arguments Bundle as a Serializable. The factory stores the
 * record under "record", and onCreateView reads it back and fills in the order id, goods, amount,
 * pay channel, status and time. The back button leaves the page through DetailBackListener.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.dialog.InputValidator;
import com.sdk.game.listener.OnFragmentJumpListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Detail of one pay record.
 */
public class ConsumeRecordDetailFragment extends BaseFragment {

    public static String TAG = ConsumeRecordDetailFragment.class.getSimpleName();

    public ConsumeRecordDetailFragment() {
    }

    public ConsumeRecordDetailFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static ConsumeRecordDetailFragment newInstance(OnFragmentJumpListener jumpListener, ConsumeRecordBean record) {
        Bundle args = new Bundle();
        // Serialised into the Bundle so it survives fragment recreation; the key must match the
        // one onCreateView reads.
        args.putSerializable("record", record);
        ConsumeRecordDetailFragment fragment = new ConsumeRecordDetailFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentOrderDetail, null, false);
        view.findViewById(ViewIds.consumeRecordBack).setOnClickListener(new DetailBackListener(this));
        ConsumeRecordBean record = (ConsumeRecordBean) getArguments().getSerializable("record");
        // Without a record, the layout's default texts stay in place. The amount is divided by 100
        // and formatted to two decimals, so 1250 gives "￥ 12.50". The create time is multiplied by
        // 1000, so it is read as seconds, and it is formatted in the device's default time zone.
        if (record != null) {
            ((TextView) view.findViewById(ViewIds.orderDetailId)).setText(record.getOrderId());
            ((TextView) view.findViewById(ViewIds.consumeProduct)).setText(record.getGoodsName());
            ((TextView) view.findViewById(ViewIds.consumeAmount)).setText("￥ " + InputValidator.formatAmount(record.getRealAmount() / 100d));
            ((TextView) view.findViewById(ViewIds.consumeType)).setText(record.getPayChannelName());
            ((TextView) view.findViewById(ViewIds.orderDetailStatus)).setText(record.getOrderStatusMsg());
            ((TextView) view.findViewById(ViewIds.consumeDate)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getCreateTime() * 1000L)));
        }
        return view;
    }
}
