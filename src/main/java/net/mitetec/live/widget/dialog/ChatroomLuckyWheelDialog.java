/*
 * Declares a wheel dialog whose wheel image, three count buttons, prize container, rotating view
 * and rank image are bound by view id, with click handlers bound to the count buttons and to the
 * other controls by id.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

public class ChatroomLuckyWheelDialog extends Dialog {
    @BindView(2131297195)
    ImageView ivWheel;
    @BindViews({2131298970, 2131298971, 2131298972})
    List<TextView> tvApplyCount;
    @BindView(2131298165)
    RelativeLayout rlRootArc;
    @BindView(2131298245)
    RelativeLayout rotationView;
    @BindView(2131297098)
    ImageView ivRankList;

    @OnClick({2131298970, 2131298971, 2131298972, 2131298975})
    void onModelCount(View view) {
        throw null;
    }

    @OnClick({2131297419, 2131297098, 2131296989, 2131299548, 2131297051})
    void onViewClick(View view) {
        throw null;
    }

    protected ChatroomLuckyWheelDialog() {
        super(null);
    }
}
