/*
 * Lists the logged-in user's sub-accounts from the shared SDKService.userInfoBean, and a tap on
 * one asks the server to make it the default. The adapter builds its rows from that shared bean.
 * On a successful reply, DefaultSubUserCallback writes the new default id back into the same bean
 * and refreshes the adapter, so the list shows the change without reloading.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sdk.game.SDKService;
import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.adapter.SubUserManageAdapter;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.network.ApiRequestManager;

/**
 * Sub-account management: the rows add and rename sub-accounts; a tap on a sub-account makes it
 * the default one.
 */
public class AccountFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public static String TAG = AccountFragment.class.getSimpleName();

    /**
     * Package-private so that DefaultSubUserCallback can refresh it after the server accepts the
     * new default.
     */
    SubUserManageAdapter adapter;

    public AccountFragment() {
    }

    public AccountFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static AccountFragment newInstance(OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentTrumpetManage, null, false);
        ListView listView = view.findViewById(ViewIds.trumpetManageList);
        adapter = new SubUserManageAdapter(SDKService.userInfoBean, activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows of view type 0 are sub-accounts; taps on any other row type are ignored by
        // this listener.
        if (adapter.getItemViewType(position) != 0) {
            return;
        }
        TurmpetBean subUser = (TurmpetBean) adapter.getItem(position);
        // Both ids are sent as strings by concatenating them with an empty string. The chosen id
        // is kept in the callback, so it is still at hand when the reply arrives.
        ApiRequestManager.getInstance(activity).changeDefaultUser(SDKService.userInfoBean.getUserId() + "",
                subUser.getId() + "", new DefaultSubUserCallback(this, subUser.getId()));
    }
}
