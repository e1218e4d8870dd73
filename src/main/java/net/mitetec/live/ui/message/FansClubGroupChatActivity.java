/*
 * Hosts one fan club group chat. launch packs the group target id and the club name into the
 * intent. initData reads them back, shows the club name as the title, and places a
 * FansClubGroupChatFragment built from the same two values into the content container. A tap on
 * the back view finishes the activity.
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

public class FansClubGroupChatActivity extends BaseActivity {

    /**
     * Either extra may be null; each passes straight through to the fragment. The transition
     * animation runs on the calling activity after startActivity.
     */
    public static void launch(Activity context, String targetId, String clubName) {
        Intent intent = new Intent(context, FansClubGroupChatActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("clubName", clubName);
        context.startActivity(intent);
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
        // The status bar is made transparent and the title bar is offset below it, and init then
        // applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        Intent intent = getIntent();
        String targetId = intent.getStringExtra("targetId");
        String clubName = intent.getStringExtra("clubName");
        mTvTitle.setText(clubName);
        // The fragment is placed with replace, not add, so a fragment already in the container is
        // swapped for the new one rather than stacked under it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(
                2131296804,
                FansClubGroupChatFragment.newInstance(targetId, clubName)
        );
        fragmentTransaction.commit();
    }

    @OnClick(2131296401)
    void onViewClick(View view) {
        int vid = view.getId();
        // Only the back view id is wired to this handler.
        if (vid == 2131296401) {
            finish();
        }
    }
}
