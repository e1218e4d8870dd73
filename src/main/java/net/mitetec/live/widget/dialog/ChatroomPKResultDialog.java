/*
 * Declares the bound views of a PK result dialog, namely a time label, a confirm button and two
 * group images, plus a click handler for the tv_close view. ChatroomPKResultDialog_ViewBinding
 * fills in these fields.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class ChatroomPKResultDialog extends Dialog {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.sv_group_a)
    SimpleDraweeView svGroupA;
    @BindView(R.id.sv_group_b)
    SimpleDraweeView svGroupB;

    @OnClick({R.id.tv_close})
    void onViewClick(View view) {
        // Always fails with a NullPointerException.
        throw null;
    }

    protected ChatroomPKResultDialog() {
        super(null);
    }
}
