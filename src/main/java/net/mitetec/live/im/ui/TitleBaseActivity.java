/*
 * Gives subclasses a shared title bar above their own content. onCreate installs the base layout,
 * and the title bar's left button finishes the activity. The setContentView overrides then add
 * each subclass layout into the content flipper, so subclasses must call super.onCreate first.
 */
package net.mitetec.live.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import io.rong.callkit.R;

import my.rong.im.view.SealTitleBar;

public abstract class TitleBaseActivity extends IMBaseActivity {

    private SealTitleBar titleBar;
    private ViewFlipper contentFlipper;

    public SealTitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleType(SealTitleBar.Type type) {
        titleBar.setType(type);
    }

    @Override
    public void finish() {
        super.finish();
        afterFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the platform version directly, because the override below would add into
        // contentFlipper, which is still null at this point.
        super.setContentView(R.layout.layout_title_base);
        titleBar = (SealTitleBar) findViewById(R.id.titleBar);
        contentFlipper = (ViewFlipper) findViewById(R.id.contentView);

        setTitleType(SealTitleBar.Type.NORMAL);
        getTitleBar().setOnBtnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        contentFlipper.addView(view, params);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflating without a parent drops the root layout parameters from the XML. The
        // fill-parent, weight-1 parameters above replace them.
        setContentView(LayoutInflater.from(this).inflate(layoutResId, null));
    }
}
