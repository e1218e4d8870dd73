/*
 * A video list view with flags for following, loading more and refreshing, plus calls that show
 * one video or a list of them.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

import net.mitetec.live.entity.discover.ListVideoResp;

public interface VideoListView extends IView {
    void setFollowed(boolean followed);

    void setLoadingMore(boolean loadingMore);

    void setRefreshing(boolean refresh);

    void showVideo(ListVideoResp video);

    /**
     * The refresh flag arrives along with the list, so the implementation can tell a fresh load
     * from a further page.
     */
    void showVideos(boolean refresh, List<ListVideoResp> videoList);
}
