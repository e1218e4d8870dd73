package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface AddedFanClubContractView extends IView {
    void showEmptyState(boolean isEmpty);

    void setLoadMore(boolean enable);
}
