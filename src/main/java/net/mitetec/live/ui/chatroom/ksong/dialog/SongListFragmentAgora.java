/*
 * Shows the same kinds of song tab as SongListFragment, but types 2 and 3 page through
 * KSongModel.getAgoraSongList and keep AgoraSongListResp rows behind an AgoraSongAdapter. Types 4
 * and 5 use the clicked-song and loved-song calls with a MusicOrderAdapter, and type 1 is an order
 * queue fed through onOrdersUpdated. Every request takes its model and room id from a
 * SongListDialogAgora listener, so no load starts until setListener has supplied one. Responses
 * arrive on the main thread in orderBack or agoraSongBack, which advance pageIndex only on
 * success, set load-more from the page size and refresh the empty state.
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
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * setupViews builds only one of the two list families. The unused pair stays null, and the shared
 * helpers null-check the adapters.
 */
public class SongListFragmentAgora extends BaseFragment implements ContentView {

    /**
     * Handles one page of MusicOrderResp. On failure a toast is shown, the indicators stop and
     * pageIndex stays put, so the next load retries the same page.
     */
    private void orderBack(boolean lazyLoad, BaseMessageWrapper<PageInfo<MusicOrderResp>> wrapper) throws Exception {
        if (wrapper.getSuccess()) {
            // After page 1 is handled, pageIndex is 2, and that is the page load-more asks for
            // next.
            pageIndex++;
            if (lazyLoad) {
                orderSongs.clear();
            }
            if (wrapper.getData() != null && wrapper.getData().getList() != null) {
                boolean hasMore = false;
                List<MusicOrderResp> theSongs = wrapper.getData().getList();
                // 10 rows turn load-more on and fewer turn it off. When the last page holds
                // exactly 10, load-more stays on, and the following request, returning fewer rows
                // or none, turns it off.
                if (theSongs != null) hasMore = theSongs.size() >= 10;

                orderSongs.addAll(theSongs);
                setHasMore(hasMore);
            } else {
                setHasMore(false);
            }
            updateEmptyState(orderSongs.isEmpty());
        } else {
            ToastUtils.showToastText(getActivity(), wrapper.getErrorMessage());
            // Passing null skips a second toast and only stops the indicators.
            showError(null);
        }

    }

