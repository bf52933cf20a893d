/*
 * Builds a web page fragment whose only argument, under the key "url", is the H5 address read from
 * the pay parameter's wxParams; loading and showing the page is left to WebPageFragment.
 */
package com.sdk.game.fragment;

import android.os.Bundle;

import com.sdk.game.bean.GamePayParam;
import com.sdk.game.listener.OnFragmentJumpListener;

/**
 * H5 page of a pay parameter (wxParams.h5Web_url); also shows the registration agreement.
 */
public class GamePayFragment extends WebPageFragment {

    public static String TAG = GamePayFragment.class.getSimpleName();

    public GamePayFragment() {
    }

    public GamePayFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static GamePayFragment newInstance(GamePayParam param, OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        // getWxParams() must not return null here, or newInstance throws before any fragment is
        // created.
        args.putString("url", param.getWxParams().getH5Web_url());
        GamePayFragment fragment = new GamePayFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }
}
