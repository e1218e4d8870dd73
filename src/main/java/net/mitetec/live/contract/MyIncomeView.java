/*
 * View contract that shows a UserEWallet and toggles an empty-state flag.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.UserEWallet;

public interface MyIncomeView extends IView {

    void showWallet(UserEWallet wallet);

    void setEmptyVisible(boolean visible);

}
