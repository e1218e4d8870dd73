/*
 * Feeds a paged rank list shown by either of two fragment types. setQueryParams fixes the rank
 * type, region, sort and list type, then loadRankPage fetches pages of ten. On a refresh the first
 * three entries go to the view as the top users and the rest start rankUsers; later pages are
 * appended whole to rankUsers, which the adapter from initAdapter shares. Tapping an entry posts a
 * join-room event for a live user, or opens the user's detail page when the info is visible and
 * the anchor flag from the last refresh is set.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListDetailsResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.WealthListModel;
import net.mitetec.live.contract.ListDetailsModel;
import net.mitetec.live.contract.ListDetailsView;
import net.mitetec.live.ui.adapter.WealthRankUserAdapter;
import net.mitetec.live.ui.chatroom.WealthListPageFragment;
import net.mitetec.live.ui.chatroom.WealthListPageFragment2;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WealthListPresenter extends BasePresenter<ListDetailsModel, ListDetailsView> {
    RxErrorHandler errorHandler;

    private Activity activity;

    /**
     * Shared by reference with the adapter; it never holds the top three of a refreshed page.
     */
    private List<AppUserInfoWithRankResp> rankUsers = new ArrayList<>();
    /**
     * Holds at most three entries, filled only on a refresh.
     */
    private List<AppUserInfoWithRankResp> topThreeUsers = new ArrayList<>();
    /**
     * Only passed to the adapter; it is not sent with the rank request.
     */
    private int listType;
    private int rankType;
    private int regionId;
    /**
     * Next page to request: reset to 1 on refresh and incremented after each response.
     */
    private int page = 1;
    /**
     * Taken from the most recent refreshed response; false until the first one arrives.
     */
    private boolean anchor;
    private WealthRankUserAdapter adapter;
    private int sortType;

    /**
     * If the fragment is neither type, attach is not called and no model or view is attached.
     */
    public WealthListPresenter(WealthListModel model, Fragment fragment) {
        if (fragment instanceof WealthListPageFragment) {
            attach(model, (WealthListPageFragment) fragment);
        } else if (fragment instanceof WealthListPageFragment2) {
            attach(model, (WealthListPageFragment2) fragment);
        }
        this.activity = fragment.getActivity();
    }

    /**
     * setQueryParams should run first, because regionId, rankType and listType are passed to the
     * adapter as values when it is created and later changes do not reach it.
     */
    public WealthRankUserAdapter initAdapter(SuperRecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new WealthRankUserAdapter(activity, rankUsers, regionId, rankType, listType);
            adapter.setOnItemClickListener((view1, holder, i) -> onRankItemClick(view1, holder, i));
            adapter.addScrollListener(recyclerView);
        }
        return adapter;
    }


    //点击用户
    private void onRankItemClick(View view, Object holder, int position) {
        // position indexes rankUsers, which excludes the top three shown separately.
        AppUserInfoWithRankResp bean = rankUsers.get(position);
        openUserRoom(bean);
    }

    private void checkRankEmpty() throws Exception {
        // Called from doFinally, so the empty view is updated after success, error or disposal.
        mRootView.setEmptyVisible(rankUsers.isEmpty());
    }

    public void setQueryParams(int listType, int rankType, int regionId, int sortType) {
        this.listType = listType;
        this.rankType = rankType;
        this.regionId = regionId;
        this.sortType = sortType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        if (adapter != null) {
            // adapter may be null if initAdapter was never called.
            adapter.release();
        }
    }


    public void openUserRoom(AppUserInfoWithRankResp bean) {
        if (bean.isLiving()) {
            // A password is asked only if the room needs one and the viewer is not its owner, so
            // opening one's own locked room skips the prompt.
            boolean needPwd = bean.isNeedPwd() && LiveDataCenter.getMyUserCode() != bean.getUserCode();
            JoinRoomMsg joinRoomMsg = new JoinRoomMsg(bean.getRoomId(), needPwd, null, false);
            // The join itself is done by whatever subscribes to tag_join_room.
            EventBus.getDefault().post(joinRoomMsg, "tag_join_room");
        } else {
            //信息被隐藏或非主播时不跳转
            if (!bean.isHideInfo() && !bean.isHideInfoNobility() && anchor) {
                UserDetailActivity.start(activity, null, bean.getUserCode());
            }
        }
    }


    /**
     * 分页读取接口
     */
    public void loadRankPage(boolean refresh) {
        // Pages after a refresh continue from page 2 because onNext increments page.
        if (refresh) {
            page = 1;
        }

        // Page size 10 matches the threshold used below to decide whether more pages exist.
        mModel.fetchListDetails(rankType, page, 10, regionId, sortType)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkRankEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListDetailsResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListDetailsResp> msg) {
                        // Incremented on every response, including an empty one.
                        page++;
                        boolean more = false;
                        if (refresh) {
                            topThreeUsers.clear();
                            rankUsers.clear();
                            // adapter must already exist from initAdapter, since it is used
                            // without a null check.
                            adapter.onVisibilityChanged(true);
                        }
                        if (msg.getData() != null) {
                            PageInfo<AppUserInfoWithRankResp> rankList = msg.getData().getRankList();
                            if (refresh && rankList != null && rankList.getList() != null) {
                                List<AppUserInfoWithRankResp> datas = rankList.getList();
                                // Math.min keeps subList in range; a list of 2 entries gives
                                // subList(0, 2).
                                topThreeUsers.addAll(datas.subList(0, Math.min(datas.size(), 3))); // 前三排行
                                anchor = msg.getData().isAnchor(); //是否主播

                                mRootView.showListDetails(msg.getData());
                                mRootView.showTopUsers(topThreeUsers, msg.getData().getLeftSeconds());

                                //其他榜单
                                if (datas.size() > 3) {
                                    // With 13 entries, entries 0 to 2 go to the top users and
                                    // entries 3 to 12 start rankUsers.
                                    rankUsers.addAll(datas.subList(3, datas.size()));
                                }

                            }
                            if (rankList != null && rankList.getList() != null) {
                                // A page of 10 or more enables load more; 7 entries mark the last
                                // page. On a refresh the count includes the three top entries.
                                more = rankList.getList().size() >= 10;
                                if (!refresh) { //不是刷新
                                    // Later pages have no top-three split and are appended whole.
                                    rankUsers.addAll(rankList.getList());
                                }
                            }
                        }
                        mRootView.setLoadMoreEnabled(more);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Subscriber(tag = "tag_svga_loader_comple")
    public void onSvgaLoadComple(String svgaUrl) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
