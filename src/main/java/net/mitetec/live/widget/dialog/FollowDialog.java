/*
 * Shows a room card recommending follows: the room itself and the room's users the current user
 * has not followed. Buttons follow the room, a single user or everyone. The caller must show the
 * dialog first, so that onCreate binds views and builds chatroomModel, and then call showRoom with
 * the server response to fill the header and list. Follow requests go through ChatroomModel on an
 * IO scheduler, with results handled on the main thread. Successes update the shared list in place
 * and call refreshList. suppressToast, set by the follow-all path, silences per-item success
 * toasts so a single toast is shown.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.EventBus;

/**
 * 推荐关注
 */
public class FollowDialog extends Dialog {
    private Activity activity;
    /**
     * Application context, set in onCreate and used for toasts. Result callbacks can arrive after
     * the follow-all path has already dismissed the dialog.
     */
    private Context context;

    /**
     * Users from the last showRoom call, minus the current user. The adapter renders this same
     * list, and onUserFollowed flips elements' follow flag in place.
     */
    private List<ListNotFollowedInRoomResp.ListNotFollowedUserResp> notFollowedUsers;
    /**
     * Stays 0 until showRoom sets it; followRoom rejects values of 0 or below with a toast.
     */
    private int roomId;
    private NotFollowedAdapter adapter;

    private ChatroomModel chatroomModel;

