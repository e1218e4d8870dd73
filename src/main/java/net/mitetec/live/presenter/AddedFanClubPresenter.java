/*
 * Loads the fan clubs the user has joined, ten per page, into a list shared with a lazily built
 * adapter, and opens a club's detail screen when a row is tapped. getAdapter must run before the
 * first page arrives, because every response notifies that adapter. After each load, whether it
 * succeeds or fails, the view's empty state is set from the list.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.AddedFanClubContract;
import net.mitetec.live.contract.AddedFanClubContractView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.JoinedFansGroupList;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.AddedFanClubModel;
import net.mitetec.live.ui.adapter.JoinedFansGroupAdapter;
import net.mitetec.live.ui.mine.AddedFanClubFragment;
import net.mitetec.live.ui.mine.FanClubDetailActivity;

public class AddedFanClubPresenter extends BasePresenter<AddedFanClubContract, AddedFanClubContractView> {
    RxErrorHandler errorHandler;
    private Activity activity;

    PictureSelectorLoadEngine pictureSelectorLoadEngine;
    private JoinedFansGroupAdapter adapter;
    private List<JoinedFansGroupList> fanClubList = new ArrayList<>();

    /**
     * The fragment must be an AddedFanClubFragment, since it is cast to the view type; its
     * activity is kept for starting the detail screen.
     */
    public AddedFanClubPresenter(AddedFanClubModel model, Fragment fragment) {
        super(model, (AddedFanClubFragment) fragment);
        activity = fragment.getActivity();
    }

    /**
     * Builds the adapter once over fanClubList itself, so later changes to that list appear after
     * a notify call.
     */
    public JoinedFansGroupAdapter getAdapter() {
        if (adapter == null) {
            adapter = new JoinedFansGroupAdapter(activity, fanClubList);
            adapter.setOnItemClickListener((view, danmaku, position)
                    -> onFanClubClick(view, danmaku, position));
        }
        return adapter;
    }

    /**
     * position indexes fanClubList. The detail screen gets null as its second argument along with
     * the club owner's user id.
     */
    private void onFanClubClick(View view, Object item, int position) {
        JoinedFansGroupList fansGroup = fanClubList.get(position);
        FanClubDetailActivity.start(activity, null, fansGroup.getFansGroupOwnerUserId());
    }

    private void verifyNotEmpty() throws Exception{
        mRootView.setEmptyVisible(fanClubList.isEmpty());
    }

    /**
     * Runs after the base cleanup, releases the picture engine only if one was set, and drops the
     * error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureSelectorLoadEngine != null) {
            pictureSelectorLoadEngine.release();
            pictureSelectorLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * The next page to request, starting at 1.
     */
    private int pageNum = 1;

    /**
     * A refresh resets to page 1 and replaces the list; otherwise the next page is appended.
     * Example: a refresh returning 10 items enables load-more and sets pageNum to 2, and a
     * following call returning 4 items appends them and disables load-more.
     */
    public void loadFanClubs(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // doFinally runs verifyNotEmpty on completion, error or disposal, so the empty view
        // follows the list even when a request fails.
        mModel.loadJoinedFanClubs(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> verifyNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<JoinedFansGroupList>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<JoinedFansGroupList>> wrapper) {
                        AppLogger.logInfo("listInDiamondRecord:" + wrapper);
                        // The page counter advances on every response, even one that carries no
                        // list.
                        pageNum++;
                        if (refresh) {
                            fanClubList.clear();
                        }
                        boolean isMore = false;
                        if (wrapper != null && wrapper.getData() != null &&
                                wrapper.getData().getList() != null) {
                            List<JoinedFansGroupList> list = wrapper.getData().getList();
                            // A full page of 10 is taken to mean more may follow; a shorter page
                            // ends paging.
                            if (list.size() >= 10) {
                                isMore = true;
                            }
                            fanClubList.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(isMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
