/*
 * Supplies a vlayout section of one fixed row with three share buttons. Each tap builds a new
 * MyShareDialog for the activity, calls one of its share methods and dismisses the dialog straight
 * after. The padding is converted from 12 dp once and applied on bind.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.widget.dialog.MyShareDialog;

public class ShareAdapter extends DelegateAdapter.Adapter<ShareAdapter.ShareViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private int padding;

    public ShareAdapter(Activity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        padding = DeviceUtils.dpToPixel(activity, 12);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // Only the left and bottom sides get padding, while the top and right stay 0.
        holder.container.setPadding(padding, 0, 0, padding);
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(activity).inflate(2131494090, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row is shown no matter what data exists.
        return 1;
    }

    /**
     * One listener serves all three buttons and tells them apart by view id.
     */
    public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ConstraintLayout container;


        public ShareViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);

            // In onClick, btn_share_qq leads to shareFacebook, btn_share_wechat to shareWhatsApp,
            // and btn_share_wechat_circle to shareTwitter.
            itemView.findViewById(R.id.btn_share_qq).setOnClickListener(this);
            itemView.findViewById(R.id.btn_share_wechat).setOnClickListener(this);
            itemView.findViewById(R.id.btn_share_wechat_circle).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Views other than the three buttons fall through with no action.
            switch (view.getId()) {
                case R.id.btn_share_qq:
                    // Each tap builds a fresh dialog, and dismiss is called as soon as the share
                    // method returns.
                    MyShareDialog qqDialog = new MyShareDialog(activity);
                    qqDialog.shareFacebook();
                    qqDialog.dismiss();
                    break;

                case R.id.btn_share_wechat:
                    MyShareDialog wechatDialog = new MyShareDialog(activity);
                    wechatDialog.shareWhatsApp();
                    wechatDialog.dismiss();
                    break;
                case R.id.btn_share_wechat_circle:
                    MyShareDialog friendDialog = new MyShareDialog(activity);
                    friendDialog.shareTwitter();
                    friendDialog.dismiss();
                    break;
            }
        }
    }

}
