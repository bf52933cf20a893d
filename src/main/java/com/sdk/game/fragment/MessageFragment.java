/*
 * Shows messages in a ListView through MessageListAdapter, and a separate empty view takes the
 * list's place while the adapter holds no rows.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.MessageListAdapter;
import com.sdk.game.bean.MessageListBean;
import com.sdk.game.listener.OnFragmentJumpListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list; it shows its empty view while it holds no message.
 */
public class MessageFragment extends BaseFragment {

    public static String TAG = MessageFragment.class.getSimpleName();

    /**
     * The adapter receives this same list instance, so entries must be added to this list and the
     * adapter notified for rows to appear.
     */
    List<MessageListBean.DatalistBean> messages = new ArrayList<>();

    public MessageFragment() {
    }

    public MessageFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static MessageFragment newInstance(OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root and attachToRoot false, so the fragment machinery attaches the
        // returned view itself.
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentMessage, null, false);
        ListView listView = view.findViewById(ViewIds.messageList);
        listView.setAdapter(new MessageListAdapter(activity, messages));
        // ListView shows this view instead of rows whenever the adapter reports zero items, and
        // hides it again once rows exist.
        listView.setEmptyView(view.findViewById(ViewIds.messageEmpty));
        return view;
    }
}
