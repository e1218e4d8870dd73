/*
 * Shows the summary screen after a live room ends, in a host or an audience variant chosen by the
 * "host" extra. For a host with a positive room id, it fetches statistics from ChatroomModel on an
 * io thread and fills the counters on the main thread. For the audience, it shows the
 * LiveEndPageResp passed in the intent, a two-column grid of other rooms, and a ten-step
 * countdown. At zero the countdown closes the screen and posts a join event for a random listed
 * room. Tapping a grid item posts the same kind of event for that room under the "tag_join_room"
 * EventBus tag. Both Rx subscriptions are disposed in onDestroy.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.rtc.LiveEndPageResp;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;

public class LiveEndPageActivity extends BaseActivity {
    /**
     * Shown only to the host. viewAudience is its mirror and is shown only to the audience, both
     * set in initData.
     */
    @BindViews({R.id.view_host_1, R.id.view_host_2, R.id.view_host_3, R.id.view_host_4})
    List<View> viewHost;
    @BindViews({R.id.view_audience_1, R.id.view_audience_2, R.id.view_audience_3})
    List<View> viewAudience;

    @BindView(R.id.tv_viewers)
    TextView tvViewers;
    @BindView(R.id.tv_new_fans)
    TextView tvNewFans;
    @BindView(R.id.tv_new_diamond)
    TextView tvNewDiamond;
    @BindView(R.id.tv_gift_givers)
    TextView tvGiftGivers;

    @BindView(R.id.tv_next_live_title)
    TextView tvNextLiveTitle;
    @BindView(R.id.tv_next_live_sub_title)
    TextView tvNextLiveSubTitle;
    @BindView(R.id.sv_host)
    SimpleDraweeView svHost;
    @BindView(R.id.rcy_view)
    RecyclerView mRcyView;

    /**
     * Set from the intent extra in initData. For hosts it is replaced by a successful server
     * response in onDataLoaded. onCountdownTick reads its room list.
     */
    private LiveEndPageResp liveEndInfo;

    private io.reactivex.disposables.Disposable dataSubscription;
    private io.reactivex.disposables.Disposable countdownSubscription;

    /**
     * The "liveData" extra is added only when non-null. Without it, the audience path in initData
     * sets up neither the countdown nor the grid.
     */
    public static void start(final Activity activity, final boolean isHost,
                             final int roomId, final LiveEndPageResp liveEndInfo) {
        final Intent intent = new Intent(activity, LiveEndPageActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("host", isHost);
        if (liveEndInfo != null) {
            intent.putExtra("liveData", liveEndInfo);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Runs on the main thread through observeOn. It drops the result if the screen is closing. On
     * success with null data, the counters keep their layout text. On failure, only the server's
     * error message is toasted.
     */
    private void onDataLoaded(BaseMessageWrapper msg) throws Exception {
        if (isFinishing()) {
            return;
        }

        if (msg.getSuccess()) {
            liveEndInfo = (LiveEndPageResp) msg.getData();
            if (liveEndInfo == null) {
                return;
            }

            tvViewers.setText(String.valueOf(liveEndInfo.getPeopleNumber()));
            tvNewFans.setText(String.valueOf(liveEndInfo.getFansNumber()));
            tvNewDiamond.setText(String.valueOf(liveEndInfo.getDiamond()));
            tvGiftGivers.setText(String.valueOf(liveEndInfo.getGiverNumber()));
        } else {
            ToastUtils.showToastText(getApplicationContext(), msg.getErrorMessage());
        }
    }

    /**
     * Called once per interval tick on the main thread. It also bails out when the views were
     * unbound or the screen is closing.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (tvNextLiveTitle == null || isFinishing()) {
            return;
        }

        // The tick index counts up from 0 and the display counts down. Tick 0 shows 10 - 0 - 1 =
        // 9, and tick 9, the last one take(10) lets through, shows 0.
        final int seconds = (int) (10 - aLong - 1);
        if (seconds < 0) {
            return;
        }
        tvNextLiveTitle.setText(CommonUtils.getFormattedIntStringRes(this, R.string.next_live_title, seconds));
        // At zero with no rooms listed, the title stays at 0 and the screen stays open.
        if (seconds == 0) {
            final List<ListRoomInfo> rooms = liveEndInfo.getRoomList();
            if (rooms == null || rooms.isEmpty()) {
                return;
            }

            // The screen is closed before the event is posted. nextInt(size) picks an index in [0,
            // size), so any listed room can be chosen.
            finish();
            final ListRoomInfo roomInfo = rooms.get(new Random().nextInt(rooms.size()));
            final JoinRoomMsg joinRoomMsg = new JoinRoomMsg(roomInfo.getId(), roomInfo.isHasPwd(),
                    null, true);
            EventBus.getDefault().post(joinRoomMsg, "tag_join_room");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Applies the transparent status bar before returning the layout id that the base class
        // inflates.
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        return R.layout.activity_live_end_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // Without an intent, there is no role or room to show, so the screen reports an error and
        // closes.
        if (intent == null) {
            ToastUtils.showToast(this, R.string.server_data_error);
            finish();
            return;
        }
        // A missing extra gives 0, which the roomId > 0 check below treats as no room to fetch.
        final int roomId = intent.getIntExtra("roomId", 0);
        final boolean isHost = intent.getBooleanExtra("host", false);
        for (View view : viewHost) {
            view.setVisibility(isHost ? View.VISIBLE : View.GONE);
        }
        for (View view : viewAudience) {
            view.setVisibility(isHost ? View.GONE : View.VISIBLE);
        }

        // Only a host with a positive room id fetches statistics. Errors are only logged, leaving
        // the counters as laid out.
        if (roomId > 0) {
            if (isHost) {
                dataSubscription = new ChatroomModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager())
                        .getLiveEndPageInfo(roomId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(msg -> onDataLoaded(msg),
                                throwable -> AppLogger.logError("liveEndPage=>" + throwable.getMessage()));
            }
        }

        // Read for both roles, but only the audience branch below uses it for display.
        final LiveEndPageResp liveEndInfo = intent.getParcelableExtra("liveData");
        this.liveEndInfo = liveEndInfo;
        if (!isHost && liveEndInfo != null) {
            // interval(0, 1s) emits at once and then every second. take(10) ends it after ticks
            // 0..9, about nine seconds in. Errors are ignored.
            countdownSubscription = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(10)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onCountdownTick(aLong), throwable -> {
                    });

            tvNextLiveSubTitle.setText(CommonUtils.getFormattedIntStringRes(this,
                    R.string.next_live_sub_title, liveEndInfo.getPeopleNumber()));
            FrescoUtils.loadAvatar(svHost, liveEndInfo.getAvatar());

            // Two columns. The decoration below adds 4 dp on every side of each item, so
            // neighbouring items end up 8 dp apart.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            mRcyView.setLayoutManager(gridLayoutManager);
            mRcyView.setHasFixedSize(true);
            mRcyView.setNestedScrollingEnabled(false);
            mRcyView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int space = com.jess.arms.utils.DeviceUtils.dpToPixel(getApplicationContext(), 4.0f);
                    outRect.set(space, space, space, space);
                }
            });
            final List<ListRoomInfo> rooms = liveEndInfo.getRoomList();
            // The adapter keeps this list as given. A null list shows zero items.
            final RoomListAdapter adapter = new RoomListAdapter(this, rooms);
            mRcyView.setAdapter(adapter);
        }
        // The close button works for both roles and only finishes this screen.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops pending callbacks after destruction. Either field stays null when its
        // branch in initData was not taken.
        if (dataSubscription != null) {
            dataSubscription.dispose();
        }

        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
    }

    /**
     * Static, so it holds the activity only through its own field, which it uses for inflation,
     * string formatting and finishing on a tap.
     */
    private static class RoomListAdapter extends RecyclerView.Adapter<com.superrecycleview.superlibrary.adapter.BaseViewHolder> {

        Activity activity;
        List<ListRoomInfo> roomList;

        public RoomListAdapter(Activity activity, List<ListRoomInfo> roomList) {
            this.activity = activity;
            this.roomList = roomList;
        }

        @Override
        public int getItemCount() {
            return roomList == null ? 0 : roomList.size();
        }

        @Override
        public com.superrecycleview.superlibrary.adapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new com.superrecycleview.superlibrary.adapter.BaseViewHolder(
                    LayoutInflater.from(activity).inflate(R.layout.item_live_room_list2, parent, false),
                    activity
            );
        }

        @Override
        public void onBindViewHolder(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, int position) {
            ListRoomInfo info = roomList.get(position);
            // The room image is requested at 800x800 and the owner avatar at 400x400. Both paths
            // go through ImageUrlConfig.getGlobalUrl first.
            FrescoUtils.loadSizedAvatar((SimpleDraweeView) holder.getView(R.id.sv_room), ImageUrlConfig.getGlobalUrl(info.getAvatar()), 800, 800);
            FrescoUtils.loadSizedAvatar((SimpleDraweeView) holder.getView(R.id.sv_owner), ImageUrlConfig.getGlobalUrl(info.getOwnerAvatar()), 400, 400);
            holder.setText(R.id.tv_room_name, info.getName());
            holder.setVisible(R.id.iv_lock, info.isHasPwd());

            holder.setText(R.id.tv_popularity, String.valueOf(info.getPopularity()));
            holder.setVisible(R.id.rl_live_room, info.isLiving());
            FrescoUtils.loadResImage((SimpleDraweeView) holder.getView(R.id.sv_live), R.drawable.ic_live);

            holder.setText(R.id.tv_room_desc, CommonUtils.getFormattedStringRes(activity, R.string.tip_hist_join_room, info.getName()));

            // Writes the position on every bind, so a recycled view always carries the index of
            // the room it currently shows.
            holder.setTag(R.id.item_root, position);
            holder.setOnClickListener(R.id.item_root, this::onItemClick);
        }

        /**
         * Does the same as the countdown's zero step but for the tapped room: it closes the screen
         * first, then posts the join event. A view without a tag is ignored.
         */
        private void onItemClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            activity.finish();
            int position = (int) v.getTag();
            ListRoomInfo info = roomList.get(position);
            JoinRoomMsg msg = new JoinRoomMsg(info.getId(), info.isHasPwd(), null, true);
            EventBus.getDefault().post(msg, "tag_join_room");
        }
    }
}
