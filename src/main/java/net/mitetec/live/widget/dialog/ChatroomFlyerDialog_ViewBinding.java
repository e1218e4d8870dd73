/*
 * Connects `ChatroomFlyerDialog`'s fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id and assigns it to a field. Three clickable views,
 * including the confirm button, are routed to the single `onViewClick`, and `unbind` later clears
 * those fields and listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatroomFlyerDialog_ViewBinding implements Unbinder {
    /**
     * Null once `unbind` has run, which is how a second call is detected.
     */
    private ChatroomFlyerDialog target;

    /**
     * Click-target views are kept so that `unbind` can remove their listeners.
     */
    private View view2131296471;
    private View view2131296950;
    private View view2131298216;

    public ChatroomFlyerDialog_ViewBinding(ChatroomFlyerDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the layout lacks the id
        // or the view has the wrong type.
        target.tvBossName = Utils.findRequiredViewAsType(source, 2131299015, "field 'tvBossName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, 2131299575, "field 'tvSex'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, 2131298998, "field 'tvRemark'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, 2131298031, "field 'radioGroup'", RadioGroup.class);
        target.tvSkillType = Utils.findRequiredViewAsType(source, 2131299598, "field 'tvSkillType'", TextView.class);
        // The confirm button is both a bound field and a click target, so it is found once and
        // then cast to `Button`.
        view = Utils.findRequiredView(source, 2131296471, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = Utils.castView(view, 2131296471, "field 'btnConfirm'", Button.class);
        view2131296471 = view;
        // The debouncing listener drops clicks that arrive in rapid succession, so a double tap
        // does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These two views exist only as click targets and are not stored on the dialog.
        view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298216, "method 'onViewClick'");
        view2131298216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomFlyerDialog target = this.target;
        // Unbinding twice is treated as an error rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBossName = null;
        target.tvSex = null;
        target.tvRemark = null;
        target.radioGroup = null;
        target.tvSkillType = null;
        target.btnConfirm = null;

        // Removing the listeners ends the references the views hold back to the dialog.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131298216.setOnClickListener(null);
        view2131298216 = null;
    }
}
