/*
 * A centered dialog that inflates the PK history layout and binds its seat RecyclerView; only the
 * close text is wired, and it dismisses the dialog. show applies the shared window setup and a
 * 16dp side padding before the dialog appears.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;

public class ChatroomPKHistoryDialog extends Dialog {

    @BindView(R.id.rv_seats)
    RecyclerView rvSeats;
    private Activity activity;

    public ChatroomPKHistoryDialog(Activity context) {
        super(context, R.style.TransparentDialogStyle);
        this.activity = context;
    }

    /**
     * onCreate runs on the first show, so the layout is inflated and bound then rather than in the
     * constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chicken_pk_history, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * The window configuration must come before super.show so that it applies to the displayed
     * window.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.DialogAnimation, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 16);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        super.show();
    }
}
