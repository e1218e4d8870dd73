package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.litepal.LitePal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.CommentSet;

/**
 * Asks the user to rate the app. "Go" opens the app's store page and records that the store was
 * visited, so the ask is not repeated; "Cancel" only closes.
 */
public class CommentDialog extends Dialog {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private final Activity activity;

    public CommentDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_comment, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_go, R.id.ll_root})
    void onViewClick(View view) {
        if (view.getId() == R.id.tv_go) {
            CommentSet commentSet = LitePalUtil.getCommentSet();
            commentSet.setJumpStore(true);
            LitePal.deleteAll(CommentSet.class);
            commentSet.save();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (android.content.ActivityNotFoundException e) {
                // No store app on the device.
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
