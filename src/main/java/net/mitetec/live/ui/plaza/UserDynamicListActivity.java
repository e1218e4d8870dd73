/*
 * Hosts a DiscoverListFragment for the user id in the "userID" extra, under a title set in code,
 * with a click handler that closes the screen. The fragment is added only on first creation. After
 * re-creation the FragmentManager restores the existing fragment, so the savedInstanceState check
 * stops a second copy from stacking in the same container.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.ui.discover.DiscoverListFragment;

public class UserDynamicListActivity extends BaseActivity {

    @BindView(2131296611)
    TextView tvTitle;

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText("动态");

        // A missing extra gives user id 0, which is passed to the fragment as is.
        int userId = getIntent().getIntExtra("userID",0);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(2131296803, DiscoverListFragment.newInstance(8,userId));
            transaction.commit();
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(Bundle bundle) {
        return 2131493030;
    }

    @OnClick(2131296401)
    void onViewClick(View view) {

        // @OnClick binds only this id, so each delivered click finishes the activity.
        if (view.getId() == 2131296401) {
            finish();
        }
    }

}
