package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.plaza.UserTrashcanDetail;

/**
 * The page argument order is page, reason, pageSize, with the reason string between the two ints.
 */
public interface TrashcanView extends IView {
    void showTrashcanPage(int page, String reason, int pageSize);
    void showTrashcanDetail(UserTrashcanDetail detail);
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
