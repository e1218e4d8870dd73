package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.a.a.a;
import com.jess.arms.base.d_2;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponentImpl;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.EliteTaskPresenter;

public class EliteTaskFragment extends d_2<EliteTaskPresenter> implements com.jess.arms.mvp.d_2 {

	@BindView(R.id.rcy_view)
	RecyclerView rcyView;

	@Override
	public void B(Bundle savedInstanceState) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyView.setLayoutManager(layoutManager);
		rcyView.setAdapter(d_4.getTaskAdapter());
		// The list takes no part in nested scrolling with an enclosing scrolling parent.
		rcyView.setNestedScrollingEnabled(false);
	}

	@Override
	public View F1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false: container supplies the layout params, and the fragment host
		// attaches the view.
		return inflater.inflate(R.layout.elite_task_fragment_layout, container, false);
	}

	@Override
	public void g0(a appComponent) {
		DaggerFragmentComponentImpl
				.builder()
				.appComponent(appComponent)
				.fragmentModule(new FragmentModule(this))
				.build()
				.visitEliteTask(this);
	}

	@Override
	public void n1() {
		com.jess.arms.mvp.c_2.a(this);
	}

	@Override
	public void y1() {
		com.jess.arms.mvp.c_2.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the task list is reloaded each time the fragment returns to the
		// foreground.
		d_4.loadEliteTasks();
	}
}
