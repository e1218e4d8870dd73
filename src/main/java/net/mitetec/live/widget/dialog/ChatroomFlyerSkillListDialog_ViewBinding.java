/*
 * Connects `ChatroomFlyerSkillListDialog`'s list field and its two click targets to views in the
 * inflated layout. Both targets call the same `onViewClick`, and `unbind` removes the listeners
 * and clears the field.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomFlyerSkillListDialog_ViewBinding implements Unbinder {
    private ChatroomFlyerSkillListDialog target;

    /**
     * Both views are stored only so that `unbind` can detach their listeners.
     */
    private View view2131296950;
    private View view2131296471;

    public ChatroomFlyerSkillListDialog_ViewBinding(ChatroomFlyerSkillListDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131298264, "field 'recyclerView'", RecyclerView.class);
        // Throws with a message naming the handler if the layout lacks this id.
        view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
        view2131296950 = view;
        // Debouncing drops rapid repeated taps, so the selection is not reported twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296471, "method 'onViewClick'");
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomFlyerSkillListDialog target = this.target;
        // A second unbind fails because `target` is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
