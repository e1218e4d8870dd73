/*
 * Lists elite tasks in a vertical RecyclerView whose adapter the injected EliteTaskPresenter owns.
 * Dagger injects the presenter in setupFragmentComponent, initData attaches the presenter's
 * adapter, and every onResume asks the presenter to load the tasks again, so the list refreshes
 * each time the fragment returns to view.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.EliteTaskPresenter;

public class EliteTaskFragment extends BaseFragment<EliteTaskPresenter> implements com.jess.arms.mvp.IView {

	@BindView(R.id.rcy_view)
	RecyclerView rcyView;

	@Override
	public void initData(Bundle savedInstanceState) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyView.setLayoutManager(layoutManager);
		rcyView.setAdapter(mPresenter.getTaskAdapter());
		// Nested scrolling is turned off, so this list does not pass scroll deltas to a parent
		// that supports nested scrolling.
		rcyView.setNestedScrollingEnabled(false);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.elite_task_fragment_layout, container, false);
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerFragmentComponent
				.builder()
				.appComponent(appComponent)
				.fragmentModule(new FragmentModule(this))
				.build()
				.visitEliteTask(this);
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// mPresenter must already be injected here. Loading in onResume rather than in initData
		// fetches the tasks again on every return to the fragment.
		mPresenter.loadEliteTasks();
	}
}
