package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface AccountView extends IView {
    /**
     * Account and phone number arrive together in one call.
     */
    void showAccountInfo(String account,String phoneNum);

    void setLoading(boolean loading);

    void setEnabled(boolean enabled);

    void showDescription(String desc);

}
