/*
 * Shows a form for writing a message to a club's fans. launch starts the screen with the caller's
 * extras, and initData puts the "club_name" and "fan_number" extras into the title and send-count
 * views. A text hook shows the typed length, and only the back click acts.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.MassMsgToFanPresenter;

/**
 * Message to all fans of the club: shows the club name and fan count passed by MeFanClubFragment.
 */
public class MassMsgToFanActivity extends BaseActivity<MassMsgToFanPresenter> {
    TextView tvTitle;
    TextView tvRight;
    TextView tvSendNumber;
    EditText editContent;
    TextView tvCount;

    public static void launch(Activity activity, Intent intent) {
        Intent starter = new Intent(activity, MassMsgToFanActivity.class);
        if (intent != null) {
            // All extras of the given intent are copied. With a null intent both extras are
            // missing, and getStringExtra returns null for each.
            starter.putExtras(intent);
        }
        activity.startActivity(starter);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitMassMsgToFan(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mass_msg_to_fan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("club_name"));
        // Read as a String, so a value stored under "fan_number" as an int yields null here.
        tvSendNumber.setText(getIntent().getStringExtra("fan_number"));
    }

    void afterTextChangedPhone(Editable s) {
        // Shows the length of the whole current text, spaces included; for example, typing "hello"
        // shows 5.
        tvCount.setText(String.valueOf(s.length()));
    }

    void onViewClick(View view) {
        // tv_right: the tree has no request that sends a message to all fans, so only back acts.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
