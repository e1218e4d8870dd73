/*
 * Dialog that lists cashcow rewards in a grid without coin amounts. onCreate inflates the layout,
 * binds the views and creates the adapter over the shared rewards list. addRewards appends to that
 * same list and refreshes the grid. show configures the window before calling super.show, and on
 * the first show Android's Dialog runs onCreate.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.widget.dialog.adapter.CashcowPoolAdapter;

public class ChatroomCashcowResultDialog extends Dialog {
    private Activity activity;
    /**
     * Shared by reference with poolAdapter, so items added here appear after notifyDataSetChanged
     * without handing the adapter a new list.
     */
    private List<CashcowRewardsResp> rewards = new ArrayList<>();

    @BindView(2131296819)
    GridView gridView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CashcowPoolAdapter poolAdapter;

    public ChatroomCashcowResultDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    private void setupAdapter() {
        poolAdapter = new CashcowPoolAdapter(activity, rewards);
        poolAdapter.setShowCoin(false);
        gridView.setAdapter(poolAdapter);
    }

    /**
     * gridView and poolAdapter are set only in onCreate, so this must be called after the dialog
     * has been created. A null list is ignored, and rewards accumulate across calls. With two
     * rewards the grid gets 2 columns; with five it gets 3.
     */
    public void addRewards(List<CashcowRewardsResp> list) {
        if (list != null) {
            rewards.addAll(list);
            // At most three columns
            int columnNum = Math.min(rewards.size(), 3);
            gridView.setNumColumns(columnNum);
            poolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493720, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        tvTitle.setText(2131820825);

        setupAdapter();
    }

    @OnClick(2131296448)
    void onViewClick(View view) {
        if (view.getId() == 2131296448) {
            dismiss();
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        // 30 dp of horizontal padding on the decor view keeps the centered dialog away from the
        // screen edges.
        int margin = DeviceUtils.dpToPixel(activity, 30.0F);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        super.show();
    }
}
