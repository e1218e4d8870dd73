/*
 * Shows a chat room's settings page. It reads a JoinChatroomInfo from the "chatroom_info" extra,
 * fills the name, rule, welcome and take-seat rows from it, and requests counts of special users
 * for the room. Each row click opens another page with the room id in an intent. The check box row
 * instead sends a take-seat switch request and reverts the box on failure. Edits made on other
 * pages come back through the "tag_chatroom_edit_info" event, which this activity listens for from
 * initData until onDestroy. onDestroy disposes both Rx subscriptions held in fields.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.Disposable;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatroomEditInfo;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;
import net.mitetec.live.model_contract.model.ChatroomManageModel;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePalApplication;
import org.simple.eventbus.Subscriber;

/**
 * 房间设置页
 */
public class ChatroomSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_roomName)
    TextView tvRoomName;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_room_manager)
    TextView tv_room_manager;
    @BindView(R.id.tv_room_preside)
    TextView tv_room_preside;
    @BindView(R.id.tv_mute)
    TextView tv_mute;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.cb_upper_wheat)
    CheckBox cbUpperWheat;

    /**
     * Room data handed over by start. Its id goes into every intent this page builds, and its
     * take-seat flag is updated when a switch succeeds.
     */
    private JoinChatroomInfo joinInfo;
    /**
     * Subscription of the latest take-seat switch request. Only the most recent one is kept, and
     * onDestroy disposes it.
     */
    private Disposable joinDisposable;
    private Disposable statDisposable;
    /**
     * Created on the first switch and reused for later ones.
     */
    private ChatroomModel chatroomModel;

    /**
     * Refuses to open the page without a "chatroom_info" extra and shows a toast instead, because
     * initData reads that extra and uses it at once. Every extra of the given intent is copied
     * into a new intent aimed at this activity, and then the page-in animation runs.
     */
    public static void start(Activity activity, Intent intent) {
        if (intent == null || !intent.hasExtra("chatroom_info")) {
            ToastUtils.showToast(activity, 2131821112);
            return;
        }
        Intent intent1 = new Intent(activity, ChatroomSettingActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    /**
     * Nothing is injected here; initData and switchTakeSeat build their models by hand from the
     * AppComponent's repository manager.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492917;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered so onModifyInfo receives edit events; the matching unregister is in
        // onDestroy.
        EventBusManager.getInstance().register(this);
        tvTitle.setText(2131821671);
        joinInfo = getIntent().getParcelableExtra("chatroom_info");
        tvRoomName.setText(joinInfo.getName());
        tvRule.setText(joinInfo.getRule());
        tvWelcome.setText(joinInfo.getWelcome());
        cbUpperWheat.setChecked(joinInfo.isTakeSeatAfterJoin());

        // 查询房间内状态统计数据
        final com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this);
        // Runs on the io scheduler and delivers on the main thread through rxSchedulerIoToMain. A
        // failure is only logged, so the count views keep whatever text the layout gave them.
        statDisposable = new ChatroomManageModel(appComponent.repositoryManager()).getSpecialUserStat(joinInfo.getId())
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(this::handleStatResult, throwable -> AppLogger.logDebug("statSpecialUser==>" + throwable.toString()));
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        if (joinDisposable != null) {
            joinDisposable.dispose();
        }
        if (statDisposable != null) {
            statDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Codes 0, 4 and 8 are the codes onViewClic passes to ChatroomInfoEditActivity.start for the
     * name, rule and welcome rows, so the edited text returns to the row that opened the editor. A
     * null event or any other code is ignored.
     */
    @Subscriber(tag = "tag_chatroom_edit_info")
    public void onModifyInfo(ChatroomEditInfo info) {
        if (info == null) {
            return;
        }
        if (info.getType() == 0) {
            tvRoomName.setText(info.getContent());
        } else if (info.getType() == 4) {
            tvRule.setText(info.getContent());
        } else if (info.getType() == 8) {
            tvWelcome.setText(info.getContent());
        }
    }

    @OnClick({R.id.iv_back,
            R.id.cl_roomName,
            R.id.cl_rule,
            R.id.cl_welcome,
            R.id.cl_upper_wheat,
            R.id.cl_room_manager,
            R.id.cl_room_preside,
            R.id.cl_mute,
            R.id.cl_black,
            R.id.tv_right})
    void onViewClic(View view) {
        // A new intent is built on each click and carries "roomId". The back and take-seat cases
        // build it but don't pass it on.
        Intent intent = new Intent();
        intent.putExtra("roomId", joinInfo.getId());
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                break;
            case R.id.cl_roomName:
                // The text currently shown is passed as "content", not joinInfo's value, so the
                // editor starts from any edit already made on this page.
                intent.putExtra("content", tvRoomName.getText().toString());
                ChatroomInfoEditActivity.start(this, 0, intent);
                break;
            case R.id.cl_rule:
                intent.putExtra("content", tvRule.getText().toString());
                ChatroomInfoEditActivity.start(this, 4, intent);
                break;
            case R.id.cl_welcome:
                intent.putExtra("content", tvWelcome.getText().toString());
                ChatroomInfoEditActivity.start(this, 8, intent);
                break;
            case R.id.cl_upper_wheat:
                // The box is flipped before the request so that switchTakeSeat sends the newly
                // wanted state. The request path flips it back if the switch fails.
                cbUpperWheat.setChecked(!cbUpperWheat.isChecked());
                switchTakeSeat(view);
                break;
            case R.id.cl_room_manager:
                // The manager, preside, black and mute rows open the same page with type codes 4,
                // 0, 22 and 8, all with request code 1002.
                ChatroomManageActivity.start(this, 4, intent, 1002);
                break;
            case R.id.cl_room_preside:
                ChatroomManageActivity.start(this, 0, intent, 1002);
                break;
            case R.id.cl_black:
                ChatroomManageActivity.start(this, 22, intent, 1002);
                break;
            case R.id.cl_mute:
                ChatroomManageActivity.start(this, 8, intent, 1002);
                break;
            case R.id.tv_right:
                PKRecordListActivity.start(this, null, joinInfo.getId());
                break;
        }
    }

    /**
     * 切换上麦状态。
     */
    private void switchTakeSeat(View view) {
        if (chatroomModel == null) {
            chatroomModel = new ChatroomModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager());
        }
        // The row stays unclickable until doFinally re-enables it after success or error, so a
        // second request can't start while one is running.
        view.setClickable(false);// 防止重复点击
        // Example: the box is unchecked and the user taps it. The box becomes checked and the
        // request sends true. If the request throws, the error handler flips the box back to
        // unchecked.
        joinDisposable = chatroomModel.switchTakeSeatAfterJoin(joinInfo.getId(), cbUpperWheat.isChecked())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> view.setClickable(true))
                .subscribe(wrapper -> onSwitchSeatResult(wrapper), throwable -> {
                    AppLogger.logInfo("switchTakeSeatAfterJoin=>" + throwable.getMessage());
                    cbUpperWheat.setChecked(!cbUpperWheat.isChecked());
                });
    }

    /**
     * Returns early once the activity is finishing, so no views or toasts are touched after the
     * page closes. On success the new flag is written into this page's joinInfo and into the first
     * ChatroomActivity in AppManager's activity list, so that room page sees the change. On
     * failure the box is flipped back. The toast shows a fixed string resource on success and the
     * server's error message otherwise.
     */
    private void onSwitchSeatResult(BaseMessageWrapper wrapper) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (wrapper.getSuccess()) {
            joinInfo.setTakeSeatAfterJoin(cbUpperWheat.isChecked());
            for (Activity activity : AppManager.getAppManager().getActivityList()) {
                if (activity instanceof ChatroomActivity) {
                    ((ChatroomActivity) activity).getJoinChatroomInfo().setTakeSeatAfterJoin(cbUpperWheat.isChecked());
                    break;
                }
            }
        } else {
            cbUpperWheat.setChecked(!cbUpperWheat.isChecked());
        }
        ToastUtils.showToastText(this.getApplicationContext(), wrapper.getSuccess() ? CommonUtils.getStringRes(this.getApplicationContext(), 2131821376) : wrapper.getErrorMessage());
    }

    /**
     * On success the payload is cast to StatSpecialUserResp for display. Otherwise the error
     * message is shown as a toast through LitePal's application context.
     */
    private void handleStatResult(BaseMessageWrapper wrapper) throws Exception {
        if (wrapper.getSuccess()) {
            showStatistics((StatSpecialUserResp) wrapper.getData());
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext(), wrapper.getErrorMessage());
        }
    }

    /**
     * 显示统计数据
     */
    public void showStatistics(StatSpecialUserResp info) {
        // A null payload leaves all four counts as they were. Each count is shown as decimal text;
        // for example, 3 muted users shows "3".
        if (info == null) {
            return;
        }
        tv_room_preside.setText(String.valueOf(info.getCountPublisher()));
        tv_room_manager.setText(String.valueOf(info.getCountManager()));
        tv_mute.setText(String.valueOf(info.getCountMuted()));
        tvBlack.setText(String.valueOf(info.getCountBlocked()));
    }

}
