/*
 * Opens a screen that hosts a single NewFriendFragment under a title bar. The static start method
 * copies any extras from the caller's intent, launches this activity and plays the shared page-in
 * animation. When the activity sets up its data, it configures a transparent status bar with dark
 * icons and sets the title text. It then swaps the fragment, created with type 1, into the content
 * container. The back view finishes the activity.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import net.mitetec.live.app.utils.ChangePageUtils;

public class NewFriendActivity extends BaseActivity {

    @BindView(2131296611)
    TextView mTvTitle;

    /**
     * A null intent is allowed and simply adds no extras; otherwise every extra of the given
     * intent is copied onto the new one.
     */
    public static void start(Activity context, Intent intent){
        Intent intent1 = new Intent(context,NewFriendActivity.class);
        if(intent != null){
            intent1.putExtras(intent);
        }
        context.startActivity(intent1);
        // Called right after startActivity so the transition applies to this launch.
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492983;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar settings are collected on the builder and take effect only when init is
        // called at the end.
        ImmersionBar with= ImmersionBar.with(this);
        with.transparentStatusBar();
        with.statusBarDarkFont(true);
        with.titleBar(2131298879);
        with.init();
        mTvTitle.setText(2131821040);
        // replace swaps out any fragment already in the container, so running this again does not
        // stack a second list.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NewFriendFragment friendFragment = (NewFriendFragment) NewFriendFragment.newInstance(1);
        transaction.replace(2131296804, friendFragment);
        // commit is carried out later on the main thread, so the fragment is not attached as soon
        // as this call returns.
        transaction.commit();
    }

    /**
     * The id check repeats the single bound id, so only the back view reaches finish.
     */
    @OnClick(2131296401)
    void onViewClick(View view){
        int id = view.getId();
        if(id == 2131296401){
            finish();
        }
    }
}
