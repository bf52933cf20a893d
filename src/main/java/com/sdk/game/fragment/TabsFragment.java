/*
 * Container with three tabs whose pages are created eagerly in the constructor: AccountFragment,
 * GiftFragment and MainFragment. bindViews registers them in order in fragments, with a matching
 * table of index to flag in visibility. It then wires each tab panel to its tab listener and
 * clicks tab one. Those listeners reset the indicators and call showFragment, which marks one
 * index visible and runs child-fragment transactions that place that page in the content container
 * and remove the others.
 */
package com.sdk.game.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.listener.OnFragmentJumpListener;

import java.util.ArrayList;
import java.util.Hashtable;

public class TabsFragment extends BaseFragment {

  public static String TAG = TabsFragment.class.getSimpleName();

  AccountFragment firstFragment;
  GiftFragment secondFragment;
  MainFragment thirdFragment;
  ArrayList<Fragment> fragments = new ArrayList<>();
  Hashtable<Integer, Boolean> visibility = new Hashtable<>();

  private FragmentManager fragmentManager;
  private FragmentTransaction transaction;

  RelativeLayout tabOnePanel;
  RelativeLayout tabTwoPanel;
  RelativeLayout tabThreePanel;
  View tabOneIndicator;
  View tabTwoIndicator;
  View tabThreeIndicator;
  FrameLayout contentContainer;

  public TabsFragment() {
    this(null);
  }

  /**
   * All children receive the same listener; the no-argument constructor passes null to all of
   * them.
   */
  public TabsFragment(OnFragmentJumpListener listener) {
    super(listener);
    firstFragment = AccountFragment.newInstance(listener);
    secondFragment = GiftFragment.newInstance(listener);
    thirdFragment = MainFragment.newInstance(listener);
  }

  /**
   * Stores data under "child" only when it is non-null and non-empty.
   */
  public static TabsFragment newInstance(String data, OnFragmentJumpListener listener) {
    Bundle args = new Bundle();
    if (data != null && !data.isEmpty()) {
      args.putString("child", data);
    }

    TabsFragment fragment = new TabsFragment(listener);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Depends on setupFragments having filled visibility; while it is empty, both loops do nothing.
   * A fragment missing from the list gets indexOf -1, so every flag is false and every page is
   * removed.
   */
  void showFragment(Fragment fragment) {
    for (int i = 0; i < visibility.size(); i++) {
      if (i == fragments.indexOf(fragment))
        visibility.put(i, true);
      else
        visibility.put(i, false);
    }

    fragmentManager = getChildFragmentManager();
    for (int i = 0; i < visibility.size(); i++) {

      // One transaction runs per page, committed in index order. For secondFragment, index 0 is
      // removed, index 1 replaces the container content and index 2 is removed.
      transaction = fragmentManager.beginTransaction();

      // A null entry stops the loop, so later pages are left as they were.
      if (fragments.get(i) == null) {
        break;
      }

      if (visibility.get(i)) {
        transaction.replace(ViewIds.currentGameContent, fragments.get(i));
      } else {
        transaction.remove(fragments.get(i));
      }
      transaction.commit();
    }
  }

  private void bindViews(View rootView) {
    tabOnePanel = rootView.findViewById(ViewIds.currentGameTabOne);
    tabTwoPanel = rootView.findViewById(ViewIds.currentGameTabTwo);
    tabThreePanel = rootView.findViewById(ViewIds.currentGameTabThree);

    tabOneIndicator = rootView.findViewById(ViewIds.currentGameTabOneIndicator);
    tabTwoIndicator = rootView.findViewById(ViewIds.currentGameTabTwoIndicator);
    tabThreeIndicator = rootView.findViewById(ViewIds.currentGameTabThreeIndicator);

    contentContainer = rootView.findViewById(ViewIds.currentGameContent);

    // Must run before performClick below, because that click reaches showFragment, which needs the
    // filled lists.
    setupFragments();
    tabOnePanel.setOnClickListener(new ShowFirstTabListener(this));
    tabTwoPanel.setOnClickListener(new ShowSecondTabListener(this));
    tabThreePanel.setOnClickListener(new ShowThirdTabListener(this));
    tabOnePanel.performClick();
  }

  /**
   * Rebuilds both structures together so index i in fragments always matches key i in visibility,
   * with every page starting hidden.
   */
  private void setupFragments() {
    fragments.clear();
    visibility.clear();

    fragments.add(firstFragment);
    fragments.add(secondFragment);
    fragments.add(thirdFragment);

    for (int i = 0; i < fragments.size(); i++) {
      visibility.put(i, false);
    }
  }

  /**
   * INVISIBLE keeps each indicator's layout space while hiding it.
   */
  final void resetIndicators() {
    tabOneIndicator.setVisibility(View.INVISIBLE);
    tabTwoIndicator.setVisibility(View.INVISIBLE);
    tabThreeIndicator.setVisibility(View.INVISIBLE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(SdkLayoutIds.sdkFragmentCurrentGame, null, false);
    bindViews(view);
    return view;
  }
}
