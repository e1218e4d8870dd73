/*
 * View contract that selects a wallet tab by int type, shows wallet data and toggles refreshing.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.UserEWallet;

public interface EWalletView extends IView {
    void showWalletTab(int type);

    void showEWallet(UserEWallet wallet);

    void setWalletRefreshing(boolean loading);
}
