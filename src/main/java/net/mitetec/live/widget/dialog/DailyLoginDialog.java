/*
 * Shows a centered dialog listing daily login rewards in a grid, with a title built from a coin
 * count and a close button. onCreate inflates the layout, binds the views and creates the adapter.
 * updateRewards then refills the reward list and title, so it needs onCreate to have run, which
 * happens when the dialog is first shown. The adapter reports item height back through a listener,
 * and that drives adjustPadding.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.user.LoginPerDayTaskResp;
import net.mitetec.live.entity.user.LoginPerDayTaskRewardInfo;
import net.mitetec.live.ui.adapter.LoginRewardAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class DailyLoginDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131297989)
    SuperRecyclerView rcyView;

    private LoginRewardAdapter adapter;
    private List<LoginPerDayTaskRewardInfo> rewards=new ArrayList<>();

    private Activity activity;

    public DailyLoginDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    // Vertically centers two rows of items when the list is short
    private void adjustPadding(final int itemHeight) {
        if (rcyView != null && activity != null
                && !activity.isFinishing()) {
            // Zero heights, as before the list has been measured, make the call do nothing.
            if (itemHeight > 0 && rcyView.getMeasuredHeight() > 0) {
                if (adapter.getItemCount()>10){
                    return;
                }
                // Example: measured height 600, item height 200 and DeviceUtils.dpToPixel returning 20 give (600 -
                // 400 - 40) / 2 = 80 top padding.
                int  padding = (rcyView.getMeasuredHeight() - itemHeight * 2 - DeviceUtils.dpToPixel(activity, 8.0F) * 2) / 2;
                // A zero or negative result, when two rows do not fit the measured height, leaves
                // the padding unchanged.
                if (padding > 0) {
                    rcyView.setPadding(0, padding, 0, 0);
                }
                rcyView.scrollToPosition(0);
            }
        }
    }

    private void initRecycler() {
        RecyclerSetup.setupGridDefault(rcyView, this.activity, 5, false);

        // The null check keeps a second call from replacing the adapter and its height listener.
        if (adapter == null) {
            adapter = new LoginRewardAdapter(activity, rewards);
            adapter.setHeightListener(height -> adjustPadding(height));
            rcyView.setAdapter(adapter);
        }
    }

    /**
     * Must run after onCreate, since adapter and tvTitle are null before then; the contents of
     * data.getList() replace the previous rewards rather than being added to them.
     */
    public void updateRewards(LoginPerDayTaskResp data){
        rewards.clear();
        rewards.addAll(data.getList());
        adapter.notifyDataSetChanged();

        String title = activity.getResources().getString(2131821021);
        tvTitle.setText(String.format(title,data.getHutaoCoin()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(activity, 2131493154, null);
        setContentView(root);
        ButterKnife.bind(this, root);
        initRecycler();
    }

    @OnClick({2131296474})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296474:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The window is configured and the decor view padded before super.show, so both settings
        // are in place when the dialog first appears.
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, false);

        int padding = DeviceUtils.dpToPixel(activity, 16.0F);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);

        super.show();
    }
}
