/*
 * Declares a Dialog subclass whose onViewClick handler is wired by ButterKnife to clicks on the
 * tv_title_yes and tvAdd views.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import net.mitetec.live.R;

public class BagWelfareDialog extends Dialog {

    protected BagWelfareDialog() {
        super(null);
    }

    @OnClick({R.id.tv_title_yes, R.id.tvAdd})
    void onViewClick(View view) {
        throw null;
    }

}
