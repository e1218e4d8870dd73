/*
 * Shows a bottom dialog with a title, a text body and an optional custom view, set through
 * chainable with methods. The values are applied only in onCreate, when the layout is inflated, so
 * they must be set before the first show; empty text leaves the layout's own text. A close button
 * dismisses it, and the window is configured through DialogUtils both in onCreate and on each
 * show.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.R;

public class MessageDialog extends Dialog {
    private Activity activity;
    private TextView titleView;
    private TextView contentView;
    private RelativeLayout customContainer;
    private String content;
    private String title;
    private View customView;

    public MessageDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Returns this so calls chain; calls made after creation do not update the shown view.
     */
    public MessageDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog withCustomView(View view) {
        this.customView = view;
        return this;
    }

    public MessageDialog withContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(activity, 2131493217, null);
        setContentView(rootView);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(io.rong.callkit.R.id.tv_content);
        customContainer = (RelativeLayout) rootView.findViewById(io.rong.callkit.R.id.rl_content);
        rootView.findViewById(2131296950).setOnClickListener(v -> onCloseClick(v));
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
        // The custom view is added as a child; one already attached to another parent cannot be
        // added.
        if (customView != null) {
            customContainer.addView(customView);
        }
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
