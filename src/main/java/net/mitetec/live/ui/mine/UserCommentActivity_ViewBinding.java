/*
 * Connects UserCommentActivity's views and click handler to an inflated layout. The constructor
 * looks up each required view by ID, stores it in the activity's package-visible fields, and
 * attaches debouncing click listeners that all call onViewClick. The three clickable views are
 * also kept in private fields, so unbind can detach their listeners before clearing every
 * reference.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.widget.AnimationNestedScrollView;
import net.mitetec.live.widget.MyRatingBar;

public class UserCommentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeat call is detected.
     */
    private UserCommentActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View viewAnontypeComment;
    private View viewConfirm;
    private View viewBack;

    public UserCommentActivity_ViewBinding(final UserCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the ID is missing from the layout or
        // the view has another type, so the layout and the field types must match.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, 2131296878, "field 'ivShare'", ImageView.class);
        target.topView = Utils.findRequiredView(source, 2131298898, "field 'topView'");
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", AnimationNestedScrollView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, 2131298939, "field 'tvAge'", TextView.class);
        target.svUserHead = Utils.findRequiredViewAsType(source, 2131298795, "field 'svUserHead'", SimpleDraweeView.class);
        target.ivHeadImage = Utils.findRequiredViewAsType(source, 2131297004, "field 'ivHeadImage'", SVGAImageView.class);
        target.mMyRatingbar = Utils.findRequiredViewAsType(source, 2131297538, "field 'mMyRatingbar'", MyRatingBar.class);
        target.mEtMessage = Utils.findRequiredViewAsType(source, 2131296729, "field 'mEtMessage'", EditText.class);
        target.mCbAnontypeComment = Utils.findRequiredViewAsType(source, 2131296525, "field 'mCbAnontypeComment'", CheckBox.class);
        // This view is both a field and a click source, so it is looked up once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, 2131297294, "field 'mLlAnontypeComment' and method 'onViewClick'");
        target.mLlAnontypeComment = Utils.castView(view, 2131297294, "field 'mLlAnontypeComment'", LinearLayout.class);
        viewAnontypeComment = view;
        // The debouncing listener ignores repeat clicks fired in quick succession, which limits
        // duplicate submits from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296448, "field 'mBtConfirm' and method 'onViewClick'");
        target.mBtConfirm = Utils.castView(view, 2131296448, "field 'mBtConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The back view has no field in the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the shared field can be nulled before the
        // activity's fields are cleared.
        UserCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivShare = null;
        target.topView = null;
        target.nestedScrollView = null;
        target.tvUserName = null;
        target.tvAge = null;
        target.svUserHead = null;
        target.ivHeadImage = null;
        target.mMyRatingbar = null;
        target.mEtMessage = null;
        target.mCbAnontypeComment = null;
        target.mLlAnontypeComment = null;
        target.mBtConfirm = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into an activity whose fields are now null.
        viewAnontypeComment.setOnClickListener(null);
        viewAnontypeComment = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
