/*
 * Connects VerificationActivity's five text views and registers one debouncing click listener for
 * each clickable view (back, the three check rows and submit), each forwarding to onViewClick. The
 * clickable views are kept in private fields so unbind can detach the listeners and drop every
 * reference. unbind throws if the bindings were already cleared.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    /**
     * Held only for unbind; none of these views has a field in the activity.
     */
    private View viewIdVerification;
    private View viewPersonalProfile;
    private View viewContactInformation;
    private View viewSubmit;
    private View viewBack;

    public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the ID is missing or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        target.idVerificationStatus = Utils.findRequiredViewAsType(source, 2131299250, "field 'idVerificationStatus'", TextView.class);
        target.personalProfileStatus = Utils.findRequiredViewAsType(source, 2131299424, "field 'personalProfileStatus'", TextView.class);
        target.contactInformationStatus = Utils.findRequiredViewAsType(source, 2131299089, "field 'contactInformationStatus'", TextView.class);
        target.tvSignHostTips = Utils.findRequiredViewAsType(source, 2131299583, "field 'tvSignHostTips'", TextView.class);
        // Every clickable view is wired the same way; the ID of the view that reaches onViewClick
        // selects the branch there.
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298098, "method 'onViewClick'");
        viewIdVerification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298137, "method 'onViewClick'");
        viewPersonalProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131298063, "method 'onViewClick'");
        viewContactInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296475, "method 'onViewClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the exception above.
        this.target = null;

        target.tvTitle = null;
        target.idVerificationStatus = null;
        target.personalProfileStatus = null;
        target.contactInformationStatus = null;
        target.tvSignHostTips = null;

        // Listeners are detached so the views stop calling back into an activity whose fields are
        // now null.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIdVerification.setOnClickListener(null);
        viewIdVerification = null;
        viewPersonalProfile.setOnClickListener(null);
        viewPersonalProfile = null;
        viewContactInformation.setOnClickListener(null);
        viewContactInformation = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
