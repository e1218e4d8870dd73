package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface TrashcanListView extends IView {
    void setEmptyVisible(boolean visible);

    /**
     * Load-more is a separate flag from the empty placeholder, so the two states can be shown apart.
     */
    void setLoadMoreEnabled(boolean enabled);

    void showSchool(String schoolName);

    void showGender(int gender);

    void showCity(String cityName);

    void showMajor(String majorName);
}
