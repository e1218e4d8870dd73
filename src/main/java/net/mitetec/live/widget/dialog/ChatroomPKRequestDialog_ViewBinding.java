/*
 * ButterKnife binding for a PK request dialog: it assigns the title, avatar and tips views plus
 * the cancel and confirm texts, and sends clicks on cancel, confirm and the close button to one
 * onViewClick. Cancel and confirm are both fields and click targets, so each is found once, cast
 * into its field and given a listener; the close button only takes clicks. unbind nulls every
 * field, detaches all three listeners and throws if called twice.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class ChatroomPKRequestDialog_ViewBinding implements Unbinder {
    private ChatroomPKRequestDialog target;

    /**
     * Kept only so unbind can detach the listeners; the close button has no matching field on the
     * dialog.
     */
    private View viewCancel;
    private View viewComfirm;
    private View viewClose;

    public ChatroomPKRequestDialog_ViewBinding(ChatroomPKRequestDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Found as a plain View first so that the same reference can take the listener after being
        // cast into the field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The id and the field both use the tv_comfirm spelling, so a rename has to change the
        // layout and the dialog together.
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClick'");
        target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
        viewComfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // All three listeners call the same method, so the dialog tells the buttons apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomPKRequestDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvTips = null;
        target.tvCancel = null;
        target.tvComfirm = null;

        // The listeners are removed after the fields are cleared, which works because this binding
        // keeps its own view references.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewComfirm.setOnClickListener(null);
        viewComfirm = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
