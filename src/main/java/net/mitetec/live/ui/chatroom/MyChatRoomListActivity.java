/*
 * Acts as a thin view over a presenter that owns both the list adapter and the room data. Dagger
 * injects the presenter first, then initData styles the status bar, sets the title, attaches the
 * presenter's adapter and asks for the room types the user may create. Every resume starts a full
 * refresh. Pull and scroll gestures call loadRoomList, and the presenter answers through
 * setEmptyVisible and setLoadMoreEnabled. The create buttons check the presenter's room-type list
 * before opening CreateChatRoomListActivity.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.contract.RoomHelper;
import net.mitetec.live.contract.StickerView;
import net.mitetec.live.presenter.MyChatRoomListPresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Lists the user's chat rooms with pull-to-refresh and load-more. The refresh and load-more
 * callbacks come through SuperRecyclerView.LoadingListener.
 */
public class MyChatRoomListActivity extends BaseActivity<MyChatRoomListPresenter> implements StickerView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.layout_create_room)
    LinearLayout layoutCreateRoom;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity in ActivityModule; visitMyChatRoomList injects
        // fields such as mPresenter, which initData reads, so this has to run first.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitMyChatRoomList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_chat_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons, and titleBar pads title_bar so the
        // title isn't drawn under the status bar; init applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_bar);
        immersionBar.init();
        //初始化
        tvTitle.setText(R.string.title_my_chatroom);
        // The create-room layout starts hidden; setEmptyVisible decides when it shows.
        layoutCreateRoom.setVisibility(View.GONE);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter belongs to the presenter, which fills it; the activity never touches the
        // list data itself.
        mRcyView.setAdapter(mPresenter.getRoomListAdapter());

        // No rooms are requested here; the first list load comes from onResume. This call fetches
        // the types that onViewClick later reads through getRoomTypes.
        mPresenter.loadCreatableRoomTypes(null);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    /**
     * putExtras(Intent) copies only the caller's extras, not its action, data or flags; a null
     * intent starts the screen with no extras. The entry animation runs after startActivity.
     */
    public static void launch(Activity context, Intent intent) {
        Intent starter = new Intent(context, MyChatRoomListActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void onRefresh() {
        // true marks a pull-to-refresh; onLoadMore passes false for the next page, and the
        // presenter tells the two apart by this flag.
        mPresenter.loadRoomList(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadRoomList(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the list also refreshes after returning from the create
        // screen or any other activity.
        onRefresh();
    }

    @Override
    public void setEmptyVisible(boolean refreshing) {
        // Both spinners are stopped on every result, whether the list is empty or not, so neither
        // gesture stays stuck in progress.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // true shows layoutCreateRoom; false hides it and restyles tvRight as a create button: the
        // create string, colorWhite4 text at 14 dip, the shape_radius10_orange5 background and a
        // leading add icon.
        if (refreshing) {
            layoutCreateRoom.setVisibility(View.VISIBLE);
        } else {
            layoutCreateRoom.setVisibility(View.GONE);
            tvRight.setText(R.string.create);
            tvRight.setTextColor(getResources().getColor(R.color.colorWhite4));
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvRight.setBackground(getResources().getDrawable(R.drawable.shape_radius10_orange5));
            tvRight.setCompoundDrawablePadding(0);
            Drawable drawable = getResources().getDrawable(R.drawable.fabu_navi_icon_add_white);
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
            // are set here to the drawable's intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvRight.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // mRcyView is null before binding and after unbind, so a late presenter callback does
        // nothing then.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @OnClick({R.id.tv_right, R.id.btn_create_room, R.id.iv_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_create_room:
            case R.id.tv_right:
                // Both create triggers share this path; a null or empty type list shows the
                // not-open toast and stays on this screen.
                List<Integer> list = mPresenter.getRoomTypes();
                if (list == null || list.isEmpty()) {
                    showMessage(getResources().getString(R.string.string_tip_not_open));
                    return;
                }
                CreateChatRoomListActivity.start(this, null);
                break;
        }
    }

    @Override
    public void showTitle(String title) {
        // The title, subtitle, index, sticker and room-info methods all forward to RoomHelper with
        // this activity as the view.
        RoomHelper.showTitle(this, title);
    }

    @Override
    public void showSubtitle(String subtitle) {
        RoomHelper.showSubtitle(this, subtitle);
    }

    @Override
    public void showIndexes(List list) {
        RoomHelper.showIndexes(this, list);
    }

    @Override
    public void showStickers(List stickers, List tags) {
        RoomHelper.showStickers(this, stickers, tags);
    }

    @Override
    public ListRoomInfo getRoomInfo() {
        return RoomHelper.getRoomInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * showLoading and hideLoading do nothing; progress shows only through the list's own refresh
     * and load-more indicators.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
