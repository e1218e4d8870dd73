/*
 * Shows one song-list tab inside a dialog, chosen by the typeId given to newInstance. Type 1 is an
 * order queue that changes only through onOrdersUpdated and removeOrder. Type 2 pages through
 * KLibHttpApi.topSong, and types 4 and 5 page through the KSongModel taken from a SongListDialog
 * listener. Types 1, 4 and 5 keep MusicOrderResp rows in orderSongs behind a MusicOrderAdapter,
 * and every other type keeps ThirdUserMusicResp rows in thirdUserSongs behind a
 * ThirdUserSongAdapter. initData has to run first, because it sets songType and setupViews builds
 * the list and adapter that the other methods use. loadSongs subscribes on the io scheduler and
 * delivers each page on the main thread to orderBack or thirdUserBack, which end in
 * updateEmptyState.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.KLibHttpApi;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Acts as a ContentView: setLoadingVisible is the hook that starts the first load for the paged
 * types, and the other two view-state calls go to ViewStateHelper.
 */
public class SongListFragment extends BaseFragment implements ContentView {

    /**
     * Receives one page of MusicOrderResp for types 4 and 5 on the main thread. With lazyLoad
     * true, the old rows are cleared only once a successful response arrives, so they stay on
     * screen while the refresh runs. A failed response shows its error toast and leaves pageIndex
     * and the list as they are, so the next load asks for the same page again.
     */
    private void orderBack(boolean lazyLoad, BaseMessageWrapper<PageInfo<MusicOrderResp>> wrapper) throws Exception {
        if (wrapper.getSuccess()) {
            // pageIndex names the next page to request: once page 1 has been handled it is 2, and
            // onLoadMore asks for page 2.
            pageIndex++;
            if (lazyLoad) {
                orderSongs.clear();
            }
            if (wrapper.getData() != null && wrapper.getData().getList() != null) {
                boolean hasMore = false;
                List<MusicOrderResp> theSongs = wrapper.getData().getList();
                // A full page of 10, the same size loadSongs requests, counts as "more may
                // follow". 10 rows turn load-more on and 7 rows turn it off.
                if (theSongs != null) hasMore = theSongs.size() >= 10;

                orderSongs.addAll(theSongs);
                setHasMore(hasMore);
            } else {
                // A response with no data or no list ends paging.
                setHasMore(false);
            }
            // Runs after both branches, so the indicators stop and the adapter redraws even when a
            // page comes back empty.
            updateEmptyState(orderSongs.isEmpty());
        } else {
            ToastUtils.showToastText(getActivity(), wrapper.getErrorMessage());
        }

    }

