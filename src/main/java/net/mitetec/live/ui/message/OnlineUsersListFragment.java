/*
 * Lists online users through an injected OnlineUsersListPresenter, which supplies the main list
 * adapter and the adapter for a side drawer list. The presenter reports back through
 * setEmptyVisible and setLoadMoreEnabled. Pull-to-refresh and load-more both call
 * refreshOnlineUsers, with true for refresh and false for load-more. Three bound views open the
 * drawer and refresh its selection, close the drawer, or open a greeting picker whose chosen text
 * is put into the greeting field.
 */
package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.OnlineUserListView;
import net.mitetec.live.presenter.OnlineUsersListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.OnlineUsersGreetListDialog;

/**
 * 在线用户
 */
public class OnlineUsersListFragment extends BaseFragment<OnlineUsersListPresenter> implements OnlineUserListView, SuperRecyclerView.LoadingListener {

    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298252)
    SuperRecyclerView rvLeft;
    @BindView(2131296677)
    DrawerLayout drawerLayout;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131296694)
    EditText editGreet;

    public static Fragment newInstance() {
        return new OnlineUsersListFragment();
    }


    /**
     * Injects mPresenter, which initRecyclerViews dereferences.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitOnlineUsersList(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493277, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        // The greeting field is handed to the presenter's user adapter, and the drawer to the
        // screen-type adapter.
        mRcyView.setAdapter(mPresenter.getOnlineUsersAdapter(editGreet));

        RecyclerSetup.setupLinear(rvLeft, mContext, false, 1);
        rvLeft.setAdapter(mPresenter.getScreenTypeAdapter(drawerLayout));

        // Starts the first load as a refresh.
        onRefresh();
    }

    private void setGreetText(String content) {
        editGreet.setText(content);
    }


    @OnClick({2131299572,2131296951,2131297043})
    void onViewClick(View view){
        int id = view.getId();
        // The drawer selection is refreshed each time the drawer opens.
        if(id == 2131297043){
            drawerLayout.openDrawer(GravityCompat.START);
            mPresenter.refreshScreenTypeSelection();
        }else if(id == 2131296951){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else if(id == 2131299572){
            OnlineUsersGreetListDialog usersGreetListDialog = new OnlineUsersGreetListDialog(getActivity());
            // Text picked in the dialog replaces the greeting field's content.
            usersGreetListDialog.setContentListener(content -> {
                setGreetText(content);
            });
            usersGreetListDialog.show();
        }
    }


    /**
     * The refresh path passes true, and onLoadMore passes false.
     */
    @Override
    public void onRefresh() {
        mPresenter.refreshOnlineUsers(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.refreshOnlineUsers(false);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(empty?View.VISIBLE:View.GONE);
            if(empty) {
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Lets the presenter turn paging off, for example when no more pages remain, without
        // touching an unbound list.
        if(mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
