/*
 * Shows a bottom-sheet song picker for one chat room. Four tab fragments list songs and orders,
 * and a search page pages through song search results in a recycler view. Order, delete and list
 * requests go through KSongModel on an IO thread. Their results come back on the main thread to
 * handlers that update the tab fragments or the search list. onCreate must run first, since it
 * sets the activity, room id and model that every loader reads; initData then runs from
 * onActivityCreated, after ButterKnife has bound the views in onCreateView. Each subscription is
 * held in one CompositeDisposable, which is cleared in onDestroy.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.sobot.chat.utils.ScreenUtils;
import com.superrecycleview.superlibrary.adapter.BaseRecyclerAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.chatroom.ksong.bean.SongSInfo;
import net.mitetec.live.ui.chatroom.ktv.KSongSdkRouter;
import net.mitetec.live.widget.CustomSlidingTabLayout;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SongListDialogAgora extends DialogFragment implements SongListFragmentAgora.AgoraSongActionListener {
   /**
    * Tab fragments in page order, also handed to the pager adapter. Index 0 is the only one that
    * receives the loaded order list.
    */
   private ArrayList fragments = new ArrayList();
   @BindView(R.id.edit_search)
   EditText editSearch;
   private FragmentActivity activity;
   private AgoraSongAdapter adapter;
   private CompositeDisposable compositeDisposable;
   /**
    * Pager index selected when the tabs are built, so the second tab is the one shown first.
    */
   private int defaultTab = 1;
   @BindView(2131296972)
   ImageView ivEmpty;
   private KSongModel model;
   /**
    * Last search text sent. New input equal to it starts no request, so the text watcher and the
    * editor action never repeat the same search.
    */
   private String keyword;
   private TitledFragmentAdapter pagerAdapter;
   /**
    * Search results given to the adapter. It is created in setupList, and it is cleared and filled
    * in place before the adapter is notified.
    */
   private List songList;
   @BindView(2131298169)
   RelativeLayout layoutSearchPage;
   @BindView(2131297989)
   SuperRecyclerView mRcyView;
   @BindView(2131298164)
   RelativeLayout rlSearRoot;
   @BindView(2131298077)
   RelativeLayout rlEmpty;
   @BindView(2131298229)
   RelativeLayout rlViewPager;
   @BindView(2131298827)
   CustomSlidingTabLayout tabLayout;
   private String[] titles;
   @BindView(R.id.tv_empty)
   TextView tvEmpty;
   @BindView(2131299844)
   ViewPager viewPager;
   /**
    * Next search page to request, counted from 1. A refresh resets it, and each successful page
    * advances it.
    */
   private int pageIndex = 1;
   private int roomId;

   public SongListDialogAgora() {
   }

   /**
    * The room id goes into the arguments, which the fragment manager keeps when it makes the
    * dialog anew through the constructor above; onCreate reads it back with the activity.
    */
   public SongListDialogAgora(FragmentActivity activity, int roomId) {
      Bundle bundle = new Bundle();
      bundle.putInt("roomId", roomId);
      this.setArguments(bundle);
   }

   // Search on the IME search action or an Enter key press
   private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // For an IME action the key event can be null, so it is null-checked before its key code is
      // read; Enter counts only on key down.
      if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
         InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
         }

         String input = this.editSearch.getText().toString().trim();
         // Empty text, or the same text as the last search, starts nothing, yet the event is still
         // consumed by returning true.
         if (!TextUtils.isEmpty(input) && !input.equals(this.keyword)) {
            this.keyword = input;
            this.loadSearchResults(true);
         }
         return true;
      }
      return false;
   }

   /**
    * Only the child view with id iv_shangzhu orders a song. The item is read from songList at the
    * adapter position, and a bad index is caught and printed rather than thrown.
    */
   private void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
      try {
         if (view.getId() == R.id.iv_shangzhu) {
            this.onAgoraSongPlay(6, (AgoraSongListResp)this.songList.get(position));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * On success the returned order becomes the current one only when none is set; it is passed to
    * sendKTVCurrentSongInfo before being stored. The order list is then reloaded, so the tabs show
    * the new entry.
    */
   private void onOrderResult(BaseMessageWrapper wrapper) throws Exception {
      if (wrapper.getSuccess()) {
         if (KSongSdkRouter.getCurrentOrder() == null) {
            MusicOrderResp order = (MusicOrderResp)wrapper.getData();
            ChatroomService.getInstance().sendKTVCurrentSongInfo(order);
            KSongSdkRouter.setCurrentOrder(order);
         }

         ToastUtils.showToast(this.activity, 2131821376);
         this.loadSongList();
      } else {
         ToastUtils.showToastText(this.activity, wrapper.getErrorMessage());
      }

   }

   /**
    * On success the item is removed from every tab fragment, not just the one that asked, which
    * keeps all tabs in step.
    */
   private void onOrderDeleted(MusicOrderResp item, BaseMessageWrapper wrapper) throws Exception {
      if (wrapper.getSuccess()) {
         Iterator iterator = this.fragments.iterator();

         while(iterator.hasNext()) {
            Fragment fragment = (Fragment)iterator.next();
            if (fragment instanceof SongListFragmentAgora) {
               ((SongListFragmentAgora)fragment).removeOrder(item);
            }
         }
      } else {
         ToastUtils.showToastText(this.activity, wrapper.getErrorMessage());
      }

   }

   private void onOrderListLoaded(BaseMessageWrapper wrapper) throws Exception {
      if (wrapper.getSuccess()) {
         List orders = (List)wrapper.getData();
         Fragment fragment = (Fragment)this.fragments.get(0);
         if (fragment instanceof SongListFragmentAgora) {
            ((SongListFragmentAgora)fragment).onOrdersUpdated(orders);
         }
      } else {
         ToastUtils.showToastText(this.activity, wrapper.getErrorMessage());
      }

   }

   /**
    * Also called with null for an empty keyword or a failed search page. Then no toast is shown,
    * but the refresh and load-more spinners still end, so the list is not left loading.
    */
   private void onError(Throwable error) {
      if (error != null && this.activity != null) {
         ToastUtils.showToastText(this.activity, error.getMessage());
      }
      if (mRcyView != null) {
         mRcyView.completeRefresh();
         mRcyView.completeLoadMore();
      }
   }

   private void initData() {
      // The pager area is half the screen height; a 1920 px screen gives 960 px.
      this.rlViewPager.getLayoutParams().height = (int)((float)ScreenUtils.getScreenHeight(this.activity) / 2.0F);
      Resources resources = this.activity.getResources();
      // Titles match the four fragments below by index, since the pager adapter pairs them by
      // position.
      this.titles = new String[]{resources.getString(2131821878), resources.getString(2131821859), resources.getString(2131821877), resources.getString(2131821886)};
      this.fragments.clear();
      this.fragments.add(SongListFragmentAgora.newInstance(1));
      this.fragments.add(SongListFragmentAgora.newInstance(2));
      this.fragments.add(SongListFragmentAgora.newInstance(4));
      this.fragments.add(SongListFragmentAgora.newInstance(5));
      TitledFragmentAdapter titledAdapter = new TitledFragmentAdapter(this.getChildFragmentManager(), this.titles, this.fragments);
      this.pagerAdapter = titledAdapter;
      this.viewPager.setAdapter(titledAdapter);
      this.tabLayout.setViewPager(this.viewPager);
      // Both gradient colours are the same white, so the gradient is one flat colour.
      int[] gradientColors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
      this.tabLayout.setGradientColor(gradientColors);
      // A limit equal to the tab count keeps every page alive, so swiping never destroys and
      // rebuilds a tab fragment.
      this.viewPager.setOffscreenPageLimit(this.fragments.size());
      this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            // Only the selected page shows its loading view; every other page hides its own.
            for(int index = 0; index < SongListDialogAgora.this.fragments.size(); ++index) {
               Fragment fragment = (Fragment)SongListDialogAgora.this.fragments.get(index);
               if (fragment instanceof ContentView) {
                  ((ContentView)fragment).setLoadingVisible(index == position);
               }
            }

         }
      });
      // This is set after the page listener is added, so the loading-view rule also covers the
      // first page shown.
      this.viewPager.setCurrentItem(this.defaultTab);
      Iterator iterator = this.fragments.iterator();

      // Each tab reports play and delete actions back to this dialog through the listener
      // interface.
      while(iterator.hasNext()) {
         Fragment fragment = (Fragment)iterator.next();
         if (fragment instanceof SongListFragmentAgora) {
            ((SongListFragmentAgora)fragment).setListener(this);
         }
      }

      // The order list load only touches fragments, so it can start before setupList creates
      // songList.
      this.loadSongList();
      this.setupList();
   }

   /**
    * Requests page pageIndex with a page size of 10 for keyword. A refresh starts again at page 1,
    * and with no keyword it only ends the spinners.
    */
   private void loadSearchResults(boolean refresh) {
      if (!TextUtils.isEmpty(keyword)) {
         if (refresh) {
            pageIndex = 1;
         }
         addDisposable(model.searchAgoraSong(roomId, pageIndex, 10, keyword)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(
                     wrapper -> onPageLoaded(refresh, wrapper),
                     error -> onError(error)
               )
         );
      } else {
         onError(null);
      }
   }

   /**
    * pageIndex advances before the list is cleared. A refresh that loaded page 1 therefore makes
    * the next load-more ask for page 2.
    */
   private void onPageLoaded(boolean refresh, BaseMessageWrapper wrapper) throws Exception {
      if (wrapper.getSuccess()) {
         pageIndex++;
         if (refresh) {
            songList.clear();
         }
         boolean hasNext = false;
         int loadedSize = 0;
         PageInfo pageInfo = (PageInfo) wrapper.getData();
         if (pageInfo != null && pageInfo.getList() != null) {
            List list = pageInfo.getList();
            // 根据页大小判断是否有下一页
            hasNext = list.size() >= 10;
            songList.addAll(list);
            loadedSize = list.size();
         }
         // History is saved only for a search's first page. It records the room, the keyword, the
         // count on that page, and the time in seconds.
         if (refresh) {
            // 记录搜索历史
            SongSInfo info = new SongSInfo();
            info.setRi(roomId);
            info.setK(keyword);
            info.setC(loadedSize);
            info.setT(System.currentTimeMillis() / 1000);
            info.save();
         }
         setLoadMoreEnabled(hasNext);
         updateListState(songList.isEmpty());
      } else {
         ToastUtils.showToastText(activity, wrapper.getErrorMessage());
         onError(null);
      }
   }

   /**
    * Fetches the room's order list for the first tab. Until onCreate has built the model, this
    * does nothing.
    */
   public void loadSongList() {
      if (this.model != null) {
         this.addDisposable(this.model.getMusicOrderList(this.roomId, 2)
               .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe((wrapper) -> {
                  this.onOrderListLoaded(wrapper);
               }, (error) -> {
                  this.onError(error);
               }));
      }
   }

   /**
    * Shared by search results and tab items. On success, onOrderResult reloads the order list.
    */
   private void orderSong(String songId, String songName, String singerName, int duration) {
      if (this.model != null) {
         this.addDisposable(this.model
               .chooseMusic(this.roomId, songId, songName, singerName, duration)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe((wrapper) -> {
                  this.onOrderResult(wrapper);
               }, (error) -> {
                  this.onError(error);
               }));
      }

   }

   /**
    * Builds the search page: the empty-state look, the adapter over songList, pull-to-refresh and
    * load-more that both rerun the search, and the keyboard search action.
    */
   private void setupList() {
      this.rlSearRoot.setBackgroundColor(Color.TRANSPARENT);
      this.ivEmpty.setImageDrawable(this.getActivity().getResources().getDrawable(2131230990));
      this.tvEmpty.setTextColor(Color.parseColor("#48474B"));
      this.tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
      this.songList = new ArrayList();
      this.adapter = new AgoraSongAdapter(this.activity, this.songList, 6);
      this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
         this.onItemChildClick(adapter, view, position);
      });
      this.mRcyView.setRefreshViewColor(-1);
      RecyclerSetup.setupLinear(this.mRcyView, this.activity, true, 1);
      this.mRcyView.setAdapter(this.adapter);
      this.mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
         @Override
         public void onLoadMore() {
            loadSearchResults(false);
         }

         @Override
         public void onRefresh() {
            loadSearchResults(true);
         }
      });
      this.editSearch.setOnEditorActionListener((view, actionId, event) -> SongListDialogAgora.this.onEditorAction(view, actionId, event));
   }

   /**
    * The container is made on first use, so subscriptions added after releaseDisposables are still
    * tracked.
    */
   public void addDisposable(Disposable disposable) {
      if (this.compositeDisposable == null) {
         this.compositeDisposable = new CompositeDisposable();
      }

      this.compositeDisposable.add(disposable);
   }

   @Override
   public void onAgoraSongPlay(int action, AgoraSongListResp item) {
      if (item != null) {
         this.orderSong(item.getSongCode(), item.getName(), item.getSinger(), item.getDuration());
      }
   }

   @Override
   public void onOrderSongDelete(int tab, MusicOrderResp item) {
      if (this.model != null && item != null) {
         MusicOrderResp currentOrder = KSongSdkRouter.getCurrentOrder();
         MyUserInfo currentUser = ChatroomService.getInstance().getCurrentUser();
         // A null current order or user, a different user code, or a different song id each sends
         // the delete request.
         if (currentOrder == null || currentUser == null || currentOrder.getUserCode() != currentUser.getUserCode() || !currentOrder.getSongId().equals(item.getSongId())) {
            this.addDisposable(this.model
                  .deleteMusic(this.roomId, item)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe((resp) -> {
                     this.onOrderDeleted(item, resp);
                  }, (error) -> {
                     this.onError(error);
                  }));
         } else {
            KSongSdkRouter.setMode(2);
            Iterator iterator = this.fragments.iterator();

            while(iterator.hasNext()) {
               Fragment fragment = (Fragment)iterator.next();
               if (fragment instanceof SongListFragmentAgora) {
                  ((SongListFragmentAgora)fragment).removeOrder(item);
               }
            }
         }
      }

   }

   @Override
   public void onOrderSongPlay(int tab, MusicOrderResp item) {
      if (item != null) {
         this.orderSong(item.getSongId(), item.getSongName(), item.getSingerName(), item.getDuration());
      }
   }

   /**
    * clear cancels every held subscription. The field is then nulled, so a later addDisposable
    * builds a fresh container.
    */
   public void releaseDisposables() {
      if (this.compositeDisposable != null) {
         this.compositeDisposable.clear();
      }

      this.compositeDisposable = null;
   }

   /**
    * Ends both spinners, redraws the list, and shows the empty view only when isEmpty is true.
    */
   public void updateListState(boolean isEmpty) {
      SuperRecyclerView recyclerView = this.mRcyView;
      if (recyclerView != null) {
         recyclerView.completeRefresh();
         this.mRcyView.completeLoadMore();
      }

      AgoraSongAdapter songAdapter = this.adapter;
      if (songAdapter != null) {
         songAdapter.notifyDataSetChanged();
      }

      RelativeLayout emptyLayout = this.rlEmpty;
      byte visibility;
      if (isEmpty) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      emptyLayout.setVisibility(visibility);
   }

   public KSongModel getModel() {
      return this.model;
   }

   public int getRoomId() {
      return this.roomId;
   }

   /**
    * Searches on every edit whose trimmed text differs from the last keyword. For spaces-only
    * input, keyword becomes an empty string, and loadSearchResults then only ends the spinners.
    */
   @OnTextChanged(
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
      value = {2131296699}
   )
   void afterTextChanged(Editable editable) {
      if (editable != null && !TextUtils.isEmpty(editable.toString())) {
         String input = editable.toString().trim();
         if (!input.equals(this.keyword)) {
            this.keyword = input;
            this.loadSearchResults(true);
         }
      }

   }

   public void setLoadMoreEnabled(boolean enabled) {
      SuperRecyclerView recyclerView = this.mRcyView;
      if (recyclerView != null) {
         recyclerView.setLoadMoreEnabled(enabled);
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.initData();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.activity = this.getActivity();
      this.roomId = this.getArguments().getInt("roomId");
      AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this.activity);
      this.model = new KSongModel(appComponent.repositoryManager());
      this.setStyle(STYLE_NO_FRAME, 2131886843);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // ButterKnife.bind fills the @BindView fields and attaches the click and text listeners
      // declared on this class.
      View view = inflater.inflate(2131493226, container, false);
      ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancels pending requests, so no result handler runs after the dialog is gone.
      this.releaseDisposables();
   }

   @Override
   public void onStart() {
      super.onStart();
      Window window = this.getDialog().getWindow();
      if (window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = Gravity.BOTTOM;
         attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
         window.setAttributes(attributes);
         window.setWindowAnimations(2131886303);
         window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
         // The window pans so the keyboard does not cover the search box.
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      }
   }

   @OnClick({2131297421, 2131299552, 2131299033, 2131296950})
   void onViewClick(View view) {
      // One id dismisses the dialog. Two ids open the search page with focus, cursor and keyboard;
      // a fourth hides the search page and the keyboard.
      switch (view.getId()) {
         case 2131296950:
            this.dismiss();
            break;
         case 2131297421:
         case 2131299552:
            this.layoutSearchPage.setVisibility(View.VISIBLE);
            this.editSearch.requestFocus();
            EditText searchInput = this.editSearch;
            // Puts the cursor after any text already in the box.
            searchInput.setSelection(searchInput.getText().length());
            DeviceUtils.showSoftInput(this.activity, this.editSearch);
            break;
         case 2131299033:
            this.layoutSearchPage.setVisibility(View.GONE);
            DeviceUtils.hideSoftInput(this.activity, this.editSearch);
            this.editSearch.clearFocus();
      }

   }

}
