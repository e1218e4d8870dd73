/*
 * Hosts the karaoke song dialog as a bottom-anchored DialogFragment: a pager of four
 * SongListFragment tabs and a search page that pages results ten at a time. The room id travels in
 * the arguments. onCreate reads it and builds the KSongModel, onCreateView binds the views, and
 * onActivityCreated runs initData, which builds the tabs, loads current orders and wires the
 * search list in initViews. Tab fragments call back through SongActionListener, and each resulting
 * request runs on an io thread and is handled on the main thread. The handlers update the tabs,
 * the search list or a toast. All subscriptions share one CompositeDisposable that onDestroy
 * clears.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.utils.DeviceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.KLibHttpApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.chatroom.ktv.KtvPlayer;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SongListDialog extends DialogFragment implements SongListFragment.SongActionListener {

    @BindView(R.id.rl_root)
    RelativeLayout rlSearRoot;
    @BindView(R.id.tabs)
    CustomSlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_view_pager)
    RelativeLayout rlViewPager;
    @BindView(R.id.layout_search_page)
    RelativeLayout layoutSearchPage;
    @BindView(R.id.mLvChat)
    SuperRecyclerView mRcyView;
    @BindView(R.id.layout_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private FragmentActivity activity;
    private String[] tabTitles;
    private TitledFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Can be set before the pager exists; initData applies whatever value is stored then.
     */
    private int currentTab = 1;
    private int roomId;
    private CompositeDisposable disposables;
    /**
     * The next search page to request: reset to 1 on refresh and advanced after each delivered
     * response.
     */
    private int page = 1;
    /**
     * The last searched text, compared against new input so the same trimmed word is not fetched
     * twice.
     */
    private String keyword;

    private ThirdUserSongAdapter listAdapter;
    /**
     * Created in initViews, so the search handlers depend on initData having run first.
     */
    private List<ThirdUserMusicResp> searchResults;
    private KSongModel songModel;


    public SongListDialog() {
    }

    /**
     * The room id goes into the arguments, which the fragment manager keeps when it makes the
     * dialog anew through the constructor above; onCreate reads it back with the activity.
     */
    public SongListDialog(@NonNull FragmentActivity mainActivity, int roomId) {
       Bundle bundle = new Bundle();
       bundle.putInt("roomId", roomId);
       setArguments(bundle);
    }

    @Override
    public void onOrderSongDelete(int position, MusicOrderResp order) {
      orderSong(order);
    }

    @Override
    public void onOrderSongPlay(int position, MusicOrderResp order) {
        // A null order is ignored; otherwise the same song id, name and singer are ordered again.
        if (order == null) return;
      requestSongOrder(order.getSongId(), order.getSongName(), order.getSingerName());
    }

    private void handleAddSongResult(BaseMessageWrapper value) throws Exception{
        if (value.getSuccess()) {
            // Only when nothing is playing does the returned order become the current song; it is
            // sent to the room before it is set on the local player.
            if (KtvPlayer.getInstance().getCurrentSong() == null) {
                MusicOrderResp order = (MusicOrderResp) value.getData();
                ChatroomService.getInstance().sendKTVCurrentSongInfo(order);
                KtvPlayer.getInstance().setCurrentSong(order);
            }
            ToastUtils.showToast(activity, R.string.string_add_song_success);
            // Reloads the orders so the first tab shows the song just added.
            this.loadCurrentOrders();
        } else {
            ToastUtils.showToastText(activity, value.getErrorMessage());
        }
    }


    private void handleOrderResult(MusicOrderResp order, BaseMessageWrapper value) throws Exception{
        if (value.getSuccess()) {
          // A successful delete removes the order from every tab, not only the one that asked.
          for (Fragment fragment : fragments) {
            if (fragment instanceof SongListFragment) {
              ((SongListFragment) fragment).removeOrder(order);
            }
          }
        } else {
          ToastUtils.showToastText(activity, value.getErrorMessage());
        }
    }


    private void onItemChildClick(SuperBaseAdapter baseRecyclerAdapter, View view, int position) {
        // position indexes searchResults; any exception, such as a stale index, is caught and
        // printed instead of thrown.
        try {
            switch (view.getId()) {
                case R.id.tv_add_song:
                    // The action value 6 is passed along, but onThirdUserSongPlay does not read
                    // it.
                    onThirdUserSongPlay(6, searchResults.get(position));
                    break;
            }
        } catch (Exception e) {
          e.printStackTrace();
        }
    }


    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
      boolean result = false;
      // Reacts to the keyboard's search action or a hardware Enter press; the Enter key-up is
      // skipped, so one press searches once.
      if (actionId == EditorInfo.IME_ACTION_SEARCH ||
              (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        String word = editSearch.getText().toString().trim();
        // afterTextChanged already searches as the text changes, so the keyword usually matches
        // here and the action only hides the keyboard.
        if (!TextUtils.isEmpty(word) && !word.equals(keyword)) {
          keyword = word;
          searchSongs(true);
        }
        // Returning true consumes the event for both accepted triggers.
        result = true;
      }
      return result;
    }

    private void handleSongListResult(BaseMessageWrapper value) throws Exception{
        if (value.getSuccess()) {
            List<MusicOrderResp> songs = (List<MusicOrderResp>) value.getData();
            // The list goes to index 0, the first tab that initData adds, so this needs initData
            // to have filled fragments.
            Fragment fragment = SongListDialog.this.fragments.get(0);
            if (fragment instanceof SongListFragment) ((SongListFragment) fragment).onOrdersUpdated(songs);
        } else {
            ToastUtils.showToastText(activity, value.getErrorMessage());
        }
    }


    private void handleSearchResult(boolean refresh, BaseMessageWrapper value) throws Exception{
        this.page ++;
        // A refresh clears the old results before appending, while load more appends to them.
        if (refresh) searchResults.clear();
        boolean moreEnabled = false;
        if (value.getData() != null && ((PageInfo) value.getData()).getList() != null) {
            List temp = ((PageInfo) value.getData()).getList();
            // More is offered only when a full page came back: 10 results enable load more with
            // page now 2, and 7 results disable it.
            moreEnabled = temp.size() >= 10;
            searchResults.addAll(temp);
        }
        setLoadMoreEnabled(moreEnabled);
        updateListState(searchResults.isEmpty());
        // The error toast comes after the list state update, so the indicators stop even when the
        // server reports failure.
        if (!value.getSuccess()) {
            ToastUtils.showToastText(getActivity(), value.getErrorMessage());
        }
    }


    private void searchSongs(boolean refresh) {
      // No keyword means no request, so a refresh on an empty search sends nothing.
      if (TextUtils.isEmpty(keyword)) return;
      if (refresh) this.page = 1;
      // The 10 here is the page size that handleSearchResult compares against.
      this.addDisposable(KLibHttpApi.getInstance().searchSong(keyword, page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    handleSearchResult(refresh, value);
                }, throwable -> {
                   showError(throwable);
                }));
    }

    private void requestSongOrder(String songId, String songName, String singerName) {
      // songModel is null until onCreate, so earlier calls do nothing.
      if (this.songModel == null) return;
      this.addDisposable(this.songModel.chooseMusic(this.roomId, songId, songName, singerName, 0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((value) -> {
          handleAddSongResult(value);
        }, throwable -> {
          showError(throwable);
        }));
    }


    private void initData() {
        // The pager area takes half the screen height; a 1920-pixel screen gives 960.
        rlViewPager.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(activity) / 2.f);
        Resources res =  activity.getResources();
        tabTitles = new String[]{
                res.getString(R.string.string_already_ordered),
                res.getString(R.string.string_waiting_for_chorus),
                res.getString(R.string.string_accompaniment),
                res.getString(R.string.string_chorus_history)
        };
        fragments.clear();
        // Fragment order matches tabTitles, so tab i shows title i.
        fragments.add(SongListFragment.newInstance(1));
        fragments.add(SongListFragment.newInstance(2));
        fragments.add(SongListFragment.newInstance(4));
        fragments.add(SongListFragment.newInstance(5));
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        int[] gradients = new int[] {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
        tabLayout.setGradientColor(gradients);
        // A limit equal to the fragment count keeps all four pages alive, so removeOrder and the
        // listener reach every tab.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Only the selected page shows its loading state, and only for fragments that
                // implement ContentView.
                for (int j = 0; j < fragments.size(); j++) {
                    Fragment fragment = fragments.get(j);
                    if (fragment instanceof ContentView) {
                        ((ContentView) fragment).setLoadingVisible(j == i);
                    }
                }
            }
        });
        // Applies a tab chosen through setCurrentTab before the views existed.
        viewPager.setCurrentItem(this.currentTab);
        for (Fragment fragment : this.fragments) {
            if (fragment instanceof SongListFragment) {
                ((SongListFragment) fragment).setListener(this);
            }
        }
        this.loadCurrentOrders();
        this.initViews();
    }

    private void showError(Throwable throwable) {
      // The toast needs both a throwable and an attached activity.
      if (throwable != null && this.activity != null) {
        ToastUtils.showToastText(this.activity, throwable.getMessage());
      }
    }

    private void orderSong(MusicOrderResp order) {
      if (this.songModel == null || order == null) return;
      final MusicOrderResp current = KtvPlayer.getInstance().getCurrentSong();
      final MyUserInfo info = ChatroomService.getInstance().getCurrentUser();
      // the current user's own song that is playing now is ended locally
      if (current != null && info != null && current.getUserCode() == info.getUserCode() && current.getSongId().equals(order.getSongId())) {
        KtvPlayer.getInstance().cutMusic(2);
        for (Fragment fragment : SongListDialog.this.fragments) {
          if (fragment instanceof SongListFragment) {
            ((SongListFragment) fragment).removeOrder(order);
          }
        }
        return;
      }
      // Any other order is deleted on the server, and the tabs change only after success.
      this.addDisposable(this.songModel.deleteMusic(this.roomId, order)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((value) -> {
          handleOrderResult(order, value);
        }, throwable -> {
          showError(throwable);
        }));
    }

    private void initViews() {
        rlSearRoot.setBackgroundColor(0x00000000);
        ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_list_empty));
        tvEmpty.setTextColor(Color.parseColor("#48474B"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // The adapter is built over this new list, and handleSearchResult mutates the same list
        // before calling notifyDataSetChanged.
        searchResults = new ArrayList<>();
        listAdapter = new ThirdUserSongAdapter(activity, searchResults, 6);
        listAdapter.setOnItemChildClickListener((baseRecyclerAdapter, view, position) -> {
            onItemChildClick(baseRecyclerAdapter, view, position);
        });
        mRcyView.setRefreshViewColor(Color.WHITE);
        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        mRcyView.setAdapter(listAdapter);
        // Load more fetches the next page, while pull-to-refresh starts again from page 1.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                searchSongs(false);
            }
            @Override
            public void onRefresh() {
                searchSongs(true);
            }
        });
        editSearch.setOnEditorActionListener((view, actionID, event) -> onSearchAction(view, actionID, event));
    }

    @Override
    public void onThirdUserSongPlay(int action, ThirdUserMusicResp data) {
        if (data == null) return;
        //点歌
        requestSongOrder(String.valueOf(data.getMusicId()), data.getName(), data.getPlayer());
    }

    public void loadCurrentOrders() {
      if (this.songModel == null) return;
      // The result is pushed to the first tab by handleSongListResult; this also runs after each
      // successful add.
      this.addDisposable(this.songModel.getMusicOrderList(this.roomId, 2)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((value) -> {
          handleSongListResult(value);
        }, throwable -> {
          showError(throwable);
        }));
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // Works before or after the views exist, because the pager is set only once it is bound.
        if (this.viewPager != null) this.viewPager.setCurrentItem(this.currentTab);
    }

    public void clearDisposables() {
        if (this.disposables != null) this.disposables.clear();
        // Set to null after clearing, so a later addDisposable starts a fresh composite.
        this.disposables = null;
    }

    public void addDisposable(Disposable disposable) {
        if (this.disposables == null) this.disposables = new CompositeDisposable();
        this.disposables.add(disposable);
    }

    public void updateListState(boolean isEmpty) {
        if (this.mRcyView != null) {
            this.mRcyView.completeRefresh();
            this.mRcyView.completeLoadMore();
        }
        if (this.listAdapter != null) this.listAdapter.notifyDataSetChanged();
        // Shows the empty view when nothing is found, after the indicators stop and the adapter
        // refreshes.
        this.rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged(value = { R.id.edit_search }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
       // Empty text is ignored, so clearing the box keeps the last keyword and results.
       if (s == null || TextUtils.isEmpty(s.toString())) return;
       String word = s.toString().trim();
       // The text is trimmed before the compare: typing "a" then "ab" searches twice, but adding a
       // trailing space to "ab" sends nothing.
       if (word.equals(keyword)) return;
       keyword = word;
       searchSongs(true);
    }

    public void setLoadMoreEnabled(boolean enable) {
        if (this.mRcyView != null) this.mRcyView.setLoadMoreEnabled(enable);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here because it needs both the activity and the views that onCreateView
        // has already bound.
        this.initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        // The id is read from the arguments that the two-argument constructor stored.
        this.roomId = getArguments().getInt("roomId");
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        this.songModel = new KSongModel(appComponent.repositoryManager());
        // The style is set in onCreate, before the dialog and its window are created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_ktv_listing, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing on destroy drops responses still in flight, so no handler touches released
        // views.
        this.clearDisposables();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so it is styled here as a full-width, content-high bottom
        // sheet with a transparent background and pan mode, so the keyboard shifts the window
        // instead of resizing it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            window.setWindowAnimations(R.style.BottomWrapContentDialogAnim);
            window.getDecorView().setBackgroundColor(0x00000000);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_search, R.id.btn_earch_close, R.id.tv_search})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                //关闭对话框
                this.dismiss();
                break;
            case R.id.btn_search:
            // Both search buttons open the search page, focus the field, put the cursor at the end
            // and show the keyboard.
            case R.id.tv_search:
                //搜索
                layoutSearchPage.setVisibility(View.VISIBLE);
                editSearch.requestFocus();
                editSearch.setSelection(editSearch.getText().length());
                DeviceUtils.showSoftInput(activity, editSearch);
                break;
            case R.id.btn_earch_close:
                // Closing the search page hides it and the keyboard but keeps the keyword and
                // results for the next opening.
                layoutSearchPage.setVisibility(View.GONE);
                DeviceUtils.hideSoftInput(activity, editSearch);
                editSearch.clearFocus();
                break;
        }
    }

    public int getRoomId() {
        return this.roomId;
    }

    public KSongModel getSongModel() {
        return this.songModel;
    }
}
