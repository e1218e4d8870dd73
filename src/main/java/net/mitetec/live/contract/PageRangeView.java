package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface PageRangeView extends IView {

    /**
     * Receives the current pageNum together with a count for the next page.
     */
    void showPageRange(int pageNum, int nextPageCount);
}
