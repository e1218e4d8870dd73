/*
 * Shows the room-creation pager inside a fragment: the same three create-room pages, titles and
 * fading tab indicator, nested with the child fragment manager and configured from arguments.
 * initData fetches nothing; the room list is requested from setLoadingVisible(true), the
 * ContentView hook. A login event clears the held request and list, so the next call fetches the
 * list again. When a request ends, its list or null is pushed to every RoomPage, and visibility is
 * pushed to the pages on selection and on each setLoadingVisible call.
 */
package net.mitetec.live.ui.chatroom.create;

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

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.MyChatRoomListModel;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.indicator.FixedIndicatorView;
import net.mitetec.live.widget.indicator.IndicatorHelper;
import net.mitetec.live.widget.indicator.transition.TitleTransformAdapter;

import org.simple.eventbus.Subscriber;

/**
 * 创建房间的页面
 */
public class CreateRoomBaseFragment extends BaseFragment implements ContentView {
    @BindView(R.id.indicator)
    FixedIndicatorView mIndicator;//有趋势动画的标题指示器
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private IndicatorHelper indicatorBinder;
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private List<ListRoomInfo> roomList;
    /**
     * Doubles as the load guard: a non-null value means a request is running or has completed, and
     * setLoadingVisible then skips fetching.
     */
    private io.reactivex.disposables.Disposable roomListDisposable;
    /**
     * Last alpha value drawn for each tab index, compared in onTransition to skip small changes.
     */
    private HashMap<Integer,Float> lastScrollOffsets = new HashMap<>();


    /**
     * Marks only the page at last as visible, and first is not used.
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
     * Called from doFinally, so it also runs when the request is disposed. A login event that
     * disposes a running request therefore dispatches the old list just before clearing it.
     */
    private void dispatchRoomList() throws Exception{
        for(Fragment fragment : fragments){
            if(fragment instanceof RoomPage){
                ((RoomPage) fragment).setRoomList(roomList);
            }
        }
    }

    /**
     * Leaves roomList as it was when the response has no data or a null list.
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

        fragments = new ArrayList<>();
        fragments.add(CreateNormalRoomFragment.newInstance(ChatroomTypeId.ROOM_NORMAL));
        fragments.add(CreateLiveRoomFragment.newInstance(ChatroomTypeId.ROOM_LIVE));
        fragments.add(CreateNormalRoomFragment.newInstance(ChatroomTypeId.ROOM_GROUP));

        titles = new ArrayList<>();
        titles.add(CommonUtils.getStringRes(getContext(), R.string.normal_room));
        titles.add(CommonUtils.getStringRes(getContext(), R.string.seal_phone_play));
        titles.add(CommonUtils.getStringRes(getContext(), R.string.audio_room));

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // hosting activity.
        pagerAdapter = new FragmentTabAdapter(getContext(),getChildFragmentManager(),fragments,titles);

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

                // Example: with 0.20 last drawn, a value of 0.22 is skipped and 0.24 is drawn. 1f
                // and 0f always draw, so the end states are exact.
                Float lastScrollOffset = lastScrollOffsets.get(index);
                if(null == lastScrollOffset) lastScrollOffset = 0f;

                //偏移变化过小时不更新
                if(value == 1f || value == 0f || Math.abs(value - lastScrollOffset) > 0.03){
                    v.findViewById(R.id.indicator_line).setAlpha(value);
                    super.onTransition(v, index, value);
                    // Recorded only when drawn, so small steps add up until they redraw.
                    lastScrollOffsets.put(index,value);
                }
            }
        };
        adapter.setTextSizes(20f,14f);
        indicatorBinder.setOnTransitionListener(adapter);

        // Keeps all three pages alive off screen, so each stays in the pager and keeps its state
        // between swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        try{
            // The index argument is a string resource id matched against the titles. If there is
            // no arguments bundle or the lookup throws, the exception is printed and the first
            // page stays selected.
            int index = getArguments().getInt("index",R.string.normal_room);//默认普通直播间
            mViewPager.setCurrentItem(titles.indexOf(CommonUtils.getStringRes(getContext(),index)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_choose_2,container,false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivered only to the page currently shown in the pager.
        fragments.get(mViewPager.getCurrentItem()).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * If the request is still running, disposing it here triggers doFinally, and the pages still
     * receive the held list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != roomListDisposable){
            roomListDisposable.dispose();
        }
    }

    /**
     * Runs on an EventBus post tagged tag_login_success. Dropping the disposable and the list
     * makes the following setLoadingVisible(true) fetch the rooms again and mark the current page
     * visible.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo userInfo) {
        if(null != roomListDisposable) roomListDisposable.dispose();
        roomListDisposable = null;
        roomList = null;
        setLoadingVisible(true);
    }

    /**
     * Example: visible true with pager item 1 marks the RoomPage at 1 visible and those at 0 and 2
     * hidden. Visible false hides every RoomPage.
     */
    @Override
    public void setLoadingVisible(boolean visible) {

        for(int i =0 ; i< fragments.size();i++){
            Fragment next = fragments.get(i);
            if(next instanceof RoomPage){
                ((RoomPage) next).setPageVisible(true == visible && i == mViewPager.getCurrentItem() ? true : false);
            }
        }

        // Loads only when no disposable is held. After a completed load it is still held, so the
        // list is fetched again only once a login event clears it; a failed load clears it so the
        // next show retries. Hiding does not cancel a running request.
        if(visible && null == roomListDisposable){
            com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());
            // RetryWithDelay resubscribes up to three times, with three seconds between tries,
            // before the error handler runs.
            roomListDisposable = new MyChatRoomListModel(appComponent.repositoryManager())
                    .loadRoomPage(1,50)
                    .retryWhen(new RetryWithDelay(3,3))
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> dispatchRoomList())
                    .subscribe(listRoomPageWrapper -> handleRoomListResponse(listRoomPageWrapper), throwable -> {
                        throwable.printStackTrace();
                        roomListDisposable = null;
                    });
        }

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Empty and error states are handed to ViewStateHelper, which resets and restores this content
     * view respectively.
     */
    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }

    /**
     * Same tab adapter as the activity's: pages and titles come from this fragment's lists by
     * position, and each tab's underline starts transparent.
     */
    private static class FragmentTabAdapter extends IndicatorHelper.IndicatorFragmentAdapter {

        private Context context;
        private List<Fragment> fragments;
        private List<String> titles;


        public FragmentTabAdapter(Context context,FragmentManager fm, List<Fragment> fragments,List<String> titles) {
            super(fm);
            this.context = context;
            this.fragments =fragments;
            this.titles = titles;
        }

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
            // Inflates tab_common only when no view is offered for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_common, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(io.rong.imkit.R.id.tv_title);
            textView.setText(titles.get(position));

            View indicatorLine = convertView.findViewById(R.id.indicator_line);
            // The line is selected and visible from the start, and only its alpha, raised in
            // onTransition, shows it.
            indicatorLine.setSelected(true);
            indicatorLine.setVisibility(View.VISIBLE);
            indicatorLine.setAlpha(0f);
            return convertView;
        }

    }


}
