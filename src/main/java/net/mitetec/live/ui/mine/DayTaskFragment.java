/*
 * Shows the daily task screen: a reward grid, a task list, and an activity progress bar with a
 * styled total. Injection supplies the presenter. initData passes the presenter's grid and list
 * adapters to their views, and each onResume asks the presenter to reload today's tasks. The
 * presenter reports back through showActivityProgress, which sets the bar and the caption
 * together.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.contract.DailyTaskView;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.presenter.DayTaskPresenter;
import net.mitetec.live.di.module.FragmentModule;

public class DayTaskFragment extends BaseFragment<DayTaskPresenter> implements DailyTaskView {
    @BindView(2131296819)
    GridView gridview;

    @BindView(2131297582)
    SeekBar pbProgress;

    @BindView(2131297989)
    RecyclerView rcyView;

    @BindView(2131298930)
    TextView tvActivity;

    public static Fragment newInstance() {
        return new DayTaskFragment();
    }

    // Inflates the fragment layout.
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493256, viewGroup, false);
    }

    // Injects the presenter through the fragment component.
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitDayTask(this);
    }

    /**
     * Expects the bound views and the injected presenter to be in place, since both adapters are
     * taken from the presenter.
     */
    @Override
    public void initData(Bundle bundle) {
        this.gridview.setAdapter(mPresenter.getRewardAdapter(this.gridview));
        // Disabled so the seek bar cannot be dragged; it only displays progress.
        this.pbProgress.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rcyView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        this.rcyView.setNestedScrollingEnabled(false);
        this.rcyView.setAdapter(mPresenter.getTaskAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the tasks each time the screen comes back into view.
        mPresenter.loadTodayTasks();
    }

    @Override
    public void showActivityProgress(int activity, int maxActivity) {
        // The maximum is set before the progress because SeekBar clamps progress to the current
        // max; for example, progress 80 set against an old max of 50 would be stored as 50.
        this.pbProgress.setMax(maxActivity);
        this.pbProgress.setProgress(activity);
        showProgressText(activity);
    }


    // Shows "title: value" with the title and value in different colours and the value enlarged.
    private void showProgressText(int value) {
        String valueText = String.valueOf(value);
        String titleText = CommonUtils.getStringRes(getContext(), 2131821499) + ": ";
        String allText = titleText + valueText;

        SpannableStringBuilder sp = new SpannableStringBuilder(allText);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.25f);
        int titleStartColor = getResources().getColor(2131099748);
        int endColor = getResources().getColor(2131099828);

        // Example: if the title with ": " is 10 characters and the value is 35, the title colour
        // covers 0 to 10 and the value colour covers 10 to 12. The 2.25x size covers 12 minus 2,
        // so 10 to 12, which is the digits only.
        sp.setSpan(new ForegroundColorSpan(titleStartColor), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(endColor), titleText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(sizeSpan, allText.length() - valueText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tvActivity.setText(sp);
    }
}