    /**
     * initData reads typeId back without a null check on getArguments(), so the fragment must be created
     * through this method.
     */
    public static Fragment newInstance(int typeId) {
        SongListFragment fragment = new SongListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Error consumer for both requests in loadSongs. getActivity() returns null once the fragment
     * is detached, and the toast is skipped then.
     */
    private void showError(Throwable throwable) {
        if (throwable != null && getActivity() != null) {
            ToastUtils.showToastText(getActivity(), throwable.getMessage());
        }
    }

    /**
     * Runs once from initData, after songType is set and the views are bound. It creates only one
     * list and adapter pair for the type, so the other pair stays null, and later code null-checks
     * those fields.
     */
    private void setupViews() {
        ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(
                2131230990));
        tvEmpty.setTextColor(Color.parseColor("#48474B"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mRcyView.setRefreshViewColor(-1);
        // The third argument is false only for the type 1 order queue.
        RecyclerSetup.setupLinear(mRcyView, mContext, songType != 1, 1);

        // Types 1, 4 and 5 hold MusicOrderResp rows. Only type 1 gets the no-orders empty text;
        // the other types keep whatever tvEmpty already shows.
        if (songType == 1 || songType == 4 || songType == 5) {
            if (songType == 1)
            {
                tvEmpty.setText(R.string.ktv_no_order);
            }
            orderSongs = new ArrayList<>();
            orderAdapter = new MusicOrderAdapter(mContext, orderSongs, songType);
            orderAdapter.setOnItemChildClickListener((adapter, view, pos) -> onOrderItemChildClick(adapter, view, pos));
            mRcyView.setAdapter(orderAdapter);
        } else {
            thirdUserSongs = new ArrayList<>();
            thirdUserAdapter = new ThirdUserSongAdapter(mContext, thirdUserSongs, songType);
            thirdUserAdapter.setOnItemChildClickListener((adapter, view, pos) -> onThirdUserItemChildClick(adapter, view, pos));
            mRcyView.setAdapter(thirdUserAdapter);
        }
        // Only type 2 loads right away. Types 4 and 5 wait until setLoadingVisible(true) finds
        // their list empty, and type 1 is fed through onOrdersUpdated. Since loadSongs casts the
        // listener for type 2, setListener must be called before initData.
        if (songType == 2){
            loadSongs(true);
        }

        // Pull-to-refresh restarts at page 1, and load-more appends the page at pageIndex.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                loadSongs(false);
            }

            @Override
            public void onRefresh() {
                loadSongs(true);
            }
        });
    }

    /**
     * R.id.iv_shangzhu plays the row, the other handled id deletes it, and any other id is
     * ignored. A null listener drops the click. The catch also swallows an
     * IndexOutOfBoundsException from orderSongs.get when the position is stale after the list was
     * replaced.
     */
    private void onOrderItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
        try {
            if (listener == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_shangzhu) {
                listener.onOrderSongPlay(songType, orderSongs.get(position));
            } else if (id == 2131296965) {
                listener.onOrderSongDelete(songType, orderSongs.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the child id that ThirdUserSongAdapter shows and wires for types other than 1 is
     * handled here; it passes the row to onThirdUserSongPlay.
     */
    private void onThirdUserItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
        try {
            int id = view.getId();
            if (id == 2131298935) {
                if (listener != null) {
                    listener.onThirdUserSongPlay(songType, thirdUserSongs.get(position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives a page of ThirdUserMusicResp for type 2. Unlike orderBack, it applies the page
     * before checking getSuccess, so every response advances pageIndex and merges any list it
     * carries. A failed response also adds its error toast after updateEmptyState.
     */
    private void thirdUserBack(boolean lazyLoad, BaseMessageWrapper<PageInfo<ThirdUserMusicResp>> data) throws Exception {
        pageIndex++;
        if (lazyLoad) {
            thirdUserSongs.clear();
        }
        if (data.getData() != null && data.getData().getList() != null) {
            boolean hasMore = false;
            List<ThirdUserMusicResp> theSongs = data.getData().getList();
            // As in orderBack: 10 rows keep load-more on, and fewer rows turn it off.
            if (theSongs != null) hasMore = theSongs.size() >= 10;

            thirdUserSongs.addAll(theSongs);
            setHasMore(hasMore);
        } else {
            setHasMore(false);
        }
        updateEmptyState(thirdUserSongs.isEmpty());
        if (!data.getSuccess()) {
            ToastUtils.showToastText(getActivity(), data.getErrorMessage());
        }

    }

    /**
     * Sets songType before setupViews, because every later branch depends on it. rlRoot and the
     * other bound views are used without a null check, so binding must already have happened.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        songType = getArguments().getInt("typeId");
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white_widget));
        setupViews();
    }

    /**
     * The type argument is this fragment's songType, so one listener can tell several tabs apart.
     * loadSongs also casts the listener to SongListDialog to reach the model, the room id and
     * addDisposable.
     */
    public interface SongActionListener {
        void onThirdUserSongPlay(int type, ThirdUserMusicResp music);

        void onOrderSongPlay(int type, MusicOrderResp order);

        void onOrderSongDelete(int type, MusicOrderResp order);
    }

    /**
     * Null until setListener is called; while it is null, clicks are dropped and type 4 and 5
     * loads do nothing. A type 2 load requires it to be a SongListDialog.
     */
    private SongActionListener listener;

    /**
     * 点歌操作监听
     */
    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_ktv_send_chat, container, false);
    }

    /**
     * Left empty: nothing in this fragment is injected.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    /**
     * Only the order queue (type 1) accepts pushed updates. A null list keeps the current items;
     * any other list, an empty one too, replaces them. orderSongs is not null-checked here, so
     * this must not be called before setupViews.
     */
    public void onOrdersUpdated(List<MusicOrderResp> orders) {
        if (songType != 1) {
            return;
        }
        if (orders != null) {
            orderSongs.clear();
            orderSongs.addAll(orders);
        }
        updateEmptyState(orderSongs.isEmpty());
    }

    /**
     * List.remove(Object) drops the first element equal to order under MusicOrderResp.equals. If
     * no element matches, nothing is removed, but the empty state is still refreshed. Types other
     * than 1, and calls made before setupViews, are ignored.
     */
    public void removeOrder(MusicOrderResp order) {
        if (songType != 1) {
            return;
        }
        if (orderSongs == null) {
            return;
        }
        orderSongs.remove(order);
        updateEmptyState(orderSongs.isEmpty());
    }

    /**
     * Shared final step after every data change. It stops both the refresh and load-more
     * animations, redraws whichever adapter exists, and shows rlEmpty when isEmpty is true.
     * rlEmpty is used without a check, so this must not run while the views are unbound.
     */
    public void updateEmptyState(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (thirdUserAdapter != null) {
            thirdUserAdapter.notifyDataSetChanged();
        }
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * After a short or missing page, load-more stays off until a refresh brings back a full page.
     */
    public void setHasMore(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    /**
     * The disposables from loadSongs are handed to the dialog, so nothing is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    /**
     * Type 1 only refreshes its empty state. Type 2 and the remaining order types start a page-1
     * load when shown with an empty list. A list that is still null means setupViews did not build
     * it for this type, so nothing happens; type 3 ends up here.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (songType == 1) {
            if (orderSongs != null) {
                updateEmptyState(orderSongs.isEmpty());
            }
            return;
        }
        if (songType == 2) {
            if (thirdUserSongs == null) {
                return;
            }
            if (visible && thirdUserSongs.isEmpty()) {
                loadSongs(true);
            }
            return;
        }
        if (orderSongs == null) {
            return;
        }
        if (visible && orderSongs.isEmpty()) {
            loadSongs(true);
        }
    }

    /**
     * Set once in initData. 1 is the order queue, 2 is the topSong list, and 4 and 5 are model
     * lists. Other values get a ThirdUserSongAdapter but no loader.
     */
    private int songType;

    /**
     * lazyLoad true restarts at page 1 and replaces the rows when the page arrives; false appends
     * the page at pageIndex. Type 1 has no remote source and only refreshes its empty state, and
     * orderSongs is used unchecked there, so this must follow setupViews.
     */
    public void loadSongs(boolean lazyLoad) {

        if (songType == 1) {
            updateEmptyState(orderSongs.isEmpty());
            return;
        }

        if (lazyLoad) {
            // The reset happens before the request, so a refresh after three pages asks for page 1
            // again. Only the callbacks move pageIndex forward.
            pageIndex = 1;
        }

        if (songType == 2) {
            // Requests pages of 10 and observes on the main thread because thirdUserBack touches
            // views and adapters. The disposable is handed to the dialog through a cast that
            // requires a SongListDialog listener.
            io.reactivex.disposables.Disposable d =
                    KLibHttpApi.getInstance().topSong(pageIndex, 10)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(wrapper -> thirdUserBack(lazyLoad, wrapper), this::showError);
            ((SongListDialog) listener).addDisposable(d);
            return;
        }

        // Types 4 and 5 need the dialog's model and room id; with any other listener, nothing is
        // requested.
        if (listener instanceof SongListDialog) {
            KSongModel songModel = ((SongListDialog) listener).getSongModel();
            int roomId = ((SongListDialog) listener).getRoomId();
            io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> stateObservable;
            if (songType == 4) {
                //最多点歌
                stateObservable = songModel.getClickedSongs(roomId, pageIndex, 10);
            } else if (songType == 5) {
                //我喜欢的歌
                stateObservable = songModel.getLoveSongs(roomId, pageIndex, 10);
            } else {
                stateObservable = null;
            }
            // Type 3 and unknown types end here without making a request.
            if (stateObservable == null) return;
            // This fragment keeps no reference to the disposable; it goes to the dialog through
            // addDisposable.
            io.reactivex.disposables.Disposable d =
                    stateObservable
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(wrapper -> orderBack(lazyLoad, wrapper), this::showError);
            ((SongListDialog) listener).addDisposable(d);
        }

    }

    /**
     * Assigned by SongListFragment_ViewBinding; the fields are package-private so that class can
     * set them.
     */
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    /**
     * The next page to request, counting from 1. A refresh resets it to 1, and each handled
     * response advances it.
     */
    private int pageIndex = 1;
    /**
     * setupViews creates only one of the two list and adapter pairs. Each adapter is given its
     * list at construction, and every change to a list is followed by notifyDataSetChanged in
     * updateEmptyState.
     */
    private List<ThirdUserMusicResp> thirdUserSongs;
    private ThirdUserSongAdapter thirdUserAdapter;
    private List<MusicOrderResp> orderSongs;
    private MusicOrderAdapter orderAdapter;

}
