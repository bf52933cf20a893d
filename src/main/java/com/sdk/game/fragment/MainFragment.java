/*
 * Third tab page of TabsFragment: it inflates the sdkFragmentGameAccountDeal layout without
 * attaching it and passes the root to initViews.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.listener.OnFragmentJumpListener;

public class MainFragment extends BaseFragment {

  /**
   * Passes no listener. Android needs a public no-argument constructor to re-create a fragment
   * after its process is restored.
   */
  public MainFragment() {
  }

  public MainFragment(OnFragmentJumpListener listener) {
    super(listener);
  }

  public static MainFragment newInstance(OnFragmentJumpListener listener) {
    Bundle args = new Bundle();

    MainFragment fragment = new MainFragment(listener);
    fragment.setArguments(args);
    return fragment;
  }

  private void initViews(View rootView) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(SdkLayoutIds.sdkFragmentGameAccountDeal, null, false);
    initViews(view);
    return view;
  }
}
