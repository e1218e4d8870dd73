/*
 * Hosts the room-creation flow as a full-screen activity: a ViewPager of three create-room pages
 * under a tab indicator whose titles and underline fade with scrolling. initData builds the pages
 * and titles, binds them through IndicatorHelper, and selects the page named by the launch extra.
 * It also starts one room-list request; when that request ends, its list, or null, is pushed to
 * every RoomPage. Page changes, back presses and activity results are passed on to the pages, and
 * a page that implements RoomPage can block leaving.
 */
package net.mitetec.live.ui.chatroom.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.indicator.FixedIndicatorView;
import net.mitetec.live.widget.indicator.IndicatorHelper;
import net.mitetec.live.widget.indicator.transition.TitleTransformAdapter;

/**
 * 创建房间的页面
 */
public class CreateRoomBaseActivity extends BaseActivity{
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicator;//有趋势动画的标题指示器
    @BindView(R.id.view_pager)
    ViewPager mViewPager;



    private IndicatorHelper indicatorBinder;
    private ActivityTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Stays null until a response carries a non-null list, and the pages get whatever is held when
     * the request ends.
     */
    private List<ListRoomInfo> roomList;
    private io.reactivex.disposables.Disposable roomListDisposable;
    /**
     * Holds the last transition value applied for each tab index, used to throttle redraws.
     */
    private HashMap<Integer,Float> lastScrollOffsets = new HashMap<>();

    /**
     * The index extra holds a string resource id, not a position, and initData maps it to a page
     * by matching that string against the tab titles. putExtras runs afterwards, so an index key
     * inside data replaces currIndex.
     */
    public static void launch(Activity context, Intent data,int currIndex){
        Intent intent = new Intent(context, CreateRoomBaseActivity.class);
        intent.putExtra("index",currIndex);
        if(null != data) intent.putExtras(data);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnimBottom(context);
    }

    /**
     * Only last, the newly selected position, is used: that RoomPage is told it is visible and
     * every other RoomPage that it is hidden. Pages that do not implement RoomPage are skipped.
     */
    private void updateFragmentSelection(int first,int last) {
        for(int i =0 ; i< fragments.size();i++){
            Fragment next = fragments.get(i);
            if(next instanceof RoomPage){
                ((RoomPage) next).setPageVisible(i == last ? true : false);
            }
        }
    }

    /**
     * Gives every RoomPage the same list reference, which may be null if no usable response
     * arrived.
     */
    private void dispatchRoomList() throws Exception{
        for(Fragment fragment : fragments){
            if(fragment instanceof RoomPage){
                ((RoomPage) fragment).setRoomList(roomList);
            }
        }
    }