    /**
     * initData reads typeId back without a null check on getArguments(), so the fragment must be created
     * through this method.
     */
    public static Fragment newInstance(int typeId) {
        SongListFragmentAgora fragment = new SongListFragmentAgora();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Skips the toast once the fragment is detached and getActivity() returns null, or when there
     * is no throwable; the refresh and load-more indicators stop in every case.
     */
    private void showError(Throwable throwable) {
        if (throwable != null && getActivity() != null) {
            ToastUtils.showToastText(getActivity(), throwable.getMessage());
        }
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    /**
     * Runs once from initData, after songType is set and the views are bound, and decides which
     * list family this tab holds.
     */
    private void setupViews() {
        ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(
                2131230990));
        tvEmpty.setTextColor(Color.parseColor("#48474B"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mRcyView.setRefreshViewColor(-1);
        // The third argument is false only for the type 1 order queue.
        RecyclerSetup.setupLinear(mRcyView, mContext, songType != 1, 1);

        // Types 1, 4 and 5 hold MusicOrderResp rows. Only type 1 gets the no-orders empty text.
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
            agoraSongs = new ArrayList<>();
            agoraSongAdapter = new AgoraSongAdapter(mContext, agoraSongs, songType);
            agoraSongAdapter.setOnItemChildClickListener((adapter, view, pos) -> onAgoraSongItemChildClick(adapter, view, pos));
            mRcyView.setAdapter(agoraSongAdapter);
        }
        // Only type 2 loads here. If setListener has not yet supplied a SongListDialogAgora, this
        // load finds no model and returns quietly. Types 3, 4 and 5 start from
        // setLoadingVisible(true).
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
     * R.id.iv_shangzhu plays the row, the other handled id deletes it, and other ids are ignored.
     * The catch swallows an out-of-range position left after the list was replaced.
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
     * Agora rows use R.id.iv_shangzhu for play, the same id the order rows use. They have no
     * delete action, and a null listener drops the click.
     */
    private void onAgoraSongItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
        try {
            int id = view.getId();
            if (id == R.id.iv_shangzhu) {
                if (listener != null) {
                    listener.onAgoraSongPlay(songType, agoraSongs.get(position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as orderBack: on failure a toast is shown, the indicators stop and
     * pageIndex is unchanged.
     */
    private void agoraSongBack(boolean lazyLoad, BaseMessageWrapper<PageInfo<AgoraSongListResp>> data) throws Exception {
        if (data.getSuccess()){
            // pageIndex moves only here, on success, so a failed page is asked for again.
            pageIndex++;
            if (lazyLoad) {
                agoraSongs.clear();
            }
            if (data.getData() != null && data.getData().getList() != null) {
                boolean hasMore = false;
                List<AgoraSongListResp> theSongs = data.getData().getList();
                // The same rule of 10 as orderBack.
                if (theSongs != null) hasMore = theSongs.size() >= 10;

                agoraSongs.addAll(theSongs);
                setHasMore(hasMore);
            } else {
                setHasMore(false);
            }
            // Stops the indicators and redraws even when a successful page is empty.
            updateEmptyState(agoraSongs.isEmpty());
        }
        else {
            ToastUtils.showToastText(getActivity(), data.getErrorMessage());
            showError(null);
        }
    }

    /**
     * Sets songType before setupViews, which branches on it. The bound views are used without a
     * null check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        songType = getArguments().getInt("typeId");
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white_widget));
        setupViews();
    }

    /**
     * Whatever is passed to setListener must also be a SongListDialogAgora for loads to happen,
     * because loadSongs reaches getModel, getRoomId and addDisposable through a cast.
     */
    public interface AgoraSongActionListener {
        void onAgoraSongPlay(int type, AgoraSongListResp music);

        void onOrderSongPlay(int type, MusicOrderResp order);

        void onOrderSongDelete(int type, MusicOrderResp order);
    }

    /**
     * Null until setListener is called; while it is null, clicks are dropped and loadSongs returns
     * before requesting anything.
     */
    private AgoraSongActionListener listener;

    /**
     * 点歌操作监听
     */
    public void setListener(AgoraSongActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as SongListFragment, with attachToRoot false so the fragment
        // framework attaches the view.
        return inflater.inflate(R.layout.fragment_ktv_send_chat, container, false);
    }

    /**
     * Left empty: nothing here is injected.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    /**
     * Only type 1 accepts pushed updates. A null list keeps the current items; any other list, an
     * empty one too, replaces them. orderSongs must already exist, so setupViews has to have run
     * first.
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
     * Removes the first element equal to order, if any, and always refreshes the empty state.
     * Types other than 1, and calls made before setupViews, are ignored.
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
     * Shared final step after data changes. It stops both indicators, redraws whichever adapter
     * exists, and toggles rlEmpty, which is used unchecked and so must still be bound.
     */
    public void updateEmptyState(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (agoraSongAdapter != null) {
            agoraSongAdapter.notifyDataSetChanged();
        }
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Load-more stays off after a short or missing page until a refresh returns a full page.
     */
    public void setHasMore(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    /**
     * The disposables from loadSongs belong to the dialog, so nothing is released here.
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
     * Type 1 only refreshes its empty state. Types 2 and 3 and the remaining order types start a
     * page-1 load when shown with an empty list. A null list means setupViews has not run yet, so
     * nothing happens.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (songType == 1) {
            if (orderSongs != null) {
                updateEmptyState(orderSongs.isEmpty());
            }
            return;
        }
        if (songType == 2 || songType == 3) {
            if (agoraSongs == null) {
                return;
            }
            if (visible && agoraSongs.isEmpty()) {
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
     * Set once in initData. 1 is the order queue, 2 and 3 are Agora lists, and 4 and 5 are clicked
     * and loved songs.
     */
    private int songType;

    /**
     * lazyLoad true restarts at page 1 and replaces the rows on arrival; false appends the page at
     * pageIndex. Type 1 only refreshes its empty state and needs orderSongs to exist.
     */
    public void loadSongs(boolean lazyLoad) {

        if (songType == 1) {
            updateEmptyState(orderSongs.isEmpty());
            return;
        }

        KSongModel songModel = null;
        io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> orderStateObservable;
        io.reactivex.Observable<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> agoraSongStateObservable;

        if (listener instanceof SongListDialogAgora) {
            songModel = ((SongListDialogAgora) listener).getModel();
        }

        // Returning here comes before the pageIndex reset, so a refresh attempted without a usable
        // listener leaves pageIndex unchanged.
        if (songModel == null) return;

        // This cast cannot fail: songModel is non-null only when the instanceof check above
        // passed.
        int roomId = ((SongListDialogAgora) listener).getRoomId();
        if (lazyLoad) {
            pageIndex = 1;
        }

        if (songType == 2 || songType == 3) {
            // Asks for pages of 10, the size the callbacks compare against, and observes on the
            // main thread because agoraSongBack touches views.
            agoraSongStateObservable = songModel.getAgoraSongList(roomId, pageIndex, 10);
            io.reactivex.disposables.Disposable d =
                    agoraSongStateObservable
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(wrapper -> agoraSongBack(lazyLoad, wrapper), this::showError);
            ((SongListDialogAgora) listener).addDisposable(d);
            return;
        }

        // Types 4 and 5 share orderBack and differ only in which model call fills the page.
        if (songType == 4) {
            //最多点歌
            orderStateObservable = songModel.getClickedSongs(roomId, pageIndex, 10);
        } else if (songType == 5) {
            //我喜欢的歌
            orderStateObservable = songModel.getLoveSongs(roomId, pageIndex, 10);
        } else {
            orderStateObservable = null;
        }
        // Unknown types reach this point with null and request nothing.
        if (orderStateObservable == null) return;
        // The disposable goes to the dialog through addDisposable; this fragment keeps no
        // reference to it.
        io.reactivex.disposables.Disposable d =
                orderStateObservable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(wrapper -> orderBack(lazyLoad, wrapper), this::showError);
        ((SongListDialogAgora) listener).addDisposable(d);
    }

    /**
     * Assigned by SongListFragmentAgora_ViewBinding, so the fields are package-private.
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
     * The next page to request, counting from 1. A refresh resets it, and only a successful
     * response advances it.
     */
    private int pageIndex = 1;

    /**
     * setupViews creates only one of these pairs, and each list is passed to its adapter at
     * construction.
     */
    private List<AgoraSongListResp> agoraSongs;
    private AgoraSongAdapter agoraSongAdapter;
    private List<MusicOrderResp> orderSongs;
    private MusicOrderAdapter orderAdapter;

}
