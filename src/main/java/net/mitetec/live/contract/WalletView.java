/*
 * View with one callback that displays the user's wallet.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.UserEWallet;

public interface WalletView extends IView {
    void showWallet(UserEWallet eWallet);
}
