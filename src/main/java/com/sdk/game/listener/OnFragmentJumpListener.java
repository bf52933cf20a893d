/*
 * Navigation callbacks for fragments: go back, clear, or jump to a fragment with an action and its
 * URL.
 */
package com.sdk.game.listener;

import com.sdk.game.fragment.BaseFragment;

public interface OnFragmentJumpListener {
    void OnBack();

    void OnClear();

    void OnJump(BaseFragment fragment, String action, String actionurl);
}
