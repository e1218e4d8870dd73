/*
 * Connects MyChatRoomListActivity to its layout: four view fields are filled, and three clickable
 * views (tv_right, iv_back, btn_create_room) get listeners that call onViewClick. Each clickable
 * view is also kept in a field of this binding so unbind can detach its listener. unbind then
 * clears the activity's fields and these views.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MyChatRoomListActivity_ViewBinding implements Unbinder {
    private MyChatRoomListActivity activity;
    /**
     * Despite their names, these fields hold the tv_right, iv_back and btn_create_room views
     * themselves, kept only so unbind can remove their listeners.
     */
    private View tvRightClickListener;
    private View layoutClickListener;
    private View emptyClickListener;

    public MyChatRoomListActivity_ViewBinding(final MyChatRoomListActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once and then cast, so the same instance fills tvRight and
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
        activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightClickListener = view;
        // DebouncingOnClickListener ignores a click that comes right after another, before the
        // main thread's next posted frame, so a rapid second tap on any of these views is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        activity.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'",
                SuperRecyclerView.class);
        activity.layoutCreateRoom = Utils.findRequiredViewAsType(source, R.id.layout_create_room, "field 'layoutCreateRoom'",
                LinearLayout.class);

        // iv_back and btn_create_room have no field in the activity; they are found only so a
        // click listener can be attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.layoutClickListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_room, "method 'onViewClick'");
        this.emptyClickListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyChatRoomListActivity target = this.activity;
        // A second unbind finds the reference already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tvTitle = null;
            target.tvRight = null;
            target.mRcyView = null;
            target.layoutCreateRoom = null;
            // Removing the listeners drops the anonymous listener objects, which hold the
            // activity, from views that may outlive it.
            this.tvRightClickListener.setOnClickListener(null);
            this.tvRightClickListener = null;

            this.layoutClickListener.setOnClickListener(null);
            this.layoutClickListener = null;

            this.emptyClickListener.setOnClickListener(null);
            this.emptyClickListener = null;
        }
    }
}