    @BindView(R.id.sv_room_avatar)
    SimpleDraweeView svRoomAvatar;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_follow_room)
    TextView tvFollowRoom;

    /**
     * Once follow-all sets it to true, nothing in this class resets it, so later single follows in
     * the same dialog also skip their success toast.
     */
    private boolean suppressToast;

    public FollowDialog(Activity activity) {
        super(activity, R.style.AlertDialogTheme);
        this.activity = activity;
    }

    /**
     * The button is disabled while the request is in flight. onRoomFollowError re-enables it;
     * success leaves it disabled and marked as followed.
     */
    private void followRoom(int roomId){
        if(roomId<=0){
            ToastUtils.showToast(context,R.string.msg_join_room_parameter_miss);
            return;
        }
        
        tvFollowRoom.setClickable(false);
        chatroomModel.followRoom(roomId).compose(RxUtils.rxSchedulerIoToMain()).subscribe(data -> onRoomFollowed(data),e -> onRoomFollowError(e));
    }

    /**
     * Sends one request with every listed user id, including rows already marked followed.
     * Per-user notices follow from followUsersStaggered only when the server reports success.
     */
    private void followAllUsers(){
        if(notFollowedUsers == null || notFollowedUsers.isEmpty()){
            return;
        }

        List<Integer> userIds = new ArrayList<>();
        for(ListNotFollowedInRoomResp.ListNotFollowedUserResp message : notFollowedUsers){
            userIds.add(message.getUserId());
        }

        chatroomModel.followUsers(userIds).compose(RxUtils.rxSchedulerIoToMain()).subscribe(data ->onFollowAllResult(data),
                e -> AppLogger.logInfo("listNotFollowed_数据回调=>" + e.getMessage()));
    }

    /**
     * A user already marked followed gets a success toast (unless suppressed) and no request is
     * sent. Otherwise the row's button is disabled until the result arrives.
     */
    private void followUser(View btnFollow,ListNotFollowedInRoomResp.ListNotFollowedUserResp userResp){
        if(userResp==null || userResp.getUserId()<=0){
            ToastUtils.showToast(context,R.string.msg_join_room_parameter_miss);
            return;
        }

        if(userResp.isFollow()){
            if(!suppressToast) {
                ToastUtils.showToast(context, R.string.msg_follow_success);
            }
            return;
        }

        btnFollow.setClickable(false);
        chatroomModel.followUser(userResp.getUserId()).compose(RxUtils.rxSchedulerIoToMain()).subscribe(data -> onUserFollowed(userResp,data),
                e -> {
                    if (btnFollow == null) {
                        return;
                    }
                    // Re-enabled on failure so the user can tap again.
                    btnFollow.setClickable(true);
                    AppLogger.logInfo("listNotFollowed_数据回调=>" + e.getMessage());
                });
    }

    private void onRoomFollowed(BaseMessageWrapper data) throws Exception{
        if(tvFollowRoom == null || data ==null){
            return;
        }
        // On success the button shows the followed text without its icon; on failure the server's
        // message is shown.
        if(data.getSuccess()){
            tvFollowRoom.setClickable(false);
            tvFollowRoom.setText(R.string.has_followed);
            tvFollowRoom.setCompoundDrawables(null,null,null,null);

            if(!suppressToast) {
                ToastUtils.showToast(context, R.string.msg_follow_success);
            }
            refreshList();
        }else{
            ToastUtils.showToastText(context,data.getErrorMessage());
        }
    }

    private void onRoomFollowError(Throwable error) throws Exception{
        if(tvFollowRoom == null){
            return;
        }
        tvFollowRoom.setClickable(true);
        AppLogger.logInfo("listNotFollowed_数据回调=>" + error.getMessage());
    }

    private void onFollowAllResult(BaseMessageWrapper data) throws Exception{
        if(data == null || !data.getSuccess()){
            ToastUtils.showToastText(context,data.getErrorMessage());
            return;
        }

        followUsersStaggered();
    }

    private void onUserFollowed(ListNotFollowedInRoomResp.ListNotFollowedUserResp resp,BaseMessageWrapper data) throws Exception{
        if(data == null || !data.getSuccess()){
            ToastUtils.showToastText(context,data.getErrorMessage());
            return;
        }

        // The join notice is sent only when the server's FollowSomeoneResp sets its notify flag,
        // and it passes along that response's follower flag.
        if(((FollowSomeoneResp) data.getData()).isNewFollowerNotify()){
            ImManager.getInstance().sendJoinNotice(String.valueOf(resp.getUserCode()),((FollowSomeoneResp) data.getData()).isFollower());
        }

        UserDetailCache.getInstance().refreshUserDetail(resp.getUserCode());
        // Other subscribers to tag_user_follow_change hear about the change, and the row is then
        // marked followed so convert redraws it.
        EventBus.getDefault().post(true,"tag_user_follow_change");

        if(!suppressToast) {
            ToastUtils.showToast(context, R.string.msg_follow_success);
        }
        resp.setFollow(true);
        refreshList();
    }

    private void onItemChildClick(SuperBaseAdapter adapter, View view, int position){
        // position indexes notFollowedUsers, which is also the adapter's data list, so the two
        // stay aligned.
        followUser(view,notFollowedUsers.get(position));
    }

    /**
     * 隔200毫秒发送一条关注通知
     */
    private void followUsersStaggered(){
        if(notFollowedUsers == null || notFollowedUsers.isEmpty()){
            return;
        }
        ToastUtils.showToast(context,R.string.msg_follow_success);
        // zip pairs the n-th user with the n-th tick of an interval that first fires after 200 ms.
        // For three users, notices go out at about 200, 400 and 600 ms, and the stream ends after
        // the third. observeOn puts doOnNext on the main thread.
        Observable.zip(Observable.fromIterable(notFollowedUsers), Observable.interval(200L, 200L, TimeUnit.MILLISECONDS),
                (resp, tick) -> resp).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(resp -> {
                    UserDetailCache.getInstance().refreshUserDetail(resp.getUserCode());
                    ImManager.getInstance().sendJoinNotice(String.valueOf(resp.getUserCode()),false);
                }).subscribe();
        // Posted at once, without waiting for the staggered notices.
        EventBus.getDefault().post(true,"tag_user_follow_change");
    }

    /**
     * Requires showRoom to have run, since adapter and notFollowedUsers are created there.
     * Followed rows stay in the list, so the list is hidden only when showRoom found no other
     * users.
     */
    private void refreshList(){
        adapter.notifyDataSetChanged();
        if(notFollowedUsers.isEmpty())
            mRcyView.setVisibility(View.GONE);
        else
            mRcyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = View.inflate(activity, R.layout.dlg_follow, null);
        setContentView(content);

        ButterKnife.bind(this, content);

        // chatroomModel is built from the activity's app component; every follow method needs it,
        // so they work only after onCreate.
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
        context = activity.getApplicationContext();

        // The tinted plus icon gets explicit bounds, because setCompoundDrawables draws nothing
        // for a drawable without bounds.
        Drawable drawableLeft1 = activity.getResources().getDrawable(R.drawable.icon_add);
        me.majiajie.pagerbottomtabstrip.internal.Utils.tinting(drawableLeft1, R.color.common_text_color_orange);
        drawableLeft1.setBounds(0, 0, drawableLeft1.getIntrinsicWidth(), drawableLeft1.getIntrinsicHeight());
        tvFollowRoom.setCompoundDrawables(drawableLeft1,null,null,null);
    }

    /**
     * ll_content has a listener but no branch here, so a tap on it does nothing and, unlike a tap
     * on ll_root, does not close the dialog.
     */
    @OnClick({R.id.tv_follow_room,R.id.tv_follow_all,R.id.ll_root,R.id.ll_content})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_follow_room) {
            followRoom(roomId);
        } else if (id == R.id.tv_follow_all) {
            // Set before followRoom so the room's success toast is also skipped; the dialog then
            // dismisses at once while results are still pending.
            suppressToast = true;
            followRoom(roomId);
            followAllUsers();
            dismiss();
        } else if (id == R.id.ll_root) {
            dismiss();
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this,R.style.CenterDialogAnimation, Gravity.CENTER,true);
        super.show();
    }

    /**
     * Null data dismisses the dialog. Otherwise the header is filled, the current user is dropped
     * from the user list, and a fresh adapter is attached on every call.
     */
    public void showRoom(ListNotFollowedInRoomResp data){
        if(data==null){
            dismiss();
            return;
        }

        roomId = data.getRoomId();
        FrescoUtils.loadSizedAvatar(svRoomAvatar,data.getAvatar(),600,600);
        tvRoomName.setText(data.getName());

        notFollowedUsers = new ArrayList<>();
        MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
        for(ListNotFollowedInRoomResp.ListNotFollowedUserResp userResp : data.getUsers()){
            if(userResp.getUserCode()!=myUserInfo.getUserCode()) {
                notFollowedUsers.add(userResp);
            }
        }
        RecyclerSetup.setupLinear(mRcyView, activity, false,1);
        adapter = new NotFollowedAdapter(activity,notFollowedUsers);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter,view,position));
        mRcyView.setAdapter(adapter);
        
        refreshList();
    }

    private class NotFollowedAdapter extends SuperBaseAdapter<ListNotFollowedInRoomResp.ListNotFollowedUserResp> {
        public NotFollowedAdapter(Activity context, List<ListNotFollowedInRoomResp.ListNotFollowedUserResp> data) {
            super(context, data);
        }

        @Override
        protected int getItemViewLayoutId(int position, ListNotFollowedInRoomResp.ListNotFollowedUserResp item) {
            return R.layout.item_rc_message_follow;
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ListNotFollowedInRoomResp.ListNotFollowedUserResp item, int position) {
            SimpleDraweeView svAvatar = viewHolder.getView(2131298738);
            // The avatar is requested at 600 by 600.
            FrescoUtils.loadSizedAvatar(svAvatar,item.getAvatar(),600,600);
            viewHolder.setText(R.id.tv_nickname,item.getNickname());
            TextView tvFollow = viewHolder.getView(R.id.tv_follow);
            // Label and icon follow isFollow, which onUserFollowed sets before calling
            // refreshList.
            tvFollow.setText(activity.getString(item.isFollow()?R.string.has_followed:R.string.not_followed));
            if(item.isFollow()) {
                tvFollow.setCompoundDrawables(null, null, null, null);
            }else{
                Drawable drawableLeft2 = activity.getResources().getDrawable(R.drawable.icon_add);
                me.majiajie.pagerbottomtabstrip.internal.Utils.tinting(drawableLeft2, R.color.common_text_color_orange);
                drawableLeft2.setBounds(0, 0, drawableLeft2.getIntrinsicWidth(), drawableLeft2.getIntrinsicHeight());
                tvFollow.setCompoundDrawables(drawableLeft2, null, null, null);
            }
            // Routes taps on the follow button to the child-click listener set in showRoom, which
            // passes the row position.
            viewHolder.setOnClickListener(R.id.tv_follow, new SuperBaseAdapter.ChildViewClickListener());
        }

        @Override
        protected void convertChangeItem(BaseViewHolder viewHolder, ListNotFollowedInRoomResp.ListNotFollowedUserResp item, int position) {

        }
    }
}
