package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Search loading and empty are separate flags, each set independently.
 */
public interface SearchStateView extends IView {
    void setSearchLoading(boolean loading);
    void setSearchEmpty(boolean empty);
}
