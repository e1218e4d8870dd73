/*
 * Dialog declaring one click handler shared by the cancel and charge-now views, which
 * BagFixedDialog_ViewBinding wires to it.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import net.mitetec.live.R;

public class BagFixedDialog extends Dialog {

    @OnClick({R.id.tv_cancel, R.id.tv_charge_now})
    void onViewClick(View v) {
        throw null;
    }

    protected BagFixedDialog() {
        super(null);
    }

}
