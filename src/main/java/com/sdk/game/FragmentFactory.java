/*
 * Maps a fragment tag string to a newly built fragment, handing each one the jump listener and,
 * where the fragment takes one, the param string. Tags are compared in a fixed if-else order and
 * the first match wins. Some branches pass param as it is, while three first parse it from JSON
 * into a bean. Only MeFragment also receives the MeFragmentActionListener.
 */
package com.sdk.game;

import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.SDKGameParams;
import com.sdk.game.dialog.JsonUtils;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.fragment.AccountFragment;
import com.sdk.game.fragment.ArgumentFragment;
import com.sdk.game.fragment.BaseFragment;
import com.sdk.game.fragment.BindPhoneFragment2;
import com.sdk.game.fragment.ConsumeRecordDetailFragment;
import com.sdk.game.fragment.CouponFragment;
import com.sdk.game.fragment.DetailFragment;
import com.sdk.game.fragment.GameParamsFragment;
import com.sdk.game.fragment.GamePayFragment;
import com.sdk.game.fragment.GiftFragment;
import com.sdk.game.fragment.MeFragment;
import com.sdk.game.fragment.MessageFragment;
import com.sdk.game.fragment.PayRecordFragment;
import com.sdk.game.fragment.RealNameFragment;
import com.sdk.game.fragment.ServiceFragment;
import com.sdk.game.fragment.SettingFragment;
import com.sdk.game.fragment.TabsFragment;
import com.sdk.game.fragment.WebPageFragment;
import com.sdk.game.listener.MeFragmentActionListener;
import com.sdk.game.listener.OnFragmentJumpListener;

public class FragmentFactory {

    /**
     * 根据名称创建对应的Fragment，未匹配时返回null
     */
    public static BaseFragment createFragment(
            MeFragmentActionListener meFragmentActionListener, String name,
            String param, OnFragmentJumpListener onFragmentJumpListener) {
        BaseFragment fragment = null;
        // name must not be null, since equals is called on it; whether param is used depends on
        // which branch matches.
        if (name.equals(MeFragment.TAG)) {
            // Logs at error level each time a MeFragment is created.
            SdkLog.logError(MeFragment.TAG, "4.0创建" + MeFragment.TAG);
            fragment = MeFragment.newInstance(meFragmentActionListener,
                    onFragmentJumpListener);
        } else if (name.equals(TabsFragment.TAG)) {
            // TabsFragment always gets an empty string, not param.
            fragment = TabsFragment.newInstance("",
                    onFragmentJumpListener);
        } else if (name.equals(AccountFragment.TAG)) {
            fragment = AccountFragment.newInstance(onFragmentJumpListener);
        } else if (name.equals(MessageFragment.TAG)) {
            fragment = MessageFragment.newInstance(onFragmentJumpListener);
        } else if (name.equals(DetailFragment.TAG)) {
            // DetailFragment, WebPageFragment, BindPhoneFragment2, PayRecordFragment and
            // ArgumentFragment take param as a raw string.
            fragment = DetailFragment.newInstance(onFragmentJumpListener,
                    param);
        } else if (name.equals(WebPageFragment.TAG)) {
            fragment = WebPageFragment.newInstance(
                    onFragmentJumpListener, param);
        } else if (name.equals(RealNameFragment.TAG)) {
            fragment = RealNameFragment.newInstance(onFragmentJumpListener);
        } else if (name.equals(ServiceFragment.TAG)) {
            fragment = ServiceFragment.newInstance(onFragmentJumpListener);
        }  else if (name.equals(BindPhoneFragment2.TAG)) {
            fragment = BindPhoneFragment2.newInstance(onFragmentJumpListener, param);
        } else if (name.equals(SettingFragment.TAG)) {
            fragment = SettingFragment.newInstance(onFragmentJumpListener);
        } else if (name.equals(PayRecordFragment.TAG)) {
            fragment = PayRecordFragment.newInstance(onFragmentJumpListener, param);
        } else if (name.equals(ConsumeRecordDetailFragment.TAG)) {
            // param must be JSON for a ConsumeRecordBean; the cast assumes JsonUtils.fromJson
            // returns that type when given this class argument.
            fragment = ConsumeRecordDetailFragment.newInstance(onFragmentJumpListener, (ConsumeRecordBean) JsonUtils.fromJson(param, ConsumeRecordBean.class));
        } else if (name.equals(GameParamsFragment.TAG)) {
            // Same JSON parsing path, here into SDKGameParams, which is passed before the
            // listener.
            fragment = GameParamsFragment.newInstance((SDKGameParams) JsonUtils.fromJson(param, SDKGameParams.class), onFragmentJumpListener);
        } else if (name.equals(GamePayFragment.TAG)) {
            fragment = GamePayFragment.newInstance((GamePayParam) JsonUtils.fromJson(param, GamePayParam.class), onFragmentJumpListener);
        } else if (name.equals(GiftFragment.TAG)) {
            fragment = GiftFragment.newInstance(onFragmentJumpListener);
        } else if (name.equals(CouponFragment.TAG)) {
            fragment = CouponFragment.newInstance(onFragmentJumpListener);
        }else if (name.equals(ArgumentFragment.TAG)) {
            fragment = ArgumentFragment.newInstance(param, onFragmentJumpListener);
        }
        // Stays null when no tag matches, so callers must check it before use.
        return fragment;
    }
}
