/*
 * Extends LoginPresenter and overrides only refreshSubAccounts, redrawing the adapter of the
 * SubAccountChooser that owner.panel points to.
 */
package com.sdk.game.auth;

import com.sdk.game.account.LoginPresenter;

class SubAccountRefreshCallback extends LoginPresenter {
    final AddSubAccountClickListener owner;

    SubAccountRefreshCallback(AddSubAccountClickListener listener) {
        owner = listener;
    }

    /**
     * Refreshes the list only when the adapter exists; other callbacks keep LoginPresenter's
     * behaviour.
     */
    @Override
    public void refreshSubAccounts() {
        if (owner.panel.subUserAdapter != null) {
            // notifyDataSetChanged only redraws, so the adapter must already read the updated
            // account list.
            owner.panel.subUserAdapter.notifyDataSetChanged();
        }
    }
}
