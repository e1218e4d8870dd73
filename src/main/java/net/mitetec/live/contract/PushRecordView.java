package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate flags, each set independently.
 */
public interface PushRecordView extends IView {
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
