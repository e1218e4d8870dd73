/*
 * Binds ticket rows showing name, expiry, usage status, value and an optional selection mark. The
 * selectable flag, changed through setSelectable, decides whether the mark is shown; each item's
 * selected state then picks one of two backgrounds for it. The display mode is fixed at
 * construction and decides how the value is written. Status 2 switches the row to a second colour
 * set and background.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.user.UserTicketResp;

public class TicketAdapter extends SuperBaseAdapter<UserTicketResp> {
    private Activity activity;
    /**
     * Starts false, so the selection mark stays hidden until setSelectable(true) is called.
     */
    private boolean selectable;
    /**
     * Only the value 1 is tested; every other value uses the "折" text form.
     */
    private int displayMode;

    public TicketAdapter(Activity activity, List<UserTicketResp> data, int displayMode) {
        super(activity, data);
        this.activity = activity;
        this.displayMode = displayMode;
    }

    @Override
    protected int getItemViewLayoutId(int position, UserTicketResp item) {
        return 2131493428;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Rebinds all rows so each mark's visibility and background follow the new flag.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserTicketResp userTicketResp, int i) {
        if (selectable) {
            viewHolder.getView(R.id.iv_select_image).setVisibility(View.VISIBLE);
            if (userTicketResp.isSelected()) {
                viewHolder.getView(R.id.iv_select_image).setBackground(activity.getResources().getDrawable(2131231313));
            } else {
                viewHolder.getView(R.id.iv_select_image).setBackground(activity.getResources().getDrawable(2131231314));
            }
        } else {
            viewHolder.getView(R.id.iv_select_image).setVisibility(View.GONE);
        }

        viewHolder.setText(2131296628, userTicketResp.getName());
        viewHolder.setText(2131296630,
                String.format("到期时间：%s", userTicketResp.getExpiredTime()));
        String text3 = "";
        // Status 0, 1 and 2 map to the unused, used and expired labels. Any other status leaves
        // the label empty, so the row shows "使用状态：" alone.
        switch (userTicketResp.getStatus()) {
            case 0:
                text3 = "未使用";
                break;
            case 1:
                text3 = "已使用";
                break;
            case 2:
                text3 = "已过期";
                break;
        }
        viewHolder.setText(2131296629, "使用状态：" + text3);

        // All four texts are reset to the default colour on every bind, so a recycled row that
        // last showed an expired ticket does not keep the expired colours.
        viewHolder.setTextColor(2131296628, activity.getResources().getColor(2131100451));
        viewHolder.setTextColor(2131296630, activity.getResources().getColor(2131100451));
        viewHolder.setTextColor(2131296629, activity.getResources().getColor(2131100451));
        viewHolder.setTextColor(2131299459, activity.getResources().getColor(2131100451));
        RelativeLayout container = (RelativeLayout) viewHolder.getView(R.id.rl_content);
        // Mode 1 writes the value as a count, e.g. 3 becomes "x3". Other modes append 折, e.g. 8
        // becomes "8折".
        if (1 == displayMode) {
            viewHolder.setText(2131299459, "x" + userTicketResp.getValue());
            // Status 2 takes the second colour set and background, and the other mode handles it
            // the same way.
            if (userTicketResp.getStatus() == 2) {
                viewHolder.setTextColor(2131296628, activity.getResources().getColor(2131099748));
                viewHolder.setTextColor(2131296630, activity.getResources().getColor(2131099782));
                viewHolder.setTextColor(2131296629, activity.getResources().getColor(2131099782));
                viewHolder.setTextColor(2131299459, activity.getResources().getColor(2131099748));
                container.setBackground(activity.getResources().getDrawable(2131232106));
            } else {
                container.setBackground(activity.getResources().getDrawable(2131232067));
            }
        } else {
            viewHolder.setText(2131299459, userTicketResp.getValue() + "折");
            if (userTicketResp.getStatus() == 2) {
                viewHolder.setTextColor(2131296628, activity.getResources().getColor(2131099748));
                viewHolder.setTextColor(2131296630, activity.getResources().getColor(2131099782));
                viewHolder.setTextColor(2131296629, activity.getResources().getColor(2131099782));
                viewHolder.setTextColor(2131299459, activity.getResources().getColor(2131099748));
                container.setBackground(activity.getResources().getDrawable(2131232106));
            } else if (userTicketResp.getValue() == 5) {
                container.setBackground(activity.getResources().getDrawable(2131232067));
            } else {
                container.setBackground(activity.getResources().getDrawable(2131232067));
            }
        }
    }

    /**
     * Left empty, since all binding happens in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder adapterHelper, UserTicketResp s, int position) {

    }
}
