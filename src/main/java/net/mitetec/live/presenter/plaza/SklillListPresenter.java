/*
 * Loads users for one skill in pages of 10 into a list that the view's adapter also uses. The view
 * sets the filter, gets the adapter, then calls loadList(true) for the first page and
 * loadList(false) for each further page. getAdapter must have been called before a response
 * arrives, because onNext refreshes the adapter directly. After each load, the view is told
 * whether more pages may exist and whether the list is empty.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ActionStateView;
import net.mitetec.live.contract.SkillUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;
import net.mitetec.live.model_contract.model.SkillListModel;
import net.mitetec.live.ui.adapter.SkillUserAdapter;
import net.mitetec.live.ui.plaza.SkillListFragment;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;

public class SklillListPresenter extends BasePresenter<SkillUserModel, ActionStateView> {
    RxErrorHandler errorHandler;

    private Activity mActivity;
    private int listType;
    private int skillId;
    private String keyword;
    /**
     * The next page to request. It starts at 1, is reset by a refresh and goes up by one for each
     * response received.
     */
    private int pageIndex = 1; // 页码
    /**
     * The same list object the adapter shows. The presenter changes it and then notifies the
     * adapter.
     */
    private List<ListUserSkillBySkillResp> skills;
    private SkillUserAdapter adapter;

    public SklillListPresenter(SkillListModel model, Fragment fragment) {
        super(model, (SkillListFragment) fragment);
        skills = new ArrayList<>();
        keyword = "";
        this.mActivity = fragment.getActivity();
    }

    /**
     * Opens the detail screen for the userSkillId of the row at this position in skills.
     */
    private void onItemClick(View v, Object item, int position) {
        int userSkillId = skills.get(position).getUserSkillId();
        UserSkillDetailActivity.start(mActivity, null, userSkillId);
    }

    /**
     * The adapter is created only once, with the keyword current at that moment. A later setFilter
     * call does not change what the adapter was given.
     */
    public SkillUserAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SkillUserAdapter(mActivity, skills, keyword);
            adapter.setOnItemClickListener((v, item, p) -> onItemClick(v, item, p));
        }
        return adapter;
    }

    /**
     * Takes effect on the next loadList. listType 0 queries by skill and 1 queries by type; with
     * any other value, no request is made.
     */
    public void setFilter(int listType, int skillId, String keyword) {
        this.listType = listType;
        this.skillId = skillId;
        this.keyword = keyword;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }

        io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>> observable = null;
        if (listType == 0) {
            observable = mModel.getSkillUsers(pageIndex, 10, skillId);
        } else if (listType == 1) {
            observable = mModel.getSkillUsersByType(pageIndex, 10, skillId);
        }
        // An unsupported listType returns here without a request and without updating the empty
        // state.
        if (observable == null) {
            return;
        }

        observable.compose(RxUtils.rxSchedulerIoToMain())
            .doFinally(() -> {
                showEmptyState();
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<PageInfo<ListUserSkillBySkillResp>> info) {
                pageIndex = pageIndex + 1;
                if (refresh) {
                    // Clearing inside onNext keeps the old rows on screen until the new first page
                    // arrives.
                    skills.clear();
                }

                boolean hasMore = false;
                if (info != null && info.getData() != null && info.getData().getList() != null) {
                    List<ListUserSkillBySkillResp> list = info.getData().getList();
                    // A full page of 10 means more may follow. For example, 7 rows disables
                    // load-more. A response with no data adds nothing and also disables it.
                    hasMore = list.size() >= 10;
                    skills.addAll(list);
                }
                mRootView.setLoadMoreEnabled(hasMore);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called from doFinally, so the empty view is updated after success, error or disposal.
     */
    private void showEmptyState() throws Exception {
        mRootView.setEmptyVisible(skills.isEmpty());
    }
}
