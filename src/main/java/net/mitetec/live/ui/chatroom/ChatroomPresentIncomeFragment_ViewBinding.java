/*
 * Connects ChatroomPresentIncomeFragment's six view fields to views under source, looking each one
 * up by id and failing if one is missing or has the wrong type. No click listeners are set, so
 * unbind only clears the fields. The fragment's setupList reads the header views and mRcyView, and
 * setEmptyVisible reads rlEmpty and tvEmpty, so the binding must run before them.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class ChatroomPresentIncomeFragment_ViewBinding implements Unbinder {
    private ChatroomPresentIncomeFragment target;

    public ChatroomPresentIncomeFragment_ViewBinding(ChatroomPresentIncomeFragment target,
                                                     View source) {
        this.target = target;

        target.tvPresentTitle = Utils.findRequiredViewAsType(source, 2131299454, "field 'tvPresentTitle'", TextView.class);
        target.llHistoryTitle = Utils.findRequiredViewAsType(source, 2131297346, "field 'llHistoryTitle'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, 2131298164, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatroomPresentIncomeFragment target = this.target;
        // unbind works once, and a second call throws. Afterwards the fragment's null checks on
        // mRcyView skip late presenter callbacks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvPresentTitle = null;
        target.llHistoryTitle = null;
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
    }
}
