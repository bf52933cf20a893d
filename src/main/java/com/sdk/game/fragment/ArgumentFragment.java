/*
 * Agreement page built on WebPageFragment. It adds only a factory that puts the url into the
 * arguments under the key "url".
 */
package com.sdk.game.fragment;

import android.os.Bundle;

import com.sdk.game.listener.OnFragmentJumpListener;

/**
 * Agreement page: the web page at the given url.
 */
public class ArgumentFragment extends WebPageFragment {

    public static String TAG = ArgumentFragment.class.getSimpleName();

    public ArgumentFragment() {
    }

    public ArgumentFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    public static ArgumentFragment newInstance(String url, OnFragmentJumpListener jumpListener) {
        Bundle args = new Bundle();
        // Stored in the arguments Bundle, which the framework keeps when the fragment is
        // recreated.
        args.putString("url", url);
        ArgumentFragment fragment = new ArgumentFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }
}
