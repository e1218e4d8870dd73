/*
 * Shows one album's songs: a header with cover image, album name and singer above a list that
 * loads more on scroll but has the refresh gesture turned off. start puts the album name into the
 * launch intent under "albumName". initData reads it, colours the status bar, title and root in
 * one colour, hands the name to the presenter as the album id, installs the presenter's adapter
 * and loads the first page. The presenter fills the header through showAlbumMusic and ends loading
 * through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;
import net.mitetec.live.contract.AlbumMusicView;
import net.mitetec.live.presenter.chatroom.HotMusicAlbumPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class HotMusicAlbumActivity extends BaseActivity<HotMusicAlbumPresenter> implements AlbumMusicView, SuperRecyclerView.LoadingListener {
    @BindView(2131298898)
    View topView;
    @BindView(2131298879)
    RelativeLayout titleHead;
    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131296611)
    TextView mTvTitle;
    @BindView(2131298738)
    SimpleDraweeView svHead;
    @BindView(2131298945)
    TextView tvAlbumName;
    @BindView(2131299588)
    TextView tvSinger;
    @BindView(2131299649)
    TextView tvTime;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public static void start(Activity activity, Intent intent, String album) {
        Intent intent2 = new Intent(activity, HotMusicAlbumActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        // Written after putExtras, so it overrides any "albumName" already present in the copied
        // extras.
        intent2.putExtra("albumName", album);
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the activity was started without this extra; the value is passed unchanged to
        // setAlbumId.
        String album = this.getIntent().getStringExtra("albumName");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(2131099819);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        this.topView.setVisibility(View.GONE);
        this.titleHead.setBackground(this.getResources().getDrawable(2131099819));
        this.rlRoot.setBackground(this.getResources().getDrawable(2131099819));
        this.mTvTitle.setText("热门歌曲");
        RecyclerSetup.setupLinear(this.mRcyView, this, true, 1);
        // The refresh gesture is turned off, but onRefresh is still called directly at the end of
        // this method to load the first page.
        this.mRcyView.setRefreshEnabled(false);
        this.mRcyView.setLoadingListener(this);
        // The album name goes to the presenter before the adapter is installed and before the
        // first load.
        this.mPresenter.setAlbumId(album);
        this.mRcyView.setAdapter(this.mPresenter.getMusicAdapter());
        this.onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ActivityModule(this));
        builder.build().visitHotMusicAlbum(this);
    }

    @Override
    public void showAlbumMusic(AlbumMusicResp resp) {
        // resp must not be null: its fields are read with no check.
        FrescoUtils.loadAvatar(this.svHead, resp.getAlbumImage());
        this.tvAlbumName.setText(resp.getAlbumName());
        this.tvSinger.setText("歌手：" + resp.getArtistName());
    }

    @Override
    public void onLoadMore() {
        this.mPresenter.loadAlbumMusic(false);
    }

    @Override
    public void setEmptyVisible(boolean isNoData) {
        if (this.mRcyView != null) {
            this.mRcyView.completeRefresh();
            this.mRcyView.completeLoadMore();
            // The list is null after unbind, so a late result is ignored rather than touching
            // released views.
            this.rlEmpty.setVisibility(isNoData ? View.VISIBLE : View.GONE);
            if (isNoData) {
                // The empty-state text is set only when there is no data; otherwise the empty
                // layout is hidden and its text is left alone.
                this.tvEmpty.setText(2131820770);
            }

        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (this.mRcyView != null) {
            this.mRcyView.setLoadMoreEnabled(enable);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Passes true, while onLoadMore passes false; unlike the fragment lists, there is no null
        // check on mPresenter here.
        this.mPresenter.loadAlbumMusic(true);
    }

    @OnClick({2131296401})
    void onViewClick(View view) {
        if (view.getId() == 2131296401) {
            this.finish();
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492953;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
