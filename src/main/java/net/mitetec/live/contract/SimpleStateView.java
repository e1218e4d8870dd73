package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Holds a single loading flag, with no empty state in this view.
 */
public interface SimpleStateView extends IView {
    void setSimpleLoading(boolean loading);
}
