/*
 * Declares a dialog showing one content text view, bound by its companion class, with clicks on
 * one view routed to onViewClick.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.rong.callkit.R;

public class ChatroomSmashEggRuleDialog extends Dialog{
    @BindView(R.id.tv_content)
    TextView tvContent;

    @OnClick({2131296401})
    void onViewClick(View v) {
        throw null;
    }

    protected ChatroomSmashEggRuleDialog() {
        super(null);
    }
}
