/*
 * Shared base for the user-centre pages. It stores the host Activity on attach and routes every
 * navigation request (open, back, clear) to the OnFragmentJumpListener given at construction. On
 * destroy it also unregisters the page from the default EventBus, so a subclass that registers
 * does not need to unregister itself.
 */
package com.sdk.game.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.sdk.game.dialog.AppUtils;
import com.sdk.game.listener.OnFragmentJumpListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every page of the user centre: holds the host activity and the listener that moves
 * between pages.
 */
public class BaseFragment extends Fragment {

    protected Activity activity;

    /**
     * The same object as activity; both are set together in onAttach.
     */
    protected Activity context;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    protected OnFragmentJumpListener jumpListener;

    public String params;

    public BaseFragment() {
    }

    public BaseFragment(OnFragmentJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        this.activity = (Activity) context;
        this.context = this.activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showToast(String message) {
        AppUtils.showToastOnUi(activity, message);
    }

    public void goBack() {
        jumpListener.OnBack();
    }

    /**
     * Drops the pages opened so far, so the next page becomes the first one.
     */
    public void closeFragment() {
        jumpListener.OnClear();
    }

    public void openPage(BaseFragment fragment, String action, String actionurl) {
        jumpListener.OnJump(fragment, action, actionurl);
    }

    /**
     * Same as openPage; both names forward to jumpListener.OnJump.
     */
    public void jumpToFragment(BaseFragment fragment, String action, String actionurl) {
        openPage(fragment, action, actionurl);
    }
}
