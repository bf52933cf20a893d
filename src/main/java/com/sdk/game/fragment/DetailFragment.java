/*
 * Detail page built on WebPageFragment. Its factory only stores the url in the arguments under the
 * key "url", the same key ArgumentFragment uses.
 */
package com.sdk.game.fragment;

import android.os.Bundle;

import com.sdk.game.listener.OnFragmentJumpListener;

/**
 * Detail page: the web page at the given url.
 */
public class DetailFragment extends WebPageFragment {

    public static String TAG = DetailFragment.class.getSimpleName();

    public DetailFragment() {
    }

    public DetailFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    /**
     * The parameter order is listener, then url, the reverse of ArgumentFragment.newInstance.
     */
    public static DetailFragment newInstance(OnFragmentJumpListener jumpListener, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        DetailFragment fragment = new DetailFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }
}
