/*
 * Connects TrashCanCommentDetailListActivity's annotated fields and click handler to its inflated
 * layout. The constructor looks up each required view in source and assigns it to the matching
 * activity field. For img_tip, sv_head, etContent and img_back it attaches a debouncing click
 * listener that forwards to onViewClick, and it keeps those four views in fields. unbind reverses
 * this: it nulls the activity's fields, detaches the four listeners, and throws if it is called a
 * second time.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class TrashCanCommentDetailListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TrashCanCommentDetailListActivity target;

    /**
     * Each field holds one clickable view so that unbind can detach its listener later.
     */
    private View view2131296880;
    private View view2131298738;
    private View view2131296723;
    private View view2131296401;

    public TrashCanCommentDetailListActivity_ViewBinding(final TrashCanCommentDetailListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // quoted text names the field in that error.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views that are both a field and a click source are found first, then cast, so the same
        // view object can get the listener.
        view = Utils.findRequiredView(source, R.id.img_tip, "field 'imgTip' and method 'onViewClick'");
        target.imgTip = Utils.castView(view, R.id.img_tip, "field 'imgTip'", ImageView.class);
        view2131296880 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so double taps do not fire onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.titleHead = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.sv_head, "field 'svHead' and method 'onViewClick'");
        target.svHead = Utils.castView(view, R.id.sv_head, "field 'svHead'", SimpleDraweeView.class);
        view2131298738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.flInput = Utils.findRequiredViewAsType(source, R.id.flInput, "field 'flInput'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onViewClick'");
        target.etContent = Utils.castView(view, R.id.etContent, "field 'etContent'", EditText.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // img_back has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrashCanCommentDetailListActivity target = this.target;
        // Unbinding twice is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the activity's null checks on mRcyView, flInput and
        // layoutRoot react to after unbinding.
        target.layoutRoot = null;
        target.tvTitle = null;
        target.imgTip = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.titleHead = null;
        target.svHead = null;
        target.tvContent = null;
        target.tvTime = null;
        target.ivEmpty = null;
        target.flInput = null;
        target.etContent = null;

        // Listeners are detached so the views no longer hold a reference to the activity.
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131298738.setOnClickListener(null);
        view2131298738 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
