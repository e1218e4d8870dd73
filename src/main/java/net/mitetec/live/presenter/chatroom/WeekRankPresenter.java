/*
 * Presenter for the weekly rank list: loadWeekRank fetches the list on an IO thread, hands it to
 * the fragment on the main thread and keeps the response's anchor flag. Taps on list entries
 * arrive as tagged event-bus events and go through openUserOrRoom, which either posts a room-join
 * event or opens the user profile. That profile branch depends on the anchor flag, so it stays
 * closed until a successful load has set it.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;
import net.mitetec.live.model_contract.model.WeekRankistModel;
import net.mitetec.live.contract.WeeklyListModel;
import net.mitetec.live.contract.WeeklyListView;
import net.mitetec.live.ui.chatroom.WeekRanklistFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WeekRankPresenter extends BasePresenter<WeeklyListModel, WeeklyListView> {

    /**
     * Filled in by WeekRankPresenter_MembersInjector after construction, so loadWeekRank must not
     * run before injection; cleared again in onDestroy.
     */
    RxErrorHandler errorHandler;

    /**
     * Starts false and only changes on a successful load; a failed load leaves the last value in
     * place.
     */
    private boolean isAnchor;

    private Activity activity;

    public WeekRankPresenter(WeekRankistModel model, Fragment rootView) {
        super(model, (WeekRanklistFragment) rootView);
        // Taken once at construction for starting the profile screen; a fragment not yet attached
        // would leave this null.
        this.activity = rootView.getActivity();
    }

    /**
     * Receives entry selections posted under this tag.
     */
    @Subscriber(tag = "tag_into_user_deatil_or_room")
    public void onInto(AppUserInfoWithRankResp resp) {
        openUserOrRoom(resp);
    }

    // Joins the user's room while live, otherwise opens the profile when it is visible
    public void openUserOrRoom(AppUserInfoWithRankResp resp) {
        if (resp.isLiving()) {
            // A password check is requested only when the room needs one and the room's user code
            // differs from the signed-in user's.
            boolean needCheck = resp.isNeedPwd() && LiveDataCenter.getMyUserCode() != resp.getUserCode();
            JoinRoomMsg msg = new JoinRoomMsg(resp.getRoomId(), needCheck, null, false);
            EventBus.getDefault().post(msg, "tag_join_room");
        } else if (!resp.isHideInfo() && !resp.isHideInfoNobility() && isAnchor) {
            UserDetailActivity.start(activity, null, resp.getUserCode());
        }
    }

    public void loadWeekRank() {
        mModel.fetchWeeklyList(6)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListWeeklyListResp>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<ListWeeklyListResp> resp) {
                        // A failed or empty response only clears the loading indicator and leaves
                        // the shown list and the anchor flag as they were.
                        if (!resp.getSuccess() || resp.getData() == null) {
                            mRootView.setWeeklyLoading(false);
                            return;
                        }
                        //周榜记录
                        mRootView.showWeeklyRecord(resp.getData().getThisWeek());
                        //周榜
                        mRootView.showWeeklyList(resp.getData());
                        isAnchor = resp.getData().isAnchor();

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
