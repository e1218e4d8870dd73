package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ProfessionView extends IView {
    /**
     * The profession that was saved arrives as one String.
     */
    void onProfessionChanged(String profession);

}
