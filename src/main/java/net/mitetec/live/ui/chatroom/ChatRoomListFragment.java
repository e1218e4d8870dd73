/*
 * Shows a two-column grid of rooms that ChatroomListPresenter loads, filtered by a type and tab id
 * passed in through the fragment's arguments. Dagger injects the presenter in
 * setupFragmentComponent; initData then reads the arguments, builds the grid with an adapter the
 * presenter supplies, and starts the first load. Pull-to-refresh, a login event and showEmptyView
 * all call loadRooms(true), and load-more calls loadRooms(false). Both guard against a null
 * presenter.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.PagerStateView;
import net.mitetec.live.presenter.chatroom.ChatroomListPresenter;
import net.mitetec.live.ui.adapter.RoomListAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;

import org.simple.eventbus.Subscriber;

public class ChatRoomListFragment extends BaseFragment<ChatroomListPresenter> implements SuperRecyclerView.LoadingListener, PagerStateView, ContentView {

  private int type;
  private int tabId;

  @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
  @BindView(R.id.tv_empty) TextView tvEmpty;
  @BindView(R.id.rl_root) RelativeLayout rlRoot;
  @BindView(R.id.mRcyView) RecyclerView mRcyView;
  private RoomListAdapter adapter;

  /**
   * The order matters within this method: the filter goes to the presenter, then the presenter
   * builds the adapter, then onRefresh starts the load.
   */
  private void setupRecycler() {
    rlRoot.setBackgroundColor(getContext().getResources().getColor(2131100400));
    com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 2.0F);
    // The grid has 2 columns. The same manager is passed to the presenter, so the adapter is built
    // against it.
    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
    com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 8.0F);
    mRcyView.setLayoutManager(manager);
    mPresenter.setTabFilter(type, tabId);
    adapter = mPresenter.buildRoomAdapter(manager);
    mRcyView.setAdapter(adapter);
    onRefresh();
  }

  /**
   * The argument keys must match the ones initData reads. initData calls getArguments() without a null check, so
   * the fragment has to be created through this method.
   */
  public static Fragment newInstance(int type, int tabId) {
    Fragment fragment = new ChatRoomListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", type);
    bundle.putInt("TABID", tabId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // getInt returns 0 if a key is missing. A fragment built without newInstance therefore gets
    // type 0, or throws if it has no arguments at all.
    type = getArguments().getInt("TYPE");
    tabId = getArguments().getInt("TABID");
    setupRecycler();
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    return inflater.inflate(2131493254, parent, false);
  }

  @Override
  public void onLoadMore() {
    // If mPresenter is null, the request is dropped rather than queued.
    if (mPresenter != null) {
      mPresenter.loadRooms(false);
    }
  }

  @Override
  public void setEmptyVisible(boolean isEmpty) {
    // Returns early if the view is not bound, so a result that arrives late cannot touch a
    // destroyed layout.
    if (rlEmpty==null)return;
    rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setLoadMoreEnabled(boolean empty) {

  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Injection fills mPresenter. Until it runs, mPresenter is null, which is why the load methods
    // check it.
    DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
    builder.appComponent(appComponent);
    builder.module(new FragmentModule(this));
    builder.build().visitChatRoomList(this);
  }

  /**
   * Any event posted with this tag reloads the list from the first page.
   */
  @Subscriber(tag = "tag_login_success")
  public void onEventLogin(MyUserInfo userInfo) {
    onRefresh();
  }

  @Override
  public void onRefresh() {
    if (mPresenter != null) {
      mPresenter.loadRooms(true);
    }
  }

  @Override
  public void showEmptyView() {
    // Reloads instead of showing an empty state. Visibility of the empty view is set through
    // setEmptyVisible.
    onRefresh();
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void setLoadingVisible(boolean loadingEnabled) {
    ViewStateHelper.setLoading(this, loadingEnabled);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void showErrorView() {
    // Only scrolls the list back to the top, and does nothing once the view is gone.
    if (mRcyView==null)return;
    mRcyView.scrollToPosition(0);
  }

}
