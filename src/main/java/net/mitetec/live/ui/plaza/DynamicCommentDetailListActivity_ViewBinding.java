/*
 * Connects DynamicCommentDetailListActivity's annotated fields and click handler to views in the
 * inflated layout. The constructor looks up each view by id and assigns it to the matching field.
 * Praise, more, the input field, back and send also get debouncing listeners that call
 * onViewClick, and each of these five views is stored in its own field from view2 to view6. unbind
 * runs once: it nulls every field, detaches the five listeners and throws IllegalStateException on
 * a second call.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class DynamicCommentDetailListActivity_ViewBinding implements Unbinder {

    public DynamicCommentDetailListActivity_ViewBinding(DynamicCommentDetailListActivity target,
                                                        View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'",
                SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'",
                RelativeLayout.class);
        // tvEmpty and tvContent are looked up by ids from io.rong.callkit.R, not the app's own R,
        // so the layout must contain views with those ids.
        target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'",
                TextView.class);
        target.titleHead = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'",
                RelativeLayout.class);
        target.svHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'svHead'",
                SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'",
                TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_content, "field 'tvContent'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        // One lookup serves both the field and the click handler: the view is cast to TextView for
        // tvPraise and is also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClick'");
        target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
        // Same pattern as praise: ivMore is both a field and a click source.
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'",
                ImageView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'",
                RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClick'");
        // The input field is both a field and a click source, so tapping it reaches the
        // reply-target reset in onViewClick.
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tvEmoji is only bound as a field; no click listener is attached here.
        target.tvEmoji = Utils.findRequiredViewAsType(source, R.id.tv_emoji, "field 'tvEmoji'",
                ImageView.class);
        target.hscrlooView = Utils.findRequiredViewAsType(source, R.id.hscrlooView, "field 'hscrlooView'",
                MyHorizontalScrollView.class);
        target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'",
                SimpleDraweeView.class);
        // Back and send have no fields, only listeners; their views are kept in view5 and view6 so
        // unbind can detach them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClick'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicCommentDetailListActivity target = this.target;
        // A null target means unbind has already run, so a second call is rejected.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.titleHead = null;
        target.svHead = null;
        target.tvUserName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvPraise = null;
        target.ivMore = null;
        target.ivEmpty = null;
        target.rlRoot = null;
        target.etContent = null;
        target.tvEmoji = null;
        target.hscrlooView = null;
        target.ivMyHead = null;
        // Only the five views that received listeners are detached; the other bound views only
        // have their fields nulled above.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
    }

    private DynamicCommentDetailListActivity target;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;
}
