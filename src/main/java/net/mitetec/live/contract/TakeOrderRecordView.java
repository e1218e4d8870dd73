package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more states are separate flags.
 */
public interface TakeOrderRecordView extends IView {
    void setLoadMoreEnabled(boolean hasMore);

    void setEmptyVisible(boolean empty);
}
