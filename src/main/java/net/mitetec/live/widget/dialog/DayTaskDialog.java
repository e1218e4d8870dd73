/*
 * Shows a bottom sheet of task pages in a tab bar and view pager, where the second page appears
 * only when the response's getHideNoviceTask is 0. Views are inflated and bound in onCreateView.
 * onActivityCreated builds the model from the app component and starts loadHideTaskStatus, whose
 * result is delivered on the main thread and builds the tabs in setupTabs. The subscription is
 * kept so onDestroyView can dispose of it, and onStart sizes the window each time the dialog
 * starts.
 */
package net.mitetec.live.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.HideTaskResp;
import net.mitetec.live.model_contract.model.DayTaskMainModel;
import net.mitetec.live.ui.base.TitledFragmentAdapter;
import net.mitetec.live.ui.mine.DayTaskFragment;
import net.mitetec.live.ui.mine.NewHandTaskFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.CustomSlidingTabLayout;

public class DayTaskDialog extends DialogFragment {

    @BindView(2131298827)
    CustomSlidingTabLayout mTabLayout;
    @BindView(2131299825)
    ViewPager mViewPager;
    @BindView(2131298164)
    RelativeLayout rlRoot;

    /**
     * Rebuilt in setupTabs, and its order is the page order, with the daily task page first.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TitledFragmentAdapter pagerAdapter;
    private RxErrorHandler errorHandler;
    private DayTaskMainModel mainModel;
    private String[] tabTitles;
    private Disposable hideTaskDisposable;

    /**
     * Clearing first keeps a repeated load from stacking duplicate pages. There is one fragment
     * when getHideNoviceTask is non-zero and two when it is 0, with a different title array chosen
     * for each case.
     */
    private void setupTabs(HideTaskResp resp) {
        fragments.clear();

        Fragment dayTaskFragment = DayTaskFragment.newInstance();
        fragments.add(dayTaskFragment);
        if (resp.getHideNoviceTask() == 0) {//显示新手任务
            Fragment newHandTaskFragment = NewHandTaskFragment.newInstance();
            fragments.add(newHandTaskFragment);
            tabTitles = getResources().getStringArray(2130903078);
        } else {//没有新手任务窗口
            tabTitles = getResources().getStringArray(2130903079);
        }

        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, so every page stays alive once created
        // instead of being recreated on swipe.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // Both tab callbacks are empty, so selecting a tab triggers nothing beyond the tab
        // layout's own handling.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void loadHideTaskStatus() {
        // Network work runs on the io scheduler and the result on the main thread, which setupTabs
        // needs because it touches views. Errors go to the app's RxErrorHandler. A null or
        // unsuccessful response builds no tabs, which leaves the pager without an adapter.
        mainModel.fetchHiddenTask()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> hideTaskDisposable = disposable)
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<HideTaskResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<HideTaskResp> response) {
                        if (response != null && response.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + response);
                            setupTabs(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());
        this.errorHandler = appComponent.rxErrorHandler();
        mainModel = new DayTaskMainModel(appComponent.repositoryManager());

        // Must follow the two assignments above, since the load uses both mainModel and
        // errorHandler.
        loadHideTaskStatus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 2131886843);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131492927, null);
        ButterKnife.bind(this, root);

        int[] colors = {Color.parseColor("#5B5B5B"), Color.parseColor("#5B5B5B")};
        mTabLayout.setGradientColor(colors);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: a screen height of 2000 gives a window height of 1440.
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.72);

            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops a late response from reaching setupTabs after
        // the bound views are gone.
        if (hideTaskDisposable != null) {
            hideTaskDisposable.dispose();
            hideTaskDisposable = null;
        }
        super.onDestroyView();
    }

    @OnClick({2131296401})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296401:
                dismiss();
                break;
        }
    }
}
