/*
 * Declares a dialog whose title text and recycler list are filled in by its companion binding
 * class, with clicks on one view routed to onViewClick.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomSmashEggRecordDialog extends Dialog{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;


    @OnClick({2131296401})
    void onViewClick(View v) {
        throw null;
    }

    protected ChatroomSmashEggRecordDialog() {
        super(null);
    }
}
