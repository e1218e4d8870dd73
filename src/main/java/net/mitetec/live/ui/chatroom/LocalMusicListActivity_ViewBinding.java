/*
 * Connects the local music screen's views and wires the back, right and import clicks to
 * onViewClick through debouncing listeners. It keeps its own references to the three clickable
 * views so unbind can detach their listeners. Every lookup is required, so a missing id throws
 * while binding. unbind may run only once. After it, the activity's view fields are null and the
 * clicks no longer reach the activity.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class LocalMusicListActivity_ViewBinding implements Unbinder {
    private LocalMusicListActivity target;

    /**
     * Kept only so unbind can remove the click listeners. Each listener captures the target
     * activity.
     */
    private View rightView;
    private View inputView;
    private View backView;

    public LocalMusicListActivity_ViewBinding(LocalMusicListActivity target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // tv_right is bound both as a field and as a click source, so it is fetched once, cast,
        // and then given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the
        // main thread has run, so a quick double tap toggles editMode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInputMusic' and method 'onViewClick'");
        target.btnInputMusic = Utils.castView(view, R.id.btn_input, "field 'btnInputMusic'", Button.class);
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The back button has no field, only a click binding, so it is fetched without a cast.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LocalMusicListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaches the target first, so a second unbind throws before touching any view.
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.btnInputMusic = null;

        // Removing each listener drops the view's reference to the activity captured in the
        // anonymous click classes.
        rightView.setOnClickListener(null);
        rightView = null;

        inputView.setOnClickListener(null);
        inputView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
