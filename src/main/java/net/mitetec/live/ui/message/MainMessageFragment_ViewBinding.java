package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
    private MainMessageFragment target;

    private View officialNotifyView;

    private View sharingNotifyView;

    private  View emptyView;
    public MainMessageFragment_ViewBinding(final MainMessageFragment target, View source) {
        this.target = target;

        target.tvOfficialUnreadNum = Utils.findRequiredViewAsType(source, 2131299397, "field 'tvOfficialUnreadNum'", TextView.class);
        target.tvSharingNotifyUnreadNum = Utils.findRequiredViewAsType(source, 2131299578, "field 'tvSharingNotifyUnreadNum'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        emptyView = Utils.findRequiredView(source, 2131298077,
                "field 'rlEmpty' and method 'onViewClick'");
        target.rlEmpty = Utils.castView(emptyView, 2131298077, "field 'rlEmpty'", RelativeLayout.class);

        emptyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.headerNetWorkImage = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.rc_status_bar_image, "field 'headerNetWorkImage'", ImageView.class);
        target.headerNetWorkText = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.rc_status_bar_text, "field 'headerNetWorkText'", TextView.class);
        target.headerNetWorkView = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.rc_status_bar, "field 'headerNetWorkView'", LinearLayout.class);
        View officialNotify = Utils.findRequiredView(source, 2131297384, "method 'onViewClick'");
        officialNotifyView = officialNotify;
        officialNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        View sharingNotify = Utils.findRequiredView(source, 2131297439, "method 'onViewClick'");
        sharingNotifyView = sharingNotify;
        sharingNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MainMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOfficialUnreadNum = null;
        target.tvSharingNotifyUnreadNum = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.headerNetWorkImage = null;
        target.headerNetWorkText = null;
        target.headerNetWorkView = null;

        this.emptyView.setOnClickListener(null);
        this.emptyView = null;


        this.officialNotifyView.setOnClickListener(null);
        this.officialNotifyView = null;

        this.sharingNotifyView.setOnClickListener(null);
        this.sharingNotifyView = null;
    }
}
