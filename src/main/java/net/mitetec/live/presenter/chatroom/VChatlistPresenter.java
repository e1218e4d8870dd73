/*
 * Pages VChat users into one adapter and handles taps. A tap on a row opens that user's detail
 * page, and a tap on the row's rl_user_info child posts a one-to-one chat message on the EventBus.
 * Both handlers index userList by adapter position, which holds because the adapter is built over
 * that same list. Each load ends by updating the view's empty state from userList.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.VChatUserView;
import net.mitetec.live.contract.VChatUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.VChatUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.VChatlistModel;
import net.mitetec.live.ui.adapter.VChatUserAdapter;
import net.mitetec.live.ui.chatroom.VChatlistFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.simple.eventbus.EventBus;

public class VChatlistPresenter extends BasePresenter<VChatUserModel, VChatUserView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureLoadEngine;
    private Activity activity;
    private VChatUserAdapter adapter;
    private List<VChatUserInfo> userList = new ArrayList<>();
    private int page = 1;

    /**
     * The fragment must be a VChatlistFragment or the cast throws ClassCastException. Its activity
     * is kept for the adapter and for starting other screens.
     */
    public VChatlistPresenter(VChatlistModel model, Fragment fragment) {
        super(model, (VChatlistFragment) fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * The dto argument is ignored. The user is taken from userList at position, and only its user
     * code is passed on, with null as the second argument.
     */
    private void onUserItemClick(View view, Object dto, int position) {
        VChatUserInfo info = userList.get(position);
        UserDetailActivity.start(activity, null, info.getUserCode());
    }

    /**
     * Only the rl_user_info child reacts. The message carries the user code as a string together
     * with nickname and avatar, and is posted under the tag tag_o_to_o_chat, so only subscribers
     * registered for that tag receive it.
     */
    private void onUserItemChildClick(SuperBaseAdapter parent, View view, int position) {
        if (view.getId() == R.id.rl_user_info) {
            VChatUserInfo info = userList.get(position);
            ChatOTOMsg msg = new ChatOTOMsg(1, 3, String.valueOf(info.getUserCode()));
            msg.setAnchorName(info.getNickname());
            msg.setAnchorAvatar(info.getAvatar());
            EventBus.getDefault().post(msg, "tag_o_to_o_chat");
        }
    }

    private void checkUserListEmpty() throws Exception {
        mRootView.setEmptyVisible(userList.isEmpty());
    }

    /**
     * Built once over userList, with one listener for rows and one for child views.
     */
    public VChatUserAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VChatUserAdapter(this.activity, this.userList);
            adapter.setOnItemClickListener((view, dto, position) -> {
                this.onUserItemClick(view, dto, position);
            });
            adapter.setOnItemChildClickListener((parent, view, position) -> {
                this.onUserItemChildClick(parent, view, position);
            });
        }
        return adapter;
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
     * Same paging as the other lists: page 1 on refresh and 10 per request. A full page of 10
     * passes true to setLoadMoreEnabled.
     */
    public void loadUsers(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mModel.getVChatUserPage(page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
            checkUserListEmpty();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<VChatUserInfo>>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<VChatUserInfo>> dto) {
                        AppLogger.logInfo("listMyDispatchOrder:" + dto);
                        // The page advances on any successful response, even one with no list. Old
                        // rows are cleared only once the new data has arrived.
                        VChatlistPresenter.this.page++;
                        if (refresh) {
                            VChatlistPresenter.this.userList.clear();
                        }
                        boolean hasMoreList = false;
                        // A missing dto, data or list adds nothing and turns load-more off. A page
                        // of 4 users is appended and also turns load-more off.
                        if (!(dto == null || dto.getData() == null || dto.getData().getList() == null)) {
                            List<VChatUserInfo> list = dto.getData().getList();
                            if (list.size() >= 10) {
                                hasMoreList = true;
                            }
                            VChatlistPresenter.this.userList.addAll(list);
                        }
                        VChatlistPresenter.this.mRootView.setLoadMoreEnabled(hasMoreList);
                        // adapter is the field set by getAdapter, so getAdapter must have run
                        // before the first reply arrives.
                        VChatlistPresenter.this.adapter.notifyDataSetChanged();
                    }
                });
    }
}
