package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * A result string comes tagged with an int type, and the empty placeholder is set separately.
 */
public interface ResultView extends IView {
    void showResult(String result, int type);
    void setEmptyVisible(boolean visible);
}
