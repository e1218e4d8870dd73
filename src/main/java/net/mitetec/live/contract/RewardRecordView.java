package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more flags have independent setters.
 */
public interface RewardRecordView extends IView {
    void setLoadMoreEnabled(boolean hasMore);

    void setEmptyVisible(boolean empty);
}
