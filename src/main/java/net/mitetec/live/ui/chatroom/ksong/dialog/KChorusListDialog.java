/*
 * Shows a bottom dialog that lists a room's song orders and offers a shortcut to the full song
 * dialog. The constructor builds a KSongModel, and onCreate binds the views, attaches
 * ChorusAdapter to the songs list, sizes the content and starts loadSongs. The request runs on an
 * io thread and delivers on the main thread to handleListResult or handleLoadError. Those handlers
 * append results and refresh the title count, the empty view and the adapter. Every subscription
 * goes into one CompositeDisposable, which is cleared when the dialog leaves its window.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sobot.chat.utils.ScreenUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

public class KChorusListDialog extends Dialog {

    @BindView(R.id.mLvChat)
    SuperRecyclerView mRcyView;
    @BindView(R.id.layout_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_song)
    TextView tvMySong;

    private FragmentActivity activity;
    private List<MusicOrderResp> songs = new ArrayList<>();
    private ChorusAdapter adapter;
    private CompositeDisposable disposables;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown to change the
     * my-song button.
     */
    private boolean showMySong;
    private int roomId;
    private KSongModel songModel;

    public KChorusListDialog(@NonNull FragmentActivity context, int roomId) {
        super(context, R.style.Theme_Dialog);
        this.activity = context;
        this.roomId = roomId;
        // The repository manager comes from the app-wide component found through the activity, so
        // the model exists before onCreate starts a load.
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        songModel = new KSongModel(appComponent.repositoryManager());
    }

    private void handleListResult(BaseMessageWrapper value) throws Exception{
        if (value.getSuccess()) {
            // A null or empty list adds nothing; with no earlier entries the empty view then
            // shows.
            if (value.getData() != null && !((List<MusicOrderResp>) value.getData()).isEmpty()) {
                this.songs.addAll((List<MusicOrderResp>) value.getData());
            }
        } else {
            // The server message is shown, and the header and empty state below are still
            // refreshed so the indicators stop.
            ToastUtils.showToastText(this.activity, value.getErrorMessage());
        }
        // Load more stays off because each loadSongs call requests the same list with no page
        // argument.
        this.updateHeader(false);
        this.updateEmptyState(this.songs.isEmpty());
    }

    private void handleLoadError(Throwable e) throws Exception{
        // A failed request keeps the songs already shown and still stops the refresh and load-more
        // indicators.
        this.updateEmptyState(this.songs.isEmpty());
        AppLogger.logInfo(e.toString());
    }


    /**
     * Binds one MusicOrderResp per row: the avatar, the song name, how many entries share the
     * row's user, and a state label on the first two rows.
     */
    private static class ChorusAdapter extends SuperBaseAdapter<MusicOrderResp> {

        private Context context;

        public ChorusAdapter(Context context, List<MusicOrderResp> mData) {
            super(context, mData);
            this.context = context;
        }

        @Override
        protected int getItemViewLayoutId(int viewType, MusicOrderResp item) {
            return R.layout.item_ktv_listing_chorus;
        }

        @Override
        protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, MusicOrderResp item, int position) {
            SimpleDraweeView user = (SimpleDraweeView) holder.getView(R.id.mSdvUserAvatar);
            FrescoUtils.loadSizedAvatar(user, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);
            holder.setText(R.id.mTvSongName, CommonUtils.getFormattedStringRes(context, R.string.string_format_song_name, item.getSongName()));
            SimpleDraweeView actionSdv = (SimpleDraweeView) holder.getView(R.id.mSdvAction);
            FrescoUtils.loadResImage(actionSdv, R.mipmap.icon_ktv_ksong);
            // count the songs ordered by the same user
            int number = 0;
            // The count includes the row itself, so it is at least 1; for users A, B, A in the
            // list, each A row shows "2Songs".
            for (MusicOrderResp music : mData) {
                if (music.getUserCode() == item.getUserCode()) number++;
            }
            holder.setText(R.id.mTvSongNumber, number + "Songs");
            holder.setVisible(R.id.mTvItemTag, false);
            // Row 0 reads playing when its status is 1 and selected otherwise, and row 1 reads
            // next; the tag stays hidden on all later rows.
            if (position == 0) {
                holder.setVisible(R.id.mTvItemTag, true);
                if(item.getStatus() == 1) {
                    holder.setText(R.id.mTvSongState, CommonUtils.getStringRes(context, R.string.string_ktv_playing));
                } else {
                    holder.setText(R.id.mTvSongState, CommonUtils.getStringRes(context, R.string.string_ktv_selected));
                }
            } else if (position == 1) {
                holder.setVisible(R.id.mTvItemTag, true);
                holder.setText(R.id.mTvSongState, CommonUtils.getStringRes(context, R.string.string_ktv_be_next));
            }
        }

        @Override
        protected void convertChangeItem(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, MusicOrderResp item, int position) {

        }
    }


    public void addDisposable(Disposable disposable) {
        // Created lazily and made again after clearDisposables sets it to null, so adding after a
        // clear still works.
        if (this.disposables == null) this.disposables = new CompositeDisposable();
        this.disposables.add(disposable);
    }

    public void updateEmptyState(boolean isEmpty) {
        // Does nothing before onCreate binds the views, so a result that arrives early does not
        // touch null views.
        if (this.mRcyView == null || this.rlEmpty == null) return;
        this.mRcyView.completeRefresh();
        this.mRcyView.completeLoadMore();
        this.rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        this.adapter.notifyDataSetChanged();
    }

    public void updateHeader(boolean enableLoadMore) {
        if (this.mRcyView != null) this.mRcyView.setLoadMoreEnabled(enableLoadMore);
        // The count is added only for a non-empty list; three songs give the title text followed
        // by "(3)".
        if (this.tvTitle != null && !this.songs.isEmpty()) {
            String title = CommonUtils.getStringRes(this.activity, 2131821863);
            this.tvTitle.setText(title + "(" + this.songs.size() + ")");
        }
    }

    public void loadSongs(boolean loadMore) {
        if (this.songModel == null) return;
        this.addDisposable(this.songModel.getMusicOrderList(this.roomId, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    handleListResult(value);
                }, throwable -> {
                    handleLoadError(throwable);
                }));
    }

    public void setShowMySong(boolean showMySong) {
        this.showMySong = showMySong;
    }

    public void clearDisposables() {
        if (this.disposables != null) this.disposables.clear();
        // Set to null after clearing, so the next addDisposable starts a fresh composite.
        this.disposables = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this.activity, R.layout.dialog_ktv_listing_chorus, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        RecyclerSetup.setupLinear(this.mRcyView, this.activity, false, 0);
        this.adapter = new ChorusAdapter(this.activity, this.songs);
        this.mRcyView.setAdapter(this.adapter);
        this.ivEmpty.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.icon_list_empty));
        this.tvEmpty.setTextColor(Color.parseColor("#48474B"));
        this.mRcyView.setRefreshViewColor(Color.WHITE);
        this.tvMySong.setVisibility(this.showMySong ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) this.rlContent.getLayoutParams();
        // The height is the larger of half the screen and 360dp; on a 1920-pixel screen where
        // 360dp is 1080 pixels, half is 960, so the height is 1080.
        linearLp.height = Math.max((int) (ScreenUtils.getScreenHeight(this.activity) / 2.f), ScreenUtils.dip2px(this.activity, 360));
        this.rlContent.requestLayout();
        this.loadSongs(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing here drops any response still in flight, so no handler runs against a
        // dismissed dialog.
        this.clearDisposables();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.tv_my_song)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_song:
                // Opens the full song dialog on its first tab over this one; setCurrentTab before
                // show is enough because that dialog applies the stored tab when its pager is
                // built.
                SongListDialog dialog = new SongListDialog(activity, roomId);
                dialog.setCurrentTab(0);
                dialog.show(activity.getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void show() {
        // Gravity and animation are applied before super.show so the dialog first appears at the
        // bottom with that animation.
        DialogUtils.configureDialogWindow(this, R.style.BottomWrapContentDialogAnim, Gravity.BOTTOM, true);
        super.show();
    }

}
