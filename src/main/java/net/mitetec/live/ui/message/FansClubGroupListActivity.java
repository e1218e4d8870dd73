/*
 * Hosts the fan club group list. launch copies any extras from a given intent onto the start
 * intent. initData sets a fixed title and places a FansClubGroupListFragment in the container with
 * display mode 1, so a tapped group opens FansClubGroupChatActivity rather than a dialog.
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

public class FansClubGroupListActivity extends BaseActivity {

    public static void launch(Activity context, Intent intent) {
        Intent intent2 = new Intent(context, FansClubGroupListActivity.class);
        // With a null intent the activity starts with no extras; otherwise all of that intent's
        // extras are copied.
        if (intent != null) {
            intent2.putExtras(intent);
        }
        context.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(context);
    }

    @BindView(2131296611) TextView mTvTitle;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492944;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        mTvTitle.setText(2131820816);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(
                2131296804,
                FansClubGroupListFragment.newInstance(1)
        );
        fragmentTransaction.commit();
    }

    @OnClick(2131296401)
    void onViewClick(View view) {
        int vid = view.getId();
        // The activity finishes only for the back view id, the one id bound to this handler.
        if (vid == 2131296401) {
            finish();
        }
    }
}
