/*
 * Shows a vertical list filled by the presenter's adapter. initData only lays the list out and
 * attaches the adapter; the data comes from loadNoviceTasks in onResume, so no load happens in
 * initData. mPresenter is only set once setupFragmentComponent has injected this fragment.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.NewHandTaskPresenter;

public class NewHandTaskFragment extends BaseFragment<NewHandTaskPresenter>
        implements com.jess.arms.mvp.IView {

    @BindView(R.id.rcy_view)
    RecyclerView rcyView;

    public static Fragment newInstance() {
        return new NewHandTaskFragment();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector with this fragment as the module's view and injects its fields,
        // mPresenter among them.
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitNewHandTask(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493276, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A plain LinearLayoutManager is used here instead of the shared setup helper the other
        // lists use.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setAdapter(mPresenter.getAdapter());
        // Disabling nested scrolling makes the list scroll together with an enclosing scrolling
        // parent instead of scrolling on its own.
        rcyView.setNestedScrollingEnabled(false);
    }

    /**
     * loadNoviceTasks is called on every resume, including the first one right after setup, not
     * only after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadNoviceTasks();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
