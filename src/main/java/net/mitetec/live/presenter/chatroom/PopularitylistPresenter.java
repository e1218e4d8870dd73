/*
 * Loads a paged user ranking for one of two list types and feeds it to a grid adapter and to a
 * header in the view. setListType must run before getAdapter, because the adapter receives the
 * type only when it is first built. It must also run before loadUsers, which sends no request for
 * any type other than 3 or 4. On a refresh, the first three users of the page are split off and
 * passed, together with the whole response, to showPopularList, and the rest go into the grid
 * list. Later pages go entirely into the grid.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.PopularListModel;
import net.mitetec.live.contract.PopularView;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.user.UserPopularListResp;
import net.mitetec.live.model_contract.model.PopularitylistModel;
import net.mitetec.live.ui.adapter.UserRankGridAdapter;
import net.mitetec.live.ui.chatroom.PopularitylistFragment;

public class PopularitylistPresenter extends BasePresenter<PopularListModel, PopularView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureLoadEngine;
    private Activity activity;
    private List<AppUserInfoWithRankResp> userList = new ArrayList<>();
    private UserRankGridAdapter adapter;
    private int page = 1;
    /**
     * Selects the request. Types 3 and 4 each have one, and any other value makes loadUsers return
     * without loading.
     */
    private int listType;

    public PopularitylistPresenter(PopularitylistModel model, Fragment fragment) {
        super(model, (PopularitylistFragment) fragment);
        this.activity = fragment.getActivity();
    }

    private void onItemClick(View view) {
    }

    private void checkUserListEmpty() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }

    /**
     * The adapter is built once, with the list and type current at that moment, and later
     * setListType calls do not reach it. The scroll listener is bound to the given RecyclerView on
     * that first call only.
     */
    public UserRankGridAdapter getAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new UserRankGridAdapter(this.activity, this.userList, listType);
            adapter.setItemClickListener((view) -> {
                onItemClick(view);
            });
            adapter.bindScrollListener(recyclerView);
        }
        return adapter;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.pictureLoadEngine != null) {
            this.pictureLoadEngine.release();
            this.pictureLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * An unsupported listType returns before doFinally is attached, so in that case the empty view
     * is not updated either.
     */
    public void loadUsers(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        Observable<BaseMessageWrapper<UserPopularListResp>> observable;
        if (this.listType == 3) {
            observable = mModel.loadUserPopularList(this.page, 10);
        } else if (this.listType == 4) {
            observable = mModel.loadFansGroupList(this.page, 10);
        } else {
            return;
        }
        observable.compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
            checkUserListEmpty();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserPopularListResp>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserPopularListResp> dto) {
                        // The page advances on every successful response, even one whose data is
                        // missing.
                        PopularitylistPresenter.this.page++;
                        if (refresh) {
                            PopularitylistPresenter.this.userList.clear();
                        }
                        boolean hasMoreList = false;
                        if (!(dto == null || dto.getData() == null || dto.getData().getUserPopularList() == null)) {
                            List<AppUserInfoWithRankResp> list = dto.getData().getUserPopularList().getList();
                            // A full page of 10 enables load-more, and the split below does not
                            // change this decision.
                            if (list.size() >= 10) {
                                hasMoreList = true;
                            }
                            List<AppUserInfoWithRankResp> topUsers = new ArrayList<>();
                            // The first three entries of a refreshed page go to the header. A page
                            // of 10 gives 3 to topUsers and 7 to userList. A page of 2 leaves
                            // userList empty, so the empty view is shown even though two users
                            // came back.
                            if (refresh) {
                                for (AppUserInfoWithRankResp one : list) {
                                    if (topUsers.size() < 3) {
                                        topUsers.add(one);
                                    } else {
                                        PopularitylistPresenter.this.userList.add(one);
                                    }
                                }
                            } else {
                                PopularitylistPresenter.this.userList.addAll(list);
                            }
                            // The header is refreshed only with the first page; load-more pages
                            // leave it unchanged.
                            if (refresh) {
                                PopularitylistPresenter.this.mRootView.showPopularList(dto.getData(), topUsers);
                            }
                        }
                        PopularitylistPresenter.this.mRootView.setLoadMoreEnabled(hasMoreList);
                        PopularitylistPresenter.this.adapter.notifyDataSetChanged();
                    }
                });
    }
}
