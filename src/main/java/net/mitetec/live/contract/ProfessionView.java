package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ProfessionView extends IView {
    /**
     * The notice text arrives as one String.
     */
    void showNotice(String desc);

}
