/*
 * Declares a dialog whose title text and grid are filled in by its companion binding class, with
 * clicks on one view routed to onViewClick.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.rong.imkit.R;

public class ChatroomSmashEggResultDialog extends Dialog{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131296819)
    GridView gridView;

    @OnClick({2131296448})
    void onViewClick(View v) {
        throw null;
    }

    protected ChatroomSmashEggResultDialog() {
        super(null);
    }
}