    /**
     * A response with no data or with a null list leaves roomList unchanged.
     */
    private void handleRoomListResponse(BaseMessageWrapper<PageInfo<ListRoomInfo>> listRoomPageWrapper) throws Exception {
        if(listRoomPageWrapper.getData() !=null && listRoomPageWrapper.getData().getList() != null){
            roomList = listRoomPageWrapper.getData().getList();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.translucence);
        immersionBar.titleBar(R.id.close_live);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        findViewById(R.id.close_live).setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        // This order must match the titles below, because pager position n shows fragments[n] with
        // titles[n] and the first page shown is found by its title.
        fragments.add(CreateNormalRoomFragment.newInstance(ChatroomTypeId.ROOM_NORMAL));
        fragments.add(CreateLiveRoomFragment.newInstance(ChatroomTypeId.ROOM_LIVE));
        fragments.add(CreateNormalRoomFragment.newInstance(ChatroomTypeId.ROOM_GROUP));

        titles = new ArrayList<>();
        titles.add(CommonUtils.getStringRes(this, R.string.normal_room));
        titles.add(CommonUtils.getStringRes(this, R.string.seal_phone_play));
        titles.add(CommonUtils.getStringRes(this, R.string.audio_room));

        pagerAdapter = new ActivityTabAdapter(this,getSupportFragmentManager(),fragments,titles);

        indicatorBinder = new IndicatorHelper(mIndicator, mViewPager);
        indicatorBinder.setAdapter(pagerAdapter);
        indicatorBinder.setOnIndicatorPageChangeListener((first, last) -> {
            updateFragmentSelection(first,last);
        });

        TitleTransformAdapter adapter = new TitleTransformAdapter() {
            @Override
            public TextView getTextView(View v, int index) {
                return (TextView) v.findViewById(io.rong.imkit.R.id.tv_title);
            }

            @Override
            public void onTransition(View v, int index, float value) {

                // Example: with 0.50 last applied, 0.52 is skipped (a difference of 0.02) and 0.54
                // is drawn (0.04, above 0.03). A tab with no stored value is compared against 0.
                Float lastScrollOffset = lastScrollOffsets.get(index);
                if(null == lastScrollOffset) lastScrollOffset = 0f;

                //偏移变化过小时不更新
                if(value == 1f || value == 0f || Math.abs(value - lastScrollOffset) > 0.03){
                    // The underline's alpha follows the same value passed to the title transform,
                    // starting from the 0 set in getTabView.
                    v.findViewById(R.id.indicator_line).setAlpha(value);
                    super.onTransition(v, index, value);
                    // Only an applied value is stored. The next check is against the last applied
                    // value, so small steps add up until they redraw, while reaching 1f or 0f
                    // always does.
                    lastScrollOffsets.put(index,value);
                }
            }
        };
        adapter.setTextSizes(20f,14f);
        indicatorBinder.setOnTransitionListener(adapter);

        // A limit equal to the page count keeps every page attached while the user swipes, so
        // off-screen pages are not destroyed and rebuilt.
        mViewPager.setOffscreenPageLimit(fragments.size());
        try{
            // The default is the normal room's title id, and the lookup gives the pager position
            // of the matching title. Any exception from resolving or selecting is printed, and the
            // pager stays on its first page.
            int index = getIntent().getIntExtra("index",R.string.normal_room);//默认普通直播间
            mViewPager.setCurrentItem(titles.indexOf(CommonUtils.getStringRes(this,index)));
        }catch (Exception e){
            e.printStackTrace();
        }

        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this);
        // RetryWithDelay resubscribes up to three times, three seconds apart, before the error
        // reaches subscribe. doFinally runs on success, on error or on disposal, so the pages get
        // dispatchRoomList on every outcome, with a null list after a failure or an early
        // onDestroy.
        roomListDisposable = new MyChatRoomListModel(appComponent.repositoryManager())
                .loadRoomPage(1,50)
                .retryWhen(new RetryWithDelay(3,3))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> dispatchRoomList())
                .subscribe(listRoomPageWrapper -> handleRoomListResponse(listRoomPageWrapper),
                        throwable -> {
                        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment on the current pager page receives the result, so a page that started
        // another activity must still be selected when that activity returns.
        fragments.get(mViewPager.getCurrentItem()).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_live_choose_2;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // A RoomPage that returns false from isBackAllowed swallows the back press entirely; any
        // other page lets exitPage run.
        Fragment fragment = fragments.get(indicatorBinder.getCurrentItem());
        if(fragment instanceof RoomPage && !((RoomPage) fragment).isBackAllowed()){
            return;
        }
        exitPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != roomListDisposable){
            roomListDisposable.dispose();
        }
    }

    @OnClick({R.id.close_live})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.close_live:
                exitPage();
                break;
        }
    }

    /**
     * Hides the keyboard before finishing, then applies the bottom exit animation to match the
     * bottom entry animation used by launch.
     */
    public void exitPage(){
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
        finish();
        ChangePageUtils.changeViewOutAnimBottom(this);
    }

    /**
     * Serves the shared fragment and title lists by position; both lists belong to the activity
     * and are held by reference.
     */
    private static class ActivityTabAdapter extends IndicatorHelper.IndicatorFragmentAdapter {

        private Context context;
        private List<Fragment> fragments;
        private List<String> titles;


        public ActivityTabAdapter(Context context,FragmentManager fm, List<Fragment> fragments,List<String> titles) {
            super(fm);
            this.context = context;
            this.fragments =fragments;
            this.titles = titles;
        }

        /**
         * A null fragment list reports zero pages, and getItem then returns null.
         */
        @Override
        public int getCount() {
            return fragments == null ? 0:fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments==null ? null:fragments.get(position);
        }

        @Override
        public View getTabView(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_common, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(io.rong.imkit.R.id.tv_title);
            textView.setText(titles.get(position));

            View indicatorLine = convertView.findViewById(R.id.indicator_line);
            // The line is shown and selected but starts fully transparent, and onTransition raises
            // its alpha as the tab's value changes.
            indicatorLine.setSelected(true);
            indicatorLine.setVisibility(View.VISIBLE);
            indicatorLine.setAlpha(0f);
            return convertView;
        }

    }

    public FixedIndicatorView getIndicatorView(){
        return mIndicator;
    }



}
