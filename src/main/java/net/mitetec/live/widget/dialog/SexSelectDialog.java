/*
 * Bottom-anchored dialog with three mutually exclusive option rows and a confirm button. onCreate
 * binds the views, starts with code 1 and highlights llSexBoy. Tapping a row stores its code
 * (llSexBoy 1, llSexGirl 2, llNoSex 0) and moves the highlight background to that row. Tapping the
 * confirm view reports the stored code to SexSelectListener and dismisses.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.rong.imkit.R;

public class SexSelectDialog extends Dialog {
    private Activity activity;
    @BindView(2131299626)
    TextView tvSure;
    @BindView(2131297437)
    LinearLayout llSexBoy;
    @BindView(2131297438)
    LinearLayout llSexGirl;
    @BindView(2131297383)
    LinearLayout llNoSex;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Codes used here: 1, 2 or 0. The third option reports 0 in this dialog, not 3 as in
     * SexFilterSettingsDialog.
     */
    private int selectedSex;
    private SexSelectListener selectListener;

    public SexSelectDialog(Activity context) {
        super(context, 2131886843);
        this.activity = context;
    }

    /**
     * 选中改变背景
     */
    private void updateSexBackground(int viewId) {
        // Each row gets the highlight drawable only if its id equals viewId. Resource 0 clears the
        // background, so only one row is highlighted at a time.
        llSexBoy.setBackgroundResource(llSexBoy.getId() == viewId ? 2131231083
                : 0);
        llSexGirl.setBackgroundResource(llSexGirl.getId() == viewId ? 2131231083
                : 0);
        llNoSex.setBackgroundResource(llNoSex.getId() == viewId ? 2131231083
                : 0);
    }

    public void setSelectListener(SexSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, 2131493223, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        selectedSex = 1;
        // This is the id bound to llSexBoy, so the default code 1 and the initial highlight agree.
        updateSexBackground(2131297437);
    }

    @OnClick({2131299626, 2131297437, 2131297438, 2131297383})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131299626:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (selectListener != null) {
                    selectListener.onSexSelected(selectedSex);
                    dismiss();
                }
                break;
            case 2131297437:
                selectedSex = 1;

                updateSexBackground(view.getId());
                break;
            case 2131297438:
                selectedSex = 2;

                updateSexBackground(view.getId());
                break;
            case 2131297383:
                selectedSex = 0;

                updateSexBackground(view.getId());
                break;
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    public interface SexSelectListener {
        void onSexSelected(int gender);
    }
}
