/*
 * Shows a centered dialog of prizes in a grid. onCreate inflates and binds the layout and attaches
 * an adapter over the prizes list. addPrizes appends to that list and refreshes the grid, so it
 * relies on onCreate having run. Tapping the close view dismisses the dialog.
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

import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.widget.dialog.adapter.LuckyPoolAdapter;

public class ChatroomLuckyResultDialog extends Dialog {
    @BindView(2131296819)
    GridView gridView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shared with the adapter, so appending and notifying is enough to show new prizes.
     */
    private List<ListOfPrizesResp> prizes = new ArrayList<>();
    private LuckyPoolAdapter adapter;
    private Activity activity;

    public ChatroomLuckyResultDialog(Activity activity) {
        super(activity, 2131886307);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493733, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvTitle.setText(2131820975);
        initGrid();
    }

    private void initGrid() {
        adapter = new LuckyPoolAdapter(activity, prizes, 3);
        gridView.setAdapter(adapter);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, true);
        // 30 dp of side padding on the decor view leaves a margin on each side of the centered
        // content.
        int padding = DeviceUtils.dpToPixel(activity, 30.0F);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        super.show();
    }


    public void addPrizes(List<ListOfPrizesResp> prizes) {
        if (prizes == null)
            return;
        // Prizes accumulate across calls; nothing here clears them.
        this.prizes.addAll(prizes);
        // At most three columns
        gridView.setNumColumns(Math.min(this.prizes.size(), 3));
        adapter.notifyDataSetChanged();
    }

    @OnClick(2131298164)
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131298164:
                dismiss();
                break;
        }
    }
}
